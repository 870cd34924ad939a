/*
 * Seeds two search history rows for the signed-in user before each test. One test runs a live
 * search and expects it to become the newest entry; the others delete one or all entries.
 * Deletions are checked both on the full search page's history tab and on the search page's recent
 * row. openHistory finds the history tab among the page's child fragments and waits for an
 * expected item count. deleteTile reproduces the long-press-then-delete gesture. Each deletion is
 * checked against the rows left in the server's store.
 */
package com.privodor.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.title.TitleScreens;
import com.privodor.app.ui.fragment.RecentSearchFragment;
import com.privodor.app.ui.fragment.SearchFragment;
import com.privodor.app.ui.fragment.SearchHistoryFragment;

import org.junit.Before;
import org.junit.Test;

import app.discover.ui.SearchSectionAdapter2;
import app.ui.adapter.TrendingContentAdapter2;

/**
 * The search history: on the full search page (its first tab), delete one or all; on the search
 * page's "recent searches" row, a long press marks one search and its delete forgets it.
 */
public class RecentSearchTest extends TitleScreens {
    @Before
    public void searchedBefore() {
        // Both rows share one searched_at, so the person row being added second is what makes it
        // the newest in the expected order.
        for (String[] entry : new String[][] {{"media", "m-2"}, {"person", "a-1"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("user", user);
            row.addProperty("type", entry[0]);
            row.addProperty("id", entry[1]);
            row.addProperty("searched_at", "2026-01-05T09:00:00Z");
            server.store.table("search_history").add(row);
        }
    }

    private RecentSearchFragment openHistory() throws InterruptedException {
        // Two is the count the before method seeds.
        return openHistory(2);
    }

    private RecentSearchFragment openHistory(int searches) throws InterruptedException {
        SearchHistoryFragment page = open(R.id.nav_search_history, null, SearchHistoryFragment.class);
        RecentSearchFragment[] history = new RecentSearchFragment[1];
        settle(() -> {
            // Child fragments are scanned on every pass, because the history tab is added to the
            // page only after it opens.
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof RecentSearchFragment && f.getView() != null) {
                    history[0] = (RecentSearchFragment) f;
                }
            }
            // The expected count is part of the condition, so a test can wait for a list that
            // includes an entry added just before.
            return history[0] != null && history[0].items != null && history[0].items.size() == searches;
        });
        return history[0];
    }

    /** Long-presses the tile at position, then clicks the delete control it shows. */
    private static void deleteTile(RecyclerView list, int position) throws InterruptedException {
        // The holder is null until the recycler has laid out that position.
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        View[] delete = new View[1];
        // The holder is looked up afresh on each pass, since the long press may rebind the tile
        // and the delete control appears only after that.
        settle(() -> {
            RecyclerView.ViewHolder tile = list.findViewHolderForAdapterPosition(position);
            delete[0] = tile == null ? null : tile.itemView.findViewById(R.id.rl_delete);
            return delete[0] != null && delete[0].getVisibility() == View.VISIBLE;
        });
        delete[0].performClick();
    }

    @Test
    public void aSearchOnTheSearchPageIsKeptAsTheNewestRecentSearch() throws Exception {
        SearchFragment search = open(R.id.nav_search, null, SearchFragment.class);
        settle(() -> search.searchAdapter != null);
        SearchFragment.binding.etInput.requestFocus();
        SearchFragment.binding.etInput.setText("iron");
        // the search waits for half a second (of real time) without typing
        Thread.sleep(600);
        settle(() -> texts(SearchFragment.binding.rvFourth).contains("Iron Harbour"));
        nav().popBackStack();

        // Three entries are the two seeded ones plus the search just made, with the new media m-3
        // first.
        RecentSearchFragment history = openHistory(3);
        assertEquals("m-3", history.items.get(0).getMedia());
        assertEquals("a-1", history.items.get(1).getPerson());
    }

