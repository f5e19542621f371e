package app.compat;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import f.j_2;

/**
 * One observer type for three lifecycle jobs; index picks the job.
 */
public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final j_2 activity;
    public final int index;

    public ActivityLifecycleObserver(j_2 componentActivity, int i) {
        this.index = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.index) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = this.activity.getWindow();
                    View decorView = null;
                    if (window != null) {
                        // peekDecorView returns null rather than creating a decor view that does
                        // not exist yet.
                        decorView = window.peekDecorView();
                    }
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.activity.b.b = null;
                    // Skipped during a configuration change, so c().clear() runs only on a final
                    // destroy.
                    if (!this.activity.isChangingConfigurations()) {
                        this.activity.c().clear();
                    }
                    FullyDrawnExecutor fullyDrawnExecutor = this.activity.h;
                    Activity ownerActivity = fullyDrawnExecutor.activity;
                    // Both the posted runnable and the draw listener are removed so neither runs
                    // after destroy.
                    ownerActivity.getWindow().getDecorView().removeCallbacks(fullyDrawnExecutor);
                    ownerActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(fullyDrawnExecutor);
                    return;
                }
                return;
            default:
                // Restores the view model store from the previous configuration or creates a new one
                if (this.activity.f_3 == null) {
                    // Null on a fresh start; after a configuration change it carries the earlier
                    // store.
                    NonConfigurationHolder nonConfigurationHolder = (NonConfigurationHolder) this.activity.getLastNonConfigurationInstance();
                    if (nonConfigurationHolder != null) {
                        this.activity.f_3 = nonConfigurationHolder.viewModelStore;
                    }
                    // Also covers a holder whose store was null.
                    if (this.activity.f_3 == null) {
                        this.activity.f_3 = new ViewModelStore();
                    }
                }
                this.activity.d_2.removeObserver(this);
                return;
        }
    }
}
