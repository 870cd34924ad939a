package tint;

/**
 * Small shared helpers: here, finishing a text that is being built (URLs from a base and a path,
 * messages from their parts).
 */
public final class ColorTintHelper {
    private ColorTintHelper() {
    }

    /** Appends first and then second to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** Appends first and then second to builder and returns the whole text. */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
