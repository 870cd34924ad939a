/*
 * Handles a platform tap in the order history sheet: online, it reports the coupon click through
 * the wallet presenter's ApiService, offline it shows a no-connection toast; either way it closes
 * the sheet and opens a platform link through openWebUrl.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.OrderHistoryDataModel;
import com.privodor.app.data.model.subscription.OttPlatfomModel;
import com.privodor.app.ui.fragment.OrderHistoryFragment;

import java.util.List;

import app.data.repository.ApiService;
import app.callbacks3.ErrorMessageCallback;
import app.callbacks3.WalletPresenter;
import app.support.NetworkUtils;

// Records the coupon click, closes the bottom sheet and opens the platform link.
public final class OrderPlatformClickListener implements View.OnClickListener {

    public final OrderHistoryFragment fragment;

    public final OrderHistoryDataModel model;

    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;
    /**
     * Raw list of OttPlatfomModel entries offered in the sheet.
     */
    public final List platforms;


    public OrderPlatformClickListener(OrderHistoryFragment fragment, OrderHistoryDataModel model,
            com.google.android.material.bottomsheet.BottomSheetDialog sheet, List platforms) {
        this.fragment = fragment;
        this.model = model;
        this.sheet = sheet;
        this.platforms = platforms;

    }

    @Override
    public final void onClick(View v) {
        OrderHistoryFragment fragment = this.fragment;
        WalletPresenter walletPresenter = fragment.presenter;
        Activity context = (Activity) fragment.context;
        String couponId = model.getCoupon_id();
        if (NetworkUtils.isNetworkAvailable(context)) {
            ApiService apiService = walletPresenter.apiService;
            apiService.postCouponClick(apiService.getAccessToken(), couponId, true, context,
                    new ErrorMessageCallback(walletPresenter));
        } else {
            // viewRef.get() is used without a check, so the presenter's view must still be
            // attached.
            walletPresenter.viewRef.get().showToast(
                    context.getResources().getString(R.string.check_internet_connection));
        }

        // The sheet closes before the link opens, whether or not the click was reported.
        this.sheet.dismiss();

        // A null or single-entry list uses the order's own link; with two or more, the entry at
        // selectedItemIndex is opened, so that index must lie within the list.
        if (platforms != null && platforms.size() > 1) {
            fragment.openWebUrl(((OttPlatfomModel) this.platforms.get(fragment.selectedItemIndex)).getPlatform_link());
        } else {
            fragment.openWebUrl(model.getPlatform_link());
        }
    }
}
