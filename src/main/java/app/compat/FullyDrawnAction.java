package app.compat;

import f.j_2;

import kotlin.jvm.functions.Function0;

/**
 * Action whose only effect is reportFullyDrawn; it always returns null.
 */
public final class FullyDrawnAction implements Function0 {
    public final j_2 activity;

    public FullyDrawnAction(j_2 componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
