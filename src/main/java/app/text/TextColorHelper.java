package app.text;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Small static helpers the compiler moved out of their callers: a text colour from a colour
 * resource, and a two-part StringBuilder.
 */
public final class TextColorHelper {
    private TextColorHelper() {
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static StringBuilder appendText(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
