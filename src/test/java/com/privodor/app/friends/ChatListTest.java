/*
 * Writes chat documents into Firestore under the signed-in user, opens the chat screen and checks
 * what its adapters and tabs show. chat is the one way the tests seed chats; because the screen
 * follows the collection live, a document written after the screen is open shows up too. Search
 * and the friends tab read users and follows seeded into the fake server's store instead. Each
 * test works through the fragment's fields (chatAdapter, searchResults, friends) and its binding's
 * views.
 */
package com.privodor.app.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.chat.ChatListModel;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.profile.DashboardScreens;
import com.privodor.app.ui.fragment.ChatFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** The chat list: the user's live chats from Firestore, pinned ones first, deleted ones left out. */
public class ChatListTest extends DashboardScreens {
    @Before
    public void signIn() throws Exception {
        // The name gets a suffix of up to five digits from the clock, so names from different
        // tests are not likely to clash.
        signInAndOpenDashboard("Chatter" + System.nanoTime() % 100000);
    }

    /**
     * Each chat is a document named by its room id under users/{user}/chats; the write is not
     * awaited, so the tests wait on the adapter instead.
     */
    private void chat(String room, String with, String last, String time, boolean pinned, boolean deleted) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("chattingUserId", "u-" + with);
        doc.put("chattingUserName", with);
        doc.put("lastMessage", last);
        doc.put("lastMessageTime", time);
        doc.put("room_id", room);
        doc.put("pinned", pinned);
        doc.put("deleted", deleted);
        doc.put("read", true);
        FirebaseFirestore.getInstance().collection("users").document(user).collection("chats").document(room).set(doc);
    }

    private static List<String> names(ChatFragment list) {
        List<String> out = new ArrayList<>();
        for (Object o : list.chatAdapter.chats) {
            out.add(((ChatListModel) o).getChattingUserName());
        }
        return out;
    }

    @Test
    public void showsTheLiveListPinnedFirst() throws Exception {
        // Ana's chat is the oldest but pinned, Bob's is newer and unpinned, and Cy's is marked
        // deleted, so only two chats should reach the list.
        chat("r1", "Ana", "see you", "2026-12-10 09:00:00", true, false);
        chat("r2", "Bob", "hello", "2026-12-14 10:00:00", false, false);
        chat("r3", "Cy", "gone", "2026-12-14 11:00:00", false, true);

        ChatFragment list = (ChatFragment) open(R.id.nav_chat, null);
        settle(() -> list.chatAdapter != null && list.chatAdapter.chats != null && list.chatAdapter.chats.size() == 2);
        assertEquals(List.of("Ana", "Bob"), names(list));
        // the header and the chats | friends tabs carry their words; the list is shown under them
        assertTrue(texts(list.requireView()).containsAll(List.of("chats", "friends")));
        assertTrue(list.binding.llContainer.isShown() && list.binding.recyclerFirst.isShown());
        RecyclerView rows = list.binding.recyclerFirst;
        // Measuring and laying out at a fixed size makes the RecyclerView create its rows, so
        // their texts can be read without a real layout pass.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1800);
        List<String> shown = texts(rows);
        // the pinned chat comes first and offers to unpin; each row's swipe actions carry their words
        assertEquals(List.of("Unpin", "options", "delete", "Ana", "see you"), shown.subList(0, 5));
        assertEquals(List.of("Pin", "options", "delete", "Bob", "hello"), shown.subList(6, 11));

        // a message another user writes brings a new chat to the list as it is written
        chat("r4", "Dee", "new here", "2026-12-15 08:00:00", false, false);
        settle(() -> list.chatAdapter.chats.size() == 3);
        assertEquals(List.of("Ana", "Dee", "Bob"), names(list));
    }

    @Test
    public void searchFindsPeopleByName() throws Exception {
        String stranger = newUser("Quinn" + System.nanoTime() % 100000, true);
        ChatFragment list = (ChatFragment) open(R.id.nav_chat, null);
        settle(() -> list.searchAdapter != null);
        // The query is the stranger's exact username, read back from the store, so one result is
        // expected.
        list.binding.etQuery.setText(server.store.find("users", "uuid", stranger).get("username").getAsString());
        settle(() -> list.searchResults.size() == 1);
        assertEquals(stranger, ((FriendsSearchDataModel) list.searchResults.get(0)).getUuid());
        assertEquals(View.VISIBLE, list.binding.recyclerSecond.getVisibility());

        // blank text hides the results and asks nothing
        list.binding.etQuery.setText("  ");
        assertEquals(View.GONE, list.binding.recyclerSecond.getVisibility());
        assertEquals(View.GONE, list.binding.btnClear.getVisibility());
    }

    @Test
    public void theFriendsTabListsWhomTheUserFollows() throws Exception {
        String pal = newUser("Pia" + System.nanoTime() % 100000, true);
        newUser("Stranger" + System.nanoTime() % 100000, true);
        // The user follows Pia and not the second user, so only Pia should appear on the friends
        // tab.
        JsonObject follows = new JsonObject();
        follows.addProperty("follower", user);
        follows.addProperty("following", pal);
        server.store.table("follows").add(follows);
        ChatFragment list = (ChatFragment) open(R.id.nav_chat, null);
        settle(() -> list.friendsAdapter != null);

        // llContainer switches to the friends tab, showing recyclerThird and hiding the chats
        // list; llActions switches back.
        list.binding.llContainer.performClick();
        settle(() -> list.friends.size() == 1);
        assertEquals(pal, ((FriendsSearchDataModel) list.friends.get(0)).getUuid());
        assertEquals(View.VISIBLE, list.binding.recyclerThird.getVisibility());
        assertEquals(View.GONE, list.binding.recyclerFirst.getVisibility());

        // back to the chats tab
        list.binding.llActions.performClick();
        assertEquals(View.VISIBLE, list.binding.recyclerFirst.getVisibility());
        assertTrue(list.binding.recyclerThird.getVisibility() != View.VISIBLE);
    }
}
