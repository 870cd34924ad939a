/*
 * Saves a media item's list memberships when the add button is clicked. If the owner has no added
 * or removed watchlists or sharelists, it only shows a snackbar whose wording follows shareMode.
 * Otherwise watchlist changes and sharelist changes go out as separate requests, each carrying
 * categories, removed_categories and the media uuid, and each logs an analytics event. Both
 * requests are sent when both kinds changed, and the add button is disabled after each submission.
 */
package app.dialogs;

import json.JsonParser;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.privodor.app.data.model.moviedetail.mediapage.MediaPageDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.support.SnackbarHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WatchlistAddListener implements View.OnClickListener {

    public final WatchlistBottomSheet owner;
    public final MediaPageDataModel media;

    public WatchlistAddListener(WatchlistBottomSheet owner, MediaPageDataModel media) {
        this.owner = owner;
        this.media = media;
    }


    @Override
    public void onClick(View v) {
        // All four lists empty means there is nothing to save. The message names the list type the
        // sheet currently shows.
        if (owner.watchList.size() == 0 && owner.watchListRemoved.size() == 0 && owner.shareList.size() == 0 && owner.shareListRemoved.size() == 0) {
            if (!owner.shareMode) {
                SnackbarHelper.showSnackbar((Activity) owner.context, "Please select a title in watchlist");
            } else {
                SnackbarHelper.showSnackbar((Activity) owner.context, "Please select a title in sharelist");
            }

        } else {

            // Either an addition or a removal triggers this branch. For example, one removal and
            // no additions sends an empty categories array and a removed_categories array with
            // that one entry.
            if (owner.watchList.size() != 0 || owner.watchListRemoved.size() != 0) {
                JsonParser jsonParser = new JsonParser();
                // This body is stored on the owner as requestParams, while the sharelist body
                // below stays local.
                owner.requestParams = new JSONObject();
                try {
                    // Each list is serialized to JSON text and reparsed into a JSONArray, so it
                    // nests as an array rather than as a string.
                    owner.requestParams.put("categories", new JSONArray(jsonParser.toJson(owner.watchList)));
                    owner.requestParams.put("removed_categories", new JSONArray(jsonParser.toJson(owner.watchListRemoved)));
                    owner.requestParams.put("media", media.getUuid());
                    Log.e("categories===>", owner.requestParams.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Properties properties = new Properties();
                properties.addAttribute("content_name", media.getTitle());
                properties.addAttribute("type", media.getMedia_type());
                // existing_watchlist is always true, and watchlist_name carries the whole list
                // object rather than a single name.
                properties.addAttribute("existing_watchlist", true);
                properties.addAttribute("watchlist_name", owner.watchList);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(owner.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR_Add_Watchlist", properties);

                // The watchlist body goes through submitAddItem, and the sharelist body below goes
                // through submitDeleteItem with the same shape.
                WatchlistBottomSheet.submitAddItem(owner, owner.requestParams, -1, null);

                WatchlistBottomSheet.binding.addButton.setEnabled(false);
            }


            // This branch is checked independently of the watchlist one, so a click can send both
            // requests.
            if (owner.shareList.size() > 0 || owner.shareListRemoved.size() > 0) {
                JsonParser jsonParser = new JsonParser();
                JSONObject deleteReqParam = new JSONObject();
                try {
                    deleteReqParam.put("categories", new JSONArray(jsonParser.toJson(owner.shareList)));
                    deleteReqParam.put("removed_categories", new JSONArray(jsonParser.toJson(owner.shareListRemoved)));
                    deleteReqParam.put("media", media.getUuid());
                    Log.e("categories===>", deleteReqParam.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Properties properties = new Properties();
                properties.addAttribute("content_name", media.getTitle());
                properties.addAttribute("type", media.getMedia_type());
                properties.addAttribute("existing_watchlist", true);
                properties.addAttribute("watchlist_name", owner.shareList);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(owner.context);
                // The event name is the same as for watchlist changes, so the two kinds are only
                // told apart by their attributes.
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR_Add_Watchlist", properties);

                WatchlistBottomSheet.submitDeleteItem(owner, deleteReqParam, media.getUuid(), -1);

                WatchlistBottomSheet.binding.addButton.setEnabled(false);

            }

        }
    }

}
