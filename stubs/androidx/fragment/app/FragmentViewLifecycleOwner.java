package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** Stand-in for androidx's FragmentViewLifecycleOwner: initialize() creates its registry. */
public final class FragmentViewLifecycleOwner implements LifecycleOwner {
    public LifecycleRegistry mLifecycleRegistry;

    /**
     * Creates only the registry; androidx's also starts a saved-state controller.
     */
    public final void initialize() {
        if (mLifecycleRegistry == null) {
            mLifecycleRegistry = new LifecycleRegistry(this);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        initialize();
        return mLifecycleRegistry;
    }
}
