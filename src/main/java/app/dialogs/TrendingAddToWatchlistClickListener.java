/*
 * Saves a title's watchlist and sharelist membership from the WatchlistBottomSheet host. Nothing
 * is sent unless at least one of the host's four selection lists, added or removed for each kind,
 * has entries; otherwise a hint for the current mode is shown. Watchlist changes go to
 * submitAddItem and sharelist changes to submitDeleteItem, each with its own JSON body and
 * analytics event. A single click may send both, and the add button is disabled after each request
 * starts.
 */
package app.dialogs;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsTracker;
import json.JsonParser;
import app.support.SnackbarHelper;

public final class TrendingAddToWatchlistClickListener implements View.OnClickListener {
    public final WatchlistBottomSheet host;

    /**
     * Passed through to both submit calls, alongside the media value from the content.
     */
    public final int mediaId;
    /**
     * Given only to submitAddItem.
     */
    public final String source;
    public final TrendingContentData content;

    @Override
    public final void onClick(View view) {
        // All four lists empty means no change to save; the hint names the list type shown by
        // shareMode.
        if (host.watchList.size() == 0 && host.watchListRemoved.size() == 0 && host.shareList.size() == 0 && host.shareListRemoved.size() == 0) {
            if (!host.shareMode) {
                SnackbarHelper.showSnackbar((Activity) host.context, "Please select a title in watchlist");
            } else {
                SnackbarHelper.showSnackbar((Activity) host.context, "Please select a title in sharelist");
            }
        } else {
            // The watchlist body holds the added and removed category lists as arrays, plus the
            // content's media value.
            if (host.watchList.size() != 0 || host.watchListRemoved.size() != 0) {
                JsonParser gson = new JsonParser();
                // Stored on the host rather than kept local, so the host keeps the last watchlist
                // body built.
                host.requestParams = new JSONObject();
                try {
                    String usersJson = gson.toJson(host.watchList);
                    host.requestParams.put("categories", new JSONArray(usersJson));
                    String removedUsersJson = gson.toJson(host.watchListRemoved);
                    host.requestParams.put("removed_categories", new JSONArray(removedUsersJson));
                    host.requestParams.put("media", content.getMedia());
                    // The body is logged at error level before sending.
                    Log.e("categories===>", host.requestParams.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Properties properties = new Properties();
                properties.addAttribute("content_name", content.getTitle());
                properties.addAttribute("type", content.getMedia_type());
                // existing_watchlist is always TRUE here, and watchlist_name carries the whole
                // selection list.
                properties.addAttribute("existing_watchlist", Boolean.TRUE);
                properties.addAttribute("watchlist_name", host.watchList);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(host.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR_Add_Watchlist", properties);

                WatchlistBottomSheet.submitAddItem(host, host.requestParams, mediaId, source);
                // Disabling the button after the request starts blocks repeat taps.
                WatchlistBottomSheet.binding.addButton.setEnabled(false);
            }
            // Checked independently of the watchlist branch, so both requests can go out from one
            // click.
            if (host.shareList.size() > 0 || host.shareListRemoved.size() > 0) {
                JsonParser gson = new JsonParser();
                // Same body shape as above, but kept local and passed to submitDeleteItem with the
                // media value and mediaId.
                JSONObject sobj = new JSONObject();
                try {
                    String usersJson = gson.toJson(host.shareList);
                    sobj.put("categories", new JSONArray(usersJson));
                    String removedUsersJson = gson.toJson(host.shareListRemoved);
                    sobj.put("removed_categories", new JSONArray(removedUsersJson));
                    sobj.put("media", content.getMedia());
                    Log.e("categories===>", sobj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Properties properties = new Properties();
                properties.addAttribute("content_name", content.getTitle());
                properties.addAttribute("type", content.getMedia_type());
                properties.addAttribute("existing_watchlist", Boolean.TRUE);
                properties.addAttribute("watchlist_name", host.shareList);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(host.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR_Add_Watchlist", properties);
                WatchlistBottomSheet.submitDeleteItem(host, sobj, content.getMedia(), mediaId);
                WatchlistBottomSheet.binding.addButton.setEnabled(false);
            }
        }
    }

    public TrendingAddToWatchlistClickListener(WatchlistBottomSheet host, TrendingContentData content, int mediaId, String source) {
        this.host = host;
        this.content = content;
        this.mediaId = mediaId;
        this.source = source;
    }
}
