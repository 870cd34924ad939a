/*
 * Opens a one-to-one chat with a second user and checks what goes to and comes from Firestore:
 * text, images, voice notes, read receipts, shared clips and the push to the other user. Setup
 * opens the messenger for that user and waits until the server has given a room id and the message
 * adapter exists. Every later read and write uses that room id. The other user's messages are
 * written straight into the room's messages collection, and the tests then wait on the fragment's
 * messages list or on a laid-out row. press stands in for the send/record button's touch: how long
 * it is held decides between sending and recording.
 */
package com.privodor.app.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.chat.Message;
import com.privodor.app.profile.DashboardScreens;
import com.privodor.app.ui.activity.common.PlayerActivity;
import com.privodor.app.ui.fragment.MessengerFragment;
import com.privodor.app.ui.fragment.newui.DiscoverFragment;
import com.privodor.app.ui.fragment.newui.VideoListFragment;
import com.privodor.app.ui.notification.NotificationService;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.adapter.ChatAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** One-to-one chat: the room comes from the server, messages go to and come from Firestore. */
public class MessengerTest extends DashboardScreens {
    /**
     * The second user's id, made in setup and used as the chat's receiver.
     */
    private String other;
    private MessengerFragment chat;

    @Before
    public void openChat() throws Exception {
        signInAndOpenDashboard("Talker" + System.nanoTime() % 100000);
        other = newUser("Pal" + System.nanoTime() % 100000, true);
        Bundle args = new Bundle();
        args.putString("receiver_id", other);
        args.putString("user_name", "Pal");
        chat = (MessengerFragment) open(R.id.nav_messanger_fragment, args);
        // Later tests build Firestore paths from roomId, so nothing runs before the server's room
        // is known.
        settle(() -> chat.roomId != null && chat.messageAdapter != null);
    }

