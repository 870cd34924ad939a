/*
 * Tab listener for the rewards area of the order history screen. Selecting a tab shows the
 * matching OTT platform's coupon code, logo and name, and also its coupon PIN when one exists. Tab
 * positions index straight into the platforms list, so tabs must be added in list order and must
 * not outnumber the list.
 */
package app.listeners;

import android.view.View;

import com.bumptech.glide.Glide;
import com.privodor.app.data.model.subscription.OttPlatfomModel;
import com.privodor.app.ui.fragment.OrderHistoryFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.databinding.RewardsBinding;

public final class OttPlatformTabListener implements TabLayout.OnTabSelectedListener {

    public final OrderHistoryFragment fragment;
    public final RewardsBinding binding;
    public final List<OttPlatfomModel> platforms;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The position is stored on the fragment first, because the name lookup below reads it
        // back through selectedItemIndex.
        int index = this.fragment.selectedItemIndex = tab.getPosition();
        this.binding.txtTitle.setText(this.platforms.get(index).getCoupon_code());
        Glide.with(this.fragment.context).load(this.platforms.get(tab.getPosition()).getPlatform_logo()).into(this.binding.imgUserPic);
        this.binding.txtLabel1.setText(this.platforms.get(this.fragment.selectedItemIndex).getPlatform_name());
        // A null PIN hides llContent, so a platform with a code but no PIN shows only its code,
        // logo and name.
        if (this.platforms.get(tab.getPosition()).getCoupon_pin() != null) {
            this.binding.llContent.setVisibility(View.VISIBLE);
            this.binding.txtLabel3.setText(this.platforms.get(tab.getPosition()).getCoupon_pin());
        } else {
            this.binding.llContent.setVisibility(View.GONE);
        }
    }

    /**
     * Reselecting or leaving a tab changes nothing, so the views keep the last selection.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * The list arrives untyped; its elements must be OttPlatfomModel instances for the getters
     * above to work.
     */
    public OttPlatformTabListener(OrderHistoryFragment fragment, RewardsBinding binding, List platforms) {
        this.fragment = fragment;
        this.binding = binding;
        this.platforms = platforms;
    }
}
