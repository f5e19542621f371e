package androidx.room;

import com.cytavan.android.data.database.UserDao;
import com.cytavan.android.data.database.UserDatabase;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's InvalidationTracker. Room's per-table change log is left out: after a write
 * transaction ends, refreshRunnable tells every observer that its tracked tables changed.
 */
public final class InvalidationTracker {
    public final UserDatabase database;
    /** Table name, lower case, to table id. */
    public final Map tableIdLookup = new LinkedHashMap();
    public final Map viewTables;
    /** Set while a refresh is queued. */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final UserDao invalidationLiveDataContainer;
    public final Set observers = new CopyOnWriteArraySet();
    public final Runnable refreshRunnable = () -> {
        pendingRefresh.set(false);
        // Every observer runs, whatever tables it watches; Room runs only observers whose tables
        // changed.
        for (Object observer : observers) {
            ((Runnable) observer).run();
        }
    };

    /**
     * shadowTables is ignored here; Room tracks each table under its shadow table name from that
     * map.
     */
    public InvalidationTracker(UserDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.viewTables = viewTables;
        for (int i = 0; i < tableNames.length; i++) {
            tableIdLookup.put(tableNames[i].toLowerCase(Locale.US), i);
        }
        this.invalidationLiveDataContainer = new UserDao(database, 1);
    }

    /** The tables behind the names, with each view replaced by the tables it reads. */
    public final String[] resolveViews(String[] names) {
        LinkedHashSet tables = new LinkedHashSet();
        for (String name : names) {
            Set viewSources = (Set) viewTables.get(name.toLowerCase(Locale.US));
            if (viewSources != null) {
                tables.addAll(viewSources);
            } else {
                tables.add(name);
            }
        }
        return (String[]) tables.toArray(new String[0]);
    }
}
