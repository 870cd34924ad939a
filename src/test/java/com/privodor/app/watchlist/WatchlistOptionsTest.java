/*
 * Exercises a list page's options sheet as the owner and as a member, plus the owner's edit
 * button. Each test seeds a list holding one title and opens its page with only the list id. It
 * waits for the page's details, so the owner or member view is settled before the options button
 * is clicked. Sheet rows are read from the static WatchlistDialog.sheetBinding, and confirmations
 * from WatchlistSheetPresenter.activeSheetBinding once a sheet click has set it. Outcomes are
 * checked on the seeded store row, on the page and in the snackbar text.
 */
package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.profile.DashboardScreens;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import app.dialogs.WatchlistSheetPresenter;
import navigation.NavigationHelper;
import stubs.backend.WatchlistEndpoints;

/**
 * A list page's options sheet (nav_watchlist_movies, "..." button): the owner deletes the list, a
 * member leaves it, each confirming on the alert sheet first; the owner renames the list and sets
 * who sees it. The owner's "add or delete titles" button opens the edit screen.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistOptionsTest extends DashboardScreens {
    @Before
    public void signIn() throws Exception {
        signInAndOpenDashboard("opts" + System.nanoTime());
    }

    /**
     * Unlike the other list helpers here, this one gives the list one title; the list stays
     * private until a test changes is_public.
     */
    private JsonObject list(String owner, String name, String... members) {
        JsonObject row = new JsonObject();
        row.addProperty("uuid", "w-" + server.store.newId());
        row.addProperty("category_name", name);
        row.addProperty("is_public", false);
        row.addProperty("owner", owner);
        JsonArray media = new JsonArray();
        media.add("m-1");
        row.add("media", media);
        JsonArray people = new JsonArray();
        for (String m : members) {
            people.add(m);
        }
        row.add("members", people);
        row.addProperty("created_at", "2026-12-08T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(row);
        return row;
    }

    /** The list's page, opened as a list row opens it, with its details loaded. */
    private WatchListMoviesFragment page(JsonObject list) throws Exception {
        Bundle args = new Bundle();
        args.putString("watchlist_id", list.get("uuid").getAsString());
        WatchListMoviesFragment page = (WatchListMoviesFragment) open(R.id.nav_watchlist_movies, args);
        // The options sheet depends on these details, so no test clicks before they load.
        settle(() -> page.watchlistDetails != null);
        return page;
    }

    /** The words the options sheet shows, once it is laid out. */
    private static List<String> sheetTexts() throws InterruptedException {
        // A non-zero height means the sheet has been laid out, not merely created, before its
        // texts are read.
        settle(() -> app.dialogs.WatchlistDialog.sheetBinding.container.getHeight() > 0);
        return texts(app.dialogs.WatchlistDialog.sheetBinding.container);
    }

    private String snackbar() throws InterruptedException {
        // A one-element array lets the lambda hand its result out, since a lambda may capture only
        // an effectively final local. The assignment inside the condition keeps the first non-null
        // text.
        String[] text = new String[1];
        settle(() -> (text[0] = WatchlistScreens.snackbarNow(dashboard)) != null);
        return text[0];
    }

    @Test
    public void theOwnerDeletesTheList() throws Exception {
        JsonObject list = list(user, "Old favourites");
        WatchListMoviesFragment page = page(list);
        page.requireView().findViewById(R.id.btn_option).performClick();
        // The owner's rows, each with its word.
        List<String> words = sheetTexts();
        // Index 0 is the list name in lower case; index 1 is skipped, and the owner's five actions
        // follow in this order.
        assertEquals("old favourites", words.get(0));
        assertEquals(List.of("edit", "suggestions", "manage members", "share", "delete"), words.subList(2, words.size()));
        // sectionSecond opens the delete confirmation rather than deleting at once.
        app.dialogs.WatchlistDialog.sheetBinding.sectionSecond.performClick();
        settle(() -> WatchlistSheetPresenter.activeSheetBinding != null && WatchlistSheetPresenter.activeSheetBinding.closeButton.getHeight() > 0);
        // the confirmation's two answers are laid out with their words (they sat below empty rows, 0 px high)
        WatchlistScreens.assertShownWith("delete", WatchlistSheetPresenter.activeSheetBinding.neutralButton);
        WatchlistScreens.assertShownWith("cancel", WatchlistSheetPresenter.activeSheetBinding.closeButton);
        // neutralButton is the confirming delete answer checked just above.
        WatchlistSheetPresenter.activeSheetBinding.neutralButton.performClick();

        String id = list.get("uuid").getAsString();
        // After deleting, the server has removed the row, so a lookup by its uuid finds nothing.
        settle(() -> server.store.find(WatchlistEndpoints.TABLE, "uuid", id) == null);
        assertEquals("Old favourites has been deleted.", snackbar());
    }

    @Test
    public void theOwnersEditButtonOpensTheEditScreen() throws Exception {
        WatchListMoviesFragment page = page(list(user, "Harbour reels"));
        assertEquals("add or delete titles", page.binding.btnEdit.getText().toString());
        page.binding.btnEdit.performClick();
        // The click must move the nav controller to the create screen, which serves as the editor.
        settle(() -> NavigationHelper.findNavController(dashboard).getCurrentDestination().getId() == R.id.nav_create_watchlist_fragment);
    }

    @Test
    public void theOwnerRenamesTheListAndMakesItPrivate() throws Exception {
        JsonObject list = list(user, "Dock nights");
        // Set public before the page opens, so unchecking the switch is a real change to private.
        list.addProperty("is_public", true);
        WatchListMoviesFragment page = page(list);
        page.requireView().findViewById(R.id.btn_option).performClick();
        // sectionFirst opens the rename form in the same sheet binding; the text field and switch
        // are set before confirming.
        app.dialogs.WatchlistDialog.sheetBinding.sectionFirst.performClick();
        app.dialogs.WatchlistDialog.sheetBinding.inputText.setText("Dock nights, late");
        app.dialogs.WatchlistDialog.sheetBinding.notificationSwitch.setChecked(false);
        app.dialogs.WatchlistDialog.sheetBinding.getRoot().findViewById(R.id.btn_confirm).performClick();

        // The stored row must carry both the new name and is_public false.
        settle(() -> "Dock nights, late".equals(list.get("category_name").getAsString()) && !list.get("is_public").getAsBoolean());
        // The page must then show the new name and clear its isPublic flag.
        settle(() -> WatchlistScreens.texts(page.requireView()).contains("Dock nights, late") && !page.isPublic);
        assertTrue(WatchlistScreens.texts(page.requireView()).contains("private"));
    }

    @Test
    public void aMemberLeavesTheList() throws Exception {
        String owner = newUser("host" + System.nanoTime(), true);
        JsonObject list = list(owner, "Club picks", user);
        WatchListMoviesFragment page = page(list);
        page.requireView().findViewById(R.id.btn_option).performClick();
        // A member's rows.
        List<String> words = sheetTexts();
        // A member gets exactly three actions, none of them edit or delete.
        assertEquals(List.of("members", "share", "leave"), words.subList(2, words.size()));
        // For a member, sectionFifth is the leave row; the confirmation's neutral button accepts.
        app.dialogs.WatchlistDialog.sheetBinding.sectionFifth.performClick();
        settle(() -> WatchlistSheetPresenter.activeSheetBinding != null);
        WatchlistSheetPresenter.activeSheetBinding.neutralButton.performClick();

        // Leaving removes the user, the only id seeded in members.
        settle(() -> list.getAsJsonArray("members").size() == 0);
        assertEquals("You have left the Club picks watchlist.", snackbar());
    }
}
