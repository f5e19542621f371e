/*
 * A concrete forwarding helper here; Room declares DelegatingOpenHelper as an interface.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Stand-in for Room's DelegatingOpenHelper: getDelegate() is the wrapped helper. */
public final class DelegatingOpenHelper implements SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper delegate;

    public DelegatingOpenHelper(SupportSQLiteOpenHelper delegate) {
        this.delegate = delegate;
    }

    public final SupportSQLiteOpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public final FrameworkSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public final void close() {
        delegate.close();
    }
}
