/*
 * Opens the notifications destination from the coupons screen through the nav controller of the
 * clicked view, with no arguments and custom slide animations.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.MyPurchaseCoupons;

import navigation.NavigationHelper;

/**
 * Navigates from {@link MyPurchaseCoupons} to the notifications screen with
 * slide animations.
 */
public final class CouponsNotificationClickListener implements View.OnClickListener {
    public final MyPurchaseCoupons coupons;

    public CouponsNotificationClickListener(MyPurchaseCoupons coupons) {
        this.coupons = coupons;
    }

    @Override
    public final void onClick(View view) {
        // A pop-enter animation of 0 means no animation when coming back to this screen; the other
        // three transitions use slide resources.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, navOptions);
    }
}
