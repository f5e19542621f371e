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
            int id = cursor.getColumnIndexOrThrow("id");
            int account = cursor.getColumnIndexOrThrow("account");
            int username = cursor.getColumnIndexOrThrow("username");
            int password = cursor.getColumnIndexOrThrow("password");
            ArrayList users = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                users.add(new User(cursor.getInt(id), cursor.getString(account), cursor.getString(username), cursor.getString(password)));
            }
            return users;
        } finally {
            cursor.close();
        }
    }
}
