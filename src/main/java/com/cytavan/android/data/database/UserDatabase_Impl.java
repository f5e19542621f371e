/*
 * Concrete Room database with one tracked table and one DAO. It builds the invalidation tracker
 * and a framework SQLite open helper for the file user_database, with a RoomOpenHelper callback.
 * It declares no auto-migrations and maps UserDao to an empty converter list. The DAO is created
 * lazily, one per database instance.
 */
package com.cytavan.android.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.compat.MergedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserDatabase_Impl extends UserDatabase {
    public volatile UserDao _userDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, and user_table is the only table the tracker is given.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"user_table"});
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new MergedHelper(21, this));
        Context context = configuration.context;
        // The database file name is fixed, so every configuration opens the same file.
        return new FrameworkSQLiteOpenHelper(context, "user_database", openHelperCallback);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConverters() {
        HashMap converters = new HashMap();
        // UserDao is listed with an empty list, so it declares no type converters.
        converters.put(UserDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final UserDao userDao() {
        UserDao userDao;
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check under the lock stops two threads from creating separate DAOs.
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao(this, 0);
            }
            userDao = this._userDao;
        }
        return userDao;
    }
}
