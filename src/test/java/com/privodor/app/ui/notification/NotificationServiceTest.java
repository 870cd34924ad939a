/*
 * Drives the app's NotificationService under Robolectric with hand-built RemoteMessage payloads
 * and checks what ends up in the shadow NotificationManager. Each test starts from push's title
 * and body, adds routing keys such as deeplink_to, uuid, media_type, user or image, and calls
 * onMessageReceived directly. It then reads the notification posted under id 234 and the Intent
 * saved inside its content PendingIntent. The image tests first upload a PNG to the test backend's
 * server from BackendTestBase with hostImage, so the service has a real URL to download. The
 * MoEngage tests compare the helper's payload count with the count read before the push, so
 * payloads already held by the helper do not affect the result.
 */
package com.privodor.app.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEFireBaseHelper;
import com.privodor.app.BackendTestBase;
import com.privodor.app.ui.activity.DashboardActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A push handed to the app's FirebaseMessagingService, as FCM hands it. */
public class NotificationServiceTest extends BackendTestBase {

    /**
     * Returns the builder rather than a built message, so each test can chain its own routing keys
     * before build(). The title and body go under FCM's gcm.n notification keys, next to the
     * gcm.n.e flag, in the same form FCM delivers a notification message.
     */
    private static RemoteMessage.Builder push(String title, String body) {
        return new RemoteMessage.Builder("frenzi@fcm.googleapis.com")
                .addData("gcm.n.e", "1")
                .addData("gcm.n.title", title)
                .addData("gcm.n.body", body);
    }

    /**
     * Looks the manager up from the Robolectric application on every call, so shadowOf(manager())
     * sees the notifications the service posted in the same test.
     */
    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void mediaPushShowsNotificationThatOpensTheTitle() {
        // setupService creates the service and runs onCreate, so the service is set up before
        // onMessageReceived is called on it directly.
        NotificationService service = Robolectric.setupService(NotificationService.class);
        service.onMessageReceived(push("Now streaming", "River Road is on StreamOne")
                .addData("deeplink_to", "media").addData("uuid", "m-1").addData("media_type", "movie").build());

        // getNotification returns null when nothing was posted under that id, which is why the
        // next line checks for null first.
        Notification notification = shadowOf(manager()).getNotification(234);
        assertNotNull(notification);
        assertEquals("my_channel_01", notification.getChannelId());
        // The channel must exist on the manager, not only be named on the notification.
        assertNotNull(manager().getNotificationChannel("my_channel_01"));
        assertEquals("Now streaming", notification.extras.getString(Notification.EXTRA_TITLE));
        // The body text comes back as a CharSequence, so it is turned into a String before it is
        // compared.
        assertEquals("River Road is on StreamOne", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // getSavedIntent unwraps the PendingIntent and gives the Intent that a tap on the
        // notification would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("media", tap.getStringExtra("deeplink_to"));
        assertEquals("m-1", tap.getStringExtra("uuid"));
        assertEquals("movie", tap.getStringExtra("media_type"));
        // A media push carries no user, so the tap intent must not carry one either.
        assertNull(tap.getStringExtra("user"));
    }

    /** Stores a small PNG in the stand-in's bucket, as the push's image host, and returns its URL. */
    private static String hostImage(String key) throws Exception {
        // The 8 by 8 size lets pushImageBecomesTheLargeIcon recognise this bitmap by its width.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF109126);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The URL is built on loopback from the server's port, the bucket and the key, and the
        // same URL is returned so the push's image key points at exactly what was stored.
        URL url = new URL("https://127.0.0.1:" + server.port() + "/" + stubs.backend.BackendServer.BUCKET + "/" + key);
        HttpURLConnection put = (HttpURLConnection) url.openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(png.toByteArray());
        }
        // A 200 answer confirms the upload, so a missing large icon later cannot come from a
        // failed upload.
        assertEquals(200, put.getResponseCode());
        return url.toString();
    }

    @Test
    public void pushImageBecomesTheLargeIcon() throws Exception {
        // The image is uploaded before the service starts, so the service can fetch it as soon as
        // the push arrives.
        String image = hostImage("push/poster.png");
        NotificationService service = Robolectric.setupService(NotificationService.class);
        service.onMessageReceived(push("Now streaming", "Night Market").addData("deeplink_to", "media")
                .addData("uuid", "m-2").addData("media_type", "tv").addData("image", image).build());

        Notification notification = shadowOf(manager()).getNotification(234);
        assertNotNull(notification.getLargeIcon());
        // An intrinsic width of 8 matches the 8-pixel bitmap from hostImage, which shows the icon
        // was loaded from the pushed URL.
        assertEquals(8, notification.getLargeIcon().loadDrawable(RuntimeEnvironment.getApplication()).getIntrinsicWidth());
    }

