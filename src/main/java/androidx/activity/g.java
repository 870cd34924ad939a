package androidx.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

/** Small helpers the app shares: ending a builder, a background tint, a timer log line. */
public final class g {
    private g() {
    }

    public static String e(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static void f(Context context, int colorRes, View view) {
        view.setBackgroundTintList(ContextCompat.getColorStateList(context, colorRes));
    }

    public static void g(StringBuilder builder, int value, String suffix, String tag) {
        Log.d(tag, builder.append(value).append(suffix).toString());
    }
}
