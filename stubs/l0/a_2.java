package l0;

import m0.c_2;

/** Stand-in for SupportSQLiteOpenHelper: e() is the writable database. */
public interface a_2 {
    c_2 e();
}
