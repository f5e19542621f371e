/*
 * Builds the password generator screen in onCreateView. It inflates the layout, keeps its views in
 * fields, and attaches listeners to the length slider, the option chips, the custom-set box and
 * three buttons. Those listeners call back into this fragment. onOptionChanged keeps the
 * passphrase chip and the character chips from being checked together. showFeedback paints the
 * message and the strength bar in one color, and validateCustomSet rejects sets that contain
 * whitespace. strengthLevels is ordered by rising maxBits and ends with an unbounded level.
 */
package app.passwordui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import strength.StrengthLevel;

/**
 * The generator screen: options, length and an optional custom character set in, a password or
 * passphrase with its strength out.
 */
public final class PasswordFragment extends Fragment {
    /** Uppercase, lowercase, digits, symbols, passphrase, all, avoid ambiguous. */
    private static final int[] OPTION_CHIP_IDS = {2131362067, 2131362066, 2131362567, 2131362264, 2131362187, 2131361875, 2131362000};
    /**
     * Must equal the fifth id in OPTION_CHIP_IDS; onOptionChanged tests each chip against it.
     */
    private static final int PASSPHRASE_CHIP_ID = 2131362187;
    public View rootView;
    public EditText passwordDisplayEditText;
    public SeekBar passwordLengthSlider;
    /**
     * Default length, pushed to the slider in onCreateView after its listener is attached, so the
     * listener is called if this differs from the slider's current progress.
     */
    public int passwordLength = 12;
    public ChipGroup passwordOptionsChipGroup;
    public View passwordStrengthIndicator;
    public TextView feedbackTextView;
    public EditText customCharacterSetEditText;
    public final LinkedHashMap optionStates = new LinkedHashMap();
    public List strengthLevels;

    /** Refuses a custom character set that holds whitespace. */
    public static void validateCustomSet(String customSet) {
        for (int i = 0; i < customSet.length(); i++) {
            // Character.isWhitespace also catches tabs and line breaks, so "ab c" and "ab\tc" both
            // throw; an empty set passes.
            if (Character.isWhitespace(customSet.charAt(i))) {
                throw new IllegalArgumentException("The custom character set must not contain spaces.");
            }
        }
    }

    public final void showFeedback(String text, int color) {
        feedbackTextView.setText(text);
        feedbackTextView.setTextColor(color);
        feedbackTextView.setVisibility(View.VISIBLE);
        // The bar takes the same color as the text, so the two always agree.
        passwordStrengthIndicator.setBackgroundColor(color);
    }

    /** A passphrase and the character options exclude each other. */
    public final void onOptionChanged(int chipId) {
        for (int i = 0; i < passwordOptionsChipGroup.getChildCount(); i++) {
            Chip chip = (Chip) passwordOptionsChipGroup.getChildAt(i);
            // Unchecks a chip when exactly one of the two is the passphrase chip: the changed chip
            // or this chip. Choosing passphrase clears every character chip, and choosing any
            // other chip clears only passphrase. The changed chip itself is never unchecked,
            // because both sides of the test are equal for it.
            if ((chipId == PASSPHRASE_CHIP_ID) != (chip.getId() == PASSPHRASE_CHIP_ID)) {
                chip.setChecked(false);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558449, container, false);
        rootView = view;
        // maxBits rises from 28 to Integer.MAX_VALUE, so the last level covers every count above
        // 127.
        strengthLevels = Arrays.asList(
                new StrengthLevel(28, 0xFFD32F2F, getString(2131952384)),
                new StrengthLevel(35, 0xFFF57C00, getString(2131952385)),
                new StrengthLevel(59, 0xFFAF8700, getString(2131952386)),
                new StrengthLevel(127, 0xFF388E3C, getString(2131952387)),
                new StrengthLevel(Integer.MAX_VALUE, 0xFF1B5E20, getString(2131952388)));
        passwordDisplayEditText = view.findViewById(2131362563);
        passwordLengthSlider = view.findViewById(2131362565);
        // Attached before setProgress below, so the initial length goes through the listener too;
        // the listener also gets the view found beside the slider.
        passwordLengthSlider.setOnSeekBarChangeListener(new LengthSeekListener(this, view.findViewById(2131362564)));
        passwordLengthSlider.setProgress(passwordLength);
        passwordOptionsChipGroup = view.findViewById(2131362566);
        for (int chipId : OPTION_CHIP_IDS) {
            ((Chip) view.findViewById(chipId)).setOnCheckedChangeListener(new OptionCheckListener(this, chipId));
        }
        customCharacterSetEditText = view.findViewById(2131362568);
        customCharacterSetEditText.addTextChangedListener(new FeedbackResetWatcher(this));
        passwordStrengthIndicator = view.findViewById(2131362569);
        feedbackTextView = view.findViewById(2131362570);
        // The three buttons share one listener class, told apart by the indexes 1, 0 and 2.
        view.findViewById(2131362571).setOnClickListener(new PasswordButtonListener(this, 1));
        view.findViewById(2131362572).setOnClickListener(new PasswordButtonListener(this, 0));
        view.findViewById(2131362573).setOnClickListener(new PasswordButtonListener(this, 2));
        return view;
    }
}
