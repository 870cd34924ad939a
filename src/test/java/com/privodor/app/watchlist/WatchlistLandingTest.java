package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.privodor.app.ui.fragment.newui.WatchlistFragment;

import java.time.Duration;

import app.ui.adapter.TrendingContentAdapter3;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The watchlist tab's landing (WatchlistFragment, first page of nav_watchlist_sharelist): a user with
 * a list sees it under "my watchlist" with the trending rows; a user with none is asked to create one.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistLandingTest extends WatchlistScreens {
    /** A list of the user's own, as the create screen leaves it. */
    private String ownList(String name, boolean open, String... media) {
        return list(user, name, open, "2026-12-01", media).get("uuid").getAsString();
    }

    private static long requests(String prefix) {
        return server.log.stream().filter(l -> l.startsWith(prefix)).count();
    }

    /** The watchlist tab, the destination's first page. */
    private WatchlistFragment open() throws Exception {
        return shown(watchlistTab(), WatchlistFragment.class);
    }

    @Test
    public void aUserWithAListSeesItUnderMyWatchlist() throws Exception {
        ownList("Sunday films " + user, false, "m-1", "m-2");
        long landings = requests("GET /dev/app/native_main/watchlistlanding?watchlist_user_type=my_watchlist");
        WatchlistFragment fragment = open();

        settle(() -> texts(fragment.requireView()).contains("Sunday films " + user));
        assertEquals(landings + 1, requests("GET /dev/app/native_main/watchlistlanding?watchlist_user_type=my_watchlist"));
        assertTrue(requests("GET /dev/app/native_main/frenziwatchlist?section=private&page=1") > 0);
        assertEquals(View.GONE, fragment.binding.noDataCreateButton.getVisibility());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theTrendingRowsOfferThePlatformsLanguagesAndGenres() throws Exception {
        ownList("Weekday films " + user, false, "m-1", "m-3");
        WatchlistFragment fragment = open();

        // each row's chips (the platforms and their add tile, the languages, the genres); its title names the first
        settle(() -> fragment.binding.includeOne.trendingList.getChildCount() > 0
                && texts(fragment.binding.includeThree.trendingList).contains("English")
                && texts(fragment.binding.includeTwo.trendingList).contains("Action")
                && texts(fragment.binding.includeTwo.titleText).toString().contains("Action")
                && fragment.binding.includeTwo.reviewsList.getAdapter().getItemCount() > 0
                && fragment.binding.includeThree.reviewsList.getAdapter().getItemCount() > 0);
        // the first language's and genre's titles: River Road is in English, Iron Harbour an action film
        assertEquals("River Road", fragment.languageTrendingItems.get(0).getTitle());
        assertEquals("Iron Harbour", fragment.genreTrendingItems.get(0).getTitle());
        assertEquals(1, fragment.binding.includeThree.reviewsList.getAdapter().getItemCount());
        assertEquals(3, fragment.binding.includeOne.trendingList.getAdapter().getItemCount());
        assertEquals(4, fragment.binding.includeThree.trendingList.getAdapter().getItemCount());
        assertEquals(4, fragment.binding.includeTwo.trendingList.getAdapter().getItemCount());
        assertTrue(texts(fragment.binding.includeOne.titleText).toString().contains("StreamOne"));
        assertTrue(texts(fragment.binding.includeThree.titleText).toString().contains("English"));
        assertTrue(onScreen(fragment.binding.includeThree.getRoot()));
        com.privodor.app.StartScreens.snapshot(fragment.requireActivity(), 80);
    }

    @Test
    public void refreshingOneChipRowKeepsTheOtherRowsChoice() throws Exception {
        ownList("Weeknight films " + user, false, "m-1", "m-3");
        WatchlistFragment fragment = open();
        settle(() -> fragment.binding.includeTwo.trendingList.getChildCount() > 2
                && fragment.binding.includeThree.trendingList.getChildCount() > 2
                && fragment.genreUuid != null && fragment.languageUuid != null);
        String genre = fragment.genres.get(1).getUuid(), language = fragment.languages.get(1).getUuid();
        fragment.binding.includeTwo.trendingList.getChildAt(1).performClick();
        fragment.binding.includeThree.trendingList.getChildAt(1).performClick();
        settle(() -> genre.equals(fragment.genreUuid) && language.equals(fragment.languageUuid));

        // the language sheet closes: only the language row starts over
        fragment.onLanguagesChosen();
        settle(() -> fragment.languages.get(0).getUuid().equals(fragment.languageUuid));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(genre, fragment.genreUuid);

        // the genre picker closes: only the genre row starts over
        fragment.binding.includeThree.trendingList.getChildAt(1).performClick();
        settle(() -> language.equals(fragment.languageUuid));
        fragment.onGenresDone();
        settle(() -> fragment.genres.get(0).getUuid().equals(fragment.genreUuid));
        assertEquals(language, fragment.languageUuid);
    }

    @Test
    public void theUnwatchedPagerHasNoPagesBeforeItsTitlesCome() {
        // the pager's adapter as the landing makes it, before the unwatched titles answer
        assertEquals(0, new TrendingContentAdapter3(RuntimeEnvironment.getApplication()).getItemCount());
    }

    @Test
    public void aUserWithoutAListIsAskedToCreateOne() throws Exception {
        WatchlistFragment fragment = open();

        settle(() -> fragment.binding.noDataCreateButton.getVisibility() == View.VISIBLE
                && fragment.binding.noDataCreateButton.getHeight() > 0);
        assertEquals(View.VISIBLE, fragment.binding.firstCard.getVisibility());
        // the tab row, the create buttons and the empty card carry their words on screen
        android.app.Activity dashboard = fragment.requireActivity();
        assertShownWith("watchlist", dashboard.findViewById(com.privodor.app.R.id.txt_tab_watchlist));
        assertShownWith("sharelist", dashboard.findViewById(com.privodor.app.R.id.txt_tab_sharelist));
        assertShownWith("create watchlist", fragment.binding.titleText);
        assertShownWith("create watchlist", fragment.binding.noDataCreateButton);
        assertShownWith("you have no watchlist yet", fragment.binding.firstCard);
    }
}
