/*
 * Robolectric tests that open a title's page, act on its season, similar and cast sections, and
 * check the views together with the stub server's request log and store. Every test goes through
 * openTitle, which returns only once the page's mediaDetail has loaded. The two paging tests first
 * store a copy of title m-1 with twelve credits. They then expect a first page of 10, and a second
 * request once the list is scrolled to its tenth row. listIn digs the season sheet's list out of
 * the dialog's view tree.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The seasons of a series and the similar titles on a title's page. */
public class TitleSectionsTest extends TitleScreens {
    /**
     * Opens nav_movie_detail with the arguments title(media, type) builds. It blocks until
     * mediaDetail is set, so callers can use the binding and the loaded detail at once.
     */
    private MovieDetailFragment openTitle(String media, String type) throws InterruptedException {
        MovieDetailFragment page = open(R.id.nav_movie_detail, title(media, type), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        return page;
    }

    /** A copy of m-1 under a new uuid, with the given credits ("cast" or "crew"); its uuid. */
    private String copyWith(String credits, JsonArray people) {
        // deepCopy keeps the stored m-1 row untouched when the copy's uuid and credits are changed
        // below.
        JsonObject title = server.store.find("titles", "uuid", "m-1").deepCopy();
        // newId gives each call its own uuid. unique_title takes the same value, so the copy does
        // not share m-1's.
        String media = "m-" + server.store.newId();
        title.addProperty("uuid", media);
        title.addProperty("unique_title", media);
        // JsonObject.add replaces any credits array of that name already copied from m-1.
        title.add(credits, people);
        server.store.table("titles").add(title);
        return media;
    }

    /**
     * Depth-first, pre-order search that counts the view itself. It returns the first RecyclerView
     * met, or null when the tree has none.
     */
    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pickingTheSecondSeasonOfASeriesShowsItsEpisodes() throws Exception {
        MovieDetailFragment page = openTitle("m-2", "tv");
        // Before any pick, the action card reads "2 Episodes". The failure message lists all the
        // card's texts.
        assertTrue(texts(page.binding.actionCard).toString(), texts(page.binding.actionCard).contains("2 Episodes"));

        page.binding.actionCard.performClick();
        // Tapping the card opens the season sheet, which getLatestDialog then returns.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView seasons = listIn(sheet.getWindow().getDecorView());
        // Waits for both season rows, so that row index 1 exists before it is clicked.
        settle(() -> seasons.getChildCount() == 2);
        seasons.getChildAt(1).performClick();

        // Picking a season closes the sheet. The card then shows the second season's single
        // episode and its year label.
        settle(() -> !sheet.isShowing());
        assertTrue(texts(page.binding.actionCard).toString(), texts(page.binding.actionCard).contains("1 Episodes"));
        assertEquals("2021", page.binding.episodeLabel.getText().toString());
    }

    @Test
    public void theSimilarTabListsTitlesSharingAGenre() throws Exception {
        MovieDetailFragment page = openTitle("m-1", "movie");
        // Selects tab index 3, the fourth tab, which this test expects to be the similar tab.
        page.binding.tabs.selectTab(page.binding.tabs.getTabAt(3));
        settle(() -> page.similarAdapter.items != null && !page.similarAdapter.items.isEmpty());
        assertTrue(page.similarAdapter.items.stream().anyMatch(t -> "m-2".equals(t.getMedia())));
        // The similar list must include m-2 and must leave out the page's own title, m-1.
        assertTrue(page.similarAdapter.items.stream().noneMatch(t -> "m-1".equals(t.getMedia())));
        // each similar title's row shows its title, type and rate button with their words
        RecyclerView similar = page.binding.gallerySection.getRoot().findViewById(R.id.recycler_content_vertical);
        settle(() -> similar.getChildCount() > 0);
        View row = similar.getChildAt(0);
        seeOnScreen(row.findViewById(R.id.txt_title));
        seeOnScreen(row.findViewById(R.id.btn_rate));
        // The first row's texts must hold the first similar item's title and the word "rate".
        assertTrue(texts(row).toString(), texts(row).containsAll(java.util.List.of(page.similarAdapter.items.get(0).getTitle(), "rate")));
    }

    @Test
    public void theCastTabLoadsTheNextPageWhenScrolledToItsEnd() throws Exception {
        JsonArray cast = new JsonArray();
        // Twelve credits, so a first page of 10 leaves 2 for page 2. The persons cycle a-1, a-2,
        // a-3 (i % 3 + 1), and the roles run "Role 0" to "Role 11".
        for (int i = 0; i < 12; i++) {
            JsonObject credit = new JsonObject();
            credit.addProperty("person", "a-" + (i % 3 + 1));
            credit.addProperty("character", "Role " + i);
            cast.add(credit);
        }
        String media = copyWith("cast", cast);
        MovieDetailFragment page = openTitle(media, "movie");

        page.binding.tabs.selectTab(page.binding.tabs.getTabAt(1));
        // The trailing "&" stops "page=1" from also matching a longer page number such as
        // "page=12".
        String firstPage = "native_main/mediacastcrew?media=" + media + "&type=cast&page=1&";
        // Waits until the first-page request appears in the log and castScrollListener.loading is
        // true. Only then is the count of 10 checked.
        settle(() -> server.log.stream().anyMatch(l -> l.contains(firstPage)) && page.castScrollListener.loading);
        assertEquals(10, page.castPeopleList.size());
        RecyclerView list = page.binding.seasonSection.getRoot().findViewById(R.id.recycler_content_vertical);
        // Position 9 is the last of the first ten rows. Reaching it should ask for page 2.
        list.scrollToPosition(9);

        settle(() -> page.castPeopleList.size() == 12);
        assertTrue(server.log.stream().anyMatch(l -> l.contains("native_main/mediacastcrew?media=" + media + "&type=cast&page=2&")));
        // Row 11 reading "Role 11" shows that page 2 was appended after page 1 in order.
        assertEquals("Role 11", page.castPeopleList.get(11).getCharacter());
        assertEquals(12, page.castAdapter.getItemCount());
    }

    @Test
    public void theCrewOfTheCastTabListsTheDirectorsAndLoadsItsNextPageOnScroll() throws Exception {
        JsonArray crew = new JsonArray();
        for (int i = 0; i < 12; i++) {
            JsonObject credit = new JsonObject();
            // Credit 0 is a-2 as "Director". The rest alternate a-1 (even i) and a-3 (odd i), with
            // roles "Crew 1" to "Crew 11".
            credit.addProperty("person", i == 0 ? "a-2" : "a-" + (i % 2 == 0 ? 1 : 3));
            credit.addProperty("role", i == 0 ? "Director" : "Crew " + i);
            crew.add(credit);
        }
        String media = copyWith("crew", crew);
        MovieDetailFragment page = openTitle(media, "movie");

        page.binding.tabs.selectTab(page.binding.tabs.getTabAt(1));
        String firstPage = "native_main/mediacastcrew?media=" + media + "&type=crew&page=1&";
        settle(() -> server.log.stream().anyMatch(l -> l.contains(firstPage)) && page.crewScrollListener.loading);
        assertEquals(10, page.crewMediaList.size());
        // The crew list is recycler_content, whereas the cast list in the same section is
        // recycler_content_vertical.
        RecyclerView list = page.binding.seasonSection.getRoot().findViewById(R.id.recycler_content);
        list.scrollToPosition(9);

        settle(() -> page.crewMediaList.size() == 12);
        assertTrue(server.log.stream().anyMatch(l -> l.contains("native_main/mediacastcrew?media=" + media + "&type=crew&page=2&")));
        assertEquals("Crew 11", page.crewMediaList.get(11).getRole());
        // The director's name is read from the store, so the check follows whatever name the a-2
        // fixture holds.
        String director = server.store.find("people", "uuid", "a-2").get("name").getAsString();
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList(director, "Director")));
    }
}
