/*
 * Lets taps inside a dialog's content area pass through, and forwards a version-adjusted copy of
 * any touch outside that area to Dialog.onTouchEvent. The bounds are rebuilt on every event from
 * the stored offset and the content view's current layout.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchOutsideListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect bounds) {
        this.dialog = dialog;
        left = bounds.left;
        top = bounds.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View decorView = v.findViewById(android.R.id.content);
        // Example: an offset left of 16 with content left 0 and width 300 gives an x range of 16
        // to 316.
        int left = this.left + decorView.getLeft();
        int right = left + decorView.getWidth();
        int top = this.top + decorView.getTop();
        int bottom = top + decorView.getHeight();

        RectF rect = new RectF(left, top, right, bottom);
        if (rect.contains(event.getX(),
                event.getY())) { // tap inside the content area of the dialog
            return false;
        }

        // The copy is edited, so the original event given to the view stays unchanged.
        MotionEvent cancel = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // report a release outside the content as an outside touch
            cancel.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // older platforms: send a down event placed just beyond the touch slop outside the window
            cancel.setAction(MotionEvent.ACTION_DOWN);
            // With a slop of 8 the copy lands at (-9, -9), farther outside the window than the
            // slop; this also overrides the ACTION_OUTSIDE set above.
            cancel.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();

        return dialog.onTouchEvent(cancel);
    }
}
