/*
 * Holds the entry list's views. LiveDataObserver hides loadingLayout, toggles emptyLayout and
 * re-enables the clickable views under rootLayout. addCard and entryRecyclerView are also exposed
 * here, and every field is set once in the constructor.
 */
package com.cytavan.android.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the entry list layout. */
public final class EntryListBinding {
    public final ConstraintLayout rootLayout;
    public final CardView addCard;
    public final RecyclerView entryRecyclerView;
    public final FrameLayout loadingLayout;
    public final LinearLayout emptyLayout;

    public EntryListBinding(ConstraintLayout rootLayout, CardView addCard, RecyclerView entryRecyclerView, FrameLayout loadingLayout, LinearLayout emptyLayout) {
        this.rootLayout = rootLayout;
        this.addCard = addCard;
        this.entryRecyclerView = entryRecyclerView;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
    }
}
