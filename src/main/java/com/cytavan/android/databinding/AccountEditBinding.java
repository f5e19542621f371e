package com.cytavan.android.databinding;

import android.view.View;

/** View binding of the account edit layout. */
public final class AccountEditBinding {
    public final View root;
    public final View saveCard;
    public final View accountEditText;
    public final View usernameEditText;
    public final View passwordEditText;

    public AccountEditBinding(View root, View saveCard, View accountEditText, View usernameEditText, View passwordEditText) {
        this.root = root;
        this.saveCard = saveCard;
        this.accountEditText = accountEditText;
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
    }
}
