package app.passwordui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any edit to the watched text hides the feedback, so an old message never stays beside changed
 * input.
 */
public final class FeedbackResetWatcher implements TextWatcher {
    public final PasswordFragment fragment;

    public FeedbackResetWatcher(PasswordFragment passwordFragment) {
        this.fragment = passwordFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        View view = this.fragment.feedbackTextView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackTextView");
            throw null;
        }
        view.setVisibility(8);
    }
}
