package f;

import android.os.Bundle;

import java.util.function.Supplier;

/**
 * Stand-in for AppCompatActivity's saved-state provider. AppCompat's delegate is not rebuilt here
 * and keeps no state of its own, so it saves an empty bundle under its key.
 */
public final class h_2 implements Supplier<Bundle> {
    public final j_2 activity;

    public h_2(j_2 activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle get() {
        return new Bundle();
    }
}
