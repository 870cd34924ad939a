/*
 * Click handling for two adapters, selected by mode. Mode 0 serves a TrendingContentAdapter2 row.
 * It does nothing until the adapter has pagination data; it then hides the soft keyboard and opens
 * one destination, picked by the first of person, media or watchlist id that the item has set. Any
 * other mode selects the tapped row in a Stripe AddPaymentMethodListAdapter, using the holder's
 * binding adapter position.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.async.ViewHolderUtils;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.stripe.android.view.AddPaymentMethodListAdapter;

import java.util.ArrayList;

import navigation.NavigationHelper;

public final class TrendingClickListener3 implements View.OnClickListener {
    /**
     * 0 means trending content. Any other value means the payment method list, and target must
     * then be a RecyclerView.ViewHolder.
     */
    public final int mode;
    public final Object target;
    public final RecyclerView.Adapter adapter;

    public TrendingClickListener3(RecyclerView.Adapter adapter, Object target, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TrendingContentAdapter2 adapter = (TrendingContentAdapter2) this.adapter;
                TrendingContentData target = (TrendingContentData) this.target;
                // With null pagination the tap does nothing at all, not even hiding the keyboard.
                if (adapter.pagination != null) {
                    Activity activity = (Activity) adapter.context;
                    // The keyboard is hidden only when some view in the activity has focus,
                    // because its window token is needed for the call.
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                    final int position = ViewHolderUtils.getPosition(view);
                    // The fields are checked in order, so an item with a person opens the actor
                    // screen even if media or a watchlist id is also set. An item with none of the
                    // three does nothing.
                    if (target.getPerson() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("cast_id", target.getPerson());
                        bundle.putString("actor_name", String.valueOf(target.getTitle()));
                        bundle.putString("type", "actor");
                        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                        NavigationHelper.findNavController(view).navigate(R.id.nav_actor_detail, bundle, navOptions);
                    } else if (target.getMedia() != null) {
                        // Media and type are read from the adapter's items at the clicked view's
                        // position, while the branch was chosen from target. The two match only
                        // while the list is in step with the rows.
                        TrendingContentData trendingContentData = adapter.items.get(position);
                        PaginationDataModel paginationDataModel = adapter.pagination;
                        final String media = trendingContentData.getMedia();
                        final String media_type = trendingContentData.getMedia_type();
                        // This cast requires items to be an ArrayList. Any other List type throws
                        // ClassCastException here, outside the try.
                        final ArrayList<TrendingContentData> arrayList = (ArrayList<TrendingContentData>) adapter.items;
                        try {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("end_point", media);
                            bundle2.putString("media_type", media_type);
                            // The whole pagination model is passed to the detail screen as a
                            // Serializable.
                            bundle2.putSerializable("mPaginationDataModel", paginationDataModel);
                            NavOptions navOptions2 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                            NavigationHelper.findNavController(view).navigate(R.id.nav_movie_detail, bundle2, navOptions2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (target.getWatchlist_id() != null) {
                        Context context = adapter.context;
                        // A join-watchlist event is logged with ref_page set to search before
                        // navigating.
                        Properties newProperties = androidx.activity.f_2.d("ref_page", "search");
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR_Join_Watchlist", newProperties);
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("watchlist_id", target.getWatchlist_id());
                        // watchlist_name is added only for a non-null title, so the receiving
                        // screen may find it absent; is_public is always added.
                        if (target.getTitle() != null) {
                            bundle3.putString("watchlist_name", target.getTitle());
                        }
                        bundle3.putBoolean("is_public", target.isIs_public());
                        NavOptions navOptions3 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                        NavigationHelper.findNavController(view).navigate(R.id.nav_watchlist_movies, bundle3, navOptions3);
                    }
                }
                return;
            default:
                ((AddPaymentMethodListAdapter) this.adapter).setSelectedPosition(((RecyclerView.ViewHolder) this.target).getBindingAdapterPosition());
                return;
        }
    }
}
