package androidx.lifecycle;

import java.util.ArrayList;

/**
 * Stand-in for androidx's LifecycleRegistry: keeps the state in c and hands each event to the
 * LifecycleEventObservers; a new observer first gets the events up to the current state.
 */
public final class LifecycleRegistry extends Lifecycle {
    public final LifecycleOwner owner;
    public final ArrayList observers = new ArrayList();
    public l_2 c = l_2.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final void a(Object observer) {
        observers.add(observer);
        for (int state = l_2.INITIALIZED.ordinal(); state < c.ordinal(); state++) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, Event.upFrom(State.values()[state]));
        }
    }

    public final void f(Object observer) {
        observers.remove(observer);
    }

    public final void handleLifecycleEvent(Event event) {
        c = l_2.valueOf(event.getTargetState().name());
        // A copy, since observers may remove themselves while the event is handed on.
        for (Object observer : observers.toArray()) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }

    @Override
    public final void addObserver(LifecycleObserver observer) {
        a(observer);
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        f(observer);
    }

    @Override
    public final State getCurrentState() {
        return State.valueOf(c.name());
    }
}
