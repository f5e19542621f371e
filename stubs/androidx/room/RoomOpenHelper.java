package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import app.compat.MergedHelper;

/** Stand-in for Room's RoomOpenHelper: a new database gets its tables from the delegate. */
public final class RoomOpenHelper {
    public final DatabaseConfiguration configuration;
    public final MergedHelper delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, MergedHelper delegate) {
        this.configuration = configuration;
        this.delegate = delegate;
    }

    public final void onCreate(FrameworkSQLiteDatabase db) {
        // Only creates the tables; Room also writes its identity hash and calls the delegate's
        // onCreate.
        delegate.createAllTables(db);
    }
}
