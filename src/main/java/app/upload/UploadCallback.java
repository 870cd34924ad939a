package app.upload;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;

/** The end of a ReviewMediaUploader transfer: the finished object, or why it failed. */
public interface UploadCallback {
    void onUploadComplete(TransferObserver observer);

    void onUploadError(String message);
}
