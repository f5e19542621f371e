package com.cytavan.android.databinding;

import android.view.View;

/** View binding of the account edit layout. */
public final class AccountEditBinding {
    public final View root;
    public final View cardView;
    public final View editText;
    public final View editText2;
    public final View editText3;

    public AccountEditBinding(View root, View cardView, View editText, View editText2, View editText3) {
        this.root = root;
        this.cardView = cardView;
        this.editText = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
    }
}
