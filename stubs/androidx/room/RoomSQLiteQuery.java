package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

/** Stand-in for Room's RoomSQLiteQuery: query holds the SQL; queryPool holds the free queries. */
public final class RoomSQLiteQuery implements SupportSQLiteQuery {
    public static final TreeMap queryPool = new TreeMap();
    public String query;

    @Override
    public final String getSql() {
        return query;
    }
}
