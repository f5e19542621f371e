package androidx.lifecycle;

/** Stand-in for LiveData's ObserverWrapper: an observer with its active flag and the last version it saw. */
public abstract class w_2 {
    public final x_2 liveData;
    public final z_2 observer;
    public boolean active;
    public int lastVersion = -1;

    public w_2(x_2 liveData, z_2 observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    /** Whether this observer is bound to the owner. */
    public abstract boolean d(LifecycleOwner owner);

    public final void activeStateChanged(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        liveData.changeActiveCounter(newActive ? 1 : -1);
        if (newActive) {
            liveData.dispatch(this);
        }
    }
}
