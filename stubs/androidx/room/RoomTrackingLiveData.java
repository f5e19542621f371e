package androidx.room;

import androidx.lifecycle.LiveData;

import com.cytavan.android.data.database.UserDao;
import com.cytavan.android.data.database.UserDatabase;

import java.util.concurrent.Callable;

/**
 * Stand-in for Room's RoomTrackingLiveData: while it has active observers it runs the callable on
 * the query executor, at once and again after each invalidation of its tables, and posts the result.
 */
public final class RoomTrackingLiveData extends LiveData {
    public final UserDatabase database;
    public final UserDao container;
    public final Callable callable;
    public final String[] tables;
    public final Runnable refresh = this::refresh;

    public RoomTrackingLiveData(UserDatabase database, UserDao container, Callable callable, String[] tables) {
        this.database = database;
        this.container = container;
        this.callable = callable;
        this.tables = tables;
    }

    private void refresh() {
        try {
            // Each run queries and posts with no guard, so overlapping invalidations each query;
            // Room coalesces them with computing and invalid flags.
            postValue(callable.call());
        } catch (Exception e) {
            throw new RuntimeException("Exception while computing database live data.", e);
        }
    }

    /** The tracker runs refresh on the query executor after each invalidation. */
    @Override
    protected final void onActive() {
        database.invalidationTracker.observers.add(refresh);
        database.internalQueryExecutor.execute(refresh);
    }

    @Override
    protected final void onInactive() {
        database.invalidationTracker.observers.remove(refresh);
    }
}
