package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Stand-in for Room's RoomOpenHelper: a new database gets its tables from the delegate. */
public final class RoomOpenHelper {
    public final DatabaseConfiguration configuration;
    public final A.b_2 delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, A.b_2 delegate) {
        this.configuration = configuration;
        this.delegate = delegate;
    }

    public final void onCreate(FrameworkSQLiteDatabase db) {
        delegate.createAllTables(db);
    }
}
