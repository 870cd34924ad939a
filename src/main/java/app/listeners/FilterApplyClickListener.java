/*
 * Copies the filter panel's selections into the actor/director fragment's filterJson, resets
 * paging to initialPage and reloads through fetchSortedList, then slides the panel out and posts a
 * delayed FragmentRunnable. Every value lives on the fragment, so the fetch reads the filters
 * written just before it.
 */
package app.listeners;

import json.JsonParser;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.ActorDirectorMoreFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import concurrent.FragmentRunnable;

/**
 * Puts the selected filters into the filter JSON, reloads the list from the first page
 * and hides the filter panel.
 */
public final class FilterApplyClickListener implements View.OnClickListener {

    public final ActorDirectorMoreFragment fragment;

    /**
     * Read in onClick as the seen filter box; movieBox and tvBox pick the content type.
     */
    public final CheckBox movieCheckBox;

    public final CheckBox movieBox;
    public final CheckBox tvBox;

    public FilterApplyClickListener(ActorDirectorMoreFragment fragment, CheckBox movieCheckBox, CheckBox movieBox, CheckBox tvBox) {
        this.fragment = fragment;
        this.movieCheckBox = movieCheckBox;
        this.movieBox = movieBox;
        this.tvBox = tvBox;
    }

    @Override
    public final void onClick(View v) {

        ActorDirectorMoreFragment fragment = this.fragment;
        CheckBox seenCheckBox = this.movieCheckBox, movieCheckBox = this.movieBox, tvCheckBox = this.tvBox;

        JsonParser listMapper = new JsonParser();

        try {
            // Cleared before the JSON is built, so it stays false even when a put below throws.
            fragment.presenter.apiService.setFilterVisible(false);

            // Each put replaces the key's old array, so values deselected since the last apply
            // drop out.
            fragment.filterJson.put("service", new JSONArray(fragment.platformAdapter.selectedUuids));
            fragment.filterJson.put("genre", new JSONArray(listMapper.toJson(fragment.genreAdapter.selectedGenres)));
            fragment.filterJson.put("language", new JSONArray(listMapper.toJson(fragment.languageAdapter.selectedCodes)));

            if (seenCheckBox.isChecked())
                fragment.seenFilter = "yes";
            else
                fragment.seenFilter = null;

            // One box alone gives "movie" or "tv"; both checked or neither checked give "both".
            if (movieCheckBox.isChecked() && tvCheckBox.isChecked()) {
                fragment.contentType = "both";
            } else if (movieCheckBox.isChecked()) {
                fragment.contentType = "movie";
            } else if (tvCheckBox.isChecked()) {
                fragment.contentType = "tv";
            } else {
                fragment.contentType = "both";
            }

            // content_type is sent as a one-element array, such as ["tv"].
            ArrayList<String> contentType = new ArrayList<>();
            contentType.add(fragment.contentType);
            fragment.filterJson.put("content_type", new JSONArray(listMapper.toJson(contentType)));

            // Paging restarts so the filtered results load from the first page instead of
            // continuing the old page count.
            fragment.currentPage = fragment.initialPage;
            fragment.fetchSortedList(
                    fragment.currentPage,
                    fragment.sortBy,
                    fragment.seenFilter
            );

            Animation slideUpAnim = AnimationUtils.loadAnimation(fragment.context, R.anim.fab_slide_out_to_left);
            fragment.binding.flFrame.startAnimation(slideUpAnim);
            int hideFabDelay = 200;
            // The panel animation starts at once and FragmentRunnable with code 3 follows 200 ms
            // later.
            new Handler().postDelayed(new FragmentRunnable(fragment, 3), (long) hideFabDelay);
        } catch (JSONException e) {
            // A JSONException stops before the fetch and animation; only the stack trace is
            // printed.
            e.printStackTrace();
        }
    }
}
