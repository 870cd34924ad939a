/*
 * Exercises the profile screen against rows written straight into the server's store: the own
 * profile with its counts and cards, opening the followers list, and following a public user.
 * Further cases cover a follow request to a private user, another user's watchlists, the counts
 * they share with the viewer, a watchlist tile's navigation, and the clip tiles. Before each test
 * a fresh user signs in. Profiles of others go through openProfileOf, and link reads the store
 * back to confirm what the server recorded. Most checks wait on settle conditions, because the
 * screens fill in asynchronously.
 */
package com.privodor.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.MyFrenzFragment;
import com.privodor.app.ui.fragment.NotificationsFragment;
import com.privodor.app.ui.fragment.ProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.discover.ui.DiscoverReelsAdapter;
import app.discover.ui.WatchListAdapter;
import app.discover.ui.WatchlistClickListener;

/** A profile as the app opens it: the own one, another user's, and following from it. */
public class ProfileTest extends DashboardScreens {
    /**
     * Runs before each test, so user and dashboard always belong to a newly signed-in viewer.
     */
    @Before
    public void signIn() throws Exception {
        signInAndOpenDashboard("Viewer" + System.nanoTime() % 100000);
    }

    /**
     * The "otherUser" flag plus user_id is the argument pair that makes the profile destination
     * show someone else's page instead of the own one.
     */
    private ProfileFragment openProfileOf(String other) throws Exception {
        Bundle args = new Bundle();
        args.putString("user", "otherUser");
        args.putString("user_id", other);
        return (ProfileFragment) open(R.id.nav_profile, args);
    }

