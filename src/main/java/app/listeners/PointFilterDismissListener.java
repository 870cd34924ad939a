/*
 * Calls dismiss on the points summary's sortPopup whenever the popup this listener is attached to
 * is dismissed.
 */
package app.listeners;

import android.widget.PopupWindow;

import com.privodor.app.ui.fragment.PointSummuryFragment;

public final class PointFilterDismissListener implements PopupWindow.OnDismissListener {
    public final PointSummuryFragment fragment;

    public PointFilterDismissListener(PointSummuryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        fragment.sortPopup.dismiss();
    }
}
