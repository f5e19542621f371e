/*
 * Lazily builds the single UserDatabase_Impl under a lock on this companion and keeps it in
 * UserDatabase.instance, giving it an open helper and a background executor for its queries.
 */
package com.cytavan.android.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import java.util.concurrent.Executors;

/** Builds the one database of the app on first request. */
public final class DatabaseCompanion {
    public final UserDatabase getDatabase(Context context) {
        UserDatabase database = UserDatabase.instance;
        // Fast path without the lock; every call after the first returns the cached instance here.
        if (database != null) {
            return database;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both passed the first check still
            // build only one database.
            if (UserDatabase.instance == null) {
                UserDatabase_Impl impl = new UserDatabase_Impl();
                // The application context is used, so the database does not keep an activity
                // alive.
                impl.internalOpenHelper = impl.createOpenHelper(new DatabaseConfiguration(context.getApplicationContext()));
                // A small pool of background threads, as Room's default query executor.
                impl.internalQueryExecutor = Executors.newFixedThreadPool(4, task -> {
                    Thread thread = new Thread(task, "database");
                    // Daemon threads do not keep the JVM from exiting.
                    thread.setDaemon(true);
                    return thread;
                });
                // Stored last, after both the open helper and the executor are set.
                UserDatabase.instance = impl;
            }
            return UserDatabase.instance;
        }
    }
}
