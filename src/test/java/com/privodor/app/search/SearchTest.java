/*
 * Drives the search page through the shared TitleScreens harness. Each test opens the page with
 * openSearch and uses settle to wait until the page's loads or views reach a stated state. It then
 * types, taps or presses back, and checks what the views show and what the stub server logged or
 * stored. Suggestions are read from rvFourth inside cardView. The page's filter sheet is
 * flLoading, and the results page is an AdvanceSearchFragment whose own sheet is contentFrame.
 * Both bindings are static fields, read afresh at each use. searches counts logged requests for
 * one query, so a test can compare the count before and after typing.
 */
package com.privodor.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.title.TitleScreens;
import com.privodor.app.ui.fragment.ActorDetailFragment;
import com.privodor.app.ui.fragment.AdvanceSearchFragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.SearchFragment;

import java.util.List;

import org.junit.Test;

import app.discover.ui.SearchSectionAdapter2;

/** The search page (nav_search): suggestions while typing. */
public class SearchTest extends TitleScreens {
    /**
     * Counts log lines that start with the search request for exactly this query followed by "&".
     * A request for "rive" is therefore not counted for "ri", because the character after "ri"
     * there is "v", not "&".
     */
    private static long searches(String query) {
        return server.log.stream().filter(l -> l.startsWith("GET /dev/app/native_main/frenzisearch?query=" + query + "&")).count();
    }

    /**
     * Opens nav_search with no arguments and focuses the text field before a test types into it.
     */
    private SearchFragment openSearch() throws InterruptedException {
        SearchFragment search = open(R.id.nav_search, null, SearchFragment.class);
        SearchFragment.binding.etInput.requestFocus();
        return search;
    }

    @Test
    public void beforeTypingThePageShowsTheMostSearchedTitles() throws Exception {
        SearchFragment search = openSearch();
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // test first waits for the adapter, then scrolls row 1 into place, then waits until that
        // row's inner list exists and has items.
        settle(() -> search.searchAdapter != null);
        androidx.recyclerview.widget.RecyclerView sections = SearchFragment.binding.rvSecond;
        sections.scrollToPosition(1);
        settle(() -> {
            RecyclerView.ViewHolder row = sections.findViewHolderForAdapterPosition(1);
            return row != null && ((SearchSectionAdapter2.SectionViewHolder) row).innerAdapter != null
                    && ((SearchSectionAdapter2.SectionViewHolder) row).innerAdapter.getItemCount() > 0;
        });
        SearchSectionAdapter2.SectionViewHolder top = (SearchSectionAdapter2.SectionViewHolder) sections.findViewHolderForAdapterPosition(1);
        // The section at position 1 must hold one item per row of the store's titles table; for
        // example, three stored titles give three items.
        assertEquals(server.store.table("titles").size(), top.innerAdapter.getItemCount());
        // the filter chips show their words, the chosen one ("all") set apart from the others
        RecyclerView chips = SearchFragment.binding.rvFirst;
        settle(() -> chips.getChildCount() > 1);
        android.widget.TextView chosen = chips.getChildAt(0).findViewById(R.id.txt_title);
        android.widget.TextView other = chips.getChildAt(1).findViewById(R.id.txt_title);
        seeOnScreen(other);
        // The first chip reads "all" and the second reads "titles".
        assertEquals(List.of("all", "titles"), List.of(chosen.getText().toString(), other.getText().toString()));
        // Only checks that the two colours differ, not which colour marks the chosen chip.
        assertTrue(chosen.getCurrentTextColor() != other.getCurrentTextColor());
    }

    @Test
    public void typingATitleSuggestsTheMatchingTitles() throws Exception {
        // Waits for platforms, languages and genres so that the typed query is not raced by the
        // page's own first loads.
        SearchFragment search = openSearch();
        // the page's own loads (platforms, languages, genres) answer first, as before a person types
        settle(() -> search.ottSearchResults != null && !search.ottSearchResults.isEmpty()
                && search.languages != null && !search.languages.isEmpty() && search.genres != null && !search.genres.isEmpty());
        // Four letters, above the three-letter minimum that
        // fewerThanThreeLettersAskTheServerNothing checks.
        SearchFragment.binding.etInput.setText("rive");
        // the search waits for half a second (of real time) without typing
        Thread.sleep(600);
        settle(() -> SearchFragment.binding.cardView.getVisibility() == View.VISIBLE
                && SearchFragment.binding.rvFourth.getAdapter().getItemCount() > 0);
        // Exactly one suggestion matches "rive".
        assertEquals(1, SearchFragment.binding.rvFourth.getAdapter().getItemCount());
        // The list of row texts is the failure message, so a failed match shows what was listed.
        assertTrue(texts(SearchFragment.binding.rvFourth).toString(), texts(SearchFragment.binding.rvFourth).contains("River Road"));

        // rowWith finds the row whose txt_movie_name reads the given text; tapping it must open
        // the title's page.
        rowWith(SearchFragment.binding.rvFourth, "River Road", R.id.txt_movie_name).performClick();
        settle(() -> current() instanceof MovieDetailFragment);
    }

