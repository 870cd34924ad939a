/*
 * Builds a MoreSectionModel for the language at the stored position and logs an "FR3_Cinescore"
 * analytics event. It then navigates to nav_more, with the model serialized into the bundle under
 * "section_model". The position is read against the adapter's current languages list when the
 * click happens, not copied at bind time.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.section.MoreSectionModel;
import com.moengage.core.Properties;

import java.util.Objects;

/**
 * Handles a click on a language tile in MostWatchedLanguageAdapter and opens the more section filtered by
 * that language.
 */
public final class LanguageClickListener implements View.OnClickListener {

    public final MostWatchedLanguageAdapter owner;
    /**
     * This is the row index given at bind time. It is used to index owner.languages on every
     * click.
     */
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MostWatchedLanguageAdapter mostWatchedAdapter2 = this.owner;
        int i = this.position;
        Objects.requireNonNull(mostWatchedAdapter2);
        MoreSectionModel moreSectionModel = new MoreSectionModel();
        moreSectionModel.setMain_type("language");
        // The endpoint is a query on the language uuid; a uuid "ab12" gives
        // "languagemedia?language=ab12".
        moreSectionModel.setEndpoint("languagemedia?language=" + mostWatchedAdapter2.languages.get(i).getUuid());
        moreSectionModel.setMedia_type("all");
        // Filters are an empty JSON object, and sort and date range are cleared, so the section
        // opens unfiltered apart from the language.
        moreSectionModel.setFilters("{}");
        moreSectionModel.setSort(null);
        moreSectionModel.setDate_range(null);
        Bundle bundle = new Bundle();
        bundle.putSerializable("section_model", moreSectionModel);
        // Analytics errors are swallowed without logging, so navigation still runs when tracking
        // fails.
        try {
            final Properties properties = new Properties();
            properties.addAttribute("name", String.valueOf(mostWatchedAdapter2.languages.get(i).getLanguage()));
            properties.addAttribute("type", "language");
            properties.addAttribute("ref_page", "activity_cinescore");
            AnalyticsTracker.getInstance(mostWatchedAdapter2.context).trackEvent("FR3_Cinescore", properties);
        } catch (Exception e) {
        }
        NavOptions build1 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_more, bundle, build1);
    }

    public LanguageClickListener(MostWatchedLanguageAdapter mostWatchedAdapter2, int i) {
        this.owner = mostWatchedAdapter2;
        this.position = i;
    }
}
