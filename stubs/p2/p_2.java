package p2;

/** Stand-in for Kotlin's Function2. */
public interface p_2 {
    Object d(Object first, Object second);
}
