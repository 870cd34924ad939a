/*
 * Opens the generic more-section screen for one decade picked from the most-watched list. It
 * builds a section model whose endpoint carries the decade value, with media type all, empty
 * filters and no sort or date range. It logs an analytics event for the click, then navigates with
 * slide animations and passes the model in the bundle.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.section.MoreSectionModel;
import com.moengage.core.Properties;

import java.util.Objects;

import androidx.navigation.NavOptions;
import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

public final class DecadeClickListener implements View.OnClickListener {
    public final MostWatchedAdapter adapter;
    public final int position;

    public DecadeClickListener(MostWatchedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MostWatchedAdapter mostWatchedAdapter = adapter;
        int decade_position = position;
        Objects.requireNonNull(mostWatchedAdapter);
        MoreSectionModel moreSectionModel = new MoreSectionModel();
        moreSectionModel.setMain_type("decade");
        // For example, a decade value of 1990 gives the endpoint decademedia?decade=1990.
        moreSectionModel.setEndpoint("decademedia?decade=" + mostWatchedAdapter.decades.get(decade_position).getDecade());
        moreSectionModel.setMedia_type("all");
        moreSectionModel.setFilters("{}");
        moreSectionModel.setSort(null);
        moreSectionModel.setDate_range(null);

        Bundle b = new Bundle();
        b.putSerializable("section_model", moreSectionModel);

        // Any exception from analytics is swallowed, so a tracking failure does not stop the
        // navigation below.
        try {
            Properties properties = new Properties();
            properties.addAttribute("decade", mostWatchedAdapter.decades.get(decade_position).getDecade());
            properties.addAttribute("decade_click", "yes");
            properties.addAttribute("ref_page", "activity_cinescore");
            AnalyticsTracker.getInstance(mostWatchedAdapter.context).trackEvent("FR3_Cinescore", properties);
        } catch (Exception exception) {

        }

        // Pop enter gets no animation (0), while enter, exit and pop exit use slide resources.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_more, b, navOptions);
    }
}