    /**
     * Matches on the exact message text, which for images and clips is the URL.
     */
    private static boolean shows(MessengerFragment chat, String text) {
        for (Object o : chat.messages) {
            if (text.equals(((Message) o).getMessage())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits until the Task completes before reading its result, since getResult on an unfinished
     * Task cannot give one.
     */
    private static <T> T result(Task<T> task) throws InterruptedException {
        settle(task::isComplete);
        return task.getResult();
    }

    /** Presses and releases the send / hold-to-record button. */
    private void press(long holdMillis) throws InterruptedException {
        // Both events share the down time; the up event's time is the hold plus 50 ms later.
        long now = SystemClock.uptimeMillis();
        chat.binding.searchContainer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        if (holdMillis > 0) {
            // For a hold, the main looper is idled by the hold length between down and up, so
            // timers the press started can fire, e.g. the recording after a 6000 ms hold.
            waitAWhile(0);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(holdMillis));
        }
        chat.binding.searchContainer.dispatchTouchEvent(MotionEvent.obtain(now, now + holdMillis + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The messages the room holds in the store (the store answers at once). */
    private List<DocumentSnapshot> kept() {
        // Read with getResult at once, unlike result, which waits on the task first.
        return FirebaseFirestore.getInstance().collection("rooms").document(chat.roomId).collection("messages").get().getResult().getDocuments();
    }

    @Test
    public void sendsATextAndShowsTheReply() throws Exception {
        // The room id must equal the one the server stored for the room whose user1 is the
        // signed-in user.
        assertEquals(chat.roomId, server.store.table("chat_rooms").stream()
                .filter(r -> r.get("user1").getAsString().equals(user)).findFirst().get().get("room_id").getAsString());

        // The send / record button shows its icon before anything is typed.
        assertNotNull(chat.binding.micImage.getDrawable());
        chat.binding.searchEditText.setText("Seen the new one?");
        long now = SystemClock.uptimeMillis();
        // A down then an up 50 ms later is a tap, which with text in the field sends it.
        chat.binding.searchContainer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        chat.binding.searchContainer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        settle(() -> shows(chat, "Seen the new one?"));

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        QuerySnapshot kept = result(db.collection("rooms").document(chat.roomId).collection("messages").get());
        // Exactly one message is stored, and it carries the user as sender.
        assertEquals(1, kept.size());
        assertEquals(user, kept.getDocuments().get(0).getString("sender"));
        // both users' chat lists name the room with the last message
        waitAWhile(500);
        DocumentSnapshot theirs = result(db.collection("users").document(other).collection("chats").document(chat.roomId).get());
        assertEquals("Seen the new one?", theirs.getString("lastMessage"));
        // The other user's entry counts the one message as unread.
        assertEquals(1L, theirs.getData().get("unread_count"));
        DocumentSnapshot mine = result(db.collection("users").document(user).collection("chats").document(chat.roomId).get());
        // The user's own entry names the other side with the name passed to the chat, "Pal".
        assertEquals("Pal", mine.getString("chattingUserName"));

        // the other user answers: the message appears as it is written
        Map<String, Object> reply = new HashMap<>();
        reply.put("message", "Yes, loved it");
        reply.put("sender", other);
        reply.put("type", "text");
        reply.put("seen", false);
        reply.put("created_at", "2099-01-01 10:00:00");
        reply.put("users", List.of(other, user));
        // The reply is written straight into the room; the screen shows it without a reload, while
        // the sent text stays.
        db.collection("rooms").document(chat.roomId).collection("messages").document().set(reply);
        settle(() -> shows(chat, "Yes, loved it"));
        assertTrue(shows(chat, "Seen the new one?"));
    }

    @Test
    public void theOtherUserGetsAPushThatOpensTheChat() throws Exception {
        chat.binding.searchEditText.setText("Free tonight?");
        press(0);
        // Sending also stores a push addressed to the other user in the fake server's store, and
        // the test waits for it.
        settle(() -> server.store.find("pushes", "to", other) != null);
        // FCM carries the kept push to the other user's phone, where the app's messaging service shows it
        JsonObject kept = server.store.find("pushes", "to", other);
        // The gcm.n.* keys carry the push's title and body as the message's notification part; the
        // stored data entries are copied after them.
        RemoteMessage.Builder push = new RemoteMessage.Builder("frenzi@fcm.googleapis.com").addData("gcm.n.e", "1")
                .addData("gcm.n.title", kept.get("title").getAsString()).addData("gcm.n.body", kept.get("body").getAsString());
        kept.getAsJsonObject("data").entrySet().forEach(e -> push.addData(e.getKey(), e.getValue().getAsString()));
        // The app's messaging service handles the built message as if it had arrived from FCM.
        Robolectric.setupService(NotificationService.class).onMessageReceived(push.build());

        Notification shown = shadowOf((NotificationManager) dashboard.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(234);
        // The notification's title is the sender's username and its text is the message.
        assertEquals(server.store.find("users", "uuid", user).get("username").getAsString(), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Free tonight?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping it deep-links to the chat with the sender's id.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("chat", tap.getStringExtra("deeplink_to"));
        assertEquals(user, tap.getStringExtra("user"));
    }

    @Test
    public void aBlankMessageIsNotSent() throws Exception {
        chat.binding.searchEditText.setText("   ");
        // sendChatMessage is called directly with only spaces; after a pause the room still holds
        // no messages.
        chat.sendChatMessage();
        waitAWhile(500);
        QuerySnapshot kept = result(FirebaseFirestore.getInstance().collection("rooms").document(chat.roomId).collection("messages").get());
        assertEquals(0, kept.size());
    }
    @Test
    public void sendsAPickedImageThroughStorage() throws Exception {
        File picked = new File(dashboard.getCacheDir(), "poster.png");
        // Eight bytes are written so the uploaded file's size can be compared with them.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Files.write(picked.toPath(), bytes);
        // The png mapping lets the picked file's extension resolve to an image type, which sets
        // messageType to "image".
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        chat.binding.searchLayout.performClick();
        // Tapping the attach area starts a chooser for a result, and the picked file's URI is
        // returned to it.
        Intent picker = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        shadowOf(dashboard).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The preview area shows once the picked file is taken, before anything is sent.
        settle(() -> chat.binding.filterLayout.getVisibility() == View.VISIBLE);
        assertEquals("image", MessengerFragment.messageType);

        // A plain tap now sends the picked image instead of text.
        press(0);
        settle(() -> !kept().isEmpty());
        DocumentSnapshot sent = kept().get(0);
        assertEquals("image", sent.getString("type"));
        String url = sent.getString("message");
        assertTrue(url, url.contains("/images/") && url.endsWith("_poster.png"));
        // The URL's path is read as a local file, which must be as long as the 8 bytes written.
        assertEquals(bytes.length, new File(Uri.parse(url).getPath()).length());
        settle(() -> shows(chat, url));
    }

    @Test
    public void aHeldRecordingIsSentAsAVoiceNote() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        chat.binding.searchEditText.setText("");
        // Holding for 6000 ms with an empty field starts recording.
        press(6000);
        // Robolectric's recorder writes no sound: the test puts there what the microphone would have.
        Files.write(new File(chat.recordingPath).toPath(), new byte[]{1, 2, 3});
        // The duration is registered for the recording's URI, so the sent note reports 6000 ms.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), chat.recordingUri),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");

        // The next tap stops the recording and sends it.
        press(0);
        settle(() -> !kept().isEmpty());
        DocumentSnapshot sent = kept().get(0);
        assertEquals("audio", sent.getString("type"));
        // Firestore keeps the duration as a Long, hence 6000L.
        assertEquals(6000L, sent.getData().get("duration"));
        assertTrue(sent.getString("message").contains("/audio/"));
    }

    @Test
    public void aTapOnRecordOnlyHints() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        chat.binding.searchEditText.setText("");
        // A tap on the record button with an empty field records nothing and only shows the hint.
        press(0);
        assertEquals("Tap and hold to record", chat.binding.searchEditText.getHint().toString());
    }
    /** Writes a message into the room as the other user. */
    private void theyWrite(String type, String message, int duration) {
        Map<String, Object> m = new HashMap<>();
        m.put("message", message);
        m.put("sender", other);
        m.put("type", type);
        m.put("duration", duration);
        m.put("seen", false);
        m.put("created_at", "2099-01-01 10:00:00");
        m.put("users", List.of(other, user));
        DocumentReference doc = FirebaseFirestore.getInstance().collection("rooms").document(chat.roomId).collection("messages").document();
        // The document's own id is stored in its "id" field before it is written.
        m.put("id", doc.getId());
        doc.set(m);
    }

    /** The list's row at position, once laid out (null while it is not there). */
    private RecyclerView.ViewHolder laidOut(int position) {
        RecyclerView list = chat.binding.mediaList;
        // An exact 480x800 measure and layout make the list create its rows, so a holder can be
        // looked up; it is null while the row isn't there.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position);
    }

    private RecyclerView.ViewHolder row(int position) throws InterruptedException {
        // Waits until the row exists, then lays out once more to return it.
        settle(() -> laidOut(position) != null);
        return laidOut(position);
    }

    @Test
    public void myMessageShowsTheDoubleTickOnceTheyHaveSeenIt() throws Exception {
        chat.binding.searchEditText.setText("Are you there?");
        press(0);
        settle(() -> shows(chat, "Are you there?"));
        // The sender's own message binds as a MessageFromHolder.
        ChatAdapter.MessageFromHolder mine = (ChatAdapter.MessageFromHolder) row(0);
        // the row shows the message and its time in the sent bubble
        assertTrue(mine.textMessage.isShown() && mine.timeText.isShown());
        assertEquals("Are you there?", mine.textMessage.getText().toString());
        ImageView tick = mine.readReceipt;
        // Until the message is seen, the receipt is not the double tick.
        assertNotEquals(R.drawable.double_tick, shadowOf(tick.getDrawable()).getCreatedFromResId());

        // the other side binds the message and marks it seen
        kept().get(0).getReference().update("seen", true);
        settle(() -> shadowOf(((ChatAdapter.MessageFromHolder) laidOut(0)).readReceipt.getDrawable()).getCreatedFromResId() == R.drawable.double_tick);
    }

    @Test
    public void theirVideoOpensThePlayerAndTheirVoiceNotePlays() throws Exception {
        theyWrite("video", "https://cdn.example/clip.mp4", 65000);
        settle(() -> shows(chat, "https://cdn.example/clip.mp4"));
        ChatAdapter.MessageToHolder video = (ChatAdapter.MessageToHolder) row(0);
        // 65000 ms is 65 seconds, shown as minutes and seconds: "01:05".
        assertEquals("01:05", video.videoDurationText.getText().toString());
        video.videoCard.performClick();
        Intent player = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player activity gets the video's URL as filepath.
        assertEquals("https://cdn.example/clip.mp4", player.getStringExtra("filepath"));

        String clip = "https://cdn.example/note.mp4";
        // The media info gives the clip a 4000 ms length and no preparation delay, so the player
        // can start once prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(4000, 0));
        theyWrite("audio", clip, 4000);
        settle(() -> shows(chat, clip) && chat.messageAdapter.messages.size() == 2);
        // The order of the two messages isn't fixed here, so the row is picked by which one holds
        // the clip.
        ChatAdapter.MessageToHolder note = (ChatAdapter.MessageToHolder) row(chat.messageAdapter.messages.get(0).getMessage().equals(clip) ? 0 : 1);
        note.playButton.performClick();
        // Playing is checked on the adapter's shared player, whose data source must be the clip.
        settle(() -> chat.messageAdapter.mediaPlayer != null && chat.messageAdapter.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(clip), shadowOf(chat.messageAdapter.mediaPlayer).getDataSource());
    }

    /** Writes into the room, as the sender, a clip shared as a post. */
    private void sharedClip(String sender, String reelId) {
        Map<String, Object> m = new HashMap<>();
        m.put("message", "post from @poster");
        m.put("sender", sender);
        m.put("type", "post");
        // The thumbnail URL is built from the reel id, which is also stored as reel_id.
        m.put("url", "https://video-bucket.s3.example/discover_videos/" + reelId + ".jpg");
        m.put("reel_id", reelId);
        m.put("seen", false);
        m.put("created_at", "2099-01-01 10:00:00");
        // The users list holds both parties, whichever of them sends.
        m.put("users", List.of(sender, sender.equals(user) ? other : user));
        DocumentReference doc = FirebaseFirestore.getInstance().collection("rooms").document(chat.roomId).collection("messages").document();
        m.put("id", doc.getId());
        doc.set(m);
    }

    /** Waits for the clips pager and checks that it opened at the clip. */
    private void showsTheClip(String id) throws InterruptedException {
        // The pager counts as ready once it has a first page whose clip model has loaded.
        settle(() -> shown() instanceof DiscoverFragment && ((DiscoverFragment) shown()).adapter != null
                && ((DiscoverFragment) shown()).adapter.getCount() > 0
                && ((VideoListFragment) ((DiscoverFragment) shown()).adapter.getFragment(0)).reelModel != null);
        DiscoverFragment pager = (DiscoverFragment) shown();
        assertEquals(id, pager.postId);
        assertEquals(id, ((VideoListFragment) pager.adapter.getFragment(0)).reelModel.getPost_id());
    }

    @Test
    public void aClipISharedOpensTheClip() throws Exception {
        String id = clip(other, "the flood scene");
        sharedClip(user, id);
        settle(() -> chat.messageAdapter.messages.size() == 1);
        ((ChatAdapter.MessageFromHolder) row(0)).imageCard.performClick();
        showsTheClip(id);
    }

    @Test
    public void aClipTheySharedOpensTheClip() throws Exception {
        String id = clip(other, "the flood scene");
        sharedClip(other, id);
        settle(() -> chat.messageAdapter.messages.size() == 1);
        ((ChatAdapter.MessageToHolder) row(0)).imageCard.performClick();
        showsTheClip(id);
    }

    @Test
    public void deletingAChatOfTenMessagesClosesIt() throws Exception {
        for (int i = 0; i < 10; i++) {
            theyWrite("text", "Message " + i, 0);
        }
        settle(() -> chat.messages.size() == 10);
        // With all ten messages loaded, tapping subtitleText deletes the chat; the test only waits
        // for the chat screen to give way to another.
        chat.binding.subtitleText.performClick();
        settle(() -> shown() != chat);
    }
}
