/*
 * On click, gets a navigation controller from the clicked view and navigates to the nav_chat
 * destination with no arguments. The move uses custom animations for entering, exiting and popping
 * out.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.NavOptions;

import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.MyPurchaseCoupons;

public final class CouponsNavigateClickListener implements View.OnClickListener {
    public final MyPurchaseCoupons coupons;

    public CouponsNavigateClickListener(MyPurchaseCoupons myPurchaseCoupons) {
        this.coupons = myPurchaseCoupons;
    }

    @Override
    public final void onClick(View view) {
        // Pop-enter is given 0, while the other three take animation resources.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, navOptions);
    }
}
