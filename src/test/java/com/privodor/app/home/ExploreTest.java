package com.privodor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ExploreFragment;

import java.util.ArrayList;
import java.util.List;

import app.data.repository.ApiService;
import app.dialogs.WatchlistSheetPresenter;
import app.ui.adapter.MediaTileAdapter;
import app.provider.AppComponent;
import network.RequestService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The explore screen (ExploreFragment, nav_explore), opened as the dashboard opens it (openExplore,
 * as the feed's "take a look" does): its rows come from the server's titles, in their orders,
 * and from what the users the user follows watched; its platform chips switch the platform row; its
 * "did you watch these?" sheet asks about the titles waiting unwatched in the user's lists.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class ExploreTest extends HomeScreens {

    private static List<String> titles(List<TrendingContentData> items) {
        List<String> out = new ArrayList<>();
        items.forEach(item -> out.add(item.getTitle()));
        return out;
    }

    @Test
    public void exploreShowsItsRowsFromTheTitlesAndWhatFriendsWatched() throws Exception {
        String me = signedIn("Esha");
        // Esha follows a friend who watched Night Market.
        String friend = server.store.newId();
        JsonObject follow = new JsonObject();
        follow.addProperty("follower", me);
        follow.addProperty("following", friend);
        server.store.table("follows").add(follow);
        JsonObject mark = new JsonObject();
        mark.addProperty("user", friend);
        mark.addProperty("media", "m-2");
        server.store.table("watched").add(mark);

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        settle(() -> dashboard.navController.getCurrentDestination() != null);
        dashboard.openExplore();
        settle(() -> shown(dashboard) instanceof ExploreFragment && ((ExploreFragment) shown(dashboard)).freshContent != null
                && ((ExploreFragment) shown(dashboard)).freshContent.size() == 3
                && !((ExploreFragment) shown(dashboard)).friendsContent.isEmpty()
                && !((ExploreFragment) shown(dashboard)).topTenContent.isEmpty());
        ExploreFragment explore = (ExploreFragment) shown(dashboard);
        // Fresh: released titles, newest first.
        assertEquals(List.of("Iron Harbour", "River Road", "Night Market"), titles(explore.freshContent));
        // Among friends: only what the followed user watched; top 10: the most watched first.
        assertEquals(List.of("Night Market"), titles(explore.friendsContent));
        assertEquals("Night Market", explore.topTenContent.get(0).getTitle());
        // Nothing is still to come: the coming-soon row says so.
        settle(() -> explore.binding.headerA.subtitleText.getVisibility() == View.VISIBLE);
        assertTrue(explore.comingSoonContent.isEmpty());

        // The platform chips: StreamOne first; StreamTwo's titles once its chip is chosen.
        settle(() -> explore.ottAdapter != null && titles(explore.platformContent).contains("River Road"));
        assertFalse(titles(explore.platformContent).contains("Night Market"));
        explore.platformContent.clear();
        // The chip row lies below the first screenful: its second chip, as the row binds it.
        androidx.recyclerview.widget.RecyclerView chips = explore.binding.itemF.trendingList;
        androidx.recyclerview.widget.RecyclerView.ViewHolder chip = explore.ottAdapter.createViewHolder(chips, explore.ottAdapter.getItemViewType(1));
        explore.ottAdapter.bindViewHolder(chip, 1);
        chip.itemView.performClick();
        settle(() -> titles(explore.platformContent).contains("Night Market"));
        assertFalse(titles(explore.platformContent).contains("River Road"));
    }

    /** A list of the owner's, with one member and these titles ("m-1", "m-2"). */
    private static void list(String owner, boolean open, String member, String titles) {
        server.store.table("watchlists").add(JsonParser.parseString(String.format("{\"uuid\": \"w-%s\", \"category_name\": \"Later\","
                + " \"is_public\": %s, \"owner\": \"%s\", \"members\": [\"%s\"], \"media\": [%s], \"created_at\": \"2026-12-01T10:00:00Z\"}",
                server.store.newId(), open, owner, member, titles)).getAsJsonObject());
    }

    @Test
    public void theDidYouWatchSheetAsksAboutTheListsUnwatchedTitles() throws Exception {
        String me = signedIn("Dara");
        // Dara's own list holds River Road and Night Market, which she watched; she is a member of
        // someone's sharelist with Iron Harbour.
        list(me, false, "u-1001", "\"m-1\", \"m-2\"");
        list("u-1001", true, me, "\"m-3\"");
        JsonObject mark = new JsonObject();
        mark.addProperty("user", me);
        mark.addProperty("media", "m-2");
        server.store.table("watched").add(mark);
        // A sheet another test left open in this JVM would hold the daily sheet back.
        WatchlistSheetPresenter.activeSheet = null;

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        settle(() -> dashboard.navController.getCurrentDestination() != null);
        dashboard.openExplore();
        settle(() -> WatchlistSheetPresenter.activeSheet != null && WatchlistSheetPresenter.activeSheet.isShowing());
        assertEquals("did you watch these?", WatchlistSheetPresenter.sheetBinding.titleText.getText().toString());
        RecyclerView tiles = WatchlistSheetPresenter.sheetBinding.optionList;
        assertEquals(List.of("River Road", "Iron Harbour"), titles(((MediaTileAdapter) tiles.getAdapter()).items));
        settle(() -> tiles.findViewHolderForAdapterPosition(0) != null);
        View first = tiles.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(onScreen(first.findViewById(R.id.txt_title)));
        // "Seen" on River Road: Dara's mark is kept and the sheet asks about Iron Harbour alone.
        View seen = first.findViewById(R.id.btn_mark_as_seen);
        assertTrue(onScreen(seen));
        seen.performClick();
        settle(() -> titles(((MediaTileAdapter) tiles.getAdapter()).items).equals(List.of("Iron Harbour")));
        synchronized (server.store.table("watched")) {
            assertTrue(server.store.table("watched").stream().anyMatch(row ->
                    me.equals(row.get("user").getAsString()) && "m-1".equals(row.get("media").getAsString())));
        }
    }
}
