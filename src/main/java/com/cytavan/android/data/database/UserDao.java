/*
 * Writes one User into user_table inside a transaction on the writable database. The caller must
 * be off the main thread and outside a suspending transaction, or the asserts throw before any
 * database work begins.
 */
package com.cytavan.android.data.database;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Merged class. 0: the DAO of user_table; 1: the invalidation tracker's live-data container. */
public final class UserDao {
    public final UserDatabase database;
    public final int index;

    public UserDao(UserDatabase database, int index) {
        this.database = database;
        this.index = index;
    }

    public final void insert(User user) {
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        FrameworkSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.delegate.beginTransaction();
        try {
            // user.id is not bound; the AUTOINCREMENT column supplies it. OR ABORT makes a
            // constraint violation throw.
            SQLiteStatement statement = db.delegate.compileStatement("INSERT OR ABORT INTO `user_table` (`account`,`username`,`password`) VALUES (?,?,?)");
            statement.bindString(1, user.account);
            statement.bindString(2, user.username);
            statement.bindString(3, user.password);
            statement.executeInsert();
            // Marked successful only after the insert; if anything throws before this, ending the
            // transaction rolls the insert back.
            db.delegate.setTransactionSuccessful();
        } finally {
            // Runs on both the success and failure paths, so the transaction never stays open.
            database.endTransaction();
        }
    }
}
