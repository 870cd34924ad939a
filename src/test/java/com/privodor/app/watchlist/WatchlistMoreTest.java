/*
 * Covers the "see more" destination reached from three places: the sharelist tab's first section
 * button, direct navigation with the joined-sharelists arguments, and the landing screen's
 * my-watchlist target. Each test seeds lists through the shared list() helper and opens the
 * dashboard on the watchlist destination. It then finds the shown WatchlistMoreFragment and waits
 * for its watchlistItems to reach the expected count. Checks read names from those items, the
 * screen's shown texts or the stub server's request log.
 */
package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ShareListFragment;
import com.privodor.app.ui.fragment.WatchlistMoreFragment;
import com.privodor.app.ui.fragment.newui.WatchlistFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * "See more" (nav_watchlist_more) under "My sharelist" on the sharelist tab (every public list of
 * the user's) and under "my watchlist" on the watchlist tab (every private one).
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistMoreTest extends WatchlistScreens {
    /**
     * watchlistItems is cast item by item, and the tests expect each entry to be a
     * WatchListDataModel.
     */
    private static String name(WatchlistMoreFragment more, int position) {
        return ((WatchListDataModel) more.watchlistItems.get(position)).getCategory_name();
    }

    @Test
    public void seeMoreListsTheUsersSharelists() throws Exception {
        list(user, "Monday picks", true, "2026-12-01");
        list(user, "Tuesday picks", true, "2026-12-01");

        DashboardActivity dashboard = watchlistTab();
        settle(() -> dashboard.findViewById(R.id.txt_tab_sharelist) != null);
        // The tab click is not relied on alone; the pager is also moved to page 1 without
        // animation, so the sharelist page gets created.
        dashboard.findViewById(R.id.txt_tab_sharelist).performClick();
        ((androidx.viewpager2.widget.ViewPager2) dashboard.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        ShareListFragment sharelist = shown(dashboard, ShareListFragment.class);
        RecyclerView rows = sharelist.binding.categoriesRecycler;
        settle(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Lays the section list out at the 720 px screen width so its rows have view holders to
        // click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        // the first section is "My sharelist"
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_more).performClick();

        WatchlistMoreFragment more = shown(dashboard, WatchlistMoreFragment.class);
        // Both of the user's public lists must arrive; the one seeded second sits at position 1.
        settle(() -> more.watchlistItems != null && more.watchlistItems.size() == 2);
        assertEquals("Tuesday picks", name(more, 1));
        // The screen must have asked for the public section's first page.
        assertTrue(server.log.stream().anyMatch(l -> l.startsWith("GET /dev/app/native_main/frenziwatchlist?section=public&page=1")));
    }

    @Test
    public void seeMoreUnderSharelistsIJoinedNamesEachListsCreator() throws Exception {
        com.google.gson.JsonObject maker = new com.google.gson.JsonObject();
        maker.addProperty("uuid", "u-" + server.store.newId());
        maker.addProperty("username", "maker" + System.nanoTime());
        server.store.table("users").add(maker);
        // Makes the user a member of a public list that another user owns, by editing the stored
        // row directly; the user owns no list here.
        list(maker.get("uuid").getAsString(), "Their picks", true, "2026-12-04").getAsJsonArray("members").add(user);

        DashboardActivity dashboard = watchlistTab();
        // the arguments that the "Sharelists i joined" section's more button gives
        android.os.Bundle args = new android.os.Bundle();
        args.putString("section", "sharelists i joined");
        args.putString("tag", app.endpoints.ApiEndpoints.appWatchlist);
        dashboard.navController.navigate(R.id.nav_watchlist_more, args);
        WatchlistMoreFragment more = shown(dashboard, WatchlistMoreFragment.class);
        // One list is expected, its name shown in lower case and its creator line naming the
        // maker's username.
        settle(() -> more.watchlistItems != null && more.watchlistItems.size() == 1);
        settle(() -> texts(more.requireView()).contains("their picks"));
        List<String> shown = texts(more.requireView());
        assertTrue(shown.toString(), shown.contains("created by " + maker.get("username").getAsString()));
    }

    @Test
    public void seeMoreUnderMyWatchlistPagesThroughThePrivateLists() throws Exception {
        // One private and one public list are seeded; only the private one may reach the screen.
        list(user, "Late shows", false, "2026-12-02", "m-1");
        list(user, "Open to all", true, "2026-12-03", "m-2");
        DashboardActivity dashboard = watchlistTab();
        WatchlistFragment landing = shown(dashboard, WatchlistFragment.class);
        // Waits until the landing screen shows the private list before clicking.
        settle(() -> texts(landing.requireView()).contains("Late shows"));

        // This view is the see-more target under my watchlist on the landing screen.
        landing.binding.includeFour.tabsLayout.performClick();

        WatchlistMoreFragment more = shown(dashboard, WatchlistMoreFragment.class);
        settle(() -> more.watchlistItems != null && more.watchlistItems.size() == 1);
        assertEquals("Late shows", name(more, 0));
        // The section key shows in bodyHtml exactly as passed.
        assertEquals("my_watchlist", more.binding.bodyHtml.getText().toString());
    }
}
