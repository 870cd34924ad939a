package com.privodor.app.search;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.title.TitleScreens;
import com.privodor.app.ui.fragment.SearchFragment;

import org.junit.Before;
import org.junit.Test;

import app.discover.ui.SearchSectionAdapter2;
import app.ui.adapter.TrendingContentAdapter2;

/** The search page's "recent searches" row: a long press marks one search, its delete forgets it. */
public class ForgetOneSearchTest extends TitleScreens {
    @Before
    public void searchedBefore() {
        for (String[] entry : new String[][] {{"media", "m-2"}, {"person", "a-1"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("user", user);
            row.addProperty("type", entry[0]);
            row.addProperty("id", entry[1]);
            row.addProperty("searched_at", "2026-01-05T09:00:00Z");
            server.store.table("search_history").add(row);
        }
    }

    @Test
    public void deletingOneRecentSearchForgetsItOnTheServer() throws Exception {
        SearchFragment search = open(R.id.nav_search, null, SearchFragment.class);
        settle(() -> search.searchAdapter != null);
        RecyclerView sections = SearchFragment.binding.rvSecond;
        SearchSectionAdapter2.SectionViewHolder[] recent = new SearchSectionAdapter2.SectionViewHolder[1];
        settle(() -> {
            recent[0] = (SearchSectionAdapter2.SectionViewHolder) sections.findViewHolderForAdapterPosition(0);
            return recent[0] != null && recent[0].innerAdapter != null && recent[0].innerAdapter.getItemCount() == 2;
        });
        TrendingContentAdapter2 tiles = recent[0].innerAdapter;
        // newest first: the person searched last
        assertEquals("a-1", tiles.items.get(0).getPerson());
        RecyclerView.ViewHolder tile = tiles.createViewHolder(recent[0].recyclerContent, 0);
        tiles.bindViewHolder(tile, 0);
        new android.widget.FrameLayout(dashboard).addView(tile.itemView);
        tile.itemView.performLongClick();
        tiles.bindViewHolder(tile, 0);
        assertEquals(View.VISIBLE, tile.itemView.findViewById(R.id.rl_delete).getVisibility());
        tile.itemView.findViewById(R.id.rl_delete).performClick();

        settle(() -> tiles.getItemCount() == 1);
        assertEquals("m-2", tiles.items.get(0).getMedia());
        assertEquals(1, rows("search_history", "user", user).size());
        assertEquals("m-2", rows("search_history", "user", user).get(0).get("id").getAsString());
    }
}
