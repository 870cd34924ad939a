/*
 * Drives the create-watchlist screen inside the dashboard under Robolectric. Each test signs in a
 * new user, opens nav_create_watchlist_fragment, types a name, and answers the title search with a
 * faked activity result. It then presses the screen's buttons and polls server.store with settle
 * until the stored row holds the expected owner, media, members and visibility. The member tests
 * first seed mutual follows, so the friend shows up in the add-members search. The edit test seeds
 * the list row itself and polls that same JsonObject, relying on the server updating it in place.
 */
package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.profile.DashboardScreens;
import com.privodor.app.ui.activity.common.MediaSearchActivity;
import com.privodor.app.ui.fragment.AddMembersFragment;
import com.privodor.app.ui.fragment.CreateWatchlistFragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.WatchlistEndpoints;

/**
 * Creating a watchlist (nav_create_watchlist_fragment, as the landing's create button opens it):
 * a name, titles picked on the title search, then save.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreateWatchlistTest extends DashboardScreens {
    @Before
    public void signIn() throws Exception {
        signInAndOpenDashboard("maker" + System.nanoTime());
    }

    /**
     * Only the media id and the title are set. The media id is the value the stored list keeps.
     */
    private static TrendingContentData title(String media, String name) {
        TrendingContentData t = new TrendingContentData();
        t.setMedia(media);
        t.setTitle(name);
        return t;
    }

    /** Opens the title search from the create screen and answers it with the given titles. */
    private void pickTitles(TrendingContentData... titles) {
        // The click must start MediaSearchActivity for a result. getNextStartedActivityForResult
        // takes that request off the queue, so each call sees its own request.
        dashboard.findViewById(R.id.btn_add_titles_2).performClick();
        ShadowActivity.IntentForResult request = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(MediaSearchActivity.class.getName(), request.intent.getComponent().getClassName());
        // The picks go back as an ArrayList under selectedList, delivered to the request's intent
        // with 12 as the result code.
        Intent picked = new Intent();
        ArrayList<TrendingContentData> list = new ArrayList<>();
        java.util.Collections.addAll(list, titles);
        picked.putExtra("selectedList", list);
        shadowOf(dashboard).receiveResult(request.intent, 12, picked);
    }

    private String snackbar() throws InterruptedException {
        // A one-element array lets the lambda store the text. settle polls until snackbarNow
        // returns a value, and that text is returned.
        String[] text = new String[1];
        settle(() -> (text[0] = WatchlistScreens.snackbarNow(dashboard)) != null);
        return text[0];
    }

    private JsonObject listNamed(String name) {
        // The list is found by its category_name in the watchlist table. The result is null until
        // the list is created, which is what the settle conditions wait on.
        return server.store.find(WatchlistEndpoints.TABLE, "category_name", name);
    }

    @Test
    public void aNewWatchlistKeepsThePickedTitles() throws Exception {
        // The cast checks that the destination really hosts a CreateWatchlistFragment.
        CreateWatchlistFragment create = (CreateWatchlistFragment) open(R.id.nav_create_watchlist_fragment, null);
        // the form's controls are laid out (the page scrolls) with their words
        WatchlistScreens.assertShownWith("titles", dashboard.findViewById(R.id.titles_tab));
        WatchlistScreens.assertShownWith("members", dashboard.findViewById(R.id.members_tab));
        WatchlistScreens.assertShownWith("Private", dashboard.findViewById(R.id.txt_switch));
        WatchlistScreens.assertShownWith("add titles", dashboard.findViewById(R.id.btn_add_titles_2));
        WatchlistScreens.assertShownWith("search titles", dashboard.findViewById(R.id.rl_search));
        WatchlistScreens.assertShownWith("create", dashboard.findViewById(R.id.btn_continue));
        // The name includes the user, so listNamed finds only this test's list.
        String name = "Weekend " + user;
        ((EditText) dashboard.findViewById(R.id.et_watchlist_name)).setText(name);
        pickTitles(title("m-1", "River Road"), title("m-2", "Night Market"));
        dashboard.findViewById(R.id.btn_continue).performClick();

        // The test waits both for the stored row and for the move to WatchListMoviesFragment,
        // since the next assertions need both.
        settle(() -> listNamed(name) != null && shown() instanceof WatchListMoviesFragment);
        JsonObject list = listNamed(name);
        assertEquals(user, list.get("owner").getAsString());
        // The media array is compared as JSON text, so the picks must be kept in the order they
        // were chosen.
        assertEquals("[\"m-1\",\"m-2\"]", list.get("media").toString());
        // Without touching the switch, a new list is created private.
        assertEquals(false, list.get("is_public").getAsBoolean());
        // The list screen the test lands on receives the new list's uuid as its watchlist_id
        // argument.
        assertEquals(list.get("uuid").getAsString(), shown().getArguments().getString("watchlist_id"));
    }

    @Test
    public void aListSwitchedToPublicIsCreatedPublic() throws Exception {
        open(R.id.nav_create_watchlist_fragment, null);
        String name = "Open " + user;
        ((EditText) dashboard.findViewById(R.id.et_watchlist_name)).setText(name);
        pickTitles(title("m-1", "River Road"));
        // One tap on the switch turns the list public before it is saved.
        dashboard.findViewById(R.id.btn_public_private).performClick();
        dashboard.findViewById(R.id.btn_continue).performClick();

        settle(() -> listNamed(name) != null);
        assertTrue(listNamed(name).get("is_public").getAsBoolean());
    }

    @Test
    public void titlesPickedInTwoSearchesAreAllShown() throws Exception {
        open(R.id.nav_create_watchlist_fragment, null);
        pickTitles(title("m-1", "River Road"));
        pickTitles(title("m-2", "Night Market"));
        // Two separate searches must add up: two rows, not the second pick replacing the first.
        assertEquals(2, CreateWatchlistFragment.binding.subList.getAdapter().getItemCount());
    }

    /** Someone who follows the user and whom the user follows back. */
    private String friend(String name) {
        // newUser creates the account, and the loop adds one follows row in each direction so the
        // two users follow each other.
        String friend = newUser(name, true);
        for (String[] pair : new String[][] {{user, friend}, {friend, user}}) {
            JsonObject follow = new JsonObject();
            follow.addProperty("follower", pair[0]);
            follow.addProperty("following", pair[1]);
            server.store.table("follows").add(follow);
        }
        return friend;
    }

    /** Types into the add-members search and taps the first person it offers. */
    private void addMember(String name) throws Exception {
        // The test waits until AddMembersFragment is shown and has a view, because the search
        // field lives in that view.
        settle(() -> shown() instanceof AddMembersFragment && shown().getView() != null);
        ((EditText) dashboard.findViewById(R.id.et_search)).setText(name);
        RecyclerView found = dashboard.findViewById(R.id.recycler_search_add_member);
        // The friend's unique name should match exactly one person.
        settle(() -> found.getAdapter().getItemCount() == 1);
        // Rows have no layout in the test, so the list is measured and laid out here. Without
        // that, findViewHolderForAdapterPosition(0) would find no holder.
        found.measure(0, 0);
        found.layout(0, 0, 720, 1000);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void aNewWatchlistWithAFriendAsMember() throws Exception {
        // The timestamp keeps the friend's name unique, so addMember's search finds one match.
        String friendName = "pal" + System.nanoTime();
        String friend = friend(friendName);
        open(R.id.nav_create_watchlist_fragment, null);
        String name = "Together " + user;
        ((EditText) dashboard.findViewById(R.id.et_watchlist_name)).setText(name);
        pickTitles(title("m-3", "Iron Harbour"));
        // the members tab offers "add members"
        dashboard.findViewById(R.id.members_tab).performClick();
        // The short wait lets the tab switch finish before the add-members button is checked.
        waitAWhile(300);
        WatchlistScreens.assertShownWith("add members", dashboard.findViewById(R.id.btn_add_members_2));
        dashboard.findViewById(R.id.btn_add_members_2).performClick();
        addMember(friendName);
        WatchlistScreens.assertShownWith("save", dashboard.findViewById(R.id.btn_submit));
        AddMembersFragment members = (AddMembersFragment) shown();
        // The tap picked exactly one person.
        assertEquals(1, members.selectedMembers.size());
        dashboard.findViewById(R.id.btn_submit).performClick();

        settle(() -> listNamed(name) != null);
        JsonObject list = listNamed(name);
        // members holds the friend's id, and media holds the one picked title.
        assertEquals("[\"" + friend + "\"]", list.get("members").toString());
        assertEquals("[\"m-3\"]", list.get("media").toString());
        assertEquals("Watchlist created", snackbar());
    }

    @Test
    public void editingSendsTheNewNameAndKeepsTheVisibility() throws Exception {
        String friendName = "mate" + System.nanoTime();
        String friend = friend(friendName);
        // This seeds an existing public list straight into the store. The test keeps this object
        // and later polls its fields to see what the server changed.
        JsonObject list = new JsonObject();
        String id = "w-" + server.store.newId();
        list.addProperty("uuid", id);
        list.addProperty("category_name", "Old name");
        list.addProperty("is_public", true);
        list.addProperty("owner", user);
        JsonArray media = new JsonArray();
        media.add("m-1");
        list.add("media", media);
        list.add("members", new JsonArray());
        list.addProperty("created_at", "2026-12-05T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(list);
        // for=edit together with watchlist_id opens the same screen in edit mode for the seeded
        // list.
        Bundle args = new Bundle();
        args.putString("for", "edit");
        args.putString("watchlist_id", id);
        open(R.id.nav_create_watchlist_fragment, args);

        EditText name = dashboard.findViewById(R.id.et_watchlist_name);
        // The test waits until the stored name has loaded into the field before typing, so the
        // loaded name cannot replace the new one.
        settle(() -> "Old name".equals(name.getText().toString()));
        name.setText("New name");
        // Edit mode uses btn_add_members, not the create flow's btn_add_members_2.
        dashboard.findViewById(R.id.btn_add_members).performClick();
        addMember(friendName);
        // The friend must be on the stored list before save is pressed.
        settle(() -> list.getAsJsonArray("members").size() == 1);
        assertEquals(friend, list.getAsJsonArray("members").get(0).getAsString());
        dashboard.findViewById(R.id.btn_submit).performClick();

        // After save the name has changed, is_public is still true, and exactly one PUT went to
        // this list's path.
        settle(() -> "New name".equals(list.get("category_name").getAsString()));
        assertTrue(list.get("is_public").getAsBoolean());
        assertEquals(1, calls("PUT /dev/app/native_main/frenziwatchlists/" + id));
    }

    @Test
    public void aListWithoutANameIsNotSent() throws Exception {
        open(R.id.nav_create_watchlist_fragment, null);
        pickTitles(title("m-1", "River Road"));
        // The create calls are counted before the click, so the check below only looks at new
        // calls.
        long creates = calls("POST /dev/app/native_main/watchlistcreated");
        dashboard.findViewById(R.id.btn_continue).performClick();

        // The empty name brings up a snackbar. After a pause, the count of create calls is
        // unchanged, so nothing was sent.
        assertEquals("Enter watchlist name", snackbar());
        waitAWhile(300);
        assertEquals(creates, calls("POST /dev/app/native_main/watchlistcreated"));
    }
}
