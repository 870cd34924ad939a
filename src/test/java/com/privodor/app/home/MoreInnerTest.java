/*
 * Seeds two watched marks for a new user, opens the dashboard with the "activity_page" deep link
 * so the feed shows, and follows the cinescore tab's tile into MoreInnerFragment. The list, its
 * description and the logged alreadywatched request with media_type=tv show that only series are
 * listed.
 */
package com.privodor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.newui.MoreInnerFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cinescore "see all" list (MoreInnerFragment, nav_more_inner), opened from the feed's
 * cinescore tab as the feed opens it (its tv tile, openMoreInner "cinescore_tv"): the series the
 * user watched, no movies.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class MoreInnerTest extends HomeScreens {

    @Test
    public void theCinescoreTvListShowsTheSeriesTheUserWatched() throws Exception {
        String me = signedIn("Tara");
        // m-1 and m-2 are marked watched for this user only; the list below must keep the series
        // among them and drop the movies.
        for (String media : List.of("m-1", "m-2")) {
            JsonObject mark = new JsonObject();
            mark.addProperty("user", me);
            mark.addProperty("media", media);
            server.store.table("watched").add(mark);
        }
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("deeplink_to", "activity_page")).setup().get();
        settle(() -> shown(dashboard) instanceof Feedv2Fragment && ((Feedv2Fragment) shown(dashboard)).binding != null);
        Feedv2Fragment feed = (Feedv2Fragment) shown(dashboard);
        feed.binding.tabCinescore.performClick();
        // The tile's title reads "2" once the two marks above are counted, and the click waits for
        // it so the tile holds the loaded data.
        settle(() -> "2".equals(feed.binding.trailerSection.titleText.getText().toString()));
        feed.binding.trailerSection.container.performClick();

        // Waits for the fragment, its adapter and at least one item, in that order, so each cast
        // and call runs only when the step before holds.
        settle(() -> shown(dashboard) instanceof MoreInnerFragment && ((MoreInnerFragment) shown(dashboard)).adapter != null
                && !((MoreInnerFragment) shown(dashboard)).adapter.items.isEmpty());
        MoreInnerFragment inner = (MoreInnerFragment) shown(dashboard);
        List<String> titles = new ArrayList<>();
        for (TrendingContentData item : inner.adapter.items) {
            titles.add(item.getTitle());
        }
        // An exact list: any movie from the marks, or a repeated title, fails it.
        assertEquals(List.of("Night Market"), titles);
        assertEquals("your most watched tv", inner.binding.descriptionHtml.getText().toString());
        assertTrue(server.log.stream().anyMatch(l -> l.contains("native_main/alreadywatched") && l.contains("media_type=tv")));
    }
}