    @Test
    public void aPersonIsSuggestedWithTheTitlesAndATapOpensTheirPage() throws Exception {
        SearchFragment search = openSearch();
        settle(() -> search.ottSearchResults != null && !search.ottSearchResults.isEmpty()
                && search.languages != null && !search.languages.isEmpty() && search.genres != null && !search.genres.isEmpty());
        SearchFragment.binding.etInput.setText("arun");
        Thread.sleep(600);
        RecyclerView suggestions = SearchFragment.binding.rvFourth;
        settle(() -> SearchFragment.binding.cardView.getVisibility() == View.VISIBLE && texts(suggestions).contains("Arun Das"));
        View row = rowWith(suggestions, "Arun Das", R.id.txt_movie_name);
        // A person's row shows its img_card picture.
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_card).getVisibility());
        // the suggestion is on screen, under the search field, not laid out below the window
        Rect shown = new Rect();
        int[] field = new int[2];
        SearchFragment.binding.etInput.getLocationOnScreen(field);
        // getGlobalVisibleRect is false when the row is fully clipped. The row's top must also be
        // at or below the field's bottom edge: with the field's top at y 200 and a height of 48,
        // the row must start at y 248 or lower.
        assertTrue(shown.toString(), row.getGlobalVisibleRect(shown) && shown.height() > 0
                && shown.top >= field[1] + SearchFragment.binding.etInput.getHeight());

        row.performClick();
        // Waits for the actor page and for its loaded actorDetail before reading the biography
        // text.
        settle(() -> current() instanceof ActorDetailFragment && ((ActorDetailFragment) current()).actorDetail != null);
        assertTrue(texts(current().requireView()).contains("Character actor."));
    }

    @Test
    public void fewerThanThreeLettersAskTheServerNothing() throws Exception {
        openSearch();
        // The count taken before typing is the baseline, so earlier requests for the same query do
        // not affect the check.
        long before = searches("ri");
        SearchFragment.binding.etInput.setText("ri");
        // Waits 1.5 s of wall-clock time, three times the half-second pause that the other tests
        // allow for, so a delayed request would have been logged by then.
        long end = System.currentTimeMillis() + 1500;
        settle(() -> System.currentTimeMillis() > end);
        assertEquals(before, searches("ri"));
        // The suggestion card stays hidden for a two-letter query.
        assertEquals(View.GONE, SearchFragment.binding.cardView.getVisibility());
    }

    @Test
    public void backClosesTheFilterSheetBeforeLeavingTheSearchPage() throws Exception {
        SearchFragment search = openSearch();
        search.requireView().findViewById(R.id.btn_filter).performClick();
        // The filter sheet is the flLoading view, shown in place on the search page.
        assertEquals(View.VISIBLE, SearchFragment.binding.flLoading.getVisibility());

        // The first back press must only hide the sheet and keep the search page current; the
        // second one leaves the page.
        dashboard.onBackPressed();
        settle(() -> true);
        assertEquals(View.GONE, SearchFragment.binding.flLoading.getVisibility());
        assertTrue(current() instanceof SearchFragment);

        dashboard.onBackPressed();
        settle(() -> !(current() instanceof SearchFragment));
    }

    @Test
    public void theFilterSheetFindsOnlySeries() throws Exception {
        SearchFragment search = openSearch();
        // Languages and genres must have loaded before the sheet is opened.
        settle(() -> search.languages != null && !search.languages.isEmpty() && search.genres != null && !search.genres.isEmpty());
        search.requireView().findViewById(R.id.btn_filter).performClick();
        View sheet = SearchFragment.binding.flLoading;
        // The sheet lies over the page: its sections and buttons show their words on screen.
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(
                List.of("content type", "movies", "series", "platforms", "languages", "genres", "apply", "Cancel")));
        android.graphics.Rect onScreen = new android.graphics.Rect();
        // The apply button must have a non-empty visible rectangle on screen, not just be marked
        // visible.
        assertTrue(sheet.findViewById(R.id.btn_apply).getGlobalVisibleRect(onScreen) && onScreen.height() > 0);
        // Only the series box is ticked, so the results must hold series and leave out River Road.
        sheet.findViewById(R.id.checkbox_series).performClick();
        sheet.findViewById(R.id.btn_apply).performClick();

        settle(() -> current() instanceof AdvanceSearchFragment);
        AdvanceSearchFragment results = (AdvanceSearchFragment) current();
        settle(() -> texts(results.requireView()).contains("Night Market"));
        assertFalse(texts(results.requireView()).contains("River Road"));
        // the results page's header: its title, and the filter icon that opens its own sheet
        assertTrue(texts(results.requireView()).contains("search results"));
        // isShown also requires every parent to be visible, so the header's filter icon must
        // really appear.
        assertTrue(results.requireView().findViewById(R.id.btn_filter).isShown());
    }

    @Test
    public void theResultsPageFiltersAgainByLanguage() throws Exception {
        SearchFragment search = openSearch();
        settle(() -> search.languages != null && !search.languages.isEmpty() && search.genres != null && !search.genres.isEmpty());
        search.requireView().findViewById(R.id.btn_filter).performClick();
        SearchFragment.binding.flLoading.findViewById(R.id.checkbox_series).performClick();
        SearchFragment.binding.flLoading.findViewById(R.id.btn_apply).performClick();
        settle(() -> current() instanceof AdvanceSearchFragment);
        AdvanceSearchFragment results = (AdvanceSearchFragment) current();
        // Also waits for languageAdapter before the language list is opened.
        settle(() -> texts(results.requireView()).contains("Night Market") && results.languageAdapter != null);

        // the results page's own sheet: movies as well as series, in Tamil only
        results.requireView().findViewById(R.id.btn_filter).performClick();
        View sheet = AdvanceSearchFragment.binding.contentFrame;
        ((CheckBox) sheet.findViewById(R.id.checkbox_movies)).performClick();
        // rl_language opens the language list inside the sheet.
        sheet.findViewById(R.id.rl_language).performClick();
        RecyclerView languages = sheet.findViewById(R.id.recyclerLanguages);
        settle(() -> texts(languages).contains("Tamil"));
        // Each language row reuses the id checkbox_movies for its check box. Only the one reading
        // Tamil is ticked. The loop sees only rows laid out as children of the list.
        for (int i = 0; i < languages.getChildCount(); i++) {
            CheckBox language = languages.getChildAt(i).findViewById(R.id.checkbox_movies);
            if ("Tamil".contentEquals(language.getText())) {
                language.performClick();
            }
        }
        sheet.findViewById(R.id.btn_apply).performClick();

        // the sheet closes and the page shows the new answer
        settle(() -> texts(results.requireView()).contains("Iron Harbour")
                && AdvanceSearchFragment.binding.contentFrame.getVisibility() == View.GONE);
        // After the new filter, Iron Harbour shows while Night Market and River Road are gone.
        assertFalse(texts(results.requireView()).contains("Night Market"));
        assertFalse(texts(results.requireView()).contains("River Road"));
    }

    @Test
    public void untickingSeenOnTheResultsPageBringsWatchedTitlesBack() throws Exception {
        // A watched row pairing this user with m-2 is stored before the page opens, so the seen
        // filter has something to hide.
        com.google.gson.JsonObject watched = new com.google.gson.JsonObject();
        watched.addProperty("user", user);
        watched.addProperty("media", "m-2");
        server.store.table("watched").add(watched);
        SearchFragment search = openSearch();
        settle(() -> search.languages != null && !search.languages.isEmpty() && search.genres != null && !search.genres.isEmpty());
        search.requireView().findViewById(R.id.btn_filter).performClick();
        // Applies the sheet with nothing ticked, so the first results include every title.
        SearchFragment.binding.flLoading.findViewById(R.id.btn_apply).performClick();
        settle(() -> current() instanceof AdvanceSearchFragment);
        AdvanceSearchFragment results = (AdvanceSearchFragment) current();
        settle(() -> texts(results.requireView()).contains("Night Market"));

        // the results page's sheet: seen titles hidden, then shown again
        for (boolean hidden : new boolean[] {true, false}) {
            results.requireView().findViewById(R.id.btn_filter).performClick();
            results.requireView().getRootView().findViewById(R.id.checkbox_seen).performClick();
            AdvanceSearchFragment.binding.contentFrame.findViewById(R.id.btn_apply).performClick();
            settle(() -> texts(results.requireView()).contains("River Road")
                    && texts(results.requireView()).contains("Night Market") != hidden
                    && AdvanceSearchFragment.binding.contentFrame.getVisibility() == View.GONE);
        }
    }
}
