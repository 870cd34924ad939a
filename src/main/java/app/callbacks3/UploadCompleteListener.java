/*
 * Upload listener that runs once a file transfer finishes. It builds an S3 client from credentials
 * and a region read through AppUtils.readConfigProperty and creates a presigned URL for the
 * observer's bucket and key. It then passes that URL, with the duration from
 * AppUtils.getVideoDuration, to the FeedbackPresenter's submitForm. Only the types "audio" and
 * "video", matched ignoring case, lead to a submit. Upload errors hide the loader and log the
 * message.
 */
package app.callbacks3;

import android.app.Activity;
import android.util.Log;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;

import app.upload.UploadCallback;
import app.support.AppUtils;

public final class UploadCompleteListener implements UploadCallback {
    public final Activity activity;
    public final FeedbackPresenter uploader;
    public final String fileType;
    public final String key;
    public final String title;
    public final String description;

    /**
     * str is stored as description; key, title and description are passed to submitForm unchanged.
     */
    public UploadCompleteListener(FeedbackPresenter uploader, Activity activity, String fileType, String key, String title, String str) {
        this.uploader = uploader;
        this.activity = activity;
        this.fileType = fileType;
        this.key = key;
        this.title = title;
        description = str;
    }

    @Override
    public void onUploadComplete(TransferObserver observer) {
        try {
            String accessKey = AppUtils.readConfigProperty("DEUG_1", activity);
            String secretKey = AppUtils.readConfigProperty("DEUG_2", activity);
            String regionName = AppUtils.readConfigProperty("MY_REGION", activity);

            BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey, secretKey);
            AmazonS3 s3Client = new AmazonS3Client(credentials);
            s3Client.setRegion(Region.getRegion(regionName));
            // The URL is signed for the exact bucket and key of the finished transfer, so it
            // points at the uploaded object.
            GeneratePresignedUrlRequest generatePresignedUrlRequest = new GeneratePresignedUrlRequest(observer.getBucket(), observer.getKey());
            java.net.URL url = s3Client.generatePresignedUrl(generatePresignedUrlRequest);

            // The loader is hidden before the duration lookup and the submit, so the wait for
            // those steps runs without it.
            uploader.viewRef.get().hideLoader();
            String duration = AppUtils.getVideoDuration(url.toString());

            // Both branches make the same call; a type such as "image" hides the loader and
            // submits nothing.
            if (fileType.equalsIgnoreCase("audio")) {
                uploader.submitForm(activity, key, title, description, fileType, url.toString(), duration, uploader.apiService.getCurrentUserId());
            } else if (fileType.equalsIgnoreCase("video")) {
                uploader.submitForm(activity, key, title, description, fileType, url.toString(), duration, uploader.apiService.getCurrentUserId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadError(String ex) {
        // The null check lets the log line run even when the view is no longer held.
        if (uploader.viewRef.get() != null) uploader.viewRef.get().hideLoader();
        Log.e("onUploadError===>", ex);
    }
}
