package r2;

/** Stand-in for Kotlin's math constants. */
public final class a_2 {
    /** The natural logarithm of 2. */
    public static final double a = Math.log(2.0);
}
