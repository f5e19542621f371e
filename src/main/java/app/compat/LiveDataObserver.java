/*
 * Applies a freshly loaded list of entry rows to EntryListFragment. It hands the rows to the
 * adapter, hides the loading layout, shows the empty layout only for an empty list, and re-enables
 * every clickable view under the root.
 */
package app.compat;

import android.view.View;
import android.view.ViewGroup;

import app.ui.EntryListFragment;

import com.cytavan.android.databinding.EntryListBinding;

import java.util.List;

/** Merged observer; the app uses 2: the entry list's rows arrived. */
public final class LiveDataObserver {
    public final int index;
    public final Object owner;

    public LiveDataObserver(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    public final void onChanged(Object value) {
        // owner must be an EntryListFragment and value a List, or these casts throw
        // ClassCastException.
        EntryListFragment fragment = (EntryListFragment) owner;
        List rows = (List) value;
        fragment.adapter.setUsers(rows);
        EntryListBinding binding = fragment.binding;
        binding.loadingLayout.setVisibility(View.GONE);
        // For example, an empty list shows emptyLayout, while a list of two rows hides it.
        binding.emptyLayout.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        enableClickables(binding.rootLayout);
    }

    /** Enables again each clickable view that the loading state disabled. */
    private static void enableClickables(View view) {
        // Only clickable views are touched; others keep their enabled state. The walk goes depth
        // first through every ViewGroup, starting with the root itself.
        if (view.isClickable()) {
            view.setEnabled(true);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                enableClickables(group.getChildAt(i));
            }
        }
    }
}
