package android.support.v4.media;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/** Small helpers the app shares: text builders and setting an image from a drawable resource. */
public final class h_2 {
    private h_2() {
    }

    public static StringBuilder e(String start) {
        return new StringBuilder(start);
    }

    public static void f(Context context, int drawableRes, ImageView view) {
        view.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

    public static StringBuilder h(StringBuilder builder, Object a, String b, Object c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }
}
