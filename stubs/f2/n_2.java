package f2;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's EmptyList. */
public final class n_2 {
    public static final List a = Collections.emptyList();
}
