/*
 * Calls dismiss on the fragment's sortPopup whenever the popup this listener is attached to is
 * dismissed.
 */
package app.listeners;

import android.widget.PopupWindow;

import com.privodor.app.ui.fragment.DealsFragment;

public final class DealsDismissListener implements PopupWindow.OnDismissListener {
    public final DealsFragment fragment;

    public DealsDismissListener(DealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        fragment.sortPopup.dismiss();
    }
}
