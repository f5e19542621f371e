package androidx.appcompat.app;

import android.os.Bundle;

import app.compat.AppCompatActivity;

import java.util.function.Supplier;

/**
 * Stand-in for AppCompatActivity's saved-state provider. AppCompat's delegate is not rebuilt here
 * and keeps no state of its own, so it saves an empty bundle under its key.
 */
public final class AppCompatStateProvider implements Supplier<Bundle> {
    public final AppCompatActivity activity;

    public AppCompatStateProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle get() {
        return new Bundle();
    }
}
