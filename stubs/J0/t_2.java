package J0;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx's FullyDrawnReporter: a is set, under the lock b, once the activity reports it is fully drawn. */
public final class t_2 {
    public final Executor executor;
    public final Function0 reportFullyDrawn;
    public boolean a;
    public final Object b = new Object();

    public t_2(Executor executor, Function0 reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public final void fullyDrawnReported() {
        synchronized (b) {
            a = true;
        }
    }
}
