/*
 * Tests one watchlist's page as different viewers see it: the owner, a stranger to a private list
 * and a passer-by on a public one. It also tests the page's share, filter and genre controls.
 * open() starts the dashboard on the watchlist destination, navigates with only the list id and
 * keeps the activity in the dashboard field for snackbarSays and the share test. Lists are seeded
 * through the shared list() helper. State is checked on the fragment's public fields, its shown
 * texts, the stored row and the stub server's request log. The share test first swaps Glide's URL
 * loader for an in-memory PNG, because rendering the share card loads posters.
 */
package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.WatchlistEndpoints;

/**
 * A watchlist's page (nav_watchlist_movies, opened with "watchlist_id" as a list row opens it): its
 * name, owner, title count and titles; someone else's private list shows nothing; a passer-by joins
 * a sharelist from the page's button; the options sheet shares the list; the filter offers the
 * languages, and its sheet lies over the page until cancel closes it; its genre row opens the genres.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistPageTest extends WatchlistScreens {
    /**
     * Set by each open() call and null until a test opens a page.
     */
    private DashboardActivity dashboard;

    /**
     * Only watchlist_id is passed, as a list row passes it, so the page must load everything else
     * itself.
     */
    private WatchListMoviesFragment open(String watchlistId) throws InterruptedException {
        dashboard = watchlistTab();
        Bundle args = new Bundle();
        args.putString("watchlist_id", watchlistId);
        dashboard.navController.navigate(R.id.nav_watchlist_movies, args);
        return shown(dashboard, WatchListMoviesFragment.class);
    }

    private static String id(JsonObject list) {
        return list.get("uuid").getAsString();
    }

    /** Waits for the snackbar with this text. */
    private void snackbarSays(String text) throws InterruptedException {
        // Compares the whole text, so an unrelated snackbar shown earlier keeps the wait going.
        settle(() -> text.equals(snackbarNow(dashboard)));
    }

    @Test
    public void theOwnerSeesTheListsNameAndTitles() throws Exception {
        // Two titles, plus one stored member besides the owner.
        JsonObject rainy = list(user, "Rainy days", false, "2026-12-03", "m-1", "m-2");
        rainy.getAsJsonArray("members").add("u-1001");
        String id = id(rainy);
        WatchListMoviesFragment fragment = open(id);

        // contentList fills from the titles request, so a size of 2 means both titles came back.
        settle(() -> fragment.contentList.size() == 2);
        List<String> shown = texts(fragment.requireView());
        assertTrue(shown.toString(), shown.contains("Rainy days"));
        assertTrue(shown.toString(), shown.contains("2 titles"));
        assertTrue(shown.toString(), shown.contains("created by " + userName));
        assertTrue(fragment.isOwner);
        // the member count has its own row and "sort by" stays on the sort row; the owner's
        // members row says what it opens
        settle(() -> "2 people joined".equals(((android.widget.TextView) fragment.requireView().findViewById(R.id.txt_member_count)).getText().toString()));
        assertEquals("sort by", ((android.widget.TextView) fragment.requireView().findViewById(R.id.txt_sortBy)).getText().toString());
        assertShownWith("manage members", fragment.binding.rlHeader);
        // The titles are fetched by a POST that carries the list id and page 1 in its query.
        assertTrue(server.log.stream().anyMatch(l -> l.startsWith("POST /dev/app/native_main/watchlisttitle?watchlist_id=" + id + "&page=1")));
    }

    @Test
    public void someoneElsesPrivateListIsRefused() throws Exception {
        String id = id(list("u-1001", "Secret stash", false, "2026-12-03", "m-1", "m-2"));
        WatchListMoviesFragment fragment = open(id);

        // First waits until the page has asked for the titles.
        settle(() -> server.log.stream().anyMatch(l -> l.startsWith("POST /dev/app/native_main/watchlisttitle?watchlist_id=" + id)));
        // Then it allows half a second for an answer to arrive, so the empty list checked below is
        // not merely a reply still in flight.
        long end = System.currentTimeMillis() + 500;
        settle(() -> System.currentTimeMillis() > end);
        assertEquals(0, fragment.contentList.size());
        assertFalse(texts(fragment.requireView()).contains("Secret stash"));
    }

    @Test
    public void aPasserByJoinsASharelistFromItsPage() throws Exception {
        // A public list owned by another user, with no members yet.
        JsonObject list = list("u-1001", "Open house", true, "2026-12-03", "m-1");
        WatchListMoviesFragment page = open(id(list));
        // For a non-member, btnEdit is the join button, shown once the details have loaded.
        settle(() -> page.watchlistDetails != null && page.binding.btnEdit.getVisibility() == View.VISIBLE);
        assertEquals("Join this sharelist", page.binding.btnEdit.getText().toString());

        page.binding.btnEdit.performClick();

        // Joining makes the signed-in user the sole member of the stored row.
        settle(() -> list.getAsJsonArray("members").size() == 1);
        assertEquals(user, list.getAsJsonArray("members").get(0).getAsString());
        // the page reloads as a member's: the join button gives way to the suggest button
        settle(() -> page.binding.btnShare.getVisibility() == View.VISIBLE);
        assertEquals("suggest titles to sharelist", page.binding.btnShare.getText().toString());
        assertEquals(View.GONE, page.binding.btnEdit.getVisibility());
    }

    @Test
    public void joiningAListDeletedMeanwhileSaysSo() throws Exception {
        JsonObject list = list("u-1001", "Short lived", true, "2026-12-03", "m-1");
        WatchListMoviesFragment page = open(id(list));
        settle(() -> page.watchlistDetails != null && page.binding.btnEdit.getVisibility() == View.VISIBLE);
        // Removing the row after the page has loaded means the join request meets a missing list.
        server.store.table(WatchlistEndpoints.TABLE).remove(list);
        // the dashboard's own start-up answers (and their snackbars) come in first
        long end = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > end);

        page.binding.btnEdit.performClick();

        snackbarSays("Watchlist not found");
        // The removed object is no longer in the store, so its members stay empty.
        assertEquals(0, list.getAsJsonArray("members").size());
    }

    /** Poster images answer from here: the image host is outside this machine. */
    private static void postersFromHere() throws Exception {
        // Encodes a 4 by 6 pixel RGB image to PNG bytes once, so every poster load decodes the
        // same small valid image.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 6, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        byte[] bytes = png.toByteArray();
        // Replaces, rather than appends to, the application Glide registry's loaders from GlideUrl
        // to InputStream, so poster loads from then on are answered here.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                                // The cache key is the URL, and each load gets a fresh stream over
                                // the shared bytes, so no stream read by an earlier load is handed
                                // out again.
                                return new LoadData<>(new ObjectKey(url), new com.bumptech.glide.load.data.DataFetcher<InputStream>() {
                                    @Override
                                    public void loadData(com.bumptech.glide.Priority priority, DataCallback<? super InputStream> callback) {
                                        callback.onDataReady(new ByteArrayInputStream(bytes));
                                    }

                                    // Nothing is held open per fetch, so cleanup and cancel have
                                    // nothing to release.
                                    @Override
                                    public void cleanup() {
                                    }

                                    @Override
                                    public void cancel() {
                                    }

                                    @Override
                                    public Class<InputStream> getDataClass() {
                                        return InputStream.class;
                                    }

                                    @Override
                                    public com.bumptech.glide.load.DataSource getDataSource() {
                                        // Reports the bytes as REMOTE, as a network fetch would.
                                        return com.bumptech.glide.load.DataSource.REMOTE;
                                    }
                                });
                            }

                            @Override
                            public boolean handles(GlideUrl url) {
                                // Claims every URL, so no other loader is consulted.
                                return true;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    @Test
    public void theOptionsSheetSharesTheList() throws Exception {
        // Must run before the share card is rendered, since the card loads poster images.
        postersFromHere();
        JsonObject list = list(user, "Film night", true, "2026-12-03", "m-1");
        WatchListMoviesFragment page = open(id(list));
        settle(() -> page.watchlistDetails != null);
        page.requireView().findViewById(R.id.btn_option).performClick();
        // sectionEighth is the share row; it opens a dialog rather than sharing directly.
        app.dialogs.WatchlistDialog.sheetBinding.sectionEighth.performClick();
        // the share sheet asks first; its "share" button renders the card and sends it
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_share).performClick();

        // Waits until an activity start is recorded, then takes that intent.
        settle(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text names the list between asterisks and ends with a link path built from the
        // list's uuid.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Hey!\nCheckout this sharelist *Film night*"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/watchlist/" + id(list)));
    }

    @Test
    public void theFilterOffersTheLanguages() throws Exception {
        WatchListMoviesFragment page = open(id(list(user, "Mixed bag", false, "2026-12-03", "m-1")));
        settle(() -> page.watchlistDetails != null && page.languages != null);

        page.requireView().findViewById(R.id.btn_filter).performClick();

        // One language choice is expected per row of the server's languages table.
        assertEquals(server.store.table("languages").size(), page.languageFilterAdapter.getItemCount());
        // the sheet lies over the page, and its cancel closes it
        View sheet = page.requireView().findViewById(R.id.view_overlay);
        View cancel = page.requireView().findViewById(R.id.button_cancel);
        assertTrue(sheet.isShown() && cancel.isShown());
        cancel.performClick();
        // Cancel takes the sheet out of the page's views; once button_cancel is gone, the overlay
        // can be checked as hidden.
        settle(() -> page.requireView().findViewById(R.id.button_cancel) == null);
        assertFalse(sheet.isShown());
    }

    @Test
    public void theFiltersGenreRowOffersTheGenres() throws Exception {
        WatchListMoviesFragment page = open(id(list(user, "Mixed bag", false, "2026-12-03", "m-1")));
        // Waits for the page's genres so the genre list has data when it opens.
        settle(() -> page.watchlistDetails != null && page.genres != null);

        page.requireView().findViewById(R.id.btn_filter).performClick();
        page.requireView().findViewById(R.id.rl_genre).performClick();
        // the server's genres, each a box to tick
        RecyclerView boxes = page.requireView().findViewById(R.id.recyclerGenres);
        settle(() -> boxes.getChildCount() == 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < boxes.getChildCount(); i++) {
            names.add(((CheckBox) boxes.getChildAt(i).findViewById(R.id.checkbox_movies)).getText().toString());
        }
        // The box labels must come in this order.
        assertEquals(List.of("Action", "Comedy", "Drama"), names);
        // The first box must also lie within the visible screen, not only in the view tree.
        assertTrue(onScreen(boxes.getChildAt(0)));
    }
}
