/*
 * Base class for a Room database with one DAO. Subclasses provide the invalidation tracker, the
 * open helper and the DAO. This class sends queries and transaction checks to the open helper's
 * writable database. internalOpenHelper and internalQueryExecutor are read here but never assigned
 * in this class, so query, inTransaction and endTransaction need both set. Ending the outermost
 * transaction queues one invalidation refresh on the query executor.
 */
package com.cytavan.android.data.database;

import android.database.Cursor;
import android.os.Looper;

import androidx.room.DatabaseConfiguration;
import androidx.room.DelegatingOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserDatabase {
    public static final DatabaseCompanion Companion = new DatabaseCompanion();
    /**
     * Volatile, so a write of the shared instance is visible to other threads.
     */
    public static volatile UserDatabase instance;
    /**
     * A non-null value on the current thread, with no open transaction, makes
     * assertNotSuspendingTransaction throw.
     */
    public final ThreadLocal suspendingTransactionId = new ThreadLocal<>();
    /**
     * Filled in during field initialization, before any subclass constructor or subclass field
     * initializer runs, so an override of createInvalidationTracker must not depend on subclass
     * fields.
     */
    public final InvalidationTracker invalidationTracker = createInvalidationTracker();
    public final LinkedHashMap typeConverters;
    public SupportSQLiteOpenHelper internalOpenHelper;
    public volatile FrameworkSQLiteDatabase database;
    public Executor internalQueryExecutor;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public ArrayList migrations;
    public final LinkedHashMap daoCache = new LinkedHashMap<>();

    public UserDatabase() {
        this.typeConverters = new LinkedHashMap<>();
    }

    // Walks through delegating open helpers until one of the requested type is found.
    public static Object unwrapOpenHelper(Class type, SupportSQLiteOpenHelper helper) {
        // Returns null when the chain of DelegatingOpenHelper wrappers ends without a match. The
        // recursion is as deep as the wrapping.
        if (type.isInstance(helper)) {
            return helper;
        }
        return helper instanceof DelegatingOpenHelper ? unwrapOpenHelper(type, ((DelegatingOpenHelper) helper).getDelegate()) : null;
    }

    public final void assertNotMainThread() {
        // Compares the thread of the main looper with the calling thread, so any call made on the
        // UI thread fails at once.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void assertNotSuspendingTransaction() {
        // Passes when a transaction is open, or when no suspending transaction id is set for this
        // thread.
        if (!inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return CollectionsKt.emptyList();
    }

    /**
     * internalOpenHelper must be set before inTransaction, query or endTransaction is
     * called, since all of them go through here.
     */
    public final SupportSQLiteOpenHelper getOpenHelper() {
        SupportSQLiteOpenHelper helper = this.internalOpenHelper;
        if (helper != null) {
            return helper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
        throw null;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return SetsKt.emptySet();
    }

    public Map getTypeConverters() {
        return MapsKt.emptyMap();
    }

    public final boolean inTransaction() {
        // Calls getWritableDatabase, which may open the database, so this check is not free.
        return getOpenHelper().getWritableDatabase().inTransaction();
    }

    public final void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // After nested transactions, only the call that closes the outermost one reaches the
        // refresh.
        if (!inTransaction()) {
            InvalidationTracker tracker = this.invalidationTracker;
            // compareAndSet queues tracker.refreshRunnable at most once while pendingRefresh stays true, even with
            // concurrent callers. Nothing is queued during a transaction.
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                // The executor is read from the tracker's database rather than this instance.
                Executor executor = tracker.database.internalQueryExecutor;
                if (executor != null) {
                    executor.execute(tracker.refreshRunnable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                    throw null;
                }
            }
        }
    }

    public final Cursor query(SupportSQLiteQuery query) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        // The two checks run before the database is touched, so a call from the main thread fails
        // without opening the database.
        return getOpenHelper().getWritableDatabase().query(query);
    }

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract UserDao userDao();
}
