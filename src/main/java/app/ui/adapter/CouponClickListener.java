/*
 * Handles a tap on a coupon row: it gets the row's position from the tapped view and, if the
 * adapter has a callback and that coupon's first plan is not marked used, passes the coupon id to
 * the callback.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import app.async.ViewHolderUtils;

public final class CouponClickListener implements View.OnClickListener {

    public final CouponsAdapter adapter;

    public CouponClickListener(CouponsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = ViewHolderUtils.getPosition(view);
        CouponsAdapter adapter1 = this.adapter;
        if (adapter1.callback == null) return;
        // Only the plan at index 0 is checked, and an empty plan list makes get(0) throw; the
        // adapter's context is cast to Activity, so the adapter must be built with an Activity.
        if (!adapter1.items.get(position).getAll_plans().get(0).isUser_used()) {
            this.adapter.callback.update((Activity) adapter.context, adapter.items.get(position).getAll_plans().get(0).getCoupon_id(), true);
        }
    }
}
