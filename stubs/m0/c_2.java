package m0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for Room's FrameworkSQLiteDatabase, over android's SQLiteDatabase. */
public final class c_2 {
    public final SQLiteDatabase delegate;

    public c_2(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /** In a transaction. */
    public final boolean i() {
        return delegate.inTransaction();
    }

    /** Ends the transaction. */
    public final void f() {
        delegate.endTransaction();
    }

    public final Cursor l(l0.c_2 query) {
        return delegate.rawQuery(query.getSql(), null);
    }
}
