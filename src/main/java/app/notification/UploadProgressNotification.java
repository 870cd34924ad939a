package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.privodor.app.R;

/**
 * The progress notification of a review's media upload (ReviewMediaUploader): a silent one on its
 * own channel, which the uploader updates with the percent sent and cancels when done.
 */
public final class UploadProgressNotification extends NotificationCompat.Builder {
    public static final String CHANNEL_ID = "review_upload";
    public final NotificationManager notificationManager;

    public UploadProgressNotification(Context context) {
        super(context, CHANNEL_ID);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Uploads", NotificationManager.IMPORTANCE_LOW));
        }
        setSmallIcon(R.drawable.notification_icon);
        setContentTitle("Uploading your review");
        setOnlyAlertOnce(true);
        setOngoing(true);
    }
}
