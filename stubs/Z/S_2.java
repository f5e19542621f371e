package Z;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** Stand-in for androidx's FragmentViewLifecycleOwner: f() creates the registry c. */
public final class S_2 implements LifecycleOwner {
    public LifecycleRegistry c;

    public final void f() {
        if (c == null) {
            c = new LifecycleRegistry(this);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        f();
        return c;
    }
}
