/*
 * Tests the full search page reached through the search page's row. openFromTheSearchPage checks
 * that row, taps it, and returns the page once its section adapter exists. search types a query
 * into the page's static binding and fires the keyboard's search action. The tests then read
 * results from the all-sections adapters, from a tab's own adapter after its tab is clicked, and
 * from the server's request log when nothing matches.
 */
package com.privodor.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.title.TitleScreens;
import com.privodor.app.ui.fragment.SearchFragment;
import com.privodor.app.ui.fragment.SearchHistoryFragment;

import java.util.List;

import org.junit.Test;

/** The full search page (SearchHistoryFragment), as the search page's row opens it. */
public class FullSearchPageTest extends TitleScreens {
    private SearchHistoryFragment openFromTheSearchPage() throws InterruptedException {
        // The row must be on screen and carry its wording before it is tapped.
        View row = open(R.id.nav_search, null, SearchFragment.class).requireView().findViewById(R.id.rl_search_temp);
        // the search page's row that opens this page says what it does
        assertTrue(row.isShown() && texts(row).contains("search titles, people and watchlists"));
        row.performClick();
        SearchHistoryFragment[] page = new SearchHistoryFragment[1];
        // A lambda can only capture effectively final locals, so the one-element array carries the
        // fragment out of the condition.
        settle(() -> current() instanceof SearchHistoryFragment && (page[0] = (SearchHistoryFragment) current()).sectionAdapter != null);
        return page[0];
    }

    /**
     * Uses the static binding on SearchHistoryFragment, so it always acts on the page most
     * recently bound.
     */
    private static void search(String query) {
        SearchHistoryFragment.tabbedActivityBinding.searchInput.setText(query);
        // Firing the search action runs the same path as pressing search on the keyboard, which
        // typing alone may not trigger.
        SearchHistoryFragment.tabbedActivityBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchingShowsTheMatchingTitlesAndPeopleInTheAllSections() throws Exception {
        SearchHistoryFragment page = openFromTheSearchPage();
        // With this test's data the query "ar" is expected to match two titles and one person.
        search("ar");
        settle(() -> page.sectionAdapter.titleAdapter != null && page.sectionAdapter.titleAdapter.items.size() == 2
                && page.sectionAdapter.personAdapter != null && page.sectionAdapter.personAdapter.persons.size() == 1);
        StringBuilder titles = new StringBuilder();
        for (TrendingContentData t : page.sectionAdapter.titleAdapter.items) {
            titles.append(t.getTitle()).append(';');
        }
        // Each title is followed by a semicolon, so the string checks both the titles and their
        // order.
        assertEquals("Night Market;Iron Harbour;", titles.toString());
        assertEquals("Arun Das", page.sectionAdapter.personAdapter.persons.get(0).getName());
        assertEquals(View.VISIBLE, SearchHistoryFragment.tabbedActivityBinding.categoryList.getVisibility());
        // the result kinds are shown as chips with their words, each section with its name
        assertTrue(SearchHistoryFragment.tabbedActivityBinding.categoryScroll.isShown());
        assertTrue(texts(SearchHistoryFragment.tabbedActivityBinding.categoryScroll).containsAll(List.of("all", "titles", "cast and crew", "watchlists")));
        assertTrue(texts(SearchHistoryFragment.tabbedActivityBinding.categoryList).stream().anyMatch(t -> t.contains("Titles related to")));
    }

    @Test
    public void theWatchlistsTabShowsTheListsNamedLikeTheSearchInAGrid() throws Exception {
        SearchHistoryFragment page = openFromTheSearchPage();
        search("weekend");
        settle(() -> page.sectionAdapter.watchListAdapter != null && page.sectionAdapter.watchListAdapter.items.size() == 1);
        // The watchlist tab is read from the page's own watchListAdapter, not the one in the all
        // sections.
        page.requireView().findViewById(R.id.rl_watchlist).performClick();

        settle(() -> page.watchListAdapter.items.size() == 1);
        assertEquals("Weekend picks", ((WatchListDataModel) page.watchListAdapter.items.get(0)).getCategory_name());
        assertEquals(View.VISIBLE, SearchHistoryFragment.tabbedActivityBinding.castList.getVisibility());
        // Opening the tab must replace the section list with the grid list.
        assertEquals(View.GONE, SearchHistoryFragment.tabbedActivityBinding.categoryList.getVisibility());
    }

    @Test
    public void aSearchThatFindsNoTitleSaysSoInTheTitlesTab() throws Exception {
        SearchHistoryFragment page = openFromTheSearchPage();
        search("zzq");
        page.requireView().findViewById(R.id.rl_title).performClick();
        // This test's data has no title that matches "zzq", so the titles tab must show its
        // no-results layout.
        settle(() -> SearchHistoryFragment.tabbedActivityBinding.includedToolbarBinding.noResultsLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, page.movieAdapter.getItemCount());
        // The server log must hold the title search request with the query, proving the empty
        // result came from a real call.
        assertTrue(server.log.stream().anyMatch(l -> l.contains("native_main/mediasearch?query=zzq")));
    }
}
