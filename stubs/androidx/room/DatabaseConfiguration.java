package androidx.room;

import android.content.Context;

/** Stand-in for Room's DatabaseConfiguration: the context the database is opened with. */
public final class DatabaseConfiguration {
    public final Context context;

    public DatabaseConfiguration(Context context) {
        this.context = context;
    }
}
