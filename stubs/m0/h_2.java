package m0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import l0.a_2;

/** Stand-in for Room's FrameworkSQLiteOpenHelper, on android's SQLiteOpenHelper, at schema version 1. */
public final class h_2 extends SQLiteOpenHelper implements a_2 {
    public final C0.h_2 callback;

    public h_2(Context context, String name, C0.h_2 callback) {
        super(context, name, null, 1);
        this.callback = callback;
    }

    @Override
    public final c_2 e() {
        return new c_2(getWritableDatabase());
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        callback.onCreate(new c_2(db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is one schema version, so there is nothing to upgrade.
    }
}
