/*
 * Handles a tap on a bundle deal. It closes the owning adapter's bottom sheet if one is open, then
 * opens the deals detail screen. The tapped subscription, a fixed points string and the
 * subscription's category go along as arguments.
 */
package app.discover.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;
import androidx.navigation.NavOptions;
import navigation.NavigationHelper;

import java.util.Objects;

public final class BundleClickListener implements View.OnClickListener {
    public final BundleDealsAdapter owner;
    public final BundleSubscriptionData subscription;
    @Override
    public final void onClick(View view) {
        Dialog dialog = this.owner.bottomSheet;
        // The null check covers an adapter whose bottom sheet was never created. Dismissing first
        // keeps the sheet from staying over the detail screen.
        if (dialog != null && dialog.isShowing()) {
            this.owner.bottomSheet.dismiss();
        }
        BundleDealsAdapter bundleDealsAdapter = this.owner;
        BundleSubscriptionData bundleSubscriptionData = this.subscription;
        Objects.requireNonNull(bundleDealsAdapter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", bundleSubscriptionData);
        bundle.putString("my_points", "1000");
        // The category comes from the subscription, so a null subscription throws here before any
        // navigation happens.
        bundle.putString("category", bundleSubscriptionData.getCategory());
        NavOptions build = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        NavigationHelper.findNavController((Activity) bundleDealsAdapter.context).navigate(R.id.nav_deals_detail, bundle, build);
    }
    public BundleClickListener(BundleDealsAdapter owner, BundleSubscriptionData subscription) {
        this.owner = owner;
        this.subscription = subscription;
    }
}
