package com.cytavan.android.databinding;

import android.view.View;

/** View binding of the entry list layout. */
public final class EntryListBinding {
    public final View rootLayout;
    public final View addCard;
    public final View entryRecyclerView;
    public final View loadingLayout;
    public final View emptyLayout;

    public EntryListBinding(View rootLayout, View addCard, View entryRecyclerView, View loadingLayout, View emptyLayout) {
        this.rootLayout = rootLayout;
        this.addCard = addCard;
        this.entryRecyclerView = entryRecyclerView;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
    }
}
