/*
 * Drives explore's "see all" screens: HomeScreens opens explore and taps a header, settle polls
 * MoreFragment's first section row until its titles arrive, and the checks read that row's items,
 * the static SortSheet's views and the server's log and notify_me table. The top 10 test checks
 * the server order, then the release date order after the sheet's choice. The coming soon test
 * adds a future-dated title, turns notifications on so the card acts at once, and removes the
 * title in finally so the other test's lists stay as seeded.
 */
package com.privodor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.MoreFragment;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.SortSheet;
import app.ui.adapter.MoreSectionAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The "see all" list (MoreFragment, nav_more) of explore's top 10, opened from its header as the
 * app opens it: the titles in the server's order, then newest first once the sort sheet says so;
 * coming soon's, whose notify card marks the title notified.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class MoreListTest extends HomeScreens {

    /** The titles the list's first row holds. */
    private static List<String> titles(MoreFragment more) {
        // Returns an empty list, not a failure, while the recycler has no rows yet, so settle can
        // call it until the list loads; only the first section's items are read.
        List<String> out = new ArrayList<>();
        androidx.recyclerview.widget.RecyclerView rows = more.getView().findViewById(R.id.recycler_more_content);
        if (rows == null || rows.getChildCount() == 0) {
            return out;
        }
        MoreSectionAdapter.SectionViewHolder row = (MoreSectionAdapter.SectionViewHolder) rows.getChildViewHolder(rows.getChildAt(0));
        // A row whose trendingItems is null reads as empty.
        if (row.trendingItems != null) {
            for (TrendingContentData item : row.trendingItems) {
                out.add(item.getTitle());
            }
        }
        return out;
    }

    @Test
    public void exploresTopTenSeeAllListsTheTitlesAndItsSortSheetPutsTheNewestFirst() throws Exception {
        signedIn("Vera");
        DashboardActivity dashboard = seeAllFromExplore();

        // Three titles means the section has loaded before its order is checked.
        settle(() -> shown(dashboard) instanceof MoreFragment && titles((MoreFragment) shown(dashboard)).size() == 3);
        MoreFragment more = (MoreFragment) shown(dashboard);
        // The most watched first (the seeded marks), then the best rated.
        assertEquals(List.of("River Road", "Night Market", "Iron Harbour"), titles(more));

        more.getView().findViewById(R.id.txt_sortBy).performClick();
        // SortSheet keeps its sheet and binding in static fields; the poll also waits for a
        // positive height, which shows the rows are laid out.
        settle(() -> SortSheet.bottomSheet != null && SortSheet.bottomSheet.isShowing()
                && SortSheet.binding.bottomMiddleLayout.getHeight() > 0);
        // Each order's row shows its word; no order is marked until one is chosen.
        assertEquals("release date", ((TextView) SortSheet.binding.bottomMiddleLayout.getChildAt(0)).getText().toString());
        assertEquals("most watched", ((TextView) SortSheet.binding.bottomRightLayout.getChildAt(0)).getText().toString());
        assertEquals("top rated", ((TextView) SortSheet.binding.bottomLeftLayout.getChildAt(0)).getText().toString());
        assertFalse(SortSheet.binding.middleLeftLayout.isShown());
        // The release date row; after it the titles reorder newest first and the request carries
        // sort=d.
        SortSheet.binding.bottomMiddleLayout.performClick();
        settle(() -> titles(more).equals(List.of("Iron Harbour", "River Road", "Night Market")));
        // sortOrder holds the sheet's choice as "d", the same value sent as the sort parameter.
        assertEquals("d", more.sortOrder);
        assertTrue(server.log.stream().anyMatch(line -> line.contains("native_main/topten") && line.contains("sort=d")));
    }

    @Test
    public void comingSoonsSeeAllNotifyMeMarksTheTitleNotified() throws Exception {
        String user = signedIn("Nia");
        // A copy of m-3 with a fresh uuid and a far-future release date gives a coming-soon title
        // no other test shares.
        JsonObject soon = server.store.find("titles", "uuid", "m-3").deepCopy();
        soon.addProperty("uuid", "m-soon" + server.store.newId());
        soon.addProperty("title", "Harbour Lights");
        soon.addProperty("release_date", "2099-01-01");
        server.store.table("titles").add(soon);
        // The class's other test lists every title: this one goes when the test ends.
        try {
            // With notifications on, the notify button marks the title without first showing the
            // sheet that asks for them.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
            DashboardActivity dashboard = explore();
            ((ExploreFragment) shown(dashboard)).binding.headerA.tabsLayout.performClick();
            RecyclerView[] cards = new RecyclerView[1];
            // Each poll re-reads the first section's content row and waits for exactly one card,
            // the added title.
            settle(() -> {
                if (!(shown(dashboard) instanceof MoreFragment)) {
                    return false;
                }
                RecyclerView rows = shown(dashboard).getView().findViewById(R.id.recycler_more_content);
                cards[0] = rows.getChildCount() == 0 ? null
                        : ((MoreSectionAdapter.SectionViewHolder) rows.getChildViewHolder(rows.getChildAt(0))).contentRecycler;
                return cards[0] != null && cards[0].getChildCount() == 1;
            });
            View card = cards[0].getChildAt(0);
            assertEquals("notify me", ((TextView) card.findViewById(R.id.txt_notify_label)).getText().toString());

            card.findViewById(R.id.btn_notify_me).performClick();
            // The card is looked up again on each poll instead of reusing card, so a rebound view
            // is still read.
            settle(() -> "notified".contentEquals(((TextView) cards[0].getChildAt(0).findViewById(R.id.txt_notify_label)).getText()));
            // The server row must pair this user with the added title's uuid, not just any
            // notify_me row.
            assertTrue(server.store.table("notify_me").stream().anyMatch(row ->
                    row.get("user").getAsString().equals(user) && row.get("media").getAsString().equals(soon.get("uuid").getAsString())));
        } finally {
            // Removing the title in finally keeps it out of later tests even when an assertion
            // fails.
            server.store.table("titles").remove(soon);
        }
    }
}
