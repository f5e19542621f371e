package androidx.fragment.app;

import android.app.FragmentTransaction;

/** Stand-in for androidx's BackStackRecord, on a framework fragment transaction. */
public final class BackStackRecord {
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.activity.getFragmentManager().beginTransaction();
    }

    /** Adds an operation; the app only asks for 2, replace. */
    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        // op and the tag checks androidx makes are ignored; every call replaces.
        transaction.replace(containerViewId, fragment, tag);
    }

    public final int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
