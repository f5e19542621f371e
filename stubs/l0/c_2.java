package l0;

/** Stand-in for SupportSQLiteQuery. */
public interface c_2 {
    String getSql();
}
