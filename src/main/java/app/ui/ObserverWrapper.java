package app.ui;

import app.compat.LiveDataObserver;

import androidx.lifecycle.z_2;

/**
 * Equality and hash code go through the wrapped observer, so two wrappers around equal observers
 * count as one registration in an observer list.
 */
public final class ObserverWrapper implements z_2 {
    public final LiveDataObserver observer;

    public ObserverWrapper(LiveDataObserver liveDataObserver) {
        this.observer = liveDataObserver;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof z_2) || !(other instanceof ObserverWrapper)) {
            return false;
        }
        return this.observer.equals(((ObserverWrapper) other).observer);
    }

    public final int hashCode() {
        return this.observer.hashCode();
    }

    @Override
    public final void a(Object value) {
        this.observer.g(value);
    }
}
