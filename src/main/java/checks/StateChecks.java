package checks;

/**
 * Checks of an object's state.
 */
public final class StateChecks {

    private StateChecks() {
    }

    /** Throws IllegalStateException unless the expression holds. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
