package J0;

import java.util.concurrent.Executor;

import p2.a_2;

/** Stand-in for androidx's FullyDrawnReporter: a is set, under the lock b, once the activity reports it is fully drawn. */
public final class t_2 {
    public final Executor executor;
    public final a_2 reportFullyDrawn;
    public boolean a;
    public final Object b = new Object();

    public t_2(Executor executor, a_2 reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public final void fullyDrawnReported() {
        synchronized (b) {
            a = true;
        }
    }
}
