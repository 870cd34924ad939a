/*
 * Runs after a file reaches S3: it signs a URL for the stored object, hides the form's loading
 * state, measures the media's duration from that URL and submits the form through
 * FormPresenter.submitForm. Credentials and region are read from the app's config properties
 * through the activity each time. On an upload error it only hides loading and logs the message.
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

import app.support.AppUtils;

import java.net.URL;

import app.upload.UploadCallback;

public final class PresignedUrlUploader implements UploadCallback {
    public final Activity activity;
    public final String mediaType;
    public final String fileName;
    /**
     * Always null, since the constructor takes no value for it, so submitForm receives null here.
     */
    public final String description;
    public final String folder;
    public final FormPresenter host;


    public PresignedUrlUploader(FormPresenter host, Activity activity, String mediaType,
                         String fileName, String folder) {

        this.host = host;
        this.activity = activity;
        this.mediaType = mediaType;
        this.fileName = fileName;
        this.description = null;
        this.folder = folder;
    }


    @Override
    public void onUploadComplete(TransferObserver observer) {
        try {
            // Each completion reads the keys again and builds a new S3 client; none is cached.
            String accessKey = AppUtils.readConfigProperty("DEUG_1", activity);
            String secretKey = AppUtils.readConfigProperty("DEUG_2", activity);
            String region = AppUtils.readConfigProperty("MY_REGION", activity);

            // Builds a presigned URL for the uploaded object and submits it with the form
            BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey, secretKey);
            AmazonS3 s3Client = new AmazonS3Client(credentials);
            s3Client.setRegion(Region.getRegion(region));

            GeneratePresignedUrlRequest request = new GeneratePresignedUrlRequest(
                    observer.getBucket(), observer.getKey()
            );
            // The bucket and key come from the finished transfer, so the URL points at the object
            // just uploaded.
            URL fileUrl = s3Client.generatePresignedUrl(request);

            host.viewRef.get().hideLoading();
            // The duration is read from the signed URL for both audio and video and passed to
            // submitForm as timer.
            String timer = AppUtils.getVideoDuration(fileUrl.toString());
            // The audio and video branches make the same call; any other mediaType submits
            // nothing.
            if (mediaType.equalsIgnoreCase("audio")) {
                host.submitForm(activity, fileName, description, folder, mediaType,
                        fileUrl.toString(), timer, host.api.getCurrentUserId());
            } else if (mediaType.equalsIgnoreCase("video")) {
                host.submitForm(activity, fileName, description, folder, mediaType,
                        fileUrl.toString(), timer, host.api.getCurrentUserId());
            }
            // Runs whatever the media type, unless an earlier step threw, in which case the
            // selected path stays set.
            host.api.setSelectedVideoPath(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadError(String error) {
        try {
            host.viewRef.get().hideLoading();
            // The error is logged under a fixed tag, and the view gets nothing beyond hideLoading.
            Log.e("onUploadError===>", error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
