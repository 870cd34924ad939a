/*
 * Applies the filter sheet on the search screen and moves to advanced search. It turns off the
 * filter state on the API service, writes providers, genres, languages and a one-element
 * content_type array into the fragment's shared jsonParams, and recomputes filterCount. After an
 * FR3_Find analytics event, the serialized filters, the count and the fragment's alreadySeen value
 * are passed as navigation arguments to nav_advacnc. The loading view then slides out and a
 * TaskRunnable2 is posted for 200 ms later.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.SearchFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import json.JsonParser;
import navigation.NavigationHelper;
import app.async.TaskRunnable2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Turns the movie/tv checkbox selection into a single content_type value,
 * collects the selected providers, genres and languages into the filter JSON,
 * counts the applied filters, logs an analytics event and navigates to the
 * advanced search screen with already_seen, filters and count arguments.
 */
public final class SearchFilterApplyListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final CheckBox movieCheckBox;
    public final CheckBox tvCheckBox;

    @Override
    public final void onClick(View view) {
        JsonParser jsonParser = new JsonParser();
        String contentType;
        // The filter state is turned off before any JSON work, so it stays off even if a
        // JSONException stops the rest.
        fragment.presenter.apiService.setFilterVisible(false);
        // Neither box checked also yields all, so exactly one content type is always sent.
        if (movieCheckBox.isChecked() && tvCheckBox.isChecked()) {
            contentType = "all";
        } else if (movieCheckBox.isChecked()) {
            contentType = "movie";
        } else if (tvCheckBox.isChecked()) {
            contentType = "tv";
        } else {
            contentType = "all";
        }
        try {
            ArrayList arrayList = new ArrayList();
            arrayList.add(contentType);
            fragment.jsonParams.put("providers", new JSONArray(fragment.platformAdapter.selectedUuids));
            fragment.jsonParams.put("genre", new JSONArray(jsonParser.toJson(fragment.genreAdapter.selectedGenres)));
            fragment.jsonParams.put("language", new JSONArray(jsonParser.toJson(fragment.languageAdapter.selectedCodes)));
            fragment.jsonParams.put("content_type", new JSONArray(jsonParser.toJson(arrayList)));
            // The value all counts as two filters and a single type as one; each selected
            // provider, genre and language then adds one. For example, both boxes, 2 providers, 1
            // genre, 0 languages and a non-null alreadySeen give 2 + 2 + 1 + 0 + 1 = 6.
            if (contentType.equals("all")) {
                fragment.filterCount = 2;
            } else {
                fragment.filterCount = 1;
            }
            SearchFragment searchFragment = fragment;
            int size = searchFragment.filterCount + searchFragment.platformAdapter.selectedUuids.size();
            searchFragment.filterCount = size;
            int size2 = size + searchFragment.genreAdapter.selectedGenres.size();
            searchFragment.filterCount = size2;
            searchFragment.filterCount = size2 + searchFragment.languageAdapter.selectedCodes.size();
            // Any non-null alreadySeen adds to the count, while analytics below reports "yes" only
            // for the exact string "yes".
            if (fragment.alreadySeen != null) {
                fragment.filterCount++;
            }
            // The filters travel to the next screen as a JSON string, which falls back to an empty
            // object string when jsonParams is null.
            String stringId = "{}";
            if (fragment.jsonParams != null) {
                stringId = fragment.jsonParams.toString();
            }
            try {
                Properties properties = new Properties();
                properties.addAttribute("apply_click", "yes");
                properties.addAttribute("content_type", contentType);
                if (fragment.alreadySeen == null || !fragment.alreadySeen.equals("yes")) {
                    properties.addAttribute("already_seen", "no");
                } else {
                    properties.addAttribute("already_seen", "yes");
                }
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragment.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Find", properties);
            } catch (Exception ignored) {
                // Analytics failures do not stop the search.
            }
            Bundle bundle = new Bundle();
            // alreadySeen is passed as it is and may be null; the count argument already includes
            // it when it is non-null.
            bundle.putString("already_seen", fragment.alreadySeen);
            bundle.putString("filters", stringId);
            bundle.putInt("count", fragment.filterCount);
            // The animation and the delayed runnable are started only after navigate has been
            // called, and they act on this fragment's views.
            NavigationHelper.findNavController(view).navigate(R.id.nav_advacnc, bundle, null);
            SearchFragment.binding.flLoading.startAnimation(
                    AnimationUtils.loadAnimation(fragment.context, R.anim.fab_slide_out_to_left));
            new Handler().postDelayed(new TaskRunnable2(fragment, 3), 200L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public SearchFilterApplyListener(SearchFragment fragment, CheckBox checkBox, CheckBox checkBox2) {
        this.fragment = fragment;
        this.movieCheckBox = checkBox;
        this.tvCheckBox = checkBox2;
    }
}
