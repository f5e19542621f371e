package R0;

import android.content.Intent;

/** Stand-in for androidx's ActivityResultContract: o() parses a result. */
public abstract class e_2 {
    public abstract Object o(int resultCode, Intent intent);
}
