/*
 * Sets up a mutual follow between the signed-in user and a second user directly in the server's
 * store. It then opens that user's profile with the otherUser arguments and taps the chat button
 * once it is visible. Finally it checks that the messenger targets that user, in the room the
 * server recorded. Each step waits on a settle condition, so it runs only after the previous
 * asynchronous load has finished.
 */
package com.privodor.app.profile;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.MessengerFragment;
import com.privodor.app.ui.fragment.ProfileFragment;

import org.junit.Test;

/** From the profile of someone the user and they both follow: chat opens the messenger with that user. */
public class ProfileChatTest extends DashboardScreens {
    /**
     * Writes a single follower-to-following row into the server's follows table, bypassing the
     * app; the test calls it in both directions to make the follow mutual.
     */
    private static void follows(String from, String to) {
        JsonObject row = new JsonObject();
        row.addProperty("follower", from);
        row.addProperty("following", to);
        server.store.table("follows").add(row);
    }

    @Test
    public void chatOpensTheMessengerWithThatUser() throws Exception {
        // The nanoTime remainder keeps names from clashing between tests, e.g. a time ending in
        // 4012345 gives "Asker12345".
        signInAndOpenDashboard("Asker" + System.nanoTime() % 100000);
        String other = newUser("Mate" + System.nanoTime() % 100000, true);
        follows(user, other);
        follows(other, user);
        Bundle args = new Bundle();
        args.putString("user", "otherUser");
        args.putString("user_id", other);
        ProfileFragment profile = (ProfileFragment) open(R.id.nav_profile, args);
        // The click below needs both the loaded profile and a visible chat button, so the
        // condition checks both.
        settle(() -> profile.userProfile != null && profile.binding.reviewHolder.chatButton.getVisibility() == View.VISIBLE);

        profile.binding.reviewHolder.chatButton.performClick();
        settle(() -> shown() instanceof MessengerFragment);
        MessengerFragment chat = (MessengerFragment) shown();
        settle(() -> chat.roomId != null);
        assertEquals(other, chat.receiverId);
        // The room is picked as the first chat_rooms row whose user1 is the signed-in user; this
        // assumes the chat tap created exactly one such row.
        assertEquals(chat.roomId, server.store.table("chat_rooms").stream()
                .filter(r -> r.get("user1").getAsString().equals(user)).findFirst().get().get("room_id").getAsString());
    }
}
