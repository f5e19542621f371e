package Z;

import android.app.Fragment;
import android.app.FragmentTransaction;

/** Stand-in for androidx's BackStackRecord, on a framework fragment transaction. */
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(K_2 fragmentManager) {
        this.transaction = fragmentManager.activity.getFragmentManager().beginTransaction();
    }

    /** Adds an operation; the app only asks for 2, replace. */
    public final void e(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public final int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
