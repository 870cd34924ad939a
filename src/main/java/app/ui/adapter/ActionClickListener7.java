/*
 * Handles taps for four kinds of owner through one listener: the constructor stores a target, a
 * position and a kind, and onClick casts target to the class that kind implies and acts on that
 * position. Kind 0 tracks an analytics event and opens a reviewer's profile. Kind 1 hides the
 * keyboard and navigates to the detail screen. Kind 2 closes the shared watchlist sheet and
 * reports the choice, and every other kind moves a dot indicator's pager. A target whose class
 * does not match its kind throws ClassCastException at the cast.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.custview.dotindicator.DotsIndicator;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.dialogs.WatchlistSheetPresenter;
import navigation.NavigationHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class ActionClickListener7 implements View.OnClickListener{

    /**
     * Only 0, 1 and 2 have their own branch and any other value reaches default, so whoever builds
     * the listener must pair kind and target.
     */
    public final int kind;
    public final Object target;
    /**
     * Fixed at construction, and every branch indexes with it as given; only the default branch
     * checks it against a count.
     */
    public final int position;

    public ActionClickListener7(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ReviewAdapter3 rowAdapter = (ReviewAdapter3) target;
                int targetIndex = position;
                Objects.requireNonNull(rowAdapter);
                Properties properties = new Properties();
                // The reviewer name comes from the tapped row, and the profile_name_click flag
                // goes alongside it.
                properties.addAttribute("profile_name", rowAdapter.reviews.get(targetIndex).getUser_name());
                properties.addAttribute("profile_name_click", true);

                AnalyticsTracker tracker = AnalyticsTracker.get(rowAdapter.context);
                // Sent with the context held by the tracker, which is looked up from the adapter's
                // context.
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", properties);
                // Opens the reviewer at the captured position, and the adapter's current user id
                // is passed alongside it.
                rowAdapter.openProfile(v, rowAdapter.reviews.get(targetIndex).getUser_id(), rowAdapter.currentUserId);
                return;

            case 1:
                RecommendationsAdapter recommendationsAdapter = (RecommendationsAdapter) target;
                int itemPosition = position;

                // Without a pagination model the tap does nothing at all, not even hiding the
                // keyboard.
                if (recommendationsAdapter.pagination != null) {
                    // The adapter's context must be an Activity. This cast sits outside the try
                    // below, so a ClassCastException here is not caught.
                    InputMethodManager imm = (InputMethodManager) ((Activity) recommendationsAdapter.context)
                            .getSystemService(Context.INPUT_METHOD_SERVICE);

                    View view = ((Activity) recommendationsAdapter.context).getCurrentFocus();
                    // getCurrentFocus returns null when no view has focus, and then there is no
                    // window token, so the keyboard step is skipped.
                    if (view != null && imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                    PaginationDataModel paginationDataModel = recommendationsAdapter.pagination;

                    String endPoint = recommendationsAdapter.items.get(itemPosition).getMedia();
                    String mediaType = recommendationsAdapter.items.get(itemPosition).getMedia_type();
                    // At run time the cast only checks that items is an ArrayList, because the
                    // element type is erased.
                    @SuppressWarnings("unchecked")
                    final ArrayList<TrendingContentData> dataList = (ArrayList<TrendingContentData>) recommendationsAdapter.items;

                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("end_point", endPoint);
                        bundle.putString("media_type", mediaType);
                        // Only the tapped item goes under the list key, together with the shared
                        // pagination model, so the bundle carries both the item and the paging
                        // state.
                        bundle.putSerializable("list", dataList.get(itemPosition));
                        bundle.putSerializable("mPaginationDataModel", paginationDataModel);

                        NavOptions navOptions = new NavOptions.Builder()
                                .setEnterAnim(R.anim.slide_out_right)   // Animation for entering fragment
                                .setExitAnim(R.anim.slide_in)     // Animation for exiting fragment
                                .setPopEnterAnim(0)                  // No animation for popping back
                                .setPopExitAnim(R.anim.slide_out1)       // Animation for popping back
                                .build();

                        // Any failure while building the bundle or navigating is printed and
                        // swallowed, and the user stays on the current screen.
                        NavigationHelper.findNavController(v).navigate(R.id.nav_movie_detail, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                return;

            case 2:
                WatchlistSheetPresenter watchlistSheetHandler = (WatchlistSheetPresenter) target;
                int selectedPosition = position;

                Objects.requireNonNull(watchlistSheetHandler);
                // activeSheet is static and shared. When it is already null the
                // NullPointerException is caught here, and the fields below are cleared anyway.
                try {
                    WatchlistSheetPresenter.activeSheet.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                WatchlistSheetPresenter.activeSheet = null;
                WatchlistSheetPresenter.activeSheetBinding = null;
                // Reports the position with 2 as the second argument. ReportClickListener2 calls
                // the same listener with 1, so the two sources pass different values.
                watchlistSheetHandler.selectionListener.onPositionSelected(selectedPosition, 2);
                return;


            default:
                DotsIndicator indicator = (DotsIndicator) target;
                int index = position;

                // A tap is ignored while clickable is false.
                if (indicator.clickable) {
                    // Skips a missing pager, a missing adapter or an index at or past the count;
                    // for example, index 5 with 5 pages is ignored.
                    if (indicator.viewPager != null && indicator.viewPager.getAdapter() != null &&
                            index < indicator.viewPager.getAdapter().getItemCount()) {
                        indicator.viewPager.setCurrentItem(index);
                    }
                }
        }
    }
}
