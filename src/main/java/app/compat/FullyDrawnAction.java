package app.compat;

import f.j_2;

import p2.a_2;

/**
 * Action whose only effect is reportFullyDrawn; it always returns null.
 */
public final class FullyDrawnAction implements a_2 {
    public final j_2 activity;

    public FullyDrawnAction(j_2 componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final Object c() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
