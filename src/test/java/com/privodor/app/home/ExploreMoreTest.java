package com.privodor.app.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.MoreFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.MoreSectionAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The explore screen's lower rows: the public watchlists the user may join, the pager of titles
 * in the user's own lists, and the server's trending collections as sections.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class ExploreMoreTest extends HomeScreens {

    @Test
    public void exploreShowsJoinableListsOwnListTitlesAndCollections() throws Exception {
        String me = signedIn("Esha");
        // Esha's own list holds Iron Harbour; Asha's public list is one she may join.
        JsonObject list = new JsonObject();
        list.addProperty("uuid", "w-esha");
        list.addProperty("category_name", "Late shows");
        list.addProperty("is_public", false);
        list.addProperty("owner", me);
        JsonArray media = new JsonArray();
        media.add("m-3");
        list.add("media", media);
        list.add("members", new JsonArray());
        list.addProperty("created_at", "2026-01-06T10:00:00Z");
        server.store.table("watchlists").add(list);

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        settle(() -> dashboard.navController.getCurrentDestination() != null);
        dashboard.openExplore();
        settle(() -> shown(dashboard) instanceof ExploreFragment && ((ExploreFragment) shown(dashboard)).watchlistItems != null
                && !((ExploreFragment) shown(dashboard)).watchlistItems.isEmpty()
                && ((ExploreFragment) shown(dashboard)).watchlistContent != null
                && !((ExploreFragment) shown(dashboard)).watchlistContent.isEmpty()
                && ((ExploreFragment) shown(dashboard)).binding.castList.getAdapter() instanceof MoreSectionAdapter);
        ExploreFragment explore = (ExploreFragment) shown(dashboard);
        // Join: only Asha's public list (not Esha's own, not Ben's private one).
        assertEquals(1, explore.watchlistItems.size());
        assertEquals("Weekend picks", ((WatchListDataModel) explore.watchlistItems.get(0)).getCategory_name());
        // In your watchlist: the titles of Esha's list, named after it.
        assertEquals("Iron Harbour", explore.watchlistContent.get(0).getTitle());
        assertEquals("since you added to your \u201CLate shows\u201D watchlist", explore.binding.ratingText.getText().toString());
        // The trending collection becomes a media section on its collection's titles.
        MoreSectionAdapter sections = (MoreSectionAdapter) explore.binding.castList.getAdapter();
        assertEquals(1, sections.sections.size());
        assertEquals("harbour_nights", sections.sections.get(0).getMain_type());
        assertEquals("collectionsmedia/col-1", sections.sections.get(0).getEndpoint());
    }

    @Test
    public void seeAllFilterOffersTheContentLanguagesAndGenres() throws Exception {
        signedIn("Vera");
        DashboardActivity dashboard = seeAllFromExplore();
        // The filter sheet's languages and genres come from languagelistv2 and genrelistv2
        // ({data: {languages: [...]}}, {data: {genres: [...]}}), asked for by fetchProfileData.
        settle(() -> shown(dashboard) instanceof MoreFragment && ((MoreFragment) shown(dashboard)).binding != null);
        ((MoreFragment) shown(dashboard)).fetchProfileData();
        settle(() -> ((MoreFragment) shown(dashboard)).filterLanguages != null
                && !((MoreFragment) shown(dashboard)).filterLanguages.isEmpty());
        List<String> codes = new ArrayList<>();
        for (LanguageDataModel language : ((MoreFragment) shown(dashboard)).filterLanguages) {
            codes.add(language.getCode());
        }
        assertEquals(List.of("en", "hi", "ta"), codes);
        settle(() -> ((MoreFragment) shown(dashboard)).filterGenres != null
                && !((MoreFragment) shown(dashboard)).filterGenres.isEmpty());
    }

    @Test
    public void applyingTheFilterAsItOpensShowsNoFilterCount() throws Exception {
        signedIn("Ravi");
        DashboardActivity dashboard = seeAllFromExplore();
        settle(() -> shown(dashboard) instanceof MoreFragment && ((MoreFragment) shown(dashboard)).binding != null);
        MoreFragment more = (MoreFragment) shown(dashboard);
        more.binding.iconImage.performClick();
        // Both content types, no platform, genre or language, not "already seen": no filter.
        more.binding.adContainer.getRootView().findViewById(R.id.btn_apply).performClick();
        settle(() -> more.binding.adContainer.getVisibility() == View.GONE);
        assertEquals(View.GONE, more.binding.titleText.getVisibility());
    }
}