    @Test
    public void deleteAllOnTheFullSearchPageEmptiesTheHistory() throws Exception {
        RecentSearchFragment history = openHistory();
        assertEquals(2, history.binding.recyclerView.getAdapter().getItemCount());
        // the tapped row says what it does
        assertTrue(history.requireView().findViewById(R.id.ll_delete_all).isShown());
        assertTrue(texts(history.requireView().findViewById(R.id.ll_delete_all)).contains("delete all"));
        history.requireView().findViewById(R.id.ll_delete_all).performClick();

        // The screen's list must empty, and then the server must hold no rows for this user.
        settle(() -> history.items.isEmpty());
        assertEquals(0, rows("search_history", "user", user).size());
    }

    @Test
    public void deletingOneSearchOnTheFullSearchPageForgetsOnlyIt() throws Exception {
        RecentSearchFragment history = openHistory();
        // newest first: the person searched last
        assertEquals("a-1", history.items.get(0).getPerson());
        deleteTile(history.binding.recyclerView, 0);

        settle(() -> history.binding.recyclerView.getAdapter().getItemCount() == 1);
        // After deleting the person, the only tile left must be the media search m-2.
        assertEquals("m-2", ((TrendingContentAdapter2) history.binding.recyclerView.getAdapter()).items.get(0).getMedia());
        assertEquals(1, rows("search_history", "user", user).size());
        assertEquals("m-2", rows("search_history", "user", user).get(0).get("id").getAsString());
    }

    @Test
    public void deletingASearchTheServerNoLongerKeepsSaysSoAndKeepsTheList() throws Exception {
        RecentSearchFragment history = openHistory();
        // forgotten meanwhile on another device
        java.util.List<JsonObject> kept = server.store.table("search_history");
        // The table is edited under its own lock, the same one link takes while reading.
        synchronized (kept) {
            kept.removeIf(o -> "a-1".equals(o.get("id").getAsString()));
        }
        deleteTile(history.binding.recyclerView, 0);

        // Deleting an entry the server no longer has must show this message in the window instead
        // of removing the tile.
        settle(() -> texts(dashboard.getWindow().getDecorView()).contains("Search not found"));
        // Both tiles stay, and the server keeps only m-2, the row left after the removal above.
        assertEquals(2, history.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(1, rows("search_history", "user", user).size());
    }

    @Test
    public void deletingOneRecentSearchOnTheSearchPageForgetsItOnTheServer() throws Exception {
        SearchFragment search = open(R.id.nav_search, null, SearchFragment.class);
        settle(() -> search.searchAdapter != null);
        RecyclerView sections = SearchFragment.binding.rvSecond;
        SearchSectionAdapter2.SectionViewHolder[] recent = new SearchSectionAdapter2.SectionViewHolder[1];
        settle(() -> {
            recent[0] = (SearchSectionAdapter2.SectionViewHolder) sections.findViewHolderForAdapterPosition(0);
            // The first section on the search page is the recent row, and it is ready once its
            // inner adapter holds both seeded searches.
            return recent[0] != null && recent[0].innerAdapter != null && recent[0].innerAdapter.getItemCount() == 2;
        });
        TrendingContentAdapter2 tiles = recent[0].innerAdapter;
        // newest first: the person searched last
        assertEquals("a-1", tiles.items.get(0).getPerson());
        // The tile is created and bound by hand from the inner adapter, so the test does not
        // depend on that row being laid out.
        RecyclerView.ViewHolder tile = tiles.createViewHolder(recent[0].recyclerContent, 0);
        tiles.bindViewHolder(tile, 0);
        // The item view is given a parent before the long press.
        new android.widget.FrameLayout(dashboard).addView(tile.itemView);
        tile.itemView.performLongClick();
        // Binding again after the long press lets the view show whatever the long press changed in
        // the adapter, which is what makes the delete control visible.
        tiles.bindViewHolder(tile, 0);
        assertEquals(View.VISIBLE, tile.itemView.findViewById(R.id.rl_delete).getVisibility());
        assertTrue(texts(tile.itemView.findViewById(R.id.rl_delete)).contains("delete"));
        tile.itemView.findViewById(R.id.rl_delete).performClick();

        settle(() -> tiles.getItemCount() == 1);
        assertEquals("m-2", tiles.items.get(0).getMedia());
        assertEquals(1, rows("search_history", "user", user).size());
        assertEquals("m-2", rows("search_history", "user", user).get(0).get("id").getAsString());
    }
}
