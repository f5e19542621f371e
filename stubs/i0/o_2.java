package i0;

import java.util.TreeMap;

import l0.c_2;

/** Stand-in for Room's RoomSQLiteQuery: a holds the SQL; e is the pool of free queries. */
public final class o_2 implements c_2 {
    public static final TreeMap e = new TreeMap();
    public String a;

    @Override
    public final String getSql() {
        return a;
    }
}
