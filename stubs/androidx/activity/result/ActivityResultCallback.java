package androidx.activity.result;

/** Stand-in for androidx's ActivityResultCallback. */
public interface ActivityResultCallback {
    /**
     * Untyped, unlike androidx's generic interface.
     */
    void onActivityResult(Object result);
}
