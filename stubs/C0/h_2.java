package C0;

import f.c_2;

/** Stand-in for Room's RoomOpenHelper: a new database gets its tables from the delegate. */
public final class h_2 {
    public final c_2 configuration;
    public final A.b_2 delegate;

    public h_2(c_2 configuration, A.b_2 delegate) {
        this.configuration = configuration;
        this.delegate = delegate;
    }

    public final void onCreate(m0.c_2 db) {
        delegate.createAllTables(db);
    }
}
