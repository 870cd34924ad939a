/*
 * Drives the list members screen against the stub backend store in two modes. In the read-only
 * members view a viewer follows someone; the owner's manage view lists either members or join
 * requests, chosen by the "type" argument. Each test seeds a watchlist row, and sometimes a join
 * request, straight into the store. It then opens the destination with args(), lays out the people
 * list with rows() and clicks a row's button. Results are read back from the seeded JsonObject
 * itself, which the tests expect the server to edit in place.
 */
package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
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
 * A list's people: anyone who sees the list follows its members (nav_watchlist_member); the owner
 * removes a member or answers a request to join (nav_manage_watchlist_member).
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistMembersTest extends DashboardScreens {
    /**
     * Each test signs in under a fresh owner name; the nanoTime suffix keeps usernames distinct
     * between tests.
     */
    @Before
    public void signIn() throws Exception {
        signInAndOpenDashboard("owner" + System.nanoTime());
    }

    /**
     * Seeds a private watchlist with no titles, owned by owner and holding the given member ids.
     * It returns the stored object, so later reads of its "members" array see what the server
     * changed.
     */
    private JsonObject list(String owner, String... members) {
        JsonObject row = new JsonObject();
        row.addProperty("uuid", "w-" + server.store.newId());
        row.addProperty("category_name", "Film club");
        row.addProperty("is_public", false);
        row.addProperty("owner", owner);
        row.add("media", new JsonArray());
        JsonArray people = new JsonArray();
        for (String m : members) {
            people.add(m);
        }
        row.add("members", people);
        row.addProperty("created_at", "2026-12-07T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(row);
        return row;
    }

    /** The rows of the screen's people list, laid out, once it shows the given count. */
    private RecyclerView rows(int count) throws Exception {
        RecyclerView rows = shown().requireView().findViewById(R.id.recycler_members);
        // Waits for exactly count rows, so an adapter still holding an older count does not pass.
        settle(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        // 720 px is the configured 360dp width at xhdpi's 2x; without this measure and layout
        // pass, findViewHolderForAdapterPosition returns null for every row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        return rows;
    }

    /**
     * type picks what the screen lists: "members" for the read-only view, "manage" for the owner's
     * removable rows, "request" for pending join requests.
     */
    private Bundle args(JsonObject list, String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("watchlist_id", list.get("uuid").getAsString());
        args.putString("watchlist_name", list.get("category_name").getAsString());
        args.putBoolean("is_public", false);
        return args;
    }

    /**
     * True only when one follows row matches both this follower and this following id.
     */
    private boolean follows(String follower, String following) {
        return server.store.table("follows").stream().anyMatch(f -> follower.equals(f.get("follower").getAsString())
                && following.equals(f.get("following").getAsString()));
    }

    @Test
    public void aMemberFollowsAnotherFromTheMembersList() throws Exception {
        String owner = newUser("keeper" + System.nanoTime(), true);
        // Owner plus one member gives two rows; clicking follow at position 0 must make user
        // follow owner, so the owner's row comes first.
        JsonObject list = list(owner, user);
        open(R.id.nav_watchlist_member, args(list, "members"));

        RecyclerView rows = rows(2);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_follow).performClick();

        // Waits for the follow to reach the store rather than checking once right after the click.
        settle(() -> follows(user, owner));
    }

    @Test
    public void theOwnerRemovesAMember() throws Exception {
        String member = newUser("leaver" + System.nanoTime(), true);
        JsonObject list = list(user, member);
        open(R.id.nav_manage_watchlist_member, args(list, "manage"));

        RecyclerView rows = rows(2);
        // The owner's own row at position 0 hides its remove button; only the member's row at
        // position 1 offers it.
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_remove).getVisibility());
        WatchlistScreens.assertShownWith("remove", rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_remove));
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_remove).performClick();

        // Removal empties the seeded row's members, and the screen then drops to the owner's
        // single row.
        settle(() -> list.getAsJsonArray("members").size() == 0);
        rows(1);
    }

    @Test
    public void theOwnerAcceptsARequestToJoin() throws Exception {
        String asker = newUser("asker" + System.nanoTime(), true);
        JsonObject list = list(user);
        // A join request is a row in its own table, keyed by the list's uuid and the asking user;
        // the list itself starts with no members.
        JsonObject request = new JsonObject();
        request.add("watchlist_id", list.get("uuid"));
        request.addProperty("user", asker);
        server.store.table("watchlist_join_requests").add(request);
        open(R.id.nav_manage_watchlist_member, args(list, "request"));

        rows(1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_accept).performClick();

        // Accepting must both add the asker as the only member and delete the request row.
        settle(() -> list.getAsJsonArray("members").size() == 1);
        assertEquals(asker, list.getAsJsonArray("members").get(0).getAsString());
        assertTrue(server.store.table("watchlist_join_requests").stream().noneMatch(r -> asker.equals(r.get("user").getAsString())));
    }

    @Test
    public void aRequestMadeWhileTheListWasEmptyShowsWhenTheScreenResumes() throws Exception {
        JsonObject list = list(user);
        Fragment screen = open(R.id.nav_manage_watchlist_member, args(list, "request"));
        RecyclerView rows = screen.requireView().findViewById(R.id.recycler_members);
        // With no requests yet, the screen hides the recycler.
        settle(() -> rows.getVisibility() == View.GONE);
        JsonObject request = new JsonObject();
        request.add("watchlist_id", list.get("uuid"));
        request.addProperty("user", newUser("asker" + System.nanoTime(), true));
        server.store.table("watchlist_join_requests").add(request);
        // Capping the lifecycle at STARTED pauses the fragment, and raising it back to RESUMED
        // runs onResume again, as returning to the screen would. commitNow applies each step at
        // once, in this order.
        screen.getParentFragmentManager().beginTransaction().setMaxLifecycle(screen, Lifecycle.State.STARTED).commitNow();
        screen.getParentFragmentManager().beginTransaction().setMaxLifecycle(screen, Lifecycle.State.RESUMED).commitNow();

        // The request seeded while paused must now show as one row, with the recycler visible
        // again.
        rows(1);
        assertEquals(View.VISIBLE, rows.getVisibility());
    }
}
