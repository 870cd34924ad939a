/*
 * Handles a tap on a coupon row. It reports the toggled state of the coupon through the adapter's
 * callback, then removes the row from this adapter.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import app.async.ViewHolderUtils;
import com.privodor.app.data.model.subscription.OttPlatfomModel;

public final class CouponUsedToggleClickListener implements View.OnClickListener {

    public final CouponListAdapter adapter;

    @Override
    public final void onClick(View view) {
        int position = ViewHolderUtils.getPosition(view);
        CouponListAdapter adapter = this.adapter;
        if (adapter.callback != null) {
            // A list labelled "used", in any case, sends false, and any other label sends true.
            if (adapter.label.equalsIgnoreCase("used")) {
                adapter.callback.update((Activity) adapter.context, adapter.items.get(position).getCoupon_id(), false);
            } else {
                adapter.callback.update((Activity) adapter.context, adapter.items.get(position).getCoupon_id(), true);
            }
        }
        // The row is removed even when callback is null. The range change rebinds the rows that
        // moved up one place.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, adapter.items.size());
    }

    public CouponUsedToggleClickListener(CouponListAdapter couponListAdapter) {
        this.adapter = couponListAdapter;
    }
}
