package q2;

/** Stand-in for Kotlin's Intrinsics: the null checks that compiled Kotlin code calls. */
public final class e_2 {
    /** A value that must not be null, such as a platform call's result. */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** A parameter that must not be null. */
    public static void e(Object value, String parameterName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
        }
    }

    /** A lateinit property read before it was set. */
    public static void g(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
