package androidx.lifecycle;

import java.util.ArrayList;

/**
 * Stand-in for androidx's LifecycleRegistry: keeps the state and hands each event to the
 * LifecycleEventObservers; a new observer first gets the events up to the current state.
 */
public final class LifecycleRegistry extends Lifecycle {
    public final LifecycleOwner owner;
    public final ArrayList observers = new ArrayList();
    public State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void addObserver(LifecycleObserver observer) {
        // Unlike androidx, a repeat add is kept twice and other observer kinds fail the cast.
        observers.add(observer);
        for (int step = State.INITIALIZED.ordinal(); step < state.ordinal(); step++) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, Event.upFrom(State.values()[step]));
        }
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public final void handleLifecycleEvent(Event event) {
        // No main-thread check, unlike androidx.
        state = event.getTargetState();
        // A copy, since observers may remove themselves while the event is handed on.
        for (Object observer : observers.toArray()) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }

    @Override
    public final State getCurrentState() {
        return state;
    }
}
