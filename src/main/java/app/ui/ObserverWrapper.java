/*
 * Adapts a LiveDataObserver to the androidx Observer interface. Each onChanged value is forwarded
 * to it, and equality and hash code are taken from it, so two wrappers around equal observers
 * count as one observer.
 */
package app.ui;

import app.compat.LiveDataObserver;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer {
    public final LiveDataObserver observer;

    public ObserverWrapper(LiveDataObserver liveDataObserver) {
        this.observer = liveDataObserver;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof ObserverWrapper)) {
            return false;
        }
        return this.observer.equals(((ObserverWrapper) other).observer);
    }

    public final int hashCode() {
        return this.observer.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.observer.onChanged(value);
    }
}
