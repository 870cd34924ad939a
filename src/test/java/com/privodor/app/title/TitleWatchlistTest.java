/*
 * Tests that drive the watchlist quick sheet on River Road's page (m-1) through
 * WatchlistBottomSheet's static binding and bottomSheet fields. weekendList puts an empty list
 * owned by the test user straight into the stub store. The tests then read that same JsonObject to
 * see whether the server added the title. openSheet must run after weekendList so the sheet loads
 * the new list.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import org.junit.Test;

import app.dialogs.WatchlistBottomSheet;
import stubs.backend.WatchlistEndpoints;

/**
 * Adding a title to a watchlist from its page: the watchlist button opens the quick sheet of the
 * user's lists, and the picked list keeps the title.
 */
public class TitleWatchlistTest extends TitleScreens {
    /**
     * Builds a private list named "Weekend" with no media and no members, and stores it. The
     * returned object is the stored row, so its "media" array shows later changes.
     */
    private JsonObject weekendList() {
        JsonObject list = new JsonObject();
        list.addProperty("uuid", "w-" + server.store.newId());
        list.addProperty("category_name", "Weekend");
        list.addProperty("is_public", false);
        list.addProperty("owner", user);
        list.add("media", new JsonArray());
        list.add("members", new JsonArray());
        list.addProperty("created_at", "2026-12-08T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(list);
        return list;
    }

    /** River Road's page, its watchlist button tapped, and the sheet showing the user's lists. */
    private MovieDetailFragment openSheet() throws InterruptedException {
        // Clears the static binding so that one left by an earlier test cannot satisfy the wait
        // below.
        WatchlistBottomSheet.binding = null;
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        page.requireView().findViewById(R.id.btn_watchlist).performClick();
        // Waits until the sheet is bound and shows at least one list row.
        settle(() -> WatchlistBottomSheet.binding != null && WatchlistBottomSheet.binding.watchlistRecycler.getChildCount() > 0);
        return page;
    }

    @Test
    public void thePickedListKeepsTheTitle() throws Exception {
        JsonObject list = weekendList();
        MovieDetailFragment page = openSheet();
        // Picks the first row, then taps add.
        WatchlistBottomSheet.binding.watchlistRecycler.getChildAt(0).performClick();
        WatchlistBottomSheet.binding.addButton.performClick();

        // Waits until the list holds exactly one title and the static bottomSheet has been cleared
        // to null.
        settle(() -> list.getAsJsonArray("media").size() == 1 && WatchlistBottomSheet.bottomSheet == null);
        assertEquals("m-1", list.getAsJsonArray("media").get(0).getAsString());
        assertTrue(page.mediaDetail.isWatchlist());
        // The in-watchlist mark shows beside the button (MovieDetailPlaceholderRunnable sets it).
        settle(() -> page.binding.actionIcon.getDrawable() != null);
        assertEquals(android.view.View.VISIBLE, page.binding.tagRow2.getVisibility());
    }

    @Test
    public void addingWithNoListPickedSendsNothing() throws Exception {
        JsonObject list = weekendList();
        openSheet();
        WatchlistBottomSheet.binding.addButton.performClick();

        // With nothing sent there is no event to wait for. The test lets one second of wall time
        // pass, then checks that the list is still empty and the sheet still open and usable.
        long end = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > end);
        assertTrue(list.getAsJsonArray("media").size() == 0);
        assertTrue(WatchlistBottomSheet.bottomSheet.isShowing());
        assertTrue(WatchlistBottomSheet.binding.addButton.isEnabled());
    }
}
