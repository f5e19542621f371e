/*
 * Immutable row value; new entries are built with id 0, and SQLite assigns the real id on insert.
 */
package com.cytavan.android.data.database;

/** One row of user_table: a saved account with its username and password. */
public final class User {
    public final int id;
    public final String account;
    public final String username;
    public final String password;

    public User(int id, String account, String username, String password) {
        this.id = id;
        this.account = account;
        this.username = username;
        this.password = password;
    }
}
