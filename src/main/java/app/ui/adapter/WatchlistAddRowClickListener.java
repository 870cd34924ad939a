/*
 * Handles a tap on one row of the watchlist-add list in one of two modes, chosen by the adapter's
 * showActions flag. In action mode it builds a JSON body for the row's media and hands it to the
 * owning AddWatchlistMediaFragment. The fragment's role then picks between a shared-watchlist
 * update and a direct add. In the other mode it logs a search event with the row's title and type
 * and opens the media detail screen.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.fragment.AddWatchlistMediaFragment;
import com.moengage.core.Properties;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.AnalyticsTracker;
import app.async.ViewHolderUtils;
import navigation.NavigationHelper;

public final class WatchlistAddRowClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        if (adapter.showActions) {
            String media = content.getMedia();
            // adapter.listener must be an AddWatchlistMediaFragment, or this cast throws
            // ClassCastException.
            AddWatchlistMediaFragment fragment = (AddWatchlistMediaFragment) adapter.listener;
            ArrayList<Object> categories = new ArrayList<>();
            // The categories array always holds exactly one entry, the fragment's current
            // watchlist id.
            categories.add(fragment.watchlistId);
            JSONObject object = new JSONObject();
            String role = fragment.role;
            // Watchlists the user doesn't own get the media through a separate request
            if (role != null && !role.equals("owner")) {
                try {
                    object.put("media_id", media);
                    object.put("watchlist_id", fragment.watchlistId);
                    object.put("action", "add");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.updateSharedWatchlist(object);
            } else {
                try {
                    object.put("media", media);
                    object.put("categories", new JSONArray(categories));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.addMediaToWatchlist(object);
            }
        } else {
            // The row is found from the holder's view at click time, not from the content passed
            // to the constructor.
            int position = ViewHolderUtils.getPosition(holder.itemView);
            ArrayList<TrendingContentData> items = adapter.items;
            // The catch covers an out-of-range position as well as failures in tracking or
            // navigation.
            try {
                Properties properties = new Properties();
                properties.addAttribute("title", items.get(position).getTitle());
                properties.addAttribute("type", items.get(position).getMedia_type());
                properties.addAttribute("ref_page", "watchlist");
                AnalyticsTracker.getInstance(adapter.context).trackEvent("FR3_Searches", properties);
                Bundle bundle = new Bundle();
                bundle.putString("end_point", items.get(position).getMedia());
                bundle.putString("media_type", items.get(position).getMedia_type());
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_movie_detail, bundle, navOptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All three fields are final, so each listener stays bound to one adapter, item and holder.
     */
    public WatchlistAddRowClickListener(WatchlistAddAdapter arg0, TrendingContentData arg1, WatchlistAddAdapter.WatchlistAddViewHolder arg2) {
        super();
        adapter = arg0;
        content = arg1;
        holder = arg2;
    }

    public final WatchlistAddAdapter adapter;
    public final TrendingContentData content;
    public final WatchlistAddAdapter.WatchlistAddViewHolder holder;
}
