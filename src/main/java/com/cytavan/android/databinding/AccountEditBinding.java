/*
 * Holds the views of the account edit layout: the save card and the three text fields that
 * ClickHandler reads and checks. Every field is set once in the constructor and never changes.
 */
package com.cytavan.android.databinding;

import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the account edit layout. */
public final class AccountEditBinding {
    public final ConstraintLayout root;
    public final CardView saveCard;
    public final EditText accountEditText;
    public final EditText usernameEditText;
    public final EditText passwordEditText;

    public AccountEditBinding(ConstraintLayout root, CardView saveCard, EditText accountEditText, EditText usernameEditText, EditText passwordEditText) {
        this.root = root;
        this.saveCard = saveCard;
        this.accountEditText = accountEditText;
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
    }
}
