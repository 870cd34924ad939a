/*
 * Toggles a coupon row between collapsed and expanded, with the holder's isExpanded flag holding
 * the state. Expanding shows the nested list, turns the arrow 180 degrees, and refills the nested
 * CouponListAdapter with all plans of the tapped item. Collapsing hides the list and resets the
 * arrow but leaves the nested items in place.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.OttPlatfomModel;

import app.async.ViewHolderUtils;

import java.util.ArrayList;
import java.util.List;

public final class PlanExpandListener implements View.OnClickListener {
    public final CouponsAdapter adapter;
    public final CouponsAdapter.CouponViewHolder holder;

    @Override
    public final void onClick(View it) {
        // The position is looked up from the view at tap time rather than stored in the listener.
        int position = ViewHolderUtils.getPosition(it);
        CouponsAdapter.CouponViewHolder holder = this.holder;
        if (holder.isExpanded) {
            holder.isExpanded = false;
            holder.multipleList.setVisibility(View.GONE);
            this.holder.arrowImage.setImageResource(R.drawable.arrow_bottom_white);
            this.holder.arrowImage.setRotation(0.0f);

        } else {
            holder.isExpanded = true;
            holder.multipleList.setVisibility(View.VISIBLE);
            // The same drawable is used in both states, so only the rotation shows the direction.
            this.holder.arrowImage.setImageResource(R.drawable.arrow_bottom_white);
            this.holder.arrowImage.setRotation(180.0f);

            CouponListAdapter couponListAdapter = this.holder.nestedAdapter;
            List<OttPlatfomModel> allPlans = adapter.items.get(position).getAll_plans();
            ArrayList plans = couponListAdapter.items;
            // Clearing before addAll keeps repeated expands from stacking the plans twice.
            if (plans != null) {
                plans.clear();
            }
            couponListAdapter.items.addAll(allPlans);
            couponListAdapter.notifyDataSetChanged();
        }
    }

    public PlanExpandListener(CouponsAdapter adapter, CouponsAdapter.CouponViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
