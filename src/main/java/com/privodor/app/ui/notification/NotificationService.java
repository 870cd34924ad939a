/*
 * Turns Firebase Cloud Messaging pushes into system notifications that open DashboardActivity.
 * Every push reaches processMessage, which copies data keys into instance fields and calls
 * showNotification only when a notification payload exists. showNotification reads those fields to
 * build an intent with deep-link extras, sends it as a local broadcast, downloads an optional
 * large icon and posts the notification under one fixed id. Because the fields carry state between
 * the two methods, processMessage must run first for each message.
 */
package com.privodor.app.ui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;


import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class NotificationService extends FirebaseMessagingService {

/**
 * Per-message state written by processMessage and read by showNotification; image and channelId
 * are set inside showNotification.
 */
public String deeplink, uuid, title, body, imageUrl;
public String mediaType, chatUser, chatUsername, channelId;
public Bitmap image;

public final void processMessage(RemoteMessage remoteMessage) {

    // Only these three are cleared per message; the media and chat fields keep their last value
    // until a matching deeplink overwrites them.
    deeplink = null;
    uuid = null;
    imageUrl = null;

    if (remoteMessage.getData().size() > 0) {
        try {

            deeplink = remoteMessage.getData().get("deeplink_to");
            uuid = remoteMessage.getData().get("uuid");
            imageUrl = remoteMessage.getData().get("image");

            // The deeplink value selects which extra keys are read, compared case-insensitively,
            // so "Chat" and "chat" both read user and username.
            if (deeplink != null) {
                if (deeplink.equalsIgnoreCase("media")) {
                    mediaType = remoteMessage.getData().get("media_type");
                } else if (deeplink.equalsIgnoreCase("chat")) {
                    chatUser = remoteMessage.getData().get("user");
                    chatUsername = remoteMessage.getData().get("username");
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (deeplink != null) Log.d("action ", deeplink);

    }

    // A data-only message updates the fields but posts nothing.
    if (remoteMessage.getNotification() != null) {

        try {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
            Log.d("title ", String.valueOf(title));
            Log.d("message ", String.valueOf(body));

            showNotification(title, body, deeplink, uuid);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

}

public final void showNotification(String title, String body, String deeplink, String uuid) {
    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    // API 23 and above use NotificationCompat with a channel; older versions take the platform
    // Notification.Builder branch below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        Log.e("log : ", "if");

        channelId = "my_channel_01";  // The id of the channel.
        // On API 23 importance stays 0, but the channel using it is only created from API 26,
        // where the API 24 check has already raised it to IMPORTANCE_HIGH.
        int importance = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "my_channel", importance);
            notificationChannel.setDescription("This is my channel");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.WHITE);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The same intent is both broadcast locally and wrapped as the tap target, so both receive
        // identical extras.
        Intent intent = new Intent(this, DashboardActivity.class);

        intent.putExtra("deeplink_to", deeplink);
        intent.putExtra("uuid", uuid);
        // Calling equalsIgnoreCase on the literal keeps a null deeplink harmless: it matches
        // neither case.
        if ("media".equalsIgnoreCase(deeplink)) intent.putExtra("media_type", mediaType);
        else if ("chat".equalsIgnoreCase(deeplink)) {
            intent.putExtra("user", chatUser);
            intent.putExtra("username", chatUsername);
        }

        // If DashboardActivity is already in the task, activities above it are cleared when the
        // notification is tapped.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Reset so a failed or absent download does not reuse the previous message's bitmap as the
        // large icon.
        image = null;
        if (imageUrl != null) {
            URL url = null;
            try {
                url = new URL(imageUrl);
                // The image is fetched synchronously through a Firebase Performance instrumented
                // connection; BitmapFactory returns null for undecodable data, leaving no large
                // icon.
                try (InputStream in = FirebasePerfUrlConnection.instrument(url.openConnection()).getInputStream()) {
                    image = BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The action string lets a local receiver registered for NOTIFICATION pick this intent up;
        // LocalBroadcastManager only reaches receivers in this process.
        intent.setAction("NOTIFICATION");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this activity
        // intent, replacing its extras with the newest message's.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

        builder.setSmallIcon(R.drawable.notification_icon);
        builder.setColor(ContextCompat.getColor(this, R.color.selected_color_new));
        builder.setContentTitle(title);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);
        builder.setStyle(bigTextStyle);
        builder.setContentText(body);
        builder.setAutoCancel(true);
        builder.setLargeIcon(image);
        builder.setContentIntent(pendingIntent);

        // A constant id means each new notification replaces the one already shown rather than
        // stacking.
        int notificationId = 234;

        notificationManager.notify(notificationId, builder.build());

    } else {

        // Below API 23 the intent, extras and local broadcast match the branch above, but the
        // notification is built with the platform Notification.Builder and has no channel.
        try {
            URL url = new URL(imageUrl);
            try (InputStream in = FirebasePerfUrlConnection.instrument(url.openConnection()).getInputStream()) {
                image = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, DashboardActivity.class);


        intent.putExtra("deeplink_to", deeplink);
        intent.putExtra("uuid", uuid);

        //Pass data to next screen on notification click(app)
        if ("media".equalsIgnoreCase(deeplink)) intent.putExtra("media_type", mediaType);
        else if ("chat".equalsIgnoreCase(deeplink)) {
            intent.putExtra("user", chatUser);
            intent.putExtra("username", chatUsername);
        }

        intent.setAction("NOTIFICATION");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);


        //Define pendingIntent and add to the notification builder
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // FLAG_ONE_SHOT on the pending intent above lets the tap intent be sent only once.
        Notification notification =
                new Notification.Builder(this)
                        .setContentTitle(title)
                        .setStyle(new Notification.BigTextStyle().bigText(body))
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(
                                R.drawable.notification_icon)
                        .setColor(ContextCompat.getColor(this, R.color.selected_color_new))
                        .setLargeIcon(image).build();

        //Get notification service from system
        NotificationManager notifyManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);

        int notificationId = 234;

        //Display notification on status bar
        notifyManager.notify(notificationId, notification);
    }
}


/**
 * Both branches call processMessage, so every push, MoEngage or not, is parsed and may be shown;
 * MoEngage non-silent pushes are also passed to MoEngage's Firebase helper.
 */
@Override
public final void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);

    if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData()) && !MoEPushHelper.getInstance().isSilentPush(remoteMessage.getData())) {
        MoEFireBaseHelper.Companion.getInstance().passPushPayload(getApplicationContext(), remoteMessage.getData());
        processMessage(remoteMessage);
    } else {
        processMessage(remoteMessage);
    }

}

/**
 * Only delegates to the superclass; the refreshed token is not stored or sent anywhere in this
 * class.
 */
@Override
public final void onNewToken(String token) {
    super.onNewToken(token);
}

}
