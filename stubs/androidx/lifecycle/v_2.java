package androidx.lifecycle;

/** Stand-in for LiveData's LifecycleBoundObserver: active while its owner is started, removed when it is destroyed. */
public final class v_2 extends w_2 implements LifecycleEventObserver {
    public final LifecycleOwner owner;

    public v_2(x_2 liveData, LifecycleOwner owner, z_2 observer) {
        super(liveData, observer);
        this.owner = owner;
    }

    @Override
    public final boolean d(LifecycleOwner owner) {
        return this.owner == owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            owner.getLifecycle().removeObserver(this);
            liveData.removeObserver(observer);
            return;
        }
        activeStateChanged(state.isAtLeast(Lifecycle.State.STARTED));
    }
}
