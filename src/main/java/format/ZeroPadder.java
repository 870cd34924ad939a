package format;

/**
 * Joins a prefix and a number into text: the timers and voice-message lengths put a "0" before a
 * single-digit second or minute ("1:05").
 */
public final class ZeroPadder {
    private ZeroPadder() {
    }

    public static String pad(String prefix, int value) {
        return prefix + value;
    }
}
