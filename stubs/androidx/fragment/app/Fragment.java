package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

/**
 * Stand-in for androidx's Fragment, on android.app.Fragment: onCreateView(inflater, container)
 * builds the view, mViewLifecycleOwner is the view's lifecycle owner from just before it runs until
 * the view is destroyed.
 */
public abstract class Fragment extends android.app.Fragment {
    public FragmentViewLifecycleOwner mViewLifecycleOwner;
    public final ViewModelStore viewModelStore = new ViewModelStore();

    /** The framework's onCreateView without the saved state, which no screen reads. */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Made even if no view is returned, whereas androidx then leaves no view lifecycle owner.
        mViewLifecycleOwner = new FragmentViewLifecycleOwner();
        return onCreateView(inflater, container);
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
        mViewLifecycleOwner = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on every destroy; androidx keeps it across configuration changes.
        viewModelStore.clear();
    }

    private void handleViewEvent(Lifecycle.Event event) {
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.initialize();
            mViewLifecycleOwner.mLifecycleRegistry.handleLifecycleEvent(event);
        }
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
