/*
 * Exercises UsersListFragment, reached as nav_add_invite, against the test server's store. Before
 * each test a fresh manager follows one friend, and that friend follows a second account and has
 * watched media m-3. This gives the screen a followed account, a friend-of-a-friend and something
 * a friend watched. Tests wait on the fragment's lists (allItems, suggestionsItems, trendingItems,
 * followingItems, searchResults) and read rows through RecyclerView holders, which exist only
 * after layOut has measured and placed the list. ids reduces any of those lists to uuids for
 * comparison.
 */
package com.privodor.app.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.profile.DashboardScreens;
import com.privodor.app.ui.fragment.UsersListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** Managing friends: every account with suggestions, what friends watch and the referral offer; the tabs; search; follow. */
public class UsersListTest extends DashboardScreens {
    private String friend;
    private String friendOfFriend;

    @Before
    public void signIn() throws Exception {
        signInAndOpenDashboard("Manager" + System.nanoTime() % 100000);
        friend = newUser("Ivy" + System.nanoTime() % 100000, true);
        friendOfFriend = newUser("Jon" + System.nanoTime() % 100000, true);
        // The chain user, friend, friendOfFriend is what the first test expects to see as
        // friendOfFriend suggested first.
        follow(user, friend);
        follow(friend, friendOfFriend);
        JsonObject watched = new JsonObject();
        watched.addProperty("user", friend);
        // m-3 is the media recorded for the friend; the first test expects the title Iron Harbour
        // at the head of trendingItems.
        watched.addProperty("media", "m-3");
        server.store.table("watched").add(watched);
    }

    private static void follow(String follower, String following) {
        JsonObject link = new JsonObject();
        link.addProperty("follower", follower);
        link.addProperty("following", following);
        server.store.table("follows").add(link);
    }

    /**
     * Casts each row to FriendsSearchDataModel, so a row of any other type throws
     * ClassCastException; order is kept, so tests can compare positions.
     */
    private static List<String> ids(List<?> rows) {
        List<String> out = new ArrayList<>();
        for (Object o : rows) {
            out.add(((FriendsSearchDataModel) o).getUuid());
        }
        return out;
    }

    /**
     * Without a measure and layout pass a RecyclerView binds no holders, and
     * findViewHolderForAdapterPosition returns null; an exact 4000 by 4000 pixel pass gives the
     * rows room to be bound.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
    }

    @Test
    public void showsAccountsSuggestionsWhatFriendsWatchAndTheReferralOffer() throws Exception {
        UsersListFragment friends = (UsersListFragment) open(R.id.nav_add_invite, null);
        // The wait covers all three lists, so no assertion below reads one that is still empty.
        settle(() -> ids(friends.allItems).contains(friendOfFriend) && !friends.suggestionsItems.isEmpty()
                && !friends.trendingItems.isEmpty());
        assertTrue(ids(friends.allItems).contains(friend));
        // the account a friend follows is suggested first; the one already followed is not
        assertEquals(friendOfFriend, ids(friends.suggestionsItems).get(0));
        assertTrue(!ids(friends.suggestionsItems).contains(friend));
        assertEquals("Iron Harbour", friends.trendingItems.get(0).getTitle());
        // The referral text gets its own wait, since it can be filled after the lists.
        settle(() -> friends.binding.countText.getText().toString().contains("win 50 points"));
        // the page's header and its invite button are shown with their words and icon
        assertTrue(friends.binding.actionButton.isShown());
        assertEquals("invite friends", friends.binding.actionButton.getText().toString());
        assertTrue(texts(friends.requireView()).contains("friends"));
        assertNotNull(friends.binding.backImage.getDrawable());
    }

    @Test
    public void followsFromTheList() throws Exception {
        UsersListFragment friends = (UsersListFragment) open(R.id.nav_add_invite, null);
        settle(() -> ids(friends.allItems).contains(friendOfFriend));
        // The index is taken from allItems so the same position finds the row's holder now and its
        // updated model later.
        int row = ids(friends.allItems).indexOf(friendOfFriend);
        layOut(friends.binding.thirdList);
        RecyclerView.ViewHolder holder = friends.binding.thirdList.findViewHolderForAdapterPosition(row);
        assertNotNull(holder);
        holder.itemView.findViewById(R.id.rl_button).performClick();
        // follows confirms the new pairing with the user as the follower and friendOfFriend as the
        // one followed.
        settle(() -> server.store.find("follows", "following", friendOfFriend) != null
                && follows(user, friendOfFriend));
        // Once the server holds the follow, the list's model at that same row must report
        // isIs_followed.
        settle(() -> ((FriendsSearchDataModel) friends.allItems.get(row)).isIs_followed());
    }

    /**
     * Holds the follows table's monitor while streaming, so a writer that locks the same list
     * cannot add a row mid-scan; returns true when any row has follower a and following b.
     */
    private static boolean follows(String a, String b) {
        synchronized (server.store.table("follows")) {
            return server.store.table("follows").stream().anyMatch(l -> l.get("follower").getAsString().equals(a)
                    && l.get("following").getAsString().equals(b));
        }
    }

