package androidx.appcompat.app;

import android.content.Context;

import app.compat.AppCompatActivity;

/**
 * Stand-in for AppCompatActivity's context-available listener: takes the delegate's restored
 * state out of the saved-state registry once the activity has a context.
 */
public final class AppCompatContextListener {
    public final AppCompatActivity activity;

    public AppCompatContextListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final void onContextAvailable(Context context) {
        // The bundle is discarded; androidx passes it to the delegate's onCreate.
        activity.mSavedStateRegistryController.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat");
    }
}
