/*
 * Observes an activity's lifecycle with one class for three jobs, chosen by index: 0 cancels
 * pending input on stop, 1 tears down on destroy, and any other value restores the view model
 * store and then detaches itself. Case 1 touches the activity's context helper, view model store
 * and fully-drawn executor. The default case fills mViewModelStore from the holder returned by
 * getLastNonConfigurationInstance, and case 1 later clears that store through getViewModelStore.
 */
package app.compat;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final AppCompatActivity activity;
    public final int index;

    public ActivityLifecycleObserver(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.index) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = this.activity.getWindow();
                    View decorView = null;
                    if (window != null) {
                        // peekDecorView returns null rather than creating a decor view, so a
                        // window that never built one is left alone.
                        decorView = window.peekDecorView();
                    }
                    if (decorView != null) {
                        // Drops input events still queued for this view tree once the activity
                        // stops.
                        decorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Clears the context held by the helper so it no longer points at the
                    // destroyed activity.
                    this.activity.mContextAwareHelper.mContext = null;
                    // Skipped during a configuration change, so getViewModelStore().clear() runs only on a final
                    // destroy.
                    if (!this.activity.isChangingConfigurations()) {
                        this.activity.getViewModelStore().clear();
                    }
                    FullyDrawnExecutor fullyDrawnExecutor = this.activity.mReportFullyDrawnExecutor;
                    Activity ownerActivity = fullyDrawnExecutor.activity;
                    // Both the posted runnable and the draw listener are removed, so the executor
                    // cannot run against the destroyed window.
                    ownerActivity.getWindow().getDecorView().removeCallbacks(fullyDrawnExecutor);
                    ownerActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(fullyDrawnExecutor);
                    return;
                }
                return;
            default:
                // Restores the view model store from the previous configuration or creates a new one
                if (this.activity.mViewModelStore == null) {
                    // A null holder, or one whose store is null, falls through to a fresh
                    // ViewModelStore below.
                    NonConfigurationHolder nonConfigurationHolder = (NonConfigurationHolder) this.activity.getLastNonConfigurationInstance();
                    if (nonConfigurationHolder != null) {
                        this.activity.mViewModelStore = nonConfigurationHolder.viewModelStore;
                    }
                    if (this.activity.mViewModelStore == null) {
                        this.activity.mViewModelStore = new ViewModelStore();
                    }
                }
                // Removing itself makes this branch run once, on the first event delivered.
                this.activity.mLifecycleRegistry.removeObserver(this);
                return;
        }
    }
}
