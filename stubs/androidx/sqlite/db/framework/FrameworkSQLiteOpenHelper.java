package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in for Room's FrameworkSQLiteOpenHelper, on android's SQLiteOpenHelper, at schema version 1. */
public final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    public final SQLiteOpenHelper delegate;

    public FrameworkSQLiteOpenHelper(Context context, String name, RoomOpenHelper callback) {
        // The version is fixed at 1, and no onConfigure, onOpen or downgrade step reaches
        // callback, unlike the real helper.
        delegate = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new FrameworkSQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // There is one schema version, so there is nothing to upgrade.
            }
        };
    }

    @Override
    public final FrameworkSQLiteDatabase getWritableDatabase() {
        return new FrameworkSQLiteDatabase(delegate.getWritableDatabase());
    }

    @Override
    public final void close() {
        delegate.close();
    }
}
