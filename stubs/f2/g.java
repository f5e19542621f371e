package f2;

import java.util.List;

/** Stand-in for Kotlin's collection helpers. */
public final class g {
    /** The last index of the list. */
    public static int E(List list) {
        return list.size() - 1;
    }
}
