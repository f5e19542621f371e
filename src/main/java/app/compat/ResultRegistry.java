package app.compat;

import R0.e_2;

import Z.B_2;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.random.Random;

/**
 * Maps result keys to request codes both ways and holds results until a callback for their key
 * exists.
 */
public final class ResultRegistry {
    public final HashMap requestCodeToKey = new HashMap<>();
    public final HashMap keyToRequestCode = new HashMap<>();
    public final HashMap pendingKeys = new HashMap<>();
    public ArrayList launchedKeys = new ArrayList<>();
    public final transient HashMap callbacksByKey = new HashMap<>();
    public final HashMap pendingResults = new HashMap<>();
    public final Bundle savedState = new Bundle();

    public ResultRegistry(f.j_2 activity) {
    }

    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unknown codes return false so the caller can handle the result some other way.
        String key = (String) requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }

        c.b_2 holder = (c.b_2) callbacksByKey.get(key);
        if (holder != null) {
            B_2 callback = holder.a;
            // Direct delivery only for a registered key that was launched; the key is then dropped
            // so a repeat result is stored.
            if (launchedKeys.contains(key)) {
                callback.a(holder.b.o(resultCode, data));
                launchedKeys.remove(key);
                return true;
            }
        }

        pendingResults.remove(key);
        c.a_2 resultHolder = new c.a_2(resultCode, data);
        // Results that cannot be delivered now are kept in savedState until register is called for
        // the key.
        savedState.putParcelable(key, resultHolder);
        return true;
    }

    /**
     * A key already registered keeps its request code; only the callback and contract are
     * replaced.
     */
    public final V1.c_2 register(String key, e_2 contract, B_2 callback) {
        Integer num = (Integer) keyToRequestCode.get(key);
        if (num == null) {
            // Picks a random request code from 65536 upwards that is not yet taken
            int nextInt = Random.Default.nextInt(2147418112);
            while (true) {
                int requestCode = nextInt + 65536;
                if (!requestCodeToKey.containsKey(requestCode)) {
                    requestCodeToKey.put(requestCode, key);
                    keyToRequestCode.put(key, requestCode);
                    break;
                }
                nextInt = Random.Default.nextInt(2147418112);
            }
        }

        callbacksByKey.put(key, new c.b_2(callback, contract));

        // Stored results are removed before the callback runs, so each is delivered once.
        if (pendingResults.containsKey(key)) {
            Object result = pendingResults.get(key);
            pendingResults.remove(key);
            callback.a(result);
        }

        c.a_2 parcelableExtra = (c.a_2) savedState.getParcelable(key);
        if (parcelableExtra != null) {
            savedState.remove(key);
            callback.a(contract.o(parcelableExtra.a, parcelableExtra.b));
        }

        return new V1.c_2(this, key, contract);
    }
}
