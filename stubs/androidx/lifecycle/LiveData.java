package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.internal.SafeIterableMap;

/** Stand-in for androidx's LiveData: hands each new value to its active observers on the main thread. */
public abstract class LiveData {
    public final SafeIterableMap mObservers = new SafeIterableMap();
    public int activeCount;
    public int version = -1;
    public Object data;

    public static void assertMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    final void changeActiveCounter(int change) {
        int previous = activeCount;
        activeCount += change;
        if (previous == 0 && activeCount > 0) {
            onActive();
        } else if (previous > 0 && activeCount == 0) {
            onInactive();
        }
    }

    final void dispatch(ObserverWrapper wrapper) {
        // androidx also rechecks that the owner is still started before delivering.
        if (wrapper.active && wrapper.lastVersion < version) {
            wrapper.lastVersion = version;
            wrapper.observer.onChanged(data);
        }
    }

    public final void setValue(Object value) {
        assertMainThread("setValue");
        version++;
        data = value;
        // A setValue made by an observer nests a second pass here; androidx restarts one pass
        // instead.
        for (SafeIterableMap.Entry entry = mObservers.mStart; entry != null; entry = entry.mNext) {
            dispatch((ObserverWrapper) entry.mValue);
        }
    }

    public final void postValue(Object value) {
        // Every call posts its own update; androidx coalesces posts so only the latest is set.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    public final void removeObserver(Observer observer) {
        assertMainThread("removeObserver");
        ObserverWrapper removed = (ObserverWrapper) mObservers.remove(observer);
        // Unlike androidx, the wrapper is not first detached from its owner's lifecycle.
        if (removed != null) {
            removed.activeStateChanged(false);
        }
    }

    /** An observer with its active flag and the last version it saw. */
    public abstract static class ObserverWrapper {
        public final LiveData liveData;
        public final Observer observer;
        public boolean active;
        public int lastVersion = -1;

        public ObserverWrapper(LiveData liveData, Observer observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        /** Whether this observer is bound to the owner. */
        public abstract boolean isAttachedTo(LifecycleOwner owner);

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

    /** An observer that is active while its owner is started, and removed when it is destroyed. */
    public static final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
        public final LifecycleOwner owner;

        public LifecycleBoundObserver(LiveData liveData, LifecycleOwner owner, Observer observer) {
            super(liveData, observer);
            this.owner = owner;
        }

        @Override
        public final boolean isAttachedTo(LifecycleOwner owner) {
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
}
