/*
 * Handles three button actions on the password fragment, chosen by the mode given at construction:
 * resetting the form, generating a password or passphrase, and copying the shown password to the
 * clipboard. Generation reads chip states from the optionStates map that the chip listeners fill.
 * It then builds a character pool or picks words, estimates entropy, and matches a strength level
 * from the fragment's list to show as colored feedback. Each action reads fragment views that must
 * already be set. An unset view makes the Kotlin intrinsic throw before any later step runs.
 */
package app.passwordui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.chip.ChipGroup;

import strength.StrengthLevel;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class PasswordButtonListener implements View.OnClickListener {
    // 0: reset the form, 1: generate a password, otherwise: copy it to the clipboard
    public final int mode;

    public PasswordButtonListener(PasswordFragment passwordFragment, int mode) {
        this.mode = mode;
        this.fragment = passwordFragment;
    }

    /**
     * This is the fragment whose views and state every mode reads and writes.
     */
    public final PasswordFragment fragment;

    @Override
    public final void onClick(View view) {
        final PasswordFragment passwordFragment = this.fragment;
        // Each case ends with break, so no action falls through into another. Early breaks inside
        // case 1 stop generation after showing an error.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                EditText passwordDisplay = passwordFragment.passwordDisplayEditText;
                if (passwordDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordDisplayEditText");
                    throw null;
                }
                passwordDisplay.getText().clear();
                ProgressBar lengthSlider = passwordFragment.passwordLengthSlider;
                if (lengthSlider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordLengthSlider");
                    throw null;
                }
                // The slider goes back to the fragment's passwordLength value, not to zero.
                lengthSlider.setProgress(passwordFragment.passwordLength);
                ChipGroup chipGroup = passwordFragment.passwordOptionsChipGroup;
                if (chipGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordOptionsChipGroup");
                    throw null;
                }
                // reset the chip selection
                chipGroup.checkableGroup.clearCheck();
                View strengthIndicator = passwordFragment.passwordStrengthIndicator;
                if (strengthIndicator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordStrengthIndicator");
                    throw null;
                }
                // GONE, so the indicator also gives up its layout space.
                strengthIndicator.setVisibility(View.GONE);
                View feedbackView = passwordFragment.feedbackTextView;
                if (feedbackView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("feedbackTextView");
                    throw null;
                }
                // Hiding the feedback removes the previous result or error message along with the
                // indicator.
                feedbackView.setVisibility(View.GONE);
                EditText customSetField = passwordFragment.customCharacterSetEditText;
                if (customSetField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customCharacterSetEditText");
                    throw null;
                }
                // Clearing the custom field means the next generate sees an empty custom set.
                customSetField.getText().clear();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                LinkedHashMap optionStates = passwordFragment.optionStates;
                // A chip id that was never recorded reads as null and counts as false, so an
                // untouched chip is off.
                Boolean uppercaseState = (Boolean) optionStates.get(2131362067);
                boolean useUppercase = uppercaseState != null ? uppercaseState : false;
                Boolean lowercaseState = (Boolean) optionStates.get(2131362066);
                boolean useLowercase = lowercaseState != null ? lowercaseState : false;
                Boolean symbolsState = (Boolean) optionStates.get(2131362264);
                boolean useSymbols = symbolsState != null ? symbolsState : false;
                Boolean avoidAmbiguousState = (Boolean) optionStates.get(2131362000);
                boolean avoidAmbiguous = avoidAmbiguousState != null ? avoidAmbiguousState : false;
                Boolean passphraseState = (Boolean) optionStates.get(2131362187);
                boolean usePassphrase = passphraseState != null ? passphraseState : false;
                Boolean digitsState = (Boolean) optionStates.get(2131362567);
                boolean useDigits = digitsState != null ? digitsState : false;
                Boolean allState = (Boolean) optionStates.get(2131361875);
                boolean useAll = allState != null ? allState : false;
                EditText customSetField = passwordFragment.customCharacterSetEditText;
                if (customSetField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customCharacterSetEditText");
                    throw null;
                }
                String customSet = customSetField.getText().toString();
                View strengthIndicator = passwordFragment.passwordStrengthIndicator;
                if (strengthIndicator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordStrengthIndicator");
                    throw null;
                }
                // The indicator is shown before any validation, so it stays visible even when an
                // error message follows.
                strengthIndicator.setVisibility(View.VISIBLE);
                // Seven sources are checked here, and avoid-ambiguous is not one of them. For
                // example, with every chip off and the custom field blank, the error is shown in
                // red and nothing is generated.
                if (!useUppercase && !useLowercase && !useDigits && !usePassphrase && !useSymbols && !useAll && customSet.length() == 0) {
                    String error = passwordFragment.getString(2131951875);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
                    passwordFragment.showFeedback(error, Color.RED);
                    break;
                }
                View feedbackView = passwordFragment.feedbackTextView;
                if (feedbackView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("feedbackTextView");
                    throw null;
                }
                // Earlier feedback is hidden first, so only the outcome of this attempt is shown.
                feedbackView.setVisibility(View.GONE);
                // A custom set rejected with IllegalArgumentException shows its message in red, or
                // a fixed fallback text when the message is null, and generation stops.
                try {
                    PasswordFragment.validateCustomSet(customSet);
                } catch (IllegalArgumentException e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "Invalid input.";
                    }
                    passwordFragment.showFeedback(message, Color.RED);
                    break;
                }
                ProgressBar lengthSlider = passwordFragment.passwordLengthSlider;
                if (lengthSlider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordLengthSlider");
                    throw null;
                }
                // Without passphrase this is a character count. With passphrase it is the number
                // of words. At 0 the password is empty and the entropy is
                // 0, since pow(n, 0) is 1 and log 1 is 0.
                int length = lengthSlider.getProgress();
                String password;
                StrengthLevel strengthLevel;
                int entropyBits;
                if (!usePassphrase) {
                    // The pool is built in a fixed order: uppercase, lowercase, digits, symbols,
                    // then the four alphabets added by the all option, then the custom text.
                    // Nothing removes repeated characters. A character added by two sources
                    // appears twice, which weights the draw and adds to the size used for entropy.
                    StringBuilder charsetBuilder = new StringBuilder();
                    // Each case flag adds only its own alphabet.
                    if (useUppercase) {
                        charsetBuilder.append(passwordFragment.getString(2131951891));
                    }
                    if (useLowercase) {
                        charsetBuilder.append(passwordFragment.getString(2131951740));
                    }
                    if (useDigits) {
                        charsetBuilder.append(passwordFragment.getString(2131951845));
                    }
                    if (useSymbols) {
                        charsetBuilder.append("!@#$%^&*()_+-=[]{}|;:'\",.<>?");
                    }
                    if (useAll) {
                        charsetBuilder.append(passwordFragment.getString(2131951891));
                        charsetBuilder.append(passwordFragment.getString(2131951740));
                        charsetBuilder.append(passwordFragment.getString(2131951845));
                        charsetBuilder.append("!@#$%^&*()_+-=[]{}|;:'\",.<>?");
                    }
                    // The custom characters are appended last and go through the
                    // ambiguous-character removal like every other source.
                    String charset = charsetBuilder.append(customSet).toString();
                    Intrinsics.checkNotNullExpressionValue(charset, "StringBuilder().apply(builderAction).toString()");
                    // Each of the look-alike characters is removed from the pool.
                    if (avoidAmbiguous) {
                        for (char ambiguous : "1IlO0".toCharArray()) {
                            // Case-sensitive replace removes every occurrence of the character,
                            // including any typed into the custom set.
                            charset = StringsKt.replace(charset, String.valueOf(ambiguous), "", false);
                        }
                    }
                    // bits of entropy: log2(charset size ^ length)
                    entropyBits = (int) MathKt.log2(Math.pow(charset.length(), length));
                    StringBuilder passwordBuilder = new StringBuilder();
                    // Each position is drawn on its own, uniformly by index over the pool, so
                    // characters can repeat within the password.
                    Random secureRandom = new SecureRandom();
                    for (int i = 0; i < length; i++) {
                        passwordBuilder.append(charset.charAt(secureRandom.nextInt(charset.length())));
                    }
                    password = passwordBuilder.toString();
                    Intrinsics.checkNotNullExpressionValue(password, "StringBuilder().apply(builderAction).toString()");
                    // first level whose bound covers the entropy, else the last level
                    List strengthLevels = passwordFragment.strengthLevels;
                    Iterator iterator = strengthLevels.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (entropyBits > ((StrengthLevel) candidate).maxBits);
                    strengthLevel = (StrengthLevel) candidate;
                    // A null candidate means no level's bound covered the entropy, so the last
                    // level is used. An empty list throws NoSuchElementException instead.
                    if (strengthLevel == null) {
                        if (strengthLevels.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        strengthLevel = (StrengthLevel) strengthLevels.get(CollectionsKt.getLastIndex(strengthLevels));
                    }
                } else {
                    // Words come from a string-array resource. Each slider step picks one word
                    // uniformly with SecureRandom, so words may repeat.
                    String[] words = passwordFragment.getResources().getStringArray(2130903040);
                    Intrinsics.checkNotNullExpressionValue(words, "getStringArray(...)");
                    StringBuilder passphraseBuilder = new StringBuilder();
                    Random secureRandom = new SecureRandom();
                    for (int i = 0; i < length; i++) {
                        int index = secureRandom.nextInt(words.length);
                        String word = words[index];
                        Intrinsics.checkNotNullExpressionValue(word, "get(...)");
                        // Spaces inside a word are removed and words are joined with no separator.
                        // For example, the words "ice cream" and "dog" give "icecreamdog".
                        passphraseBuilder.append(StringsKt.replace(word, " ", "", false));
                    }
                    password = passphraseBuilder.toString();
                    Intrinsics.checkNotNullExpressionValue(password, "StringBuilder().apply(builderAction).toString()");
                    String levelLabel = passwordFragment.getString(2131951781);
                    Intrinsics.checkNotNullExpressionValue(levelLabel, "getString(...)");
                    // Whatever the word count, the passphrase path always reports 0 bits with a
                    // red level carrying a fixed label. The character options and the custom set
                    // play no part in this branch.
                    strengthLevel = new StrengthLevel(0, Color.RED, levelLabel);
                    entropyBits = 0;
                }
                TextView passwordView = passwordFragment.passwordDisplayEditText;
                if (passwordView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordDisplayEditText");
                    throw null;
                }
                passwordView.setText(password);
                // The message is formatted from the level's label and the entropy bits, then shown
                // in the level's color.
                String feedback = passwordFragment.getResources().getString(2131951854, strengthLevel.label, entropyBits);
                Intrinsics.checkNotNullExpressionValue(feedback, "getString(...)");
                passwordFragment.showFeedback(feedback, strengthLevel.color);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                EditText passwordDisplay = passwordFragment.passwordDisplayEditText;
                if (passwordDisplay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordDisplayEditText");
                    throw null;
                }
                String password = passwordDisplay.getText().toString();
                // An empty display copies nothing and shows no toast.
                if (password.length() > 0) {
                    // The string "clipboard" is the Context.CLIPBOARD_SERVICE name. The copy and
                    // the toast happen only when the service is returned.
                    ClipboardManager clipboardManager = (ClipboardManager) passwordFragment.requireContext().getSystemService("clipboard");
                    if (clipboardManager != null) {
                        // The clip carries the label "Password" and the displayed text as plain
                        // text.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Password", password));
                        Toast.makeText(passwordFragment.requireContext(), passwordFragment.getString(2131951847), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }
}
