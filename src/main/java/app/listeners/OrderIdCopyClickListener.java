/*
 * Copies an order id to the clipboard with the label "order id" via the static
 * OrderHistoryFragment.copyToClipboard.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.OrderHistoryFragment;

// Copies the last order id to the clipboard.
public final class OrderIdCopyClickListener implements View.OnClickListener {

    public final OrderHistoryFragment fragment;

    public final String[] orderIds;

    public OrderIdCopyClickListener(OrderHistoryFragment fragment, String[] orderIds) {
        this.fragment = fragment;
        this.orderIds = orderIds;
    }

    @Override
    public final void onClick(View v) {
        // Only the last element is copied: {"A", "B"} gives "B", and an empty array throws.
        OrderHistoryFragment.copyToClipboard(fragment, "order id", orderIds[orderIds.length - 1]);
    }
}
