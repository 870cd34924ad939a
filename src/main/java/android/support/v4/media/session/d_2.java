package android.support.v4.media.session;

import android.widget.TextView;

/** Shows a number after a text prefix. */
public final class d_2 {
    private d_2() {
    }

    public static void g(StringBuilder prefix, int value, TextView view) {
        view.setText(prefix.append(value).toString());
    }
}
