/*
 * Click handler in the order history bottom sheet that closes the sheet and then asks the fragment
 * to open a fixed web page.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.OrderHistoryFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OrderHistoryClickListener implements android.view.View.OnClickListener {
    public final OrderHistoryFragment fragment;
    public final BottomSheetDialog bottomSheet;

    @Override
    public final void onClick(View it) {
        bottomSheet.dismiss();
        // The address is a constant, and nothing from the clicked view is used.
        fragment.openWebUrl("https://files.example/Manual_uploads/member/htmlweb.html");
    }

    public OrderHistoryClickListener(OrderHistoryFragment fragment, BottomSheetDialog bottomSheet) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }
}
