package Z;

import android.app.Activity;

/** Stand-in for FragmentActivity's host callbacks; d is the fragment manager. */
public final class v_2 {
    public final K_2 d;

    public v_2(Activity activity) {
        this.d = new K_2(activity);
    }
}
