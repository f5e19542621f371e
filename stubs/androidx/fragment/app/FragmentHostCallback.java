package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for FragmentActivity's host callbacks: its fragment manager. */
public final class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(Activity activity) {
        this.mFragmentManager = new FragmentManager(activity);
    }
}
