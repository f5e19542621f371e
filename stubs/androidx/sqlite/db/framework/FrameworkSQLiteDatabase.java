package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in for Room's FrameworkSQLiteDatabase, over android's SQLiteDatabase. */
public final class FrameworkSQLiteDatabase {
    public final SQLiteDatabase delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public final boolean inTransaction() {
        return delegate.inTransaction();
    }

    public final void endTransaction() {
        delegate.endTransaction();
    }

    public final Cursor query(SupportSQLiteQuery query) {
        // Bind arguments are never applied; the real class binds them through the query.
        return delegate.rawQuery(query.getSql(), null);
    }
}