    @Test
    public void theFollowersTabListsAndSearchesFollowers() throws Exception {
        String fan = newUser("Kat" + System.nanoTime() % 100000, true);
        String other = newUser("Leo" + System.nanoTime() % 100000, true);
        follow(fan, user);
        follow(other, user);
        UsersListFragment friends = (UsersListFragment) open(R.id.nav_add_invite, null);
        // Waits for the chip adapter so that position 1 exists before the click.
        settle(() -> friends.filterTabsAdapter.getItemCount() == 3);
        layOut(friends.binding.firstList);
        // the chips: all, followers, following
        friends.binding.firstList.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(() -> ids(friends.followingItems).size() == 2);
        // Leo's follow was added after Kat's and is listed first.
        assertEquals(List.of(other, fan), ids(friends.followingItems));
        // the list of those who follow the user is headed as such
        assertEquals("My followers", friends.binding.subtitleText.getText().toString());

        String name = server.store.find("users", "uuid", fan).get("username").getAsString();
        // The first four characters of Kat's stored username are typed, and the result must be
        // exactly Kat, so Leo must not match that prefix.
        friends.binding.includedSection.editTextSearch.setText(name.substring(0, 4));
        settle(() -> ids(friends.searchResults).equals(List.of(fan)));
        // Search results are shown in secondList, which must be visible while a search has
        // matches.
        assertEquals(View.VISIBLE, friends.binding.secondList.getVisibility());

        // no follower has this name: nothing is listed
        friends.binding.includedSection.editTextSearch.setText("zzzz");
        // An empty result is also the state before any match, so a fixed wait is used instead of a
        // condition.
        waitAWhile(1500);
        assertTrue(friends.searchResults.isEmpty());
    }

    @Test
    public void aSearchPagedToItsEndKeepsTheEarlierMatches() throws Exception {
        String name = "Fan" + System.nanoTime() % 100000;
        List<String> fans = new ArrayList<>();
        // Eleven followers share one name prefix: the first search page holds 10, and the 11th
        // comes once the list is laid out and its last row bound.
        for (int i = 0; i < 11; i++) {
            fans.add(newUser(name + i, true));
            follow(fans.get(i), user);
        }
        UsersListFragment friends = (UsersListFragment) open(R.id.nav_add_invite, null);
        // Waits for searchPager so the search typed next runs with it in place.
        settle(() -> friends.searchPager != null);
        friends.binding.includedSection.editTextSearch.setText(name);
        settle(() -> friends.searchResults.size() == 10);
        layOut(friends.binding.secondList);
        settle(() -> friends.searchResults.size() == 11);
        // containsAll shows that the first ten are still there after the 11th is appended.
        assertTrue(ids(friends.searchResults).containsAll(fans));
    }
}
