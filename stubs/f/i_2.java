package f;

import android.content.Context;

/**
 * Stand-in for AppCompatActivity's context-available listener: takes the delegate's restored
 * state out of the saved-state registry once the activity has a context.
 */
public final class i_2 {
    public final j_2 activity;

    public i_2(j_2 activity) {
        this.activity = activity;
    }

    public final void a(Context context) {
        activity.e.c.consume("androidx:appcompat");
    }
}
