/*
 * Inflates a layout and confirms that each of twelve required child views is present, looking them
 * up one after another and stopping at the first absent one. Only the save card and three
 * EditTexts are stored in an AccountEditBinding. After that the fragment gets a UserViewModel
 * through MergedHelper, built around the DAO of the database from
 * UserDatabase.Companion.getDatabase, and attaches a ClickHandler to the save card. If any lookup
 * fails, the method throws an exception that names the resource that was not found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.compat.MergedHelper;

import com.cytavan.android.data.database.UserDatabase;
import com.cytavan.android.databinding.AccountEditBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AccountEditFragment extends Fragment {

    /**
     * Assigned only when every lookup succeeds; before that it is null, and reading it through the
     * null check below raises the uninitialized-property error.
     */
    public AccountEditBinding binding;

    /**
     * Obtained on each onCreateView from MergedHelper.get with the UserViewModel class, wrapping
     * the DAO returned by the shared database.
     */
    public UserViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558446, container, false);
        // Every child view of the layout is required; missingId tracks the one currently looked up.
        int missingId = 2131361908;
        // Several views are only checked for presence and then dropped. Only the save card and
        // the three EditTexts are kept in the binding.
        if (((CardView) ViewBindings.findChildViewById(view, missingId)) != null) {
            // missingId is assigned before each lookup, so when a lookup returns null the
            // exception at the end names exactly that view; assigning it after the lookup would
            // report the previous ID instead.
            missingId = 2131361909;
            CardView saveCard = (CardView) ViewBindings.findChildViewById(view, missingId);
            if (saveCard != null) {
                missingId = 2131361910;
                if (((CardView) ViewBindings.findChildViewById(view, missingId)) != null) {
                    missingId = 2131361911;
                    if (((CardView) ViewBindings.findChildViewById(view, missingId)) != null) {
                        missingId = 2131361987;
                        // Found as a TextInputEditText only to confirm it exists; it is not passed
                        // into the binding.
                        if (((TextInputEditText) ViewBindings.findChildViewById(view, missingId)) != null) {
                            missingId = 2131361988;
                            EditText accountEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
                            if (accountEditText != null) {
                                missingId = 2131361989;
                                EditText usernameEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
                                if (usernameEditText != null) {
                                    missingId = 2131361990;
                                    EditText passwordEditText = (EditText) ViewBindings.findChildViewById(view, missingId);
                                    if (passwordEditText != null) {
                                        missingId = 2131362305;
                                        if (((TextView) ViewBindings.findChildViewById(view, missingId)) != null) {
                                            missingId = 2131362306;
                                            if (((TextInputLayout) ViewBindings.findChildViewById(view, missingId)) != null) {
                                                missingId = 2131362330;
                                                if (((CardView) ViewBindings.findChildViewById(view, missingId)) != null) {
                                                    missingId = 2131362331;
                                                    if (((TextView) ViewBindings.findChildViewById(view, missingId)) != null) {
                                                        // Casting the root fails with ClassCastException if
                                                        // the layout's root is any other type.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        this.binding = new AccountEditBinding(constraintLayout, saveCard, accountEditText, usernameEditText, passwordEditText);
                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                        // The view model is created after the binding, and
                                                        // both exist before the save card's listener is
                                                        // attached, so a click never finds them unset.
                                                        this.viewModel = (UserViewModel) new MergedHelper(this, new MergedHelper(UserDatabase.Companion.getDatabase(requireContext()).userDao())).get(UserViewModel.class);
                                                        AccountEditBinding accountEditBinding = this.binding;
                                                        if (accountEditBinding != null) {
                                                            // ClickHandler receives 3 and this fragment; what a
                                                            // click does is decided inside ClickHandler.
                                                            accountEditBinding.saveCard.setOnClickListener(new ClickHandler(3, this));
                                                            return constraintLayout;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The last assigned missingId is turned into its
        // resource name for the message: if the fifth lookup fails, the name for 2131361987 is
        // reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
