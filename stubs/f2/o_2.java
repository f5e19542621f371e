package f2;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Kotlin's EmptyMap. */
public final class o_2 {
    public static final Map a = Collections.emptyMap();
}
