/*
 * Records each chip's checked state in the fragment's optionStates map, keyed by view id, where
 * the generate action later reads it. It tells the fragment when certain options are turned on.
 * Checking one id also turns on the chip with the lowercase id.
 */
package app.passwordui;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PasswordFragment fragment;
    public final int viewId;

    public OptionCheckListener(PasswordFragment passwordFragment, int viewId) {
        this.fragment = passwordFragment;
        this.viewId = viewId;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PasswordFragment passwordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
        // The state is stored before any branch, so unchecking a chip is recorded in the map even
        // though it triggers nothing else.
        passwordFragment.optionStates.put(viewId, isChecked);
        // For these six ids the fragment is told only when a chip becomes checked, never when it
        // is unchecked.
        if (viewId == 2131362067 || viewId == 2131362066 || viewId == 2131362567 || viewId == 2131362264 || viewId == 2131362187 || viewId == 2131361875) {
            if (isChecked) {
                passwordFragment.onOptionChanged(viewId);
            }
        } else if (viewId == 2131362000 && isChecked) {
            passwordFragment.onOptionChanged(viewId);
            View rootView = passwordFragment.rootView;
            // With no root view neither lookup runs, so only the notification above happens.
            Chip lowercaseChip = rootView != null ? rootView.findViewById(2131362066) : null;
            if (lowercaseChip != null) {
                lowercaseChip.setChecked(true);
            }
            Chip avoidAmbiguousChip = null;
            if (rootView != null) {
                avoidAmbiguousChip = rootView.findViewById(2131362000);
            }
            // This finds the chip for the id being handled, which is already checked at this
            // point.
            if (avoidAmbiguousChip != null) {
                avoidAmbiguousChip.setChecked(true);
            }
        }
    }
}
