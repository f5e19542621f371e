package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for androidx's ViewModelStore: view models by key, until clear() empties it. */
public final class ViewModelStore {
    public final HashMap map = new HashMap();

    /**
     * Drops the models without calling clear() on each, which androidx's ViewModelStore does
     * before emptying its map.
     */
    public final void clear() {
        map.clear();
    }
}
