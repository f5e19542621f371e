package app.passwordui;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

/**
 * Records each option chip's state under its view id. These ids are the keys
 * PasswordButtonListener reads back.
 */
public final class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PasswordFragment fragment;
    public final int viewId;

    public OptionCheckListener(PasswordFragment passwordFragment, int i) {
        this.fragment = passwordFragment;
        this.viewId = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PasswordFragment passwordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
        int i = this.viewId;
        // Unchecks are stored too, so a false entry replaces an earlier true.
        passwordFragment.optionStates.put(Integer.valueOf(i), Boolean.valueOf(z));
        // The fragment is notified only when the chip becomes checked, not when it is unchecked.
        if (i == 2131362067 || i == 2131362066 || i == 2131362567 || i == 2131362264 || i == 2131362187 || i == 2131361875) {
            if(z){
                passwordFragment.onOptionChanged(i);
            }
        } else if (i == 2131362000 && z) {
            passwordFragment.onOptionChanged(i);
            View view = passwordFragment.rootView;
            Chip chip = view != null ? (Chip) view.findViewById(2131362066) : null;
            if (chip != null) {
                chip.setChecked(true);
            }
            View view2 = passwordFragment.rootView;
            Chip chip2 = null;
            if (view2 != null) {
                chip2 = (Chip) view2.findViewById(2131362000);
            }
            if (chip2 != null) {
                chip2.setChecked(true);
            }
        }
    }
}
