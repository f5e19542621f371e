package androidx.sqlite.db;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Stand-in for SupportSQLiteOpenHelper. */
public interface SupportSQLiteOpenHelper {
    /**
     * The library's method returns SupportSQLiteDatabase, not the framework class.
     */
    FrameworkSQLiteDatabase getWritableDatabase();

    void close();
}
