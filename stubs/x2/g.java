package x2;

/** Stand-in for Kotlin's text helpers. */
public final class g {
    /** Replaces every occurrence of oldValue in text with newValue. */
    public static String P(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
