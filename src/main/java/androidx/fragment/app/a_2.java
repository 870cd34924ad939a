package androidx.fragment.app;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Small helpers the app shares: a three-part URL and a text colour. */
public final class a_2 {
    private a_2() {
    }

    public static String a(StringBuilder builder, Object a, String b, Object c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static void d(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
