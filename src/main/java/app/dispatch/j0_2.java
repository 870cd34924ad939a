package app.dispatch;

/**
 * Enum values that are kept as ints, ordinal + 1, with 0 standing for null.
 */
public final class j0_2 {
    private j0_2() {
    }

    /**
     * The ordinal of the value; 0 (null) throws NullPointerException.
     */
    public static int d(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
