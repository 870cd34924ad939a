/*
 * Sends the watchlist and sharelist changes picked in a WatchlistBottomSheet for one discover
 * item. A click first refuses when all four selection lists are empty, then sends up to two
 * requests: watchlist additions and removals through submitAddItem, and sharelist ones through
 * submitDeleteItem, each after an FR_Add_Watchlist analytics event. The add button is disabled
 * after each send, so it cannot be tapped again.
 */
package app.dialogs;

import json.JsonParser;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import analytics.AnalyticsTracker;
import app.support.SnackbarHelper;

import com.privodor.app.data.model.discover.DiscoverReelsModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AddToWatchlistClickListener implements View.OnClickListener {

    final public WatchlistBottomSheet owner;
    final public DiscoverReelsModel model;
    final public int position;
    final public String tag;

    public AddToWatchlistClickListener(final WatchlistBottomSheet owner,
                                       final DiscoverReelsModel model) {
        this.owner = owner;
        this.model = model;
        // Fixed at -1 and "discover" here and passed unchanged to the sheet's submit calls.
        position = -1;
        tag = "discover";
    }

    @Override
    public final void onClick(View view) {
        // Check selection
        if (owner.watchList.size() == 0 && owner.watchListRemoved.size() == 0 &&
                owner.shareList.size() == 0 && owner.shareListRemoved.size() == 0) {
            // With nothing chosen, the message names the list kind the sheet is in according to
            // shareMode, and nothing is sent.
            if (!owner.shareMode)
                SnackbarHelper.showSnackbar((Activity) owner.context, "Please select a title in watchlist");
            else
                SnackbarHelper.showSnackbar((Activity) owner.context, "Please select a title in sharelist");

            return;
        }

        // Trigger add / remove
        if (!(owner.watchList.size() == 0 && owner.watchListRemoved.size() == 0)) {
            final JsonParser gson = new JsonParser();
            owner.requestParams = new JSONObject();

            try {
                owner.requestParams.put("categories", new JSONArray(gson.toJson(owner.watchList)));
                owner.requestParams.put("removed_categories", new JSONArray(gson.toJson(owner.watchListRemoved)));
                owner.requestParams.put("media", model.getMedia_uuid());
                Log.e("categories===>", owner.requestParams.toString());
            } catch (JSONException e) {
                // A JSONException is only printed; the request below still goes out with whatever
                // keys were already set.
                e.printStackTrace();
            }

            Properties properties = new Properties();
            properties.addAttribute("content_name", model.getTitle());
            properties.addAttribute("existing_watchlist", Boolean.TRUE);
            // watchlist_name receives the whole watchList collection, not a single name.
            properties.addAttribute("watchlist_name", owner.watchList);

            final AnalyticsTracker tracker = AnalyticsTracker.getInstance(owner.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR_Add_Watchlist", properties);

            WatchlistBottomSheet.submitAddItem(owner, owner.requestParams, position, tag);
            WatchlistBottomSheet.binding.addButton.setEnabled(false);
        }

        // Independent of the watchlist branch, so a click with both kinds of change sends two
        // requests. This body is a local object rather than requestParams, and it goes through
        // submitDeleteItem together with the media UUID.
        if (owner.shareList.size() > 0 || owner.shareListRemoved.size() > 0) {
            final JsonParser gson = new JsonParser();
            final JSONObject obj = new JSONObject();

            try {
                obj.put("categories", new JSONArray(gson.toJson(owner.shareList)));
                obj.put("removed_categories", new JSONArray(gson.toJson(owner.shareListRemoved)));
                obj.put("media", model.getMedia_uuid());
                Log.e("categories===>", obj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Properties properties = new Properties();
            properties.addAttribute("content_name", model.getTitle());
            properties.addAttribute("existing_watchlist", Boolean.TRUE);
            properties.addAttribute("watchlist_name", owner.shareList);

            final AnalyticsTracker tracker = AnalyticsTracker.getInstance(owner.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR_Add_Watchlist", properties);

            WatchlistBottomSheet.submitDeleteItem(owner, obj, model.getMedia_uuid(), position);
            WatchlistBottomSheet.binding.addButton.setEnabled(false);
        }
    }

}
