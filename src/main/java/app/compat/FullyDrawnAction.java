/*
 * A Kotlin no-argument function that calls reportFullyDrawn on the held activity and returns null
 * as its result.
 */
package app.compat;

import kotlin.jvm.functions.Function0;

public final class FullyDrawnAction implements Function0 {
    public final AppCompatActivity activity;

    public FullyDrawnAction(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
