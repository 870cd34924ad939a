/*
 * Copies one order history entry's transaction id to the clipboard via the static
 * OrderHistoryFragment.copyToClipboard.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.data.model.subscription.OrderHistoryDataModel;
import com.privodor.app.ui.fragment.OrderHistoryFragment;

// Copies the order's transaction id to the clipboard.
public final class TransactionIdCopyClickListener implements View.OnClickListener {

    public final OrderHistoryFragment fragment;

    public final OrderHistoryDataModel model;

    public TransactionIdCopyClickListener(OrderHistoryFragment fragment, OrderHistoryDataModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        OrderHistoryDataModel model = this.model;
        OrderHistoryFragment fragment = this.fragment;
        // The id is read from the model at click time and labelled "transaction id", unlike "order
        // id" in the order id listener.
        OrderHistoryFragment.copyToClipboard(fragment, "transaction id", model.getTransaction_id());
    }
}
