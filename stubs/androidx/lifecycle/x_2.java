package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import n.c_2;
import n.f_2;

/** Stand-in for androidx's LiveData: hands each new value to its active observers on the main thread. */
public abstract class x_2 {
    public final f_2 b = new f_2();
    public int activeCount;
    public int version = -1;
    public Object data;

    public static void a(String methodName) {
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

    final void dispatch(w_2 wrapper) {
        if (wrapper.active && wrapper.lastVersion < version) {
            wrapper.lastVersion = version;
            wrapper.observer.a(data);
        }
    }

    public final void setValue(Object value) {
        a("setValue");
        version++;
        data = value;
        for (c_2 entry = b.a; entry != null; entry = entry.c) {
            dispatch((w_2) entry.b);
        }
    }

    public final void postValue(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    public final void removeObserver(z_2 observer) {
        a("removeObserver");
        w_2 removed = (w_2) b.remove(observer);
        if (removed != null) {
            removed.activeStateChanged(false);
        }
    }
}
