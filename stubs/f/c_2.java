package f;

import android.content.Context;

/** Stand-in for Room's DatabaseConfiguration: c is the context the database is opened with. */
public final class c_2 {
    public final Context c;

    public c_2(Context context) {
        this.c = context;
    }
}
