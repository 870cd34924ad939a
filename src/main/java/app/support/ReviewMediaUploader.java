/*
 * Uploads one local file to S3 with the AWS TransferUtility, starting the transfer in the
 * constructor. The TransferUtility is built once and kept in a static field of S3ClientHolder, so
 * later instances reuse it. UploadTransferListener turns transfer events into notification
 * progress and calls to callback. callback is public and is not set here, so the caller has to
 * assign it before the transfer completes.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Random;

import app.notification.UploadProgressNotification;
import app.upload.UploadCallback;

public final class ReviewMediaUploader {
    public TransferUtility transferUtility;
    public UploadProgressNotification notification;
    public UploadCallback callback;

    public ReviewMediaUploader(Context context, String filePath, String folder) {
        // The shared instance is built only on first use; if reading the bucket name throws
        // IOException, it stays null and the upload call below fails.
        if (S3ClientHolder.transferUtility == null) {
            try {
                String bucket = AppUtils.readConfigProperty("BUCKET_NAME", context);
                S3ClientHolder.transferUtility = TransferUtility.builder().defaultBucket(bucket)
                        .s3Client(S3ClientHolder.getS3Client(context)).context(context).build();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        transferUtility = S3ClientHolder.transferUtility;

        try {
            // A failure here is only printed, so notification can still be null when progress
            // events arrive.
            notification = new UploadProgressNotification(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        File file = new File(filePath);
        String name = file.getName();
        // Spaces become underscores in the object key: "my clip.mp4" becomes "my_clip.mp4".
        if (file.getName().contains(" ")) {
            name = file.getName().replace(" ", "_");
        }

        // The key joins the current time in milliseconds, one random digit (0 or 1), "_" and the
        // name: a time of 123 with digit 0 gives "1230_my_clip.mp4".
        String key = "" + (new Date().getTime()) + "" + (new Random().nextInt(2)) + "_" + name;

        Log.e("mediaUrl", filePath);
        Log.e("mediaUrl", key);

        try {
            String bucket = AppUtils.readConfigProperty("BUCKET_NAME", context);
            // The folder is joined to the bucket name and passed as the bucket argument, and the
            // key is the generated file name.
            TransferObserver observer = transferUtility.upload(bucket + "/" + folder, key, file);
            observer.setTransferListener(new UploadTransferListener(observer));
        } catch (Exception e) {
            // The context is cast to Activity only in this catch, so an upload failure with a
            // non-Activity context throws ClassCastException out of the constructor.
            SnackbarHelper.showSnackbar((Activity) context, "invalid file.");
            e.printStackTrace();
        }
    }

    /**
     * Inner class, so it reads the outer instance's notification and callback when events arrive,
     * not when the listener is created.
     */
    public final class UploadTransferListener implements TransferListener {
        public TransferObserver observer;

        public UploadTransferListener(TransferObserver observer) {
            this.observer = observer;
        }

        @Override
        public final void onError(int id, Exception e) {
            // Errors are dropped when no callback is set; a null exception is reported as "Error".
            if (callback != null) {
                if (e != null) {
                    callback.onUploadError(e.toString());
                } else {
                    callback.onUploadError("Error");
                }
            }
        }

        @Override
        public final void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            // Returns early when the total is 0 or unknown, which also avoids division by zero
            // below.
            if (bytesTotal <= 0)
                return;
            // The multiply runs in long before the division: 512 of 2048 bytes gives 51200 / 2048
            // = 25.
            int progress = (int) (bytesCurrent * 100L / bytesTotal);
            Log.w("progress %", progress + "%");
            UploadProgressNotification notification = ReviewMediaUploader.this.notification;
            notification.setProgress(100, progress, false);
            notification.setContentText(progress + "%");
            // Notification id 1 is reused, so each update replaces the same notification.
            notification.notificationManager.notify(1, notification.build());

            // At 100% the notification is removed right after its last update.
            if (progress == 100)
                notification.notificationManager.cancel(1);
        }

        @Override
        public final void onStateChanged(int id, TransferState state) {
            if (state == TransferState.COMPLETED) {
                Log.w("progress", "COMPLETED");
                // Unlike onError, this does not check callback for null.
                ReviewMediaUploader.this.callback.onUploadComplete(observer);
            } else if (state == TransferState.IN_PROGRESS)
                Log.w("progress", "IN-PROGRESS");
        }
    }
}
