/*
 * Click handler for coupon rows. It finds the clicked row's position and passes "web_url" and that
 * item's platform link to f_2.b. It then navigates to the browser destination with the returned
 * bundle and the shared slide animations.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.activity.f_2;
import androidx.navigation.NavOptions;

import app.async.ViewHolderUtils;
import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;

public final class PlatformClickListener implements View.OnClickListener {

    public final CouponsAdapter adapter;

    @Override
    public final void onClick(View view) {

        int n = ViewHolderUtils.getPosition(view);

        CouponsAdapter adapter = this.adapter;

        Bundle bundle = f_2.b("web_url", adapter.items.get(n).getPlatform_link());

        NavOptions build_nav = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

        // adapter.context must be a DashboardActivity, because the nav controller is looked up
        // from that activity.
        NavigationHelper.findNavController((DashboardActivity) adapter.context).navigate(R.id.nav_browser, bundle, build_nav);

    }

    public PlatformClickListener(CouponsAdapter adapter) {
        this.adapter = adapter;
    }
}
