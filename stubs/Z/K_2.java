package Z;

import android.app.Activity;

/** Stand-in for androidx's FragmentManager: the activity's framework fragment manager. */
public final class K_2 {
    public final Activity activity;

    public K_2(Activity activity) {
        this.activity = activity;
    }
}
