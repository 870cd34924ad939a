/*
 * Passes zero and positive values through unchanged; -3 with name "size" throws "size cannot be
 * negative but was: -3".
 */
package app.codec;

public final class Preconditions {
    public static int checkNonNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
        }
        return i;
    }
}
