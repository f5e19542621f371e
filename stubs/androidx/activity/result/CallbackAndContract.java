package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

/** Stand-in for ActivityResultRegistry's CallbackAndContract. */
public final class CallbackAndContract {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public CallbackAndContract(ActivityResultCallback callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
