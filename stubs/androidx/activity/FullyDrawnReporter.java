package androidx.activity;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx's FullyDrawnReporter: reportedFullyDrawn is set, under the lock, once the
 * activity reports it is fully drawn.
 */
public final class FullyDrawnReporter {
    /**
     * Only stored; androidx posts reportFullyDrawn through executor once reporters are done.
     */
    public final Executor executor;
    public final Function0 reportFullyDrawn;
    public boolean reportedFullyDrawn;
    public final Object lock = new Object();

    public FullyDrawnReporter(Executor executor, Function0 reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public final void fullyDrawnReported() {
        synchronized (lock) {
            reportedFullyDrawn = true;
        }
    }
}
