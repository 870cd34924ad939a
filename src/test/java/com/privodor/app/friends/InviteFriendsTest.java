/*
 * Opens the invite screen from the friends page with one share app registered and one follower
 * seeded, then checks the friend list, the invite share, search-and-follow and two header actions.
 * Setup clears and refills the static share-target list, signs in, seeds the follow row and waits
 * a fixed second before taking the shown fragment into invite. Every test then reads invite's
 * lists and binding. layOut forces each RecyclerView to make its rows at a fixed size before a
 * holder is fetched by position.
 */
package com.privodor.app.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.profile.DashboardScreens;
import com.privodor.app.ui.fragment.AddInviteFriendsFragment;
import com.privodor.app.ui.fragment.UsersListFragment;

import app.ui.adapter.FriendsSearchAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Inviting friends: the screen the friends page opens, sharing the invite link, and finding people by search. */
@Config(shadows = ShadowShareTargets.class)
public class InviteFriendsTest extends DashboardScreens {
    /**
     * Set in setup to the invite fragment shown after the invite button is tapped.
     */
    private AddInviteFriendsFragment invite;
    private String pal;

    @Before
    public void openInvite() throws Exception {
        // a messaging app that takes shared text
        ResolveInfo messaging = new ResolveInfo();
        messaging.activityInfo = new ActivityInfo();
        messaging.activityInfo.packageName = "org.example.messaging";
        messaging.activityInfo.name = "org.example.messaging.Share";
        messaging.activityInfo.applicationInfo = new ApplicationInfo();
        messaging.activityInfo.applicationInfo.packageName = "org.example.messaging";
        messaging.activityInfo.applicationInfo.nonLocalizedLabel = "Messaging";
        // The share-target list is static and shared by all tests, so it is cleared before the one
        // messaging app is added.
        ShadowShareTargets.APPS.clear();
        ShadowShareTargets.APPS.add(messaging);

        signInAndOpenDashboard("Inviter" + System.nanoTime() % 100000);
        pal = newUser("Pia" + System.nanoTime() % 100000, true);
        JsonObject follows = new JsonObject();
        // Pal follows the user, which is what makes Pal the one row of the invite screen's friends
        // list.
        follows.addProperty("follower", pal);
        follows.addProperty("following", user);
        server.store.table("follows").add(follows);
        UsersListFragment friends = (UsersListFragment) open(R.id.nav_add_invite, null);
        friends.getView().findViewById(R.id.btn_invite_friends).performClick();
        // The invite screen opens after a fixed wait rather than on a condition.
        waitAWhile(1000);
        invite = (AddInviteFriendsFragment) shown();
    }

    private static void layOut(RecyclerView list) {
        // An exact 1080x4000 measure and layout make the list create its rows, so
        // findViewHolderForAdapterPosition returns a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void listsFriendsAndSharesTheInviteLinkThroughAnApp() throws Exception {
        settle(() -> invite.friendsList.size() == 1);
        assertEquals(pal, ((FriendsSearchDataModel) invite.friendsList.get(0)).getUuid());

        // the header, the heading and the friend's row are shown with their words
        assertTrue(invite.binding.backIcon.isShown() && invite.binding.backIcon.getDrawable() != null);
        assertTrue(invite.binding.resultsList.isShown());
        layOut(invite.binding.resultsList);
        FriendsSearchAdapter.FriendViewHolder friendRow = (FriendsSearchAdapter.FriendViewHolder) invite.binding.resultsList.findViewHolderForAdapterPosition(0);
        assertTrue(friendRow.followButton.isShown() && friendRow.followButton.getText().length() > 0);

        layOut(invite.binding.historyList);
        // The history list's first row is the registered messaging app; tapping it starts a
        // chooser whose wrapped intent targets that app's package.
        invite.binding.historyList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.example.messaging", share.getPackage());
        // The shared text ends with the signup link carrying the user's id as the referrer.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/signup?ref=" + user));
    }

    @Test
    public void aFriendsRowReboundForAnAdSlotNoLongerShowsOrOpensThatFriend() throws Exception {
        settle(() -> invite.friendsList.size() == 1);
        layOut(invite.binding.resultsList);
        FriendsSearchAdapter.FriendViewHolder row = (FriendsSearchAdapter.FriendViewHolder) invite.binding.resultsList.findViewHolderForAdapterPosition(0);
        FriendsSearchDataModel ad = new FriendsSearchDataModel();
        ad.setAds(true);
        // An ad entry is appended after the friend, so it sits at position 1.
        invite.friendsList.add(ad);
        // scrolling hands the friend's holder to the ad slot
        invite.friendsAdapter.onBindViewHolder(row, 1);
        assertEquals("", row.name.getText().toString());
        // After that rebind the name is empty and neither the row nor the name keeps a click
        // listener.
        assertTrue(!row.itemView.hasOnClickListeners() && !row.name.hasOnClickListeners());
    }

    @Test
    public void findsAnyoneBySearchAndFollowsThem() throws Exception {
        String stranger = newUser("Quinn" + System.nanoTime() % 100000, true);
        invite.binding.searchInput.setText(server.store.find("users", "uuid", stranger).get("username").getAsString());
        // The search only runs on the keyboard's search action, not on typing.
        invite.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(() -> invite.searchResults.size() == 1);
        assertEquals(stranger, ((FriendsSearchDataModel) invite.searchResults.get(0)).getUuid());
        assertTrue(!((FriendsSearchDataModel) invite.searchResults.get(0)).isIs_followed());

        layOut(invite.binding.suggestionList);
        FriendsSearchAdapter.FriendViewHolder row = (FriendsSearchAdapter.FriendViewHolder) invite.binding.suggestionList.findViewHolderForAdapterPosition(0);
        assertEquals("follow", row.followButton.getText().toString());
        // Tapping the button layout follows the stranger, which adds a follows row with the user
        // as follower and flips is_followed in the results.
        row.buttonLayout.performClick();
        settle(() -> ((FriendsSearchDataModel) invite.searchResults.get(0)).isIs_followed());
        assertTrue(server.store.table("follows").stream().anyMatch(f -> user.equals(f.get("follower").getAsString())
                && stranger.equals(f.get("following").getAsString())));
        // The list is laid out again so the row is bound afresh and shows "following".
        layOut(invite.binding.suggestionList);
        row = (FriendsSearchAdapter.FriendViewHolder) invite.binding.suggestionList.findViewHolderForAdapterPosition(0);
        assertEquals("following", row.followButton.getText().toString());
    }

    @Test
    public void theBellOpensTheNotifications() throws Exception {
        // shareIcon is the header's bell, which leads to the notifications destination.
        invite.binding.shareIcon.performClick();
        assertEquals(R.id.nav_notification, dashboard.navController.getCurrentDestination().getId());
    }

    @Test
    public void anEmptySearchAsksForText() throws Exception {
        invite.binding.searchInput.setText("");
        invite.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty search shows the snackbar instead of asking the server.
        settle(() -> "Please type something.".equals(com.privodor.app.profile.ProfileActionsTest.snackbarText(dashboard.getWindow().getDecorView())));
    }
}
