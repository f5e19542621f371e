/*
 * Maps string keys to random request codes and routes activity results back to the callback
 * registered for each key. register assigns or reuses a code, stores the callback and contract,
 * then delivers any result waiting in pendingResults or savedState. onActivityResult delivers
 * directly when the key is registered and launched; otherwise it keeps the raw result in
 * savedState for a later register call.
 */
package app.compat;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.CallbackAndContract;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.random.Random;

public final class ResultRegistry {
    /**
     * requestCodeToKey and keyToRequestCode are inverse maps; register writes both together.
     */
    public final HashMap requestCodeToKey = new HashMap<>();
    public final HashMap keyToRequestCode = new HashMap<>();
    public final HashMap pendingKeys = new HashMap<>();
    public ArrayList launchedKeys = new ArrayList<>();
    public final transient HashMap callbacksByKey = new HashMap<>();
    public final HashMap pendingResults = new HashMap<>();
    public final Bundle savedState = new Bundle();

    public ResultRegistry(AppCompatActivity activity) {
    }

    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // A code this registry never issued returns false, marking the result as not handled here.
        String key = (String) requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }

        CallbackAndContract holder = (CallbackAndContract) callbacksByKey.get(key);
        if (holder != null) {
            ActivityResultCallback callback = holder.callback;
            if (launchedKeys.contains(key)) {
                // The contract turns the raw code and intent into the typed result the callback
                // expects.
                callback.onActivityResult(holder.contract.parseResult(resultCode, data));
                launchedKeys.remove(key);
                return true;
            }
        }

        pendingResults.remove(key);
        ActivityResult resultHolder = new ActivityResult(resultCode, data);
        // Without a launched, registered callback the result is parked under its key and delivered
        // by the next register for that key.
        savedState.putParcelable(key, resultHolder);
        return true;
    }

    public final ActivityResultLauncher register(String key, ActivityResultContract contract, ActivityResultCallback callback) {
        Integer existingRequestCode = (Integer) keyToRequestCode.get(key);
        if (existingRequestCode == null) {
            // Picks a random request code from 65536 upwards that is not yet taken
            int randomOffset = Random.Default.nextInt(2147418112);
            while (true) {
                // nextInt(2147418112) gives 0 to 2147418111, so codes run from 65536 to
                // 2147483647, Integer.MAX_VALUE, without overflow; a taken code just draws again.
                int requestCode = randomOffset + 65536;
                if (!requestCodeToKey.containsKey(requestCode)) {
                    requestCodeToKey.put(requestCode, key);
                    keyToRequestCode.put(key, requestCode);
                    break;
                }
                randomOffset = Random.Default.nextInt(2147418112);
            }
        }

        // Re-registering a key keeps its code but replaces the earlier callback and contract.
        callbacksByKey.put(key, new CallbackAndContract(callback, contract));

        if (pendingResults.containsKey(key)) {
            Object result = pendingResults.get(key);
            pendingResults.remove(key);
            callback.onActivityResult(result);
        }

        ActivityResult storedResult = (ActivityResult) savedState.getParcelable(key);
        if (storedResult != null) {
            savedState.remove(key);
            callback.onActivityResult(contract.parseResult(storedResult.resultCode, storedResult.data));
        }

        return new ActivityResultLauncher(this, key, contract);
    }
}
