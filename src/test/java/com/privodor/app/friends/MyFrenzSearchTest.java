/*
 * Drives the followers screen, MyFrenzFragment, against the test server by writing follows rows
 * straight into the store with the signed-in user as the one followed. The screen is opened either
 * from the profile or by its own destination, and text typed into editTextSearch is checked
 * against searchList. Each test signs in a fresh host whose name ends in System.nanoTime() %
 * 100000, a number from 0 to 99999, so users from earlier tests rarely share a name. The last test
 * leaves the screen while a search sent with a stale token is still out, then checks that the
 * fragment can still be garbage-collected.
 */
package com.privodor.app.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.profile.DashboardScreens;
import com.privodor.app.ui.fragment.MyFrenzFragment;
import com.privodor.app.ui.fragment.ProfileFragment;

import java.lang.ref.WeakReference;

import org.junit.Test;

import navigation.NavigationHelper;

/** A user's followers, opened from the profile, searched by name. */
public class MyFrenzSearchTest extends DashboardScreens {
    @Test
    public void searchesTheFollowers() throws Exception {
        signInAndOpenDashboard("Host" + System.nanoTime() % 100000);
        String mia = newUser("Mia" + System.nanoTime() % 100000, true);
        String ned = newUser("Ned" + System.nanoTime() % 100000, true);
        for (String fan : new String[]{mia, ned}) {
            JsonObject follows = new JsonObject();
            follows.addProperty("follower", fan);
            follows.addProperty("following", user);
            server.store.table("follows").add(follows);
        }
        ProfileFragment profile = (ProfileFragment) open(R.id.nav_profile, null);
        // The followers row is tapped only after the profile's user has loaded.
        settle(() -> profile.userProfile != null);
        profile.binding.reviewHolder.followersLayout.performClick();
        waitAWhile(1000);
        // shown() is read after the wait, once the tap's navigation has had time to put the
        // followers screen in front.
        MyFrenzFragment friends = (MyFrenzFragment) shown();
        // Both of Mia's and Ned's rows must be listed before searching, so a later size of 1 comes
        // from the filter and not from a partial load.
        settle(() -> friends.followingList != null && friends.followingList.size() == 2);
        // the header says whose list it is, and its back arrow and the search field are shown
        assertTrue(friends.binding.titleText.isShown());
        assertEquals("followers", friends.binding.titleText.getText().toString());
        assertTrue(friends.binding.iconImage.getDrawable() != null && friends.binding.contentInclude.editTextSearch.isShown());

        friends.binding.contentInclude.editTextSearch.setText("mia");
        settle(() -> friends.searchList.size() == 1);
        assertEquals(mia, ((FriendsSearchDataModel) friends.searchList.get(0)).getUuid());

        // a name no follower has finds no one
        friends.binding.contentInclude.editTextSearch.setText("nobody");
        // An empty list is also where the screen starts, so a fixed wait is used instead of a
        // condition; the check then shows that the 'mia' result was cleared.
        waitAWhile(1500);
        assertTrue(friends.searchList.isEmpty());
    }

    @Test
    public void aSearchsNextPageIsAddedBelowTheFirst() throws Exception {
        signInAndOpenDashboard("Host" + System.nanoTime() % 100000);
        // Twelve matching followers make two pages: the first wait expects 10, and scrolling to
        // the tenth row (index 9) brings in the remaining 2 for 12.
        for (int i = 0; i < 12; i++) {
            String fan = newUser("Fan" + i + "x" + System.nanoTime() % 100000, true);
            server.store.table("follows").add(com.google.gson.JsonParser.parseString("{\"follower\": \"" + fan + "\", \"following\": \"" + user + "\"}").getAsJsonObject());
        }
        MyFrenzFragment friends = (MyFrenzFragment) open(R.id.nav_myFrenz, null);
        friends.binding.contentInclude.editTextSearch.setText("fan");
        settle(() -> friends.searchList.size() == 10);
        friends.binding.trendingList.scrollToPosition(9);
        settle(() -> friends.searchList.size() == 12);
    }

    @Test
    public void aSearchThatFailsAfterTheScreenIsGoneIsDropped() throws Exception {
        signInAndOpenDashboard("Host" + System.nanoTime() % 100000);
        // The fragment is opened in a separate method so that no local variable in this frame
        // keeps it reachable; only the weak reference is left.
        WeakReference<MyFrenzFragment> gone = searchWithAStaleTokenAndLeave();
        // Up to 50 rounds of a gc request plus a 20 ms sleep, about one second in all, stop early
        // once the fragment has been collected.
        for (int i = 0; i < 50 && gone.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertTrue("the screen left was not collected", gone.get() == null);
        // the search's 401 reaches its callback now, with the screen's reference cleared
        waitAWhile(1500);
    }

    private WeakReference<MyFrenzFragment> searchWithAStaleTokenAndLeave() throws Exception {
        MyFrenzFragment friends = (MyFrenzFragment) open(R.id.nav_myFrenz, null);
        // The token is swapped before typing, so the search request goes out carrying it.
        repository().setAccessToken("stale");
        friends.binding.contentInclude.editTextSearch.setText("fan");
        NavigationHelper.findNavController(dashboard).popBackStack();
        // Runs the pop now instead of on a later frame, so the fragment is already removed when
        // the method returns.
        friends.getParentFragmentManager().executePendingTransactions();
        return new WeakReference<>(friends);
    }
}
