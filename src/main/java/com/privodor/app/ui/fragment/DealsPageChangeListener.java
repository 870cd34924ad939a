/*
 * Keeps the deals banner's caption and right-hand button in step with the ViewPager2 page. Each
 * time a page is selected, the caption shows the platform description of that banner item, and the
 * button is given a new listener that opens the deal detail screen for the same item. Scroll
 * events are ignored.
 */
package com.privodor.app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import navigation.NavigationHelper;

public final class DealsPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final DealsFragment fragment;

    public DealsPageChangeListener(DealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public final void onPageSelected(final int position) {
        // With a null or empty banner list, the caption and button keep whatever they showed
        // before.
        if (fragment.bannerItems != null && fragment.bannerItems.size() > 0) {
            fragment.binding.txtTwo.setText(fragment.bannerItems.get(position).getPlatform_description());
            fragment.binding.btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The item is looked up again when the button is tapped, using the position
                    // captured when the page was selected.
                    BundleSubscriptionData packs = fragment.bannerItems.get(position);
                    Bundle arguments = new Bundle();
                    arguments.putSerializable("model", packs);
                    // Concatenating with an empty string passes the points as their string form.
                    arguments.putString("my_points", "" + fragment.frenziPoints);
                    arguments.putString("category", packs.getCategory());
                    // The enter, exit and pop-exit slide animations are set, and pop-enter is 0,
                    // which means no animation.
                    NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    NavigationHelper.findNavController(view).navigate(R.id.nav_deals_detail, arguments, options);
                }
            });
        }
    }
}