    @Test
    public void aPlainPushAfterAnImagePushKeepsNoneOfItsImageOrLink() throws Exception {
        // One service instance takes both pushes, so this test catches any image or link from the
        // first push that is carried into the second.
        NotificationService service = Robolectric.setupService(NotificationService.class);
        service.onMessageReceived(push("Now streaming", "Night Market").addData("deeplink_to", "media").addData("uuid", "m-2")
                .addData("image", hostImage("push/earlier.png")).build());
        // This confirms the first push did get an icon, so the later null check has meaning.
        assertNotNull(shadowOf(manager()).getNotification(234).getLargeIcon());
        service.onMessageReceived(push("Weekend picks", "New titles this week").build());

        // Both pushes use id 234, so the second notification replaces the first.
        Notification notification = shadowOf(manager()).getNotification(234);
        assertEquals("Weekend picks", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNull(notification.getLargeIcon());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertNull(tap.getStringExtra("deeplink_to"));
        assertNull(tap.getStringExtra("uuid"));
    }

    @Test
    public void missingImageStillPostsTheNotification() {
        // The image key points at push/none.png, which was never uploaded, so the download fails.
        // The notification must still be posted, without a large icon and with its link.
        NotificationService service = Robolectric.setupService(NotificationService.class);
        service.onMessageReceived(push("Now streaming", "Iron Harbour").addData("deeplink_to", "media")
                .addData("uuid", "m-3").addData("media_type", "movie")
                .addData("image", "https://127.0.0.1:" + server.port() + "/" + stubs.backend.BackendServer.BUCKET + "/push/none.png").build());

        Notification notification = shadowOf(manager()).getNotification(234);
        assertNotNull(notification);
        assertNull(notification.getLargeIcon());
        assertEquals("m-3", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("uuid"));
    }

    @Test
    public void chatPushCarriesTheUserNotTheMediaType() {
        NotificationService service = Robolectric.setupService(NotificationService.class);
        // The chat push also sends media_type. The tap intent is expected to keep user and
        // username and to drop media_type.
        service.onMessageReceived(push("ben", "sent you a message")
                .addData("deeplink_to", "chat").addData("uuid", "c-9").addData("user", "u-1002")
                .addData("username", "ben").addData("media_type", "movie").build());

        Intent tap = shadowOf(shadowOf(manager()).getNotification(234).contentIntent).getSavedIntent();
        assertEquals("chat", tap.getStringExtra("deeplink_to"));
        assertEquals("u-1002", tap.getStringExtra("user"));
        assertEquals("ben", tap.getStringExtra("username"));
        assertNull(tap.getStringExtra("media_type"));
    }

    @Test
    public void moEngagePushGoesToMoEngageAndPostsNothing() {
        // The count is read before the push so the check below is relative, whatever the helper
        // already holds.
        int before = MoEFireBaseHelper.Companion.getInstance().getPayloads().size();
        NotificationService service = Robolectric.setupService(NotificationService.class);
        // This message has push_from set to moengage and no gcm.n keys at all.
        service.onMessageReceived(new RemoteMessage.Builder("frenzi@fcm.googleapis.com")
                .addData("push_from", "moengage").addData("gcm_title", "Weekend picks").build());

        assertEquals(before + 1, MoEFireBaseHelper.Companion.getInstance().getPayloads().size());
        assertEquals("Weekend picks", MoEFireBaseHelper.Companion.getInstance().getPayloads().get(before).get("gcm_title"));
        // The payload goes to the helper, and no notification of the app's own is posted.
        assertTrue(shadowOf(manager()).getAllNotifications().isEmpty());
    }

    @Test
    public void silentMoEngagePushIsNotPassedOn() {
        int before = MoEFireBaseHelper.Companion.getInstance().getPayloads().size();
        NotificationService service = Robolectric.setupService(NotificationService.class);
        // With gcm_silentpush set to true, the payload is neither handed to the helper nor posted.
        service.onMessageReceived(new RemoteMessage.Builder("frenzi@fcm.googleapis.com")
                .addData("push_from", "moengage").addData("gcm_silentpush", "true").build());

        assertEquals(before, MoEFireBaseHelper.Companion.getInstance().getPayloads().size());
        assertTrue(shadowOf(manager()).getAllNotifications().isEmpty());
    }
}
