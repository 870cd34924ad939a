package com.privodor.app.search;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.title.TitleScreens;
import com.privodor.app.ui.fragment.RecentSearchFragment;
import com.privodor.app.ui.fragment.SearchHistoryFragment;

import org.junit.Before;
import org.junit.Test;


/** The search history on the full search page (its first tab): delete all. */
public class RecentSearchTest extends TitleScreens {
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
    public void deleteAllOnTheFullSearchPageEmptiesTheHistory() throws Exception {
        SearchHistoryFragment page = open(R.id.nav_search_history, null, SearchHistoryFragment.class);
        RecentSearchFragment[] history = new RecentSearchFragment[1];
        settle(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof RecentSearchFragment && f.getView() != null) {
                    history[0] = (RecentSearchFragment) f;
                }
            }
            return history[0] != null && history[0].items != null && history[0].items.size() == 2;
        });
        assertEquals(2, history[0].binding.recyclerView.getAdapter().getItemCount());
        history[0].requireView().findViewById(R.id.ll_delete_all).performClick();

        settle(() -> history[0].items.isEmpty());
        assertEquals(0, rows("search_history", "user", user).size());
    }
}
