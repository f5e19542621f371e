package y2;

/** Stand-in for kotlinx.coroutines' Job.Key, the context key of a job. */
public final class k_2 {
    public static final k_2 b = new k_2();
}
