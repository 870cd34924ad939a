package text;

import android.widget.TextView;

/**
 * Builds a label from a prefix, a number and a suffix and shows it in a text view.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /** Appends the number and the suffix to the builder and shows the result in the view. */
    public static void appendAndSet(StringBuilder builder, int number, String suffix, TextView view) {
        builder.append(number);
        builder.append(suffix);
        view.setText(builder.toString());
    }

    /** The same as appendAndSet. */
    public static void appendAndSetText(StringBuilder builder, int number, String suffix, TextView view) {
        appendAndSet(builder, number, suffix, view);
    }
}
