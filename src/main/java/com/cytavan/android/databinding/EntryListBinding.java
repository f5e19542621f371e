package com.cytavan.android.databinding;

import android.view.View;

/** View binding of the entry list layout. */
public final class EntryListBinding {
    public final View rootLayout;
    public final View cardView;
    public final View recyclerView;
    public final View frameLayout;
    public final View linearLayout;

    public EntryListBinding(View rootLayout, View cardView, View recyclerView, View frameLayout, View linearLayout) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }
}
