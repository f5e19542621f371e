/*
 * Keeps a label in step with a seek bar. Each new progress value is formatted through a string
 * resource and shown, and touch start and stop are ignored.
 */
package app.passwordui;

import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class LengthSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PasswordFragment fragment;
    public final TextView lengthLabel;

    public LengthSeekListener(PasswordFragment passwordFragment, TextView lengthLabel) {
        this.fragment = passwordFragment;
        this.lengthLabel = lengthLabel;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser flag is not checked, so progress set from code updates the label just as a
        // drag does.
        String lengthText = this.fragment.getResources().getString(2131951852, progress);
        Intrinsics.checkNotNullExpressionValue(lengthText, "getString(...)");
        this.lengthLabel.setText(lengthText);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}
}
