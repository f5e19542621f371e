/*
 * Hides the fragment's feedback text every time the watched text changes, so an old message
 * disappears as soon as the input is edited.
 */
package app.passwordui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackResetWatcher implements TextWatcher {
    public final PasswordFragment fragment;

    public FeedbackResetWatcher(PasswordFragment passwordFragment) {
        this.fragment = passwordFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        View feedbackView = this.fragment.feedbackTextView;
        // A null view means the fragment has not set it yet. The Kotlin intrinsic then throws
        // UninitializedPropertyAccessException, so the bare throw after it is never reached.
        if (feedbackView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackTextView");
            throw null;
        }
        feedbackView.setVisibility(View.GONE);
    }
}
