/*
 * Applies the watchlist filter sheet. It writes the selected services, genres and languages into
 * the fragment's filter JSON, derives a content type and an already-seen flag from three
 * checkboxes, and reloads page 1 of the watchlist through the presenter. It then logs an analytics
 * event with those choices, plays a slide-out animation on the tabs, and posts a follow-up task
 * 200 ms later.
 */
package app.listeners;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;

import json.JsonParser;
import analytics.AnalyticsTracker;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WatchlistCreateClickListener implements View.OnClickListener {
    public final WatchListMoviesFragment fragment;
    public final CheckBox movieCheckBox;
    public final CheckBox tvCheckBox;
    public final CheckBox seenCheckBox;

    public WatchlistCreateClickListener(WatchListMoviesFragment watchListMoviesFragment, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3) {
        this.fragment = watchListMoviesFragment;
        this.movieCheckBox = checkBox;
        this.tvCheckBox = checkBox2;
        this.seenCheckBox = checkBox3;
    }

    @Override
    public final void onClick(View view) {
        JsonParser jsonMapper = new JsonParser();
        String contentType;
        try {
            fragment.filterJson.put("service", new JSONArray(fragment.platformAdapter.selectedUuids));
            // Genres and languages pass through JsonParser.toJson and are parsed back into
            // JSONArrays. A JSONException anywhere in this block ends the click with no request,
            // no event and no animation.
            fragment.filterJson.put("genre", new JSONArray(jsonMapper.toJson(fragment.genreFilterAdapter.selectedGenres)));
            fragment.filterJson.put("language", new JSONArray(jsonMapper.toJson(fragment.languageFilterAdapter.selectedCodes)));
            // Checking both boxes or neither gives "all"; only the movie box gives "movie", and
            // only the TV box gives "tv".
            if (!movieCheckBox.isChecked() || !tvCheckBox.isChecked()) {
                if (movieCheckBox.isChecked()) {
                    contentType = "movie";
                } else if (tvCheckBox.isChecked()) {
                    contentType = "tv";
                } else {
                    contentType = "all";
                }
            } else {
                contentType = "all";
            }
            JSONObject filters = fragment.filterJson;
            String filtersJson = filters != null ? filters.toString() : "{}";
            // filterQuery is set to either "true" or null, and the event below reads it back to
            // report already_seen.
            if (seenCheckBox.isChecked()) {
                fragment.filterQuery = "true";
            } else {
                fragment.filterQuery = null;
            }
            // The scroll listener's loading flag is cleared before page 1 is requested.
            fragment.contentScrollListener.loading = false;
            fragment.presenter.getWatchlistContent((Activity) fragment.context, fragment.watchlistId, fragment.sortOrder,
                    fragment.filterQuery, filtersJson, 1, fragment.watchlistDetailSlug);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Any failure while building or sending the event is ignored, so it cannot stop the
        // animation below.
        try {
            Properties properties = new Properties();
            properties.addAttribute("watchlist_name", fragment.watchlistTitle);
            properties.addAttribute("content_type", contentType);
            properties.addAttribute("apply_click", "yes");
            String alreadySeen = fragment.filterQuery;
            if (alreadySeen != null && alreadySeen.equals("true")) {
                properties.addAttribute("already_seen", "yes");
            } else {
                properties.addAttribute("already_seen", "no");
            }
            AnalyticsTracker trackingContext = AnalyticsTracker.getInstance(fragment.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(trackingContext.context, "FR3_Create_Watchlist", properties);
        } catch (Exception e) {
            // analytics failures are ignored
        }
        fragment.binding.flTabs.startAnimation(AnimationUtils.loadAnimation(fragment.context, R.anim.fab_slide_out_to_left));
        // Handler() binds to the calling thread's looper, so the posted task runs on this same
        // thread 200 ms later.
        new Handler().postDelayed(new androidx.activity.k_2(fragment, 4), 200L);
    }
}
