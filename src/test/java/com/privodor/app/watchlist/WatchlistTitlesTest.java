/*
 * Checks adding titles to a watchlist through the add-titles search, as the owner and as a member.
 * Each test seeds a list named "Shared picks" that already holds "m-1", opens nav_add_media with
 * the list id and a role, types a query and taps the first result. For the owner the title is
 * appended to the row's media at once. For a member a watchlist_suggestions row is made and media
 * stays as it was until the owner opens nav_watchlist_suggestion and accepts. Accepting appends
 * the title and removes the suggestion.
 */
package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.profile.DashboardScreens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import stubs.backend.WatchlistEndpoints;

/**
 * A list's titles: the owner adds one found by the title search (nav_add_media), a member who does
 * not own the list suggests it instead, and the owner accepts the suggestion (nav_watchlist_suggestion).
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistTitlesTest extends DashboardScreens {
    /**
     * The row seeded by the running test: addFromSearch reads its uuid, and the assertions read
     * its media array.
     */
    private JsonObject list;

    @Before
    public void signIn() throws Exception {
        // The nanoTime suffix gives each test a distinct user name.
        signInAndOpenDashboard("lister" + System.nanoTime());
    }

    /**
     * Seeds the list with one title in media, so an added title is expected at index 1, with size
     * 2.
     */
    private JsonObject list(String owner, String... members) {
        JsonObject row = new JsonObject();
        row.addProperty("uuid", "w-" + server.store.newId());
        row.addProperty("category_name", "Shared picks");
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
        row.addProperty("created_at", "2026-12-06T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(row);
        return row;
    }

    /**
     * The list is measured and laid out before asking for position 0, because view holders exist
     * only after layout. At 360dp and xhdpi's factor of 2 the screen is 720 px wide, hence 720.
     */
    private static View firstRow(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Opens the add-titles screen as the list page does for the given role and taps the title the search finds. */
    private void addFromSearch(String role, String query) throws Exception {
        Bundle args = new Bundle();
        args.putString("watchlist_id", list.get("uuid").getAsString());
        args.putString("role", role);
        open(R.id.nav_add_media, args);
        ((EditText) dashboard.findViewById(R.id.et_search)).setText(query);
        RecyclerView found = dashboard.findViewById(R.id.recycler_search_media);
        // Waits until the search for the typed query has returned at least one row.
        settle(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        firstRow(found).performClick();
    }

    @Test
    public void theOwnerAddsATitleFromTheSearch() throws Exception {
        list = list(user);
        addFromSearch("owner", "Iron Harbour");

        settle(() -> list.getAsJsonArray("media").size() == 2);
        // The first result for "Iron Harbour" is expected to be "m-3", appended after the seeded
        // "m-1".
        assertEquals("m-3", list.getAsJsonArray("media").get(1).getAsString());
    }

    @Test
    public void aMemberSuggestsAndTheOwnerAccepts() throws Exception {
        String owner = user;
        // Unlike newUser in AuthTestBase, this one returns the uuid string directly.
        String member = newUser("member" + System.nanoTime(), true);
        list = list(owner, member);
        // Switches the app's session, both id and token, to the member, so the add is made with
        // the member's identity.
        repository().setCurrentUserId(member);
        repository().setAccessToken(server.store.issueToken(member));
        addFromSearch("member", "Iron Harbour");

        String id = list.get("uuid").getAsString();
        settle(() -> server.store.find("watchlist_suggestions", "watchlist_id", id) != null);
        // A member's pick leaves media at the one seeded title.
        assertEquals(1, list.getAsJsonArray("media").size());
        assertEquals(member, server.store.find("watchlist_suggestions", "watchlist_id", id).get("user").getAsString());

        // Switches the session back to the owner before opening the suggestions screen.
        repository().setCurrentUserId(owner);
        repository().setAccessToken(server.store.issueToken(owner));
        Bundle args = new Bundle();
        args.putString("watchlist_id", id);
        open(R.id.nav_watchlist_suggestion, args);
        RecyclerView rows = shown().requireView().findViewById(R.id.recycler_suggestions);
        settle(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        View row = firstRow(rows);
        // The row's text must end with the list's name inside curly quotes.
        assertTrue(WatchlistScreens.texts(row).toString(), WatchlistScreens.texts(row).stream().anyMatch(t -> t.endsWith(" for ”Shared picks”")));
        WatchlistScreens.assertShownWith("accept", row.findViewById(R.id.btn_accept));
        row.findViewById(R.id.btn_accept).performClick();

        settle(() -> list.getAsJsonArray("media").size() == 2);
        assertEquals("m-3", list.getAsJsonArray("media").get(1).getAsString());
        // Accepting also removes the suggestion row.
        assertTrue(server.store.find("watchlist_suggestions", "watchlist_id", id) == null);
    }
}
