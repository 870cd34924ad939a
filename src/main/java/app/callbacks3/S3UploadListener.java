/*
 * Reacts to upload outcomes for a DetailsPresenter. On completion it builds the video URL from the
 * transfer key, posts it through the presenter's ApiService with a RefreshCallback, and clears the
 * stored selected video path. Upload errors are only logged.
 */
package app.callbacks3;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.privodor.app.R;

import java.util.Objects;

import app.upload.UploadCallback;
import app.data.repository.ApiService;
import app.support.NetworkUtils;

/**
 * After an upload finishes, this posts the uploaded video's URL to the server with the typed caption
 * (subtitle, sent as the description; the extra field is sent empty).
 */
public final class S3UploadListener implements UploadCallback {
   public final DetailsPresenter presenter;
   public final Activity activity;
   public final String title;
   public final String subtitle;
   public final String description;
   public final String extra;

   /**
    * The constructor takes description before subtitle, the reverse of the field order, so callers
    * must pass them in that order; extra is always empty.
    */
   public S3UploadListener(DetailsPresenter presenter, Activity activity, String title, String description, String subtitle) {
      this.presenter = presenter;
      this.activity = activity;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.extra = "";
   }

   @Override
   public void onUploadComplete(TransferObserver observer) {
      try {
         // The transfer key is appended to a fixed bucket prefix, so a key of "a.mp4" yields that
         // prefix followed by "a.mp4".
         String videoUrl = "https://video-bucket.s3.example/discover_videos/" + observer.getKey();

         DetailsPresenter presenter = this.presenter;
         Context context = this.activity;
         String title = this.title;
         String subtitle = this.subtitle;
         String description = this.description;
         String extra = this.extra;
         // requireNonNull throws on a null presenter, and the catch prints it, which skips both
         // the post and the path reset.
         Objects.requireNonNull(presenter);
         if(NetworkUtils.isNetworkAvailable(context)) {
            ApiService service = presenter.apiService;
            service.postDiscoverVideo(service.getAccessToken(), title, videoUrl, subtitle, description, extra, new RefreshCallback(presenter));
         } else {
            presenter.view.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
         }

         // The selected video path is reset to null in both the online and the offline branch.
         this.presenter.apiService.setSelectedVideoPath(null);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onUploadError(String message) {
      Log.e("onUploadError===>", message);
   }
}
