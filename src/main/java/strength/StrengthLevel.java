/*
 * Immutable triple set at construction; PasswordFragment builds five of them in rising maxBits
 * order, the last with Integer.MAX_VALUE.
 */
package strength;

/** A password strength level: up to maxBits of entropy, shown with its label in its color. */
public final class StrengthLevel {
    public final int maxBits;
    public final int color;
    public final String label;

    public StrengthLevel(int maxBits, int color, String label) {
        this.maxBits = maxBits;
        this.color = color;
        this.label = label;
    }
}
