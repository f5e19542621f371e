package androidx.core.splashscreen;

import android.app.Activity;

import app.compat.MergedHelper;

/** Stand-in for the splash screen's API 31 installer; it applies the app's theme as the older one does. */
public final class SplashScreenImpl31 extends MergedHelper {
    public SplashScreenImpl31(Activity activity) {
        super(11, activity);
    }
}
