package E2;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for a kotlinx.coroutines dispatcher with its coroutine context: blocks run on the
 * executor, and d(key) looks up the context's element for that key.
 */
public final class c_2 implements Executor {
    public final Executor executor;
    public final Map elements;

    public c_2(Executor executor, Map elements) {
        this.executor = executor;
        this.elements = elements;
    }

    public final Object d(Object key) {
        return elements.get(key);
    }

    @Override
    public final void execute(Runnable block) {
        executor.execute(block);
    }
}
