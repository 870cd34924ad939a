/*
 * Shows one audio or video review, passed as a Serializable "data" extra along with the movie
 * name. It fills in the counts and the posted time, and asks the presenter's data manager for the
 * comment's replies. The hide option is hidden on the viewer's own review. For video it signs an
 * S3 URL for the clip and grabs a frame off the main thread as the thumbnail. Taps toggle between
 * the hidden overlay and the hide option.
 */
package com.privodor.app.ui.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.GetAllReviewAudioVideoDataModel;

import com.app.core.databinding.ActivityAudioVideoReviewBinding;
import mvp.BasePresenter;
import com.app.core.mvp.presenter.AudioVideoReviewPresenter;
import com.app.core.mvp.presenter.ReviewErrorConsumer;
import com.app.core.mvp.presenter.ReviewSuccessConsumer;
import com.app.core.ui.adapter.CommentDateFormatter;
import base.BaseActivity;
import com.app.core.ui.contract.view.AudioVideoReviewView;
import app.support.NetworkUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;
import app.support.AppUtils;

public class AudioVideoReviewActivity extends BaseActivity implements AudioVideoReviewView, View.OnClickListener {

    public ActivityAudioVideoReviewBinding binding;
    public AudioVideoReviewPresenter presenter;
    public GetAllReviewAudioVideoDataModel review;
    public String tag = "AudioVideoReviewActivity";


    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_video_review;
    }

    @Override
    public int getBindingVariable() {
        return 7;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityAudioVideoReviewBinding) viewDataBinding;

        presenter = (AudioVideoReviewPresenter) getPresenter();
        presenter.attachView(this);


        // Without the "data" extra none of the screen is filled and no request is made.
        if (getIntent().hasExtra("data")) {
            review = (GetAllReviewAudioVideoDataModel) getIntent().getSerializableExtra("data");
            String movie_name = getIntent().getStringExtra("movie_name");
            binding.txtMovieName.setText(movie_name);
            binding.txtUserName.setText("@" + review.getUser_name());
            // String.valueOf is needed because TextView.setText with an int would look the number
            // up as a string resource id.
            binding.txtLikeCount.setText(String.valueOf(review.getTotal_likes()));
            binding.txtCommentCount.setText(String.valueOf(review.getTotal_comments()));
            binding.txtShareCount.setText(String.valueOf(review.getTotal_shares()));


            String formattedTime = new CommentDateFormatter().formatTime(review.getCommented_at());
            binding.txtCommentedAt.setText(formattedTime);

            // Replies are fetched by this comment's id, and the result reaches onReplyLoaded
            // through the presenter's consumers.
            String commentId = review.getComment_id();
            if (NetworkUtils.isNetworkAvailable(this)) {
                presenter.viewReference.get().showProgress();
                presenter.getCompositeDisposable().add(presenter.dataManager.getCommentReplies(presenter.dataManager.getAuthToken(), commentId)
                        .subscribeOn(presenter.schedulerProvider.io())
                        .observeOn(presenter.schedulerProvider.ui())
                        .subscribe(new ReviewSuccessConsumer(presenter), new ReviewErrorConsumer(presenter)));
            } else {
                presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
            }

            // getUserId must be non-null here; when it matches the review's author, the hide
            // option is removed for one's own review.
            if(presenter.dataManager.getUserId().equalsIgnoreCase(review.getUser_id())){
                binding.layoutHideOption.container.setVisibility(View.GONE);
            }else {
                binding.layoutHideOption.container.setVisibility(View.VISIBLE);
            }
            // The hidden overlay always starts gone; onClick is the only place that shows it.
            binding.layoutHidden.container.setVisibility(View.GONE);



            // Only "audio" and "video" set an icon; any other type leaves the default image and
            // skips the thumbnail.
            if (review.getComment_type().equalsIgnoreCase("audio")) {
                binding.imgCommentType.setImageResource(R.drawable.ic_mic);
            } else if (review.getComment_type().equalsIgnoreCase("video")) {

                binding.imgCommentType.setImageResource(R.drawable.ic_play_icon);

                // Shows the first frame of the video, read through a presigned S3 URL, as the thumbnail.
                try {
                    // The keys, region and bucket name are read from app config by key name, and
                    // those reads can throw the IOException caught at the end.
                    String accessKey = AppUtils.readConfigProperty("DEUG_1", AudioVideoReviewActivity.this);
                    String accessSecret = AppUtils.readConfigProperty("DEUG_2", AudioVideoReviewActivity.this);
                    String region = AppUtils.readConfigProperty("MY_REGION", AudioVideoReviewActivity.this);
                    String bucketName = AppUtils.readConfigProperty("BUCKET_NAME", AudioVideoReviewActivity.this);

                    BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey, accessSecret);
                    AmazonS3Client s3Client = new AmazonS3Client(credentials);
                    s3Client.setRegion(RegionUtils.getRegion(region));

                    try {
                        URL url = new URL(review.getComment_url());
                        URI uri = null;
                        uri = url.toURI();
                        // The segment at index 3 becomes the object key; for a path "/x/y/z" the
                        // split gives "", "x", "y", "z", so index 3 is "z". A path with fewer than
                        // three segments throws ArrayIndexOutOfBoundsException, which none of
                        // these catch blocks handle.
                        String path = Uri.parse(uri.getPath()).getPath();
                        String[] parts = path.split("/");
                        String movie_id = parts[3];

                        GeneratePresignedUrlRequest generatePresignedUrlRequest =
                                new GeneratePresignedUrlRequest(bucketName + "/Video", movie_id);

                        String posterPath = s3Client.generatePresignedUrl(generatePresignedUrlRequest).toString();

                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        // setDataSource on a remote URL does network reads, so it runs on a new
                        // thread, and the bitmap is posted back with runOnUiThread because views
                        // may only be changed on the main thread.
                        new Thread(() -> {
                            try {
                                mediaMetadataRetriever.setDataSource(posterPath, new HashMap<String, String>());
                                Bitmap bmFrame = mediaMetadataRetriever.getFrameAtTime();
                                runOnUiThread(() -> binding.imgThumbnail.setImageBitmap(bmFrame));
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }).start();


                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

        }
    }


    @Override
    public void showError(int flag, String message) {
        // Flag 0 goes to the error log through the data manager, and any other flag becomes a
        // toast.
        if (flag == 0) {
            presenter.dataManager.logError("SERVER_ERROR", message, tag);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onReplyLoaded(JSONObject jsonObject) {

        // A successful reply fetch is only logged; it does not change what is on screen.
        if (jsonObject != null && jsonObject.optBoolean("status")) {

            presenter.dataManager.logInfo("onSuccessGetReply", jsonObject.toString(), tag);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_hide:
                // Hiding the overlay brings the hide option back; the two containers are always
                // switched as a pair.
                binding.layoutHidden.container.setVisibility(View.GONE);
                binding.layoutHideOption.container.setVisibility(View.VISIBLE);

                break;

            case R.id.rl_hide_view:
                // The reverse of the case above: the overlay is shown and the hide option is
                // removed.
                binding.layoutHidden.container.setVisibility(View.VISIBLE);
                binding.layoutHideOption.container.setVisibility(View.GONE);
                break;
        }
    }
}
