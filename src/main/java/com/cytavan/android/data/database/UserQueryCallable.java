/*
 * Runs a prepared query through the database and turns every cursor row into a User, returning an
 * ArrayList sized to the row count. The cursor is closed on every path, including when a column is
 * missing.
 */
package com.cytavan.android.data.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Runs the query on user_table and maps each row to a User. */
public final class UserQueryCallable implements Callable {
    public final UserDao userDao;
    public final RoomSQLiteQuery query;

    public UserQueryCallable(UserDao userDao, RoomSQLiteQuery query) {
        this.userDao = userDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = userDao.database.query(query);
        try {
            // Indexes are looked up by name once, so the column order in the query does not
            // matter; a missing column throws IllegalArgumentException.
            int idColumn = cursor.getColumnIndexOrThrow("id");
            int accountColumn = cursor.getColumnIndexOrThrow("account");
            int usernameColumn = cursor.getColumnIndexOrThrow("username");
            int passwordColumn = cursor.getColumnIndexOrThrow("password");
            ArrayList users = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so an empty result gives an empty list.
            while (cursor.moveToNext()) {
                users.add(new User(cursor.getInt(idColumn), cursor.getString(accountColumn), cursor.getString(usernameColumn), cursor.getString(passwordColumn)));
            }
            return users;
        } finally {
            cursor.close();
        }
    }
}
