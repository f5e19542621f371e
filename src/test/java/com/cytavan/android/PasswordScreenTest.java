/*
 * Robolectric tests for the password generator screen, which the activity shows first. generate()
 * drives the form as a user would, resetting it, tapping chips, filling the custom set and the
 * seek bar, then tapping generate and reading the output; assertFeedback() checks the strength
 * line's text, colour and visibility. tap() idles the main looper after every click so that work
 * the click posts, such as toasts and form updates, has run before anything is read.
 */
package com.cytavan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordScreenTest {
    private static final int UPPERCASE = 2131362067, LOWERCASE = 2131362066, DIGITS = 2131362567, SYMBOLS = 2131362264;
    private static final int PASSPHRASE = 2131362187, ALL = 2131361875, AVOID_AMBIGUOUS = 2131362000;
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void tap(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Resets the form, sets it up as a person would, taps generate and returns the password. */
    private String generate(String customSet, int length, int... chips) {
        // Reset comes first so chips checked by an earlier call are cleared; each chip is then
        // tapped once, which turns it on.
        tap(2131362572);
        for (int chip : chips) {
            tap(chip);
        }
        ((TextView) view(2131362568)).setText(customSet);
        ((SeekBar) view(2131362565)).setProgress(length);
        tap(2131362571);
        return text(2131362563);
    }

    private void assertFeedback(String text, int color) {
        assertEquals(text, text(2131362570));
        assertEquals(color, ((TextView) view(2131362570)).getCurrentTextColor());
        assertEquals(View.VISIBLE, view(2131362570).getVisibility());
    }

    @Test
    public void generatesPasswordsFromTheChosenPoolOnly() {
        // Each expected bit count equals length times log2 of the pool size, rounded down: 20
        // uppercase letters give 20 × log2 26 ≈ 94.0, 8 digits 8 × 3.32 ≈ 26.6, and 10 of the 28
        // symbols 10 × 4.81 ≈ 48.1.
        assertTrue(generate("", 20, UPPERCASE).matches("[A-Z]{20}"));
        assertFeedback("Strength: strong (94 bits)", 0xFF388E3C);
        assertTrue(generate("", 8, DIGITS).matches("[0-9]{8}"));
        assertFeedback("Strength: very weak (26 bits)", 0xFFD32F2F);
        assertTrue(generate("", 10, SYMBOLS).matches("[!@#$%^&*()_+\\-=\\[\\]{}|;:'\",.<>?]{10}"));
        assertFeedback("Strength: reasonable (48 bits)", 0xFFAF8700);
        // The pool here is 26 + 26 + 10 + 28 = 90 characters, so 30 × log2 90 ≈ 194.7 gives 194;
        // the three custom characters give 12 × log2 3 ≈ 19.0.
        assertTrue(generate("", 30, ALL).matches("[A-Za-z0-9!@#$%^&*()_+\\-=\\[\\]{}|;:'\",.<>?]{30}"));
        assertFeedback("Strength: very strong (194 bits)", 0xFF1B5E20);
        assertTrue(generate("xyz", 12).matches("[xyz]{12}"));
        assertFeedback("Strength: very weak (19 bits)", 0xFFD32F2F);
        // Avoid ambiguous also checks lowercase; none of 1 I l O 0 may be drawn.
        assertTrue(generate("", 64, UPPERCASE, DIGITS, AVOID_AMBIGUOUS).matches("[A-HJ-NP-Za-km-z2-9]{64}"));
        // Leaving out I, O, l, 0 and 1 leaves 24 + 25 + 8 = 57 characters, and 64 × log2 57 ≈
        // 373.3.
        assertFeedback("Strength: very strong (373 bits)", 0xFF1B5E20);
    }

    @Test
    public void generatesAPassphraseOfWordsFromTheList() {
        // Joined with | into a regular expression alternation, so four draws must be four whole
        // words from the list back to back.
        String words = String.join("|", activity.getResources().getStringArray(2130903040));
        assertTrue(generate("", 4, PASSPHRASE).matches("(" + words + "){4}"));
        assertFeedback("Strength: passphrase (0 bits)", Color.RED);
    }

    @Test
    public void refusesNoOptionAndACustomSetWithSpaces() {
        // A refused request leaves the output empty and shows its message in red.
        assertEquals("", generate("", 12));
        assertFeedback(activity.getString(2131951875), Color.RED);
        assertEquals("", generate("a b", 12));
        assertFeedback("The custom character set must not contain spaces.", Color.RED);
    }

    @Test
    public void resetEmptiesTheForm() {
        generate("abc", 30, UPPERCASE, SYMBOLS);
        tap(2131362572);
        assertEquals("", text(2131362563));
        assertEquals("", text(2131362568));
        // Reset puts the length back to 12 whatever it was before, here 30.
        assertEquals(12, ((SeekBar) view(2131362565)).getProgress());
        ViewGroup chips = view(2131362566);
        for (int i = 0; i < chips.getChildCount(); i++) {
            assertFalse(((Checkable) chips.getChildAt(i)).isChecked());
        }
        assertEquals(View.GONE, view(2131362569).getVisibility());
        assertEquals(View.GONE, view(2131362570).getVisibility());
    }

    @Test
    public void copyPutsThePasswordOnTheClipboard() {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        String password = generate("", 16, LOWERCASE);
        tap(2131362573);
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(2131951847), ShadowToast.getTextOfLatestToast());

        // After reset the output is empty, so copying then must leave the clipboard as set below
        // and show no second toast, which the count of 1 confirms.
        tap(2131362572);
        clipboard.setPrimaryClip(ClipData.newPlainText("other", "kept"));
        tap(2131362573);
        assertEquals("kept", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void formControlsKeepEachOtherInStep() {
        generate("", 12, UPPERCASE);
        ((TextView) view(2131362568)).setText("q");
        // Editing the custom set hides the strength feedback left by the last generate.
        assertEquals(View.GONE, view(2131362570).getVisibility());

        ((SeekBar) view(2131362565)).setProgress(30);
        assertEquals("Length: 30", text(2131362564));

        // Avoid ambiguous turns lowercase on too; passphrase then clears every other chip and a
        // character chip clears passphrase again, so the two modes exclude each other.
        tap(AVOID_AMBIGUOUS);
        assertTrue(((Checkable) view(LOWERCASE)).isChecked());
        tap(PASSPHRASE);
        for (int chip : new int[]{UPPERCASE, LOWERCASE, DIGITS, SYMBOLS, ALL, AVOID_AMBIGUOUS}) {
            assertFalse(((Checkable) view(chip)).isChecked());
        }
        tap(DIGITS);
        assertTrue(((Checkable) view(DIGITS)).isChecked());
        assertFalse(((Checkable) view(PASSPHRASE)).isChecked());
    }
}
