/*
 * Runs the executor's pending task at most once, clearing the field after the task returns so that
 * a second run does nothing.
 */
package app.compat;

/** A merged Runnable; the app only uses 7: run the executor's pending task once. */
public final class PendingTaskRunner implements Runnable {
    public final int index;
    public final FullyDrawnExecutor executor;

    public PendingTaskRunner(int index, FullyDrawnExecutor executor) {
        this.index = index;
        this.executor = executor;
    }

    @Override
    public final void run() {
        Runnable task = executor.pendingRunnable;
        if (task != null) {
            task.run();
            // Cleared only after run returns; a task that throws stays pending.
            executor.pendingRunnable = null;
        }
    }
}
