/*
 * Activity base that drives a LifecycleRegistry from the platform callbacks and keeps the
 * per-activity helpers beside it: context listeners, saved state, the view-model store,
 * fully-drawn reporting, fragments and activity results. Create, start and resume are sent to the
 * registry after super returns. Pause, stop and destroy are sent before super, so observers see
 * the state drop before the platform acts. The three observers added in the constructor receive
 * every later event. getViewModelStore also runs observer 2 by hand with ON_CREATE when the store
 * field is still null.
 */
package app.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.app.AppCompatContextListener;
import androidx.fragment.app.FragmentHostCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;

/**
 * The activity base: ComponentActivity, FragmentActivity and AppCompatActivity merged onto
 * android.app.Activity. Lifecycle events go to mLifecycleRegistry from the activity callbacks.
 */
public class AppCompatActivity extends Activity implements LifecycleOwner {
    /** Context-aware helper: the listeners, and the context once it is available. */
    public static final class ContextAwareHelper {
        /**
         * Raw list of listeners registered so far; onCreate casts each element to
         * AppCompatContextListener, so any other object added here fails there with
         * ClassCastException.
         */
        public final ArrayList mListeners = new ArrayList();
        /**
         * Null until onCreate assigns the activity; addOnContextAvailableListener uses null to
         * decide whether to call a new listener immediately.
         */
        public Context mContext;
    }

    /** Saved-state registry controller: holds the registry. */
    public static final class SavedStateRegistryController {
        public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    }

    /** Fragment controller: holds the host. */
    public static final class FragmentController {
        public final FragmentHostCallback mHost;

        public FragmentController(FragmentHostCallback host) {
            this.mHost = host;
        }
    }

    public final ContextAwareHelper mContextAwareHelper = new ContextAwareHelper();
    public final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    public final SavedStateRegistryController mSavedStateRegistryController = new SavedStateRegistryController();
    public ViewModelStore mViewModelStore;
    /**
     * Also an OnDrawListener: setContentView attaches it to the decor view once, guarded by its
     * onDrawScheduled flag.
     */
    public final FullyDrawnExecutor mReportFullyDrawnExecutor = new FullyDrawnExecutor(this);
    /**
     * Reads the executor field above, so that field must stay declared first; Java runs field
     * initializers in textual order and would otherwise pass null here.
     */
    public final FullyDrawnReporter mFullyDrawnReporter = new FullyDrawnReporter(mReportFullyDrawnExecutor, new FullyDrawnAction(this));
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));
    /**
     * Consulted first by onActivityResult; results it does not claim go on to the platform.
     */
    public final ResultRegistry resultRegistry = new ResultRegistry(this);

    public AppCompatActivity() {
        // Added while the registry is still INITIALIZED, so each observer receives every event the
        // callbacks below dispatch.
        mLifecycleRegistry.addObserver(new ActivityLifecycleObserver(this, 0));
        mLifecycleRegistry.addObserver(new ActivityLifecycleObserver(this, 1));
        mLifecycleRegistry.addObserver(new ActivityLifecycleObserver(this, 2));
    }

    @Override
    public final Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    /** The view-model store, restored or created on first use. */
    public final ViewModelStore getViewModelStore() {
        // The field is filled lazily and is returned however the observer call leaves it.
        if (mViewModelStore == null) {
            new ActivityLifecycleObserver(this, 2).onStateChanged(this, Lifecycle.Event.ON_CREATE);
        }
        return mViewModelStore;
    }

    /** Adds a context-available listener, called at once when the context is already there. */
    public final void addOnContextAvailableListener(AppCompatContextListener listener) {
        // onCreate notifies only the listeners present at that moment, so a listener added later
        // would otherwise never hear of the context; it is still kept in the list after the
        // immediate call.
        if (mContextAwareHelper.mContext != null) {
            listener.onContextAvailable(mContextAwareHelper.mContext);
        }
        mContextAwareHelper.mListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restored before the listeners and super.onCreate run, so each of them can already read
        // restored state from the registry.
        mSavedStateRegistryController.savedStateRegistry.performRestore(savedInstanceState);
        // From here on, addOnContextAvailableListener calls each new listener at once instead of
        // waiting.
        mContextAwareHelper.mContext = this;
        for (Object listener : mContextAwareHelper.mListeners) {
            ((AppCompatContextListener) listener).onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        // Sent after super.onCreate, so observers see a fully created activity.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Draws are watched from the first content view on, so the executor's tasks run on a draw.
        if (!mReportFullyDrawnExecutor.onDrawScheduled) {
            // The flag is set before the listener is attached, so a second setContentView never
            // adds it twice.
            mReportFullyDrawnExecutor.onDrawScheduled = true;
            getWindow().getDecorView().getViewTreeObserver().addOnDrawListener(mReportFullyDrawnExecutor);
        }
        super.setContentView(layoutResID);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Teardown events reach observers before the platform callback, the reverse of the order
        // used on the create side.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after the platform has filled outState, into the same Bundle that onCreate later
        // passes to performRestore.
        mSavedStateRegistryController.savedStateRegistry.performSave(outState);
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        NonConfigurationHolder holder = new NonConfigurationHolder();
        // The view-model store reaches the next instance across a configuration change through
        // this holder; getViewModelStore fills the field first if it is empty.
        holder.viewModelStore = getViewModelStore();
        return holder;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A true result means the registry handled this request code; only unclaimed results reach
        // the platform's default handling.
        if (!resultRegistry.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
        // The platform report comes first, then mFullyDrawnReporter is told that it was made.
        mFullyDrawnReporter.fullyDrawnReported();
    }
}
