package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for androidx's FragmentManager: the activity's framework fragment manager. */
public final class FragmentManager {
    public final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }
}
