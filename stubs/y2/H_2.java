package y2;

/** Stand-in for kotlinx.coroutines' Job: marks a scope's context as holding a job; nothing cancels one here. */
public final class H_2 {
}
