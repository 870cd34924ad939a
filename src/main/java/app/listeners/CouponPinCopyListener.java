/*
 * Copies one order's coupon pin to the clipboard under the label "coupon pin" through
 * OrderHistoryFragment.copyToClipboard. The model is fixed at construction, so each order row
 * needs its own listener instance.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.data.model.subscription.OrderHistoryDataModel;
import com.privodor.app.ui.fragment.OrderHistoryFragment;

public final class CouponPinCopyListener implements View.OnClickListener {
    public final OrderHistoryFragment fragment;
    public final OrderHistoryDataModel model;

    public CouponPinCopyListener(OrderHistoryFragment fragment, OrderHistoryDataModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        OrderHistoryFragment.copyToClipboard(fragment, "coupon pin", model.getCoupon_pin());
    }
}
