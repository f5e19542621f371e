package f;

import J0.t_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentHostCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import app.compat.ActivityLifecycleObserver;
import app.compat.FullyDrawnAction;
import app.compat.FullyDrawnExecutor;
import app.compat.NonConfigurationHolder;
import app.compat.ResultRegistry;

import java.util.ArrayList;

import k0.e_2;

/**
 * The activity base: ComponentActivity, FragmentActivity and AppCompatActivity merged onto
 * android.app.Activity. Lifecycle events go to d_2 from the activity callbacks.
 */
public class j_2 extends Activity implements LifecycleOwner {
    /** Context-aware helper: a holds the listeners, b the context once it is available. */
    public static final class ContextAwareHelper {
        public final ArrayList a = new ArrayList();
        public Context b;
    }

    /** Saved-state registry controller: c is the registry. */
    public static final class SavedStateRegistryController {
        public final e_2 c = new e_2();
    }

    /** Fragment controller: b is the host. */
    public static final class FragmentController {
        public final FragmentHostCallback b;

        public FragmentController(FragmentHostCallback host) {
            this.b = host;
        }
    }

    public final ContextAwareHelper b = new ContextAwareHelper();
    public final LifecycleRegistry d_2 = new LifecycleRegistry(this);
    public final SavedStateRegistryController e = new SavedStateRegistryController();
    public ViewModelStore f_3;
    public final FullyDrawnExecutor h = new FullyDrawnExecutor(this);
    public final t_2 i = new t_2(h, new FullyDrawnAction(this));
    public final FragmentController r = new FragmentController(new FragmentHostCallback(this));
    public final ResultRegistry resultRegistry = new ResultRegistry(this);

    public j_2() {
        d_2.addObserver(new ActivityLifecycleObserver(this, 0));
        d_2.addObserver(new ActivityLifecycleObserver(this, 1));
        d_2.addObserver(new ActivityLifecycleObserver(this, 2));
    }

    @Override
    public final Lifecycle getLifecycle() {
        return d_2;
    }

    /** The view-model store, restored or created on first use. */
    public final ViewModelStore c() {
        if (f_3 == null) {
            new ActivityLifecycleObserver(this, 2).onStateChanged(this, Lifecycle.Event.ON_CREATE);
        }
        return f_3;
    }

    /** Adds a context-available listener, called at once when the context is already there. */
    public final void h(i_2 listener) {
        if (b.b != null) {
            listener.a(b.b);
        }
        b.a.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        e.c.restore(savedInstanceState);
        b.b = this;
        for (Object listener : b.a) {
            ((i_2) listener).a(this);
        }
        super.onCreate(savedInstanceState);
        d_2.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Draws are watched from the first content view on, so the executor's tasks run on a draw.
        if (!h.isInvalidating) {
            h.isInvalidating = true;
            getWindow().getDecorView().getViewTreeObserver().addOnDrawListener(h);
        }
        super.setContentView(layoutResID);
    }

    @Override
    protected void onStart() {
        super.onStart();
        d_2.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        d_2.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        d_2.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        d_2.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        d_2.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        e.c.save(outState);
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        NonConfigurationHolder holder = new NonConfigurationHolder();
        holder.viewModelStore = c();
        return holder;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
        i.fullyDrawnReported();
    }
}
