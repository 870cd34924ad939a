package com.privodor.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.fragment.MyFrenzFragment;
import com.privodor.app.ui.fragment.ProfileFragment;

import org.junit.Before;
import org.junit.Test;

/** A profile as the app opens it: the own one, another user's, and following from it. */
public class ProfileTest extends DashboardScreens {
    @Before
    public void signIn() throws Exception {
        signInAndOpenDashboard("Viewer" + System.nanoTime() % 100000);
    }

    private ProfileFragment openProfileOf(String other) throws Exception {
        Bundle args = new Bundle();
        args.putString("user", "otherUser");
        args.putString("user_id", other);
        return (ProfileFragment) open(R.id.nav_profile, args);
    }

    private static JsonObject link(String table, String a, String from, String b, String to) {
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
        server.store.find("users", "uuid", user).addProperty("bio", "Likes quiet films");

        ProfileFragment profile = (ProfileFragment) open(R.id.nav_profile, null);
        settle(() -> texts(profile.getView()).contains("Likes quiet films"));
        String name = server.store.find("users", "uuid", user).get("username").getAsString();
        assertEquals(name, profile.binding.reviewHolder.usernameText.getText().toString());
        assertEquals("1", profile.binding.reviewHolder.followersCountText.getText().toString());
        assertEquals("0", profile.binding.reviewHolder.followingCountText.getText().toString());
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
        String before = profile.binding.reviewHolder.followButton.getText().toString();
        assertEquals("follow", before.toLowerCase());

        profile.binding.reviewHolder.followButton.performClick();
        settle(() -> link("follows", "follower", user, "following", other) != null
                && !profile.binding.reviewHolder.followButton.getText().toString().equalsIgnoreCase(before));
        settle(() -> "1".equals(profile.binding.reviewHolder.followersCountText.getText().toString()));

        profile.binding.reviewHolder.followButton.performClick();
        settle(() -> link("follows", "follower", user, "following", other) == null);
        settle(() -> profile.binding.reviewHolder.followButton.getText().toString().equalsIgnoreCase(before));
    }

    @Test
    public void followingAPrivateUserOnlySendsARequest() throws Exception {
        String other = newUser("Quiet" + System.nanoTime() % 100000, false);
        ProfileFragment profile = openProfileOf(other);
        settle(() -> profile.userProfile != null);
        profile.binding.playButton.performClick();
        settle(() -> link("follow_requests", "from", user, "to", other) != null);
        assertNull(link("follows", "follower", user, "following", other));
        assertNotNull(profile.userProfile);
    }
}
