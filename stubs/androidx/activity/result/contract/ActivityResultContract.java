package androidx.activity.result.contract;

import android.content.Intent;

/** Stand-in for androidx's ActivityResultContract: parseResult() turns a result into output. */
public abstract class ActivityResultContract {
    /**
     * androidx also requires createIntent().
     */
    public abstract Object parseResult(int resultCode, Intent intent);
}
