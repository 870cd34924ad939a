package tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

/**
 * Small shared helpers: here, finishing a text that is being built (URLs from a base and a path,
 * messages from their parts), and tinting a view's background with a colour resource (the follow
 * buttons of the people lists).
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

    /** Tints the view's background with the colour resource. */
    public static void applyBackgroundTint(Context context, int colorRes, View view) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }
}
