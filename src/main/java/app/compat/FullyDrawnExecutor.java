/*
 * Runs a fully-drawn task on the next frame draw of the activity's decor view. It unregisters
 * itself as a draw listener once the reporter says drawing is reported, or once ten seconds pass
 * with no pending task. execute only stores the task and requests a draw, onDraw runs it, and run
 * removes the listener.
 */
package app.compat;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.FullyDrawnReporter;

import java.util.concurrent.Executor;

public final class FullyDrawnExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final AppCompatActivity activity;
    public Runnable pendingRunnable;
    public final long timeoutTime;
    public boolean onDrawScheduled = false;

    public FullyDrawnExecutor(AppCompatActivity activity) {
        this.activity = activity;
        // Deadline in uptime milliseconds: 10000 after construction, so a task-less onDraw past
        // that point stops listening.
        this.timeoutTime = SystemClock.uptimeMillis() + 10000;
    }

    @Override
    public final void execute(Runnable runnable) {
        // A newer task replaces one not yet run; only the latest runs on the next draw.
        this.pendingRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();

        if (this.onDrawScheduled) {
            // invalidate is only allowed on the main thread; other threads use postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new PendingTaskRunner(7, this));
        }
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            this.pendingRunnable = null;
            FullyDrawnReporter reporter = this.activity.mFullyDrawnReporter;
            boolean ready;
            // The flag is read under the reporter's lock.
            synchronized (reporter.lock) {
                ready = reporter.reportedFullyDrawn;
            }
            // Stops listening once drawing has been reported or the timeout has passed
            if (ready) {
                this.onDrawScheduled = false;
                // Removal is posted rather than done here because the view tree observer rejects
                // removing a draw listener while it is dispatching onDraw.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.timeoutTime) {
            this.onDrawScheduled = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
