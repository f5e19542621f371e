package com.cytavan.android.data.database;

import R1.DatabaseCompanion;

import V1.UserDao;

import android.database.Cursor;
import android.os.Looper;

import f0.d;

import i0.b_2;
import i0.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import m0.c_2;

public abstract class UserDatabase {
    public static final DatabaseCompanion Companion = new DatabaseCompanion();
    /**
     * volatile makes an instance written by one thread visible to all others.
     */
    public static volatile UserDatabase instance;
    public final ThreadLocal suspendingTransactionId = new ThreadLocal<>();
    /**
     * The abstract factory runs during field initialization, before any subclass constructor body.
     * UserDatabase_Impl builds the tracker from this and constants only, so this order works.
     */
    public final j_2 invalidationTracker = createInvalidationTracker();
    public final LinkedHashMap typeConverters;
    public l0.a_2 internalOpenHelper;
    public volatile c_2 openHelper;
    public d queryExecutor;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public ArrayList migrations;
    public final LinkedHashMap daoCache = new LinkedHashMap<>();

    public UserDatabase() {
        Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap<>());
        Intrinsics.checkNotNullExpressionValue(synchronizedMap, "synchronizedMap(mutableMapOf())");
        this.typeConverters = new LinkedHashMap<>();
    }

    // Walks through delegating open helpers until one of the requested type is found.
    public static Object unwrapOpenHelper(Class type, l0.a_2 helper) {
        // Returns null when the chain of b_2 wrappers ends without a match. The recursion is as
        // deep as the wrapping.
        if (type.isInstance(helper)) {
            return helper;
        }
        return helper instanceof b_2 ? unwrapOpenHelper(type, ((b_2) helper).a()) : null;
    }

    public final void assertNotMainThread() {
        // Compares threads directly, so any call from the main looper thread is refused.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void assertNotSuspendingTransaction() {
        // Refuses a thread that carries a transaction ID but is not inside a transaction. A call
        // inside a transaction, or one with no ID, passes.
        if (!inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return CollectionsKt.emptyList();
    }

    /**
     * internalOpenHelper must be set before inTransaction, query or initInvalidationTracker is
     * called, since all of them go through here.
     */
    public final l0.a_2 getOpenHelper() {
        l0.a_2 helper = this.internalOpenHelper;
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
        return getOpenHelper().e().i();
    }

    public final void initInvalidationTracker() {
        getOpenHelper().e().f();
        if (!inTransaction()) {
            j_2 tracker = this.invalidationTracker;
            // compareAndSet queues tracker.n at most once while flag f stays true, even with
            // concurrent callers. Nothing is queued during a transaction.
            if (tracker.f.compareAndSet(false, true)) {
                d executor = tracker.a.queryExecutor;
                if (executor != null) {
                    executor.execute(tracker.n);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                    throw null;
                }
            }
        }
    }

    public final Cursor query(l0.c_2 query) {
        // Both checks run before the cursor is opened, so a refused caller fails without touching
        // the database.
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return getOpenHelper().e().l(query);
    }

    public abstract j_2 createInvalidationTracker();

    public abstract l0.a_2 createOpenHelper(f.c_2 configuration);

    public abstract UserDao userDao();
}
