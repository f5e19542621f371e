package f2;

import java.util.Collections;
import java.util.Set;

/** Stand-in for Kotlin's EmptySet. */
public final class p_2 {
    public static final Set a = Collections.emptySet();
}
