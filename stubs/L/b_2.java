package L;

import android.app.Activity;

/** Stand-in for the splash screen's API 31 installer; it applies the app's theme as the older one does. */
public final class b_2 extends A.b_2 {
    public b_2(Activity activity) {
        super(11, activity);
    }
}
