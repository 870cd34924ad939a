/*
 * Handles the apply click of the advanced search filter panel. It turns off the filter state on
 * the API service and rewrites the fragment's shared filters JSON from the platform, genre and
 * language adapters and the three checkboxes. It also mirrors the watched and content type choices
 * into fragment fields. It then fetches results and starts the slide-out animation, and closing is
 * deferred by posting a DelayedAdvanceSearchAction 200 ms later, after the animation has begun.
 * The fragment's filters, alreadySeen, contentType and pageNumber are state it shares with the
 * rest of that fragment.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.AdvanceSearchFragment;

import json.JsonParser;
import app.tasks.DelayedAdvanceSearchAction;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Collects every filter selection (providers, genres, languages, already
 * watched and content type) into the filter JSON, fetches the results,
 * slides out the filter panel and closes it after a delay.
 */
public final class AdvanceSearchApplyListener implements View.OnClickListener {
    public final AdvanceSearchFragment fragment;
    public final CheckBox excludeWatchedCheckBox;
    public final CheckBox movieCheckBox;
    public final CheckBox tvCheckBox;

    @Override
    public final void onClick(View view) {
        JsonParser jsonParser = new JsonParser();
        try {
            fragment.presenter.apiService.setFilterVisible(false);
            fragment.filters.put("providers", new JSONArray(fragment.platformAdapter.selectedUuids));
            fragment.filters.put("genre", new JSONArray(jsonParser.toJson(fragment.genreAdapter.selectedGenres)));
            fragment.filters.put("language", new JSONArray(jsonParser.toJson(fragment.languageAdapter.selectedCodes)));
            // When unchecked, the key is removed rather than set to a negative value, so a yes
            // from an earlier apply does not stay in the shared filters object.
            if (excludeWatchedCheckBox.isChecked()) {
                fragment.alreadySeen = "yes";
                fragment.filters.put("exclude_already_watched", "yes");
            } else {
                fragment.alreadySeen = null;
                fragment.filters.remove("exclude_already_watched");
            }
            // Neither box checked falls through to this default, so it means the same as both
            // checked.
            fragment.contentType = "all";
            if (movieCheckBox.isChecked() && tvCheckBox.isChecked()) {
                fragment.contentType = "all";
            } else if (movieCheckBox.isChecked()) {
                fragment.contentType = "movie";
            } else if (tvCheckBox.isChecked()) {
                fragment.contentType = "tv";
            }
            // content_type is sent as a one-element array; for example, movie alone gives
            // ["movie"].
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(fragment.contentType);
            fragment.filters.put("content_type", new JSONArray(jsonParser.toJson(arrayList2)));
            // The page to request is set to the value of pageSize, and that same value is passed
            // to fetchResults.
            fragment.pageNumber = fragment.pageSize;
            fragment.fetchResults(fragment.filters, fragment.pageNumber);
            AdvanceSearchFragment.binding.contentFrame.startAnimation(
                    AnimationUtils.loadAnimation(fragment.context, R.anim.fab_slide_out_to_left));
            new Handler().postDelayed(new DelayedAdvanceSearchAction(fragment, 3), 200L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdvanceSearchApplyListener(AdvanceSearchFragment fragment, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3) {
        this.fragment = fragment;
        this.excludeWatchedCheckBox = checkBox;
        this.movieCheckBox = checkBox2;
        this.tvCheckBox = checkBox3;
    }
}
