package androidx.lifecycle;

/** Stand-in for androidx's Lifecycle.State, in the same order. */
public enum l_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
