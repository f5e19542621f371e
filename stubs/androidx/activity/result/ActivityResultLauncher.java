package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

import app.compat.ResultRegistry;

/** Stand-in for androidx's ActivityResultLauncher: the registry, key and contract of one registration. */
public final class ActivityResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    /**
     * Has no launch() or unregister(), unlike androidx's launcher.
     */
    public ActivityResultLauncher(ResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
