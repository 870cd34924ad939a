package androidx.appcompat.widget;

import android.content.Context;
import android.widget.TextView;

/** Sets a view's text from a string resource. */
public final class r0_2 {
    private r0_2() {
    }

    public static void e(Context context, int stringRes, TextView view) {
        view.setText(context.getResources().getString(stringRes));
    }
}
