package s2.d;

import java.util.Random;

/** Stand-in for Kotlin's default Random. */
public final class b {
    private static final Random RANDOM = new Random();

    public static Random a() {
        return RANDOM;
    }
}
