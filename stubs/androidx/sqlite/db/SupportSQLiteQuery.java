package androidx.sqlite.db;

/** Stand-in for SupportSQLiteQuery. */
public interface SupportSQLiteQuery {
    String getSql();
}