    /**
     * Returns the first row of the table whose column a equals from and column b equals to, or
     * null when none matches. The tests use it to see what a follow or request actually stored.
     */
    private static JsonObject link(String table, String a, String from, String b, String to) {
        // Locks the table list for the whole scan; RecentSearchTest locks the same list while
        // editing it.
        synchronized (server.store.table(table)) {
            for (JsonObject row : server.store.table(table)) {
                if (row.get(a).getAsString().equals(from) && row.get(b).getAsString().equals(to)) {
                    return row;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheOwnProfileWithItsCounts() throws Exception {
        String fan = newUser("Fan" + System.nanoTime() % 100000, true);
        JsonObject follows = new JsonObject();
        follows.addProperty("follower", fan);
        follows.addProperty("following", user);
        server.store.table("follows").add(follows);
        // The bio is edited in the stored row before the profile opens, so seeing it on screen
        // proves the page reads from the server.
        server.store.find("users", "uuid", user).addProperty("bio", "Likes quiet films");

        ProfileFragment profile = (ProfileFragment) open(R.id.nav_profile, null);
        settle(() -> texts(profile.getView()).contains("Likes quiet films"));
        String name = server.store.find("users", "uuid", user).get("username").getAsString();
        assertEquals(name, profile.binding.reviewHolder.usernameText.getText().toString());
        // Only the one fan row points at the user, so followers is 1, and nothing the user follows
        // was added, so following is 0.
        assertEquals("1", profile.binding.reviewHolder.followersCountText.getText().toString());
        assertEquals("0", profile.binding.reviewHolder.followingCountText.getText().toString());
        // the counts sit in the cards that are tapped (laid out, the page scrolls to them), each with its word; the points card is the own profile's
        for (View card : new View[]{profile.binding.reviewHolder.followersLayout, profile.binding.reviewHolder.pointsCard}) {
            assertTrue(card.isShown() && card.getHeight() > 0);
        }
        // The followers card must hold exactly these two texts in this order: the count, then its
        // word.
        assertEquals(java.util.Arrays.asList("1", "followers"), texts(profile.binding.reviewHolder.followersLayout));
        assertTrue(texts(profile.binding.reviewHolder.pointsCard).contains("points"));
    }

    @Test
    public void opensTheFollowersListFromTheProfile() throws Exception {
        String first = newUser("Ann" + System.nanoTime() % 100000, true);
        String second = newUser("Bea" + System.nanoTime() % 100000, true);
        for (String fan : new String[]{first, second}) {
            JsonObject follows = new JsonObject();
            follows.addProperty("follower", fan);
            follows.addProperty("following", user);
            server.store.table("follows").add(follows);
        }
        ProfileFragment profile = (ProfileFragment) open(R.id.nav_profile, null);
        settle(() -> profile.userProfile != null);
        profile.binding.reviewHolder.followersLayout.performClick();
        waitAWhile(1000);
        MyFrenzFragment friends = (MyFrenzFragment) shown();
        // Two follows rows exist, so the list must reach size 2. The second fan's row was added
        // last and therefore comes first.
        settle(() -> friends.followingList != null && friends.followingList.size() == 2);
        // newest first
        assertEquals(server.store.find("users", "uuid", second).get("username").getAsString(),
                ((FriendsSearchDataModel) friends.followingList.get(0)).getUsername());
    }

    @Test
    public void followsAndUnfollowsAPublicUser() throws Exception {
        String other = newUser("Other" + System.nanoTime() % 100000, true);
        ProfileFragment profile = openProfileOf(other);
        settle(() -> profile.userProfile != null);
        assertEquals(server.store.find("users", "uuid", other).get("username").getAsString(),
                profile.binding.reviewHolder.usernameText.getText().toString());
        // The label before the click is kept, so after the follow the test can check that it
        // changed, and after the unfollow that it came back.
        String before = profile.binding.reviewHolder.followButton.getText().toString();
        assertEquals("follow", before.toLowerCase());
        // another user's page shows no points card, nor a points word without its count
        assertTrue(profile.binding.reviewHolder.followButton.isShown());
        assertTrue(!texts(profile.getView()).contains("points"));

        profile.binding.reviewHolder.followButton.performClick();
        // Both the stored follows row and the changed button label are required, so the check
        // covers the server and the screen together.
        settle(() -> link("follows", "follower", user, "following", other) != null
                && !profile.binding.reviewHolder.followButton.getText().toString().equalsIgnoreCase(before));
        // The other user had no followers, so one follow makes their count 1.
        settle(() -> "1".equals(profile.binding.reviewHolder.followersCountText.getText().toString()));

        profile.binding.reviewHolder.followButton.performClick();
        // The same button toggles: a second click must remove the stored follows row again.
        settle(() -> link("follows", "follower", user, "following", other) == null);
        settle(() -> profile.binding.reviewHolder.followButton.getText().toString().equalsIgnoreCase(before));
    }

    @Test
    public void followingAPrivateUserOnlySendsARequestThatReachesTheirRequestsTab() throws Exception {
        // The false argument makes this user private, which is what sends a request instead of a
        // follow.
        String other = newUser("Quiet" + System.nanoTime() % 100000, false);
        ProfileFragment profile = openProfileOf(other);
        settle(() -> profile.userProfile != null);
        // This test expects the tap on playButton to send the follow request for a private
        // profile.
        profile.binding.playButton.performClick();
        settle(() -> link("follow_requests", "from", user, "to", other) != null);
        // For a private user the click must leave only a follow_requests row and no follows row.
        assertNull(link("follows", "follower", user, "following", other));
        assertNotNull(profile.userProfile);

        // the private user signs in and opens the bell's requests tab
        repository().setCurrentUserId(other);
        // After switching the repository's current user, a token from the same store lets the app
        // call the server as the private user.
        repository().setAccessToken(server.store.issueToken(other));
        // A new DashboardActivity is built so the screens load under the private user's identity
        // instead of the viewer's.
        dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        waitAWhile(1500);
        dashboard.findViewById(R.id.nav_notification).performClick();
        settle(() -> shown() instanceof NotificationsFragment && ((NotificationsFragment) shown()).binding != null);
        NotificationsFragment bell = (NotificationsFragment) shown();
        // Clicking leftPanel is the tab switch this test relies on to reach the requests list.
        bell.binding.leftPanel.performClick();
        String name = server.store.find("users", "uuid", user).get("username").getAsString();
        // The list must be visible and show both the request sentence and the viewer's username,
        // proving the request is attributed to the right sender.
        settle(() -> bell.binding.primaryList.getVisibility() == View.VISIBLE
                && texts(bell.binding.primaryList).contains("has sent a request to follow you")
                && texts(bell.binding.primaryList).contains(name));
    }

    @Test
    public void anotherUsersProfileListsTheWatchlistsTheyOwnOrJoinedButNotTheirPrivateOnes() throws Exception {
        String other = newUser("Lister" + System.nanoTime() % 100000, true);
        String third = newUser("Host" + System.nanoTime() % 100000, true);
        // The created_at values only set the order. Four lists are made, and only two should
        // appear: the private one and the one the user neither owns nor joined are left out.
        watchlist("Rainy days", other, true, "2026-03-01T10:00:00Z");
        watchlist("Only mine", other, false, "2026-03-02T10:00:00Z");
        // Adding the user to the returned row's members array makes them a member of a list
        // someone else owns.
        watchlist("Jazz nights", third, true, "2026-03-03T10:00:00Z").getAsJsonArray("members").add(other);
        watchlist("Not theirs", third, true, "2026-03-04T10:00:00Z");

        ProfileFragment profile = openProfileOf(other);
        // Rainy days (owned, public) and Jazz nights (joined) pass, which makes 2. Only mine is
        // private and Not theirs has no tie to the user, so both are left out.
        settle(() -> profile.watchlistItems != null && profile.watchlistItems.size() == 2);
        // newest first
        assertEquals("Jazz nights", ((WatchListDataModel) profile.watchlistItems.get(0)).getCategory_name());
        assertEquals("Rainy days", ((WatchListDataModel) profile.watchlistItems.get(1)).getCategory_name());
        // countryChip is the binding that holds the watchlist section on this page.
        assertEquals(View.VISIBLE, profile.binding.countryChip.rootLayout.getVisibility());
        // the lists lie below the profile's header: the page scrolls down to them
        View lists = profile.binding.countryChip.listRecycler;
        // Asks the list's parents to scroll the whole list rectangle into view at once, without
        // animation.
        lists.requestRectangleOnScreen(new Rect(0, 0, lists.getWidth(), lists.getHeight()), true);
        // An always-true condition, used only to pass through settle before measuring the visible
        // area.
        settle(() -> true);
        Rect seen = new Rect();
        // getGlobalVisibleRect is false or gives zero height when the list is still scrolled off
        // screen.
        assertTrue(lists.getGlobalVisibleRect(seen) && seen.height() > 0);
    }

    @Test
    public void anotherUsersProfileShowsTheWatchlistsAndTitlesInCommon() throws Exception {
        String other = newUser("Twin" + System.nanoTime() % 100000, true);
        // The user is added as a member of a list the other user owns, so this list counts as
        // shared; Theirs alone does not.
        watchlist("Both of us", other, true, "2026-03-05T10:00:00Z").getAsJsonArray("members").add(user);
        watchlist("Theirs alone", other, true, "2026-03-06T10:00:00Z");
        // The user watched m-1 and m-2, and the other user watched m-1, m-2 and m-3, so exactly
        // two titles are in common.
        for (String[] mark : new String[][]{{user, "m-1"}, {other, "m-1"}, {user, "m-2"}, {other, "m-2"}, {other, "m-3"}}) {
            JsonObject watched = new JsonObject();
            watched.addProperty("user", mark[0]);
            watched.addProperty("media", mark[1]);
            server.store.table("watched").add(watched);
        }

        ProfileFragment profile = openProfileOf(other);
        // One watchlist is shared, Both of us, so the common watchlists count settles at 1.
        settle(() -> "1".equals(profile.binding.reviewHolder.commonWatchlistsText.getText().toString()));
        assertEquals("2", profile.binding.reviewHolder.commonTitlesText.getText().toString());
        // each count shows with its word
        assertEquals(java.util.Arrays.asList("1", "watchlists in common", "2", "titles in common"),
                texts((View) profile.binding.reviewHolder.commonWatchlistsText.getParent(), (View) profile.binding.reviewHolder.commonTitlesText.getParent()));
    }

    /**
     * Checks the navigation of a watchlist tile whose model carries only a watchlist_id.
     */
    @Test
    public void aWatchlistTileKnownByItsWatchlistIdOpensThatList() throws Exception {
        ProfileFragment profile = (ProfileFragment) open(R.id.nav_profile, null);
        WatchListDataModel list = new WatchListDataModel();
        list.setWatchlist_id("w-7");
        // The click listener is built directly around a model that has only its watchlist_id set,
        // so the navigation can depend on nothing but that id.
        new WatchlistClickListener(new WatchListAdapter(dashboard), list).onClick(profile.getView());
        // The tap must land on the watchlist movies destination and pass the same id in its
        // arguments.
        settle(() -> dashboard.navController.getCurrentDestination().getId() == R.id.nav_watchlist_movies);
        assertEquals("w-7", dashboard.navController.getCurrentBackStackEntry().getArguments().getString("watchlist_id"));
    }

    /**
     * Stores a watchlist row with a fresh "w-" id, the given name, visibility, owner and creation
     * time, one media entry m-1, and empty members. The row is returned so callers can add members
     * to the stored object itself.
     */
    private static JsonObject watchlist(String name, String owner, boolean isPublic, String createdAt) {
        JsonObject list = new JsonObject();
        list.addProperty("uuid", "w-" + server.store.newId());
        list.addProperty("category_name", name);
        list.addProperty("is_public", isPublic);
        list.addProperty("owner", owner);
        list.add("media", new JsonArray());
        // Every list made here contains m-1, so no list is empty when the profile shows it.
        list.get("media").getAsJsonArray().add("m-1");
        list.add("members", new JsonArray());
        list.addProperty("created_at", createdAt);
        server.store.table("watchlists").add(list);
        return list;
    }

    @Test
    public void anotherUsersProfileListsOnlyTheirClips() throws Exception {
        String other = newUser("Clipper" + System.nanoTime() % 100000, true);
        // One clip belongs to the profile owner and one to the viewer; only the owner's may
        // appear.
        clip(other, "theirs");
        clip(user, "mine");
        ProfileFragment profile = openProfileOf(other);
        settle(() -> profile.clipItems != null && !profile.clipItems.isEmpty());
        // After the first clip arrives, a short pause gives a wrongly included second clip time to
        // show up before the size is checked.
        waitAWhile(500);
        assertEquals(1, profile.clipItems.size());
        assertEquals("theirs", profile.clipItems.get(0).description);
        // the clip's tile shows its thumbnail in place of the placeholder
        settle(() -> {
            // The holder is looked up again on each pass, because it stays null until the recycler
            // has laid out position 0.
            RecyclerView.ViewHolder tile = profile.binding.yearChip.recyclerView.findViewHolderForAdapterPosition(0);
            Drawable poster = tile == null ? null : ((DiscoverReelsAdapter.ReelViewHolder) tile).posterView.getDrawable();
            // Robolectric's drawable shadow records the resource id a drawable was made from, so a
            // real thumbnail is a BitmapDrawable not created from the placeholder resource.
            return poster instanceof BitmapDrawable && shadowOf(poster).getCreatedFromResId() != R.drawable.ic_card_placeholders;
        });
    }
}
