package androidx.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in for androidx's SavedStateRegistry: each provider registered with
 * registerSavedStateProvider() saves a bundle under its key, and consumeRestoredStateForKey() hands
 * a restored bundle back once.
 */
public final class SavedStateRegistry {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    public final LinkedHashMap providers = new LinkedHashMap();
    public Bundle restoredState;

    public final void registerSavedStateProvider(String key, Supplier provider) {
        // A duplicate key replaces the earlier provider here; androidx throws
        // IllegalArgumentException.
        providers.put(key, provider);
    }

    public final Bundle consumeRestoredStateForKey(String key) {
        // Before performRestore this gives null; androidx throws IllegalStateException.
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        return state;
    }

    public final void performRestore(Bundle savedInstanceState) {
        restoredState = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY);
    }

    public final void performSave(Bundle outState) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        for (Object entry : providers.entrySet()) {
            Map.Entry provider = (Map.Entry) entry;
            components.putBundle((String) provider.getKey(), (Bundle) ((Supplier) provider.getValue()).get());
        }
        outState.putBundle(KEY, components);
    }
}
