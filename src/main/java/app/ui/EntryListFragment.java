/*
 * Builds a list screen from four required views. An EntryAdapter and a LinearLayoutManager are set
 * on the RecyclerView. A Room tracking LiveData running SELECT * FROM user_table is built from the
 * view model's DAO and observed against the fragment's view lifecycle through an ObserverWrapper.
 * The query object is taken from Room's shared pool when one is free, and the table names are
 * checked against the invalidation tracker before the LiveData is created. The observer is placed
 * straight into the LiveData's observer map. The screen starts with the loading and empty layouts
 * visible and its touchable views disabled.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import androidx.viewbinding.ViewBindings;

import app.compat.LiveDataObserver;
import app.compat.MergedHelper;

import com.cytavan.android.data.database.UserDao;
import com.cytavan.android.data.database.UserDatabase;
import com.cytavan.android.data.database.UserQueryCallable;
import com.cytavan.android.databinding.EntryListBinding;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

public final class EntryListFragment extends Fragment {

    /**
     * Set only after all four required views are found; it is null before then.
     */
    public EntryListBinding binding;

    /**
     * Supplies the DAO whose database, invalidation tracker and queries back the list LiveData.
     */
    public UserViewModel viewModel;

    /**
     * Created anew on each onCreateView and attached to the RecyclerView before the layout
     * manager.
     */
    public EntryAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558450, container, false);
        // missingId is assigned before each lookup so the final exception names the view that was
        // absent. The lookups repeat each ID as a literal, so changing an ID means changing both
        // places.
        int missingId = 2131361868;
        CardView addCard = (CardView) ViewBindings.findChildViewById(view, 2131361868);
        if (addCard != null) {
            missingId = 2131362193;
            RecyclerView entryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362193);
            if (entryRecyclerView != null) {
                missingId = 2131362207;
                FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362207);
                if (loadingLayout != null) {
                    missingId = 2131362369;
                    LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362369);
                    if (emptyLayout != null) {
                        // Casting the root fails with ClassCastException if the layout's root is
                        // not a ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        this.binding = new EntryListBinding(constraintLayout, addCard, entryRecyclerView, loadingLayout, emptyLayout);
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        this.viewModel = (UserViewModel) new MergedHelper(this, new MergedHelper(UserDatabase.Companion.getDatabase(requireContext()).userDao())).get(UserViewModel.class);
                        this.adapter = new EntryAdapter();
                        EntryListBinding entryListBinding = this.binding;
                        if (entryListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        entryListBinding.entryRecyclerView.setAdapter(this.adapter);
                        entryListBinding.entryRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL));
                        UserViewModel userViewModel = this.viewModel;
                        if (userViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The LiveData below reaches this DAO's database, through
                        // userDao.database, for its invalidation tracker.
                        UserDao userDao = userViewModel.userDao;

                        // Reuse a pooled query object when one is free, otherwise create a new one.
                        TreeMap queryPool = RoomSQLiteQuery.queryPool;
                        RoomSQLiteQuery query = null;
                        // The pool is a static TreeMap shared by every caller, so lookup and
                        // removal happen under its lock; removing the entry keeps two callers from
                        // taking the same object.
                        synchronized (queryPool) {
                            // ceilingEntry(0) gives the entry with the lowest key that is at least
                            // 0; an empty pool, or one holding only negative keys, gives null.
                            Map.Entry entry = queryPool.ceilingEntry(0);
                            if (entry != null) {
                                queryPool.remove(entry.getKey());
                                query = (RoomSQLiteQuery) entry.getValue();
                                query.query = "SELECT * FROM user_table";
                            }
                        }
                        // Both paths leave query with the same SQL text, so what follows does not
                        // depend on whether the pool had a free object.
                        if (query == null) {
                            query = new RoomSQLiteQuery();
                            query.query = "SELECT * FROM user_table";
                        }

                        InvalidationTracker tracker = userDao.database.invalidationTracker;
                        String[] tableNames = {"user_table"};
                        // The callable pairs the DAO with this query and is handed to
                        // RoomTrackingLiveData together with the resolved table names.
                        UserQueryCallable callable = new UserQueryCallable(userDao, query);
                        // The resolved names, not the requested ones, are the ones validated below
                        // and tracked by the LiveData.
                        String[] resolvedTables = tracker.resolveViews(tableNames);
                        for (String table : resolvedTables) {
                            Map tableIds = tracker.tableIdLookup;
                            // Lowercasing with Locale.US keeps the lookup key independent of the
                            // device's locale rules for case.
                            String lowerTable = table.toLowerCase(Locale.US);
                            if (!tableIds.containsKey(lowerTable)) {
                                // Any resolved name absent from the lookup aborts here, before a
                                // LiveData is created.
                                throw new IllegalArgumentException("There is no table with name ".concat(table));
                            }
                        }
                        UserDao liveDataContainer = tracker.invalidationLiveDataContainer;
                        UserDatabase database = liveDataContainer.database;
                        RoomTrackingLiveData liveData = new RoomTrackingLiveData(database, liveDataContainer, callable, resolvedTables);

                        // The observer is tied to the view lifecycle, not the fragment's own, so
                        // it is detached when the view is destroyed.
                        FragmentViewLifecycleOwner owner = this.mViewLifecycleOwner;
                        if (owner == null) {
                            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                        }
                        // LiveDataObserver receives 2 and this fragment. ObserverWrapper takes its
                        // equals and hashCode from it, and the observer map lookup below relies on
                        // that.
                        LiveDataObserver liveDataObserver = new LiveDataObserver(2, this);
                        ObserverWrapper observerWrapper = new ObserverWrapper(liveDataObserver);
                        // Throws when called off the main thread, so this whole registration has
                        // to run on the main thread.
                        LiveData.assertMainThread("observe");
                        // Creates the lifecycle registry if needed, so mLifecycleRegistry is not
                        // read before it exists.
                        owner.initialize();
                        // Register the observer only while the view lifecycle is not destroyed.
                        if (owner.mLifecycleRegistry.state != Lifecycle.State.DESTROYED) {
                            LiveData.LifecycleBoundObserver boundObserver = new LiveData.LifecycleBoundObserver(liveData, owner, observerWrapper);
                            SafeIterableMap observers = liveData.mObservers;
                            // A wrapper equal to one already registered finds that entry here, and
                            // then no new node is added.
                            SafeIterableMap.Entry existing = observers.get(observerWrapper);
                            Object previous;
                            if (existing != null) {
                                previous = existing.mValue;
                            } else {
                                // New entries go on the tail of a doubly linked list. The old
                                // tail's mNext points to the new node and the node's mPrevious
                                // points back. An empty list makes the node both mStart and mEnd.
                                // mSize is increased once per added node.
                                SafeIterableMap.Entry added = new SafeIterableMap.Entry(observerWrapper, boundObserver);
                                observers.mSize++;
                                SafeIterableMap.Entry last = observers.mEnd;
                                if (last == null) {
                                    observers.mStart = added;
                                    observers.mEnd = added;
                                } else {
                                    last.mNext = added;
                                    added.mPrevious = last;
                                    observers.mEnd = added;
                                }
                                previous = null;
                            }
                            LiveData.ObserverWrapper previousWrapper = (LiveData.ObserverWrapper) previous;
                            // An equal observer already bound to this same owner is left in place;
                            // one bound to a different owner is rejected.
                            if (previousWrapper != null && !previousWrapper.isAttachedTo(owner)) {
                                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
                            }
                            // Only a newly added observer is given to the lifecycle registry,
                            // which then moves it up to the current state; that is how it becomes
                            // active and receives values.
                            if (previousWrapper == null) {
                                owner.initialize();
                                owner.mLifecycleRegistry.addObserver(boundObserver);
                            }
                        }

                        // Set before the touchables are collected; setOnClickListener makes the
                        // card clickable, so when it is visible the loop below disables it as
                        // well.
                        entryListBinding.addCard.setOnClickListener(new ClickHandler(4, this));
                        // The loading and empty layouts are both shown on a fresh view; this
                        // method never hides them again.
                        entryListBinding.emptyLayout.setVisibility(View.VISIBLE);
                        entryListBinding.loadingLayout.setVisibility(View.VISIBLE);
                        // Disable all touchable views until the list is loaded.
                        for (View touchable : entryListBinding.rootLayout.getTouchables()) {
                            // Only the enabled state changes; the views remain visible.
                            touchable.setEnabled(false);
                        }
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; the message carries the resource name
        // of the last assigned missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
