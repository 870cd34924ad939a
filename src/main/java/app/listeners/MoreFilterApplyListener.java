/*
 * Applies the filter sheet of the More screen. It rewrites the fragment's shared filterJson from
 * the three selection adapters and derives mediaTypeFilter from the two checkboxes. It then copies
 * the serialized filters, the media type and the already-seen choice into every section model and
 * marks each one unloaded. Handing the list back to sectionAdapter and calling
 * notifyDataSetChanged rebinds the sections; the ad container then slides out, an FR3_Filter event
 * is sent and a runnable is posted for 200 ms later. Only a JSONException from building the
 * filters stops this flow; analytics errors are caught separately.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;

import com.privodor.app.R;
import com.privodor.app.data.model.section.MoreSectionModel;
import com.privodor.app.ui.fragment.MoreFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.ui.adapter.MoreSectionAdapter;
import analytics.AnalyticsTracker;
import json.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apply button of the filter sheet in {@link MoreFragment}: writes the
 * selected providers, genres and languages into the filter JSON, applies the
 * filters, content type and "already seen" state to every section, reloads
 * the sections, logs an analytics event and closes the sheet after a delay.
 */
public final class MoreFilterApplyListener implements View.OnClickListener {
    public final MoreFragment moreFragment;
    public final CheckBox movieCheckBox;
    public final CheckBox tvCheckBox;
    public final CheckBox alreadySeenCheckBox;

    @Override
    public final void onClick(View view) {
        JsonParser jsonParser = new JsonParser();
        try {
            moreFragment.filterJson.put("providers", new JSONArray(moreFragment.platformAdapter.selectedUuids));
            moreFragment.filterJson.put("genre", new JSONArray(jsonParser.toJson(moreFragment.genreAdapter.selectedGenres)));
            moreFragment.filterJson.put("language", new JSONArray(jsonParser.toJson(moreFragment.languageAdapter.selectedCodes)));
            // Neither box checked keeps this default, so it is treated like both checked.
            moreFragment.mediaTypeFilter = "all";
            if (movieCheckBox.isChecked() && tvCheckBox.isChecked()) {
                moreFragment.mediaTypeFilter = "all";
            } else if (movieCheckBox.isChecked()) {
                moreFragment.mediaTypeFilter = "movie";
            } else if (tvCheckBox.isChecked()) {
                moreFragment.mediaTypeFilter = "tv";
            }
            // Sections receive the filters as a JSON string, which defaults to an empty object
            // string when filterJson is null.
            String filtersJson = "{}";
            JSONObject filters = moreFragment.filterJson;
            if (filters != null) {
                filtersJson = filters.toString();
            }
            for (int i = 0; i < moreFragment.sections.size(); i++) {
                MoreSectionModel section = (MoreSectionModel) moreFragment.sections.get(i);
                section.setFilters(filtersJson);
                section.setMedia_type(moreFragment.mediaTypeFilter);
                // A checked box stores true on each section but yes in seenFilter, and an
                // unchecked box clears both to null; because this happens inside the loop, an
                // empty sections list leaves seenFilter unchanged.
                if (alreadySeenCheckBox.isChecked()) {
                    moreFragment.seenFilter = "yes";
                    section.setAlready_seen("true");
                } else {
                    moreFragment.seenFilter = null;
                    section.setAlready_seen(null);
                }
                section.setSectionLoaded(false);
            }
            MoreSectionAdapter sectionAdapter = moreFragment.sectionAdapter;
            // The adapter is given the list object the fragment holds, so the section changes
            // above are what notifyDataSetChanged rebinds.
            sectionAdapter.sections = moreFragment.sections;
            sectionAdapter.notifyDataSetChanged();
            moreFragment.binding.adContainer.startAnimation(
                    AnimationUtils.loadAnimation(moreFragment.context, R.anim.fab_slide_out_to_left));
            // The analytics block has its own catch, so a tracking failure still lets the delayed
            // runnable below be posted.
            try {
                Properties properties = new Properties();
                properties.addAttribute("apply_click", "yes");
                properties.addAttribute("content_type", moreFragment.mediaTypeFilter);
                if (alreadySeenCheckBox != null && alreadySeenCheckBox.isChecked()) {
                    properties.addAttribute("already_seen", "yes");
                } else {
                    properties.addAttribute("already_seen", "no");
                }
                // When sectionType is non-null it becomes its own attribute key with the value
                // yes; when it is null, no such attribute is added.
                String sectionKey = moreFragment.sectionType;
                if (sectionKey != null) {
                    properties.addAttribute(sectionKey, "yes");
                }
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(moreFragment.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Filter", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The no-argument Handler posts to the looper of the click's thread, so the runnable
            // runs there 200 ms after the slide-out has started.
            new Handler().postDelayed(new androidx.activity.m_2(moreFragment, 3), 200L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public MoreFilterApplyListener(MoreFragment moreFragment, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3) {
        this.moreFragment = moreFragment;
        this.movieCheckBox = checkBox;
        this.tvCheckBox = checkBox2;
        this.alreadySeenCheckBox = checkBox3;
    }
}
