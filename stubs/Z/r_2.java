package Z;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

/**
 * Stand-in for androidx's Fragment, on android.app.Fragment: v() builds the view, N is the view's
 * lifecycle owner from just before v() runs until the view is destroyed.
 */
public abstract class r_2 extends Fragment {
    public S_2 N;
    public final ViewModelStore viewModelStore = new ViewModelStore();

    public abstract View v(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        N = new S_2();
        return v(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handleViewEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        handleViewEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        handleViewEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        handleViewEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        handleViewEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        handleViewEvent(Lifecycle.Event.ON_DESTROY);
        N = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModelStore.clear();
    }

    private void handleViewEvent(Lifecycle.Event event) {
        if (N != null) {
            N.f();
            N.c.handleLifecycleEvent(event);
        }
    }

    public final Context G() {
        return requireContext();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final void L(Intent intent) {
        startActivity(intent);
    }
}
