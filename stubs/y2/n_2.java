package y2;

import C2.c_2;

import p2.p_2;

/** Stand-in for kotlinx.coroutines' launch. */
public final class n_2 {
    /** Runs the block on the scope's dispatcher. */
    public static void f(c_2 scope, p_2 block) {
        scope.context.execute(() -> block.d(scope, null));
    }
}
