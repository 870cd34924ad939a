/*
 * Builds and shows full-screen preview dialogs that play a review's audio or video clip through
 * ExoPlayer and log play and pause analytics events. Each show method follows the same steps. It
 * inflates the same dialog layout and stores its player view in the static playerView. It loads
 * the poster with Glide and resolves a playable URL for the review. It then hands that URL to
 * setupPlayer and shows the dialog. URL resolution turns links containing "amazonaws" into S3
 * presigned URLs built from config values and passes other links through, falling back to the raw
 * comment URL on any exception. playerView must be assigned before setupPlayer runs, because
 * setupPlayer reads the field instead of taking the view as an argument.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.PlayerView;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.net.URL;
import java.util.List;

import app.ui.adapter.ReviewAdapter2;
import app.ui.adapter.ReviewAdapter4;
import analytics.AnalyticsTracker;
import androidx.core.content.ContextCompat;
import app.support.AppUtils;
import player.ExoPlayerHolder;
import app.player.ExoPlayerInstance;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import player.PlayerBuilder;
import com.google.android.exoplayer2.Tracks;
import app.callbacks3.PostPresenter;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

public final class ReviewPreviewHelper {
    /**
     * Static, so it is shared by every instance; each show method overwrites it with the view from
     * the dialog it just built, and setupPlayer attaches players to whatever view it holds at that
     * moment.
     */
    public static PlayerView playerView;

    /**
     * Created for every non-null URL; it plays the media itself when the URL does not start with
     * "https", and in the https case it is only released by the close handler.
     */
    public ExoPlayerHolder player;
    /**
     * Created only when the URL starts with "https"; it takes over playerView and is the one given
     * the media in that case.
     */
    public ExoPlayerHolder previewPlayer;

    /**
     * Sent as the ref_page attribute of every analytics event below; setupPlayer sets it to "more
     * review" before registering any listener, so those listeners never report the initial empty
     * value.
     */
    public String refPage = "";


    /**
     * Creates the player or players for one resolved URL and binds them to playerView and the
     * close button. A null URL builds nothing and sets no close handler. A URL starting with
     * "https" gets a second player that is prepared without playWhenReady being set. Any other URL
     * is played on the first player from position 0 with playWhenReady set to true. In both cases
     * the listener logs an FR3_View_Review event on each play-state change.
     */
    public void setupPlayer(Dialog dialog, ImageView btnClose, String videoUrl, ReviewDataModel reviewDataModel, Context mContext) {

        refPage = "more review";

        // With a null URL the method ends here, leaving btnClose without a handler from this
        // method.
        if (videoUrl != null) {

            // A fresh builder per player; checkState throws IllegalStateException if built is
            // already true, and setting it afterwards stops this same builder from producing a
            // second player.
            PlayerBuilder playerBuilder=new PlayerBuilder(mContext);
            Assertions.checkState(!playerBuilder.built);
            playerBuilder.built=true;
            player=new ExoPlayerHolder(playerBuilder);

            // Relies on the caller having stored the dialog's view in playerView first; each show
            // method does so before calling here.
            playerView.setPlayer(player);


            // Set before branching, so the close button has a handler even if the https branch
            // throws before replacing it.
            btnClose.setOnClickListener(new ReviewCancelClickListener(this,dialog,videoUrl,reviewDataModel,mContext));

            // Case-sensitive prefix test: a value beginning with "https" takes this branch, while
            // an "http" link or a file path such as "/sdcard/clip.mp3" goes to the else branch.
            if (videoUrl.startsWith("https")) {

                try {
                    // Second builder, under the same single-use check as the first.
                    PlayerBuilder playerBuilder2=new PlayerBuilder(mContext);
                    Assertions.checkState(!playerBuilder2.built);
                    playerBuilder2.built=true;
                    previewPlayer=new ExoPlayerHolder(playerBuilder2);

                    // Replaces the first player on the view; from here the view shows
                    // previewPlayer, and the first player is never given media in this branch.
                    playerView.setPlayer(previewPlayer);

                    // Replaces the handler set above; it releases both players before dismissing,
                    // so the first player, which nothing else here releases, is freed along with
                    // the preview player.
                    btnClose.setOnClickListener(v -> {

                        player.release();
                        previewPlayer.release();
                        dialog.dismiss();

                    });


                    // The media item is built from the URI alone, with no other fields set on the
                    // builder.
                    MediaItem.Builder mediaItemBuilder=new MediaItem.Builder();
                    mediaItemBuilder.setUri(videoUrl);
                    MediaItem mediaItem=mediaItemBuilder.build();
                    //  Prepare the player.

                    previewPlayer.setMediaItem(mediaItem);
                    // prepare starts loading; unlike the else branch, playWhenReady is not set to
                    // true here.
                    previewPlayer.prepare();


                    // Only onPlayStateChanged does any work; every other callback in this listener
                    // is an empty override.
                    previewPlayer.addListener(new ExoPlayerInstance.StateListener() {
                        @Override
                        public void onVolumeLevelChanged(int i, boolean i1) {

                        }

                        @Override
                        public void onMediaChanged(MediaItem mediaItem, int i) {

                        }

                        @Override
                        public void onSilenceSkipChanged(boolean b) {

                        }

                        @Override
                        public void onSeekProcessed() {

                        }

                        @Override
                        public void onRenderedFirstFrame() {

                        }

                        @Override
                        public void onPlaylistEnded() {

                        }

                        @Override
                        public void onSurfaceSizeChanged(int i, int i1) {

                        }

                        @Override
                        public void onErrorChanged(PlaybackException playbackError) {

                        }

                        @Override
                        public void onSeekStarted() {

                        }

                        @Override
                        public void onPlaybackStateChanged(int i) {

                        }

                        @Override
                        public void onTracksChanged(Tracks tracks) {

                        }

                        @Override
                        public void onRequestChanged(TrackSelectionParameters parameters) {

                        }

                        @Override
                        public void onVolumeChanged(float v) {

                        }





                        @Override
                        public void onCuesChanged(List list) {

                        }
                        @Override
                        public void onSuppressionChanged(int i) {

                        }

                        // Receives the new playWhenReady flag. A value of true logs action "play"
                        // and false logs "pause". Both events carry the URL, title, comment type,
                        // user name, refPage and the player's current time at the moment the
                        // callback runs.
                        @Override
                        public void onPlayStateChanged(boolean playWhenReady, int playbackState) {
                            // The two branches build the same attribute keys and differ only in
                            // the action value.
                            if (playWhenReady){
                                Properties properties = new Properties();
                                properties.addAttribute("file_name", videoUrl);
                                properties.addAttribute("name",reviewDataModel.getTitle());
                                properties.addAttribute("action","play");
                                properties.addAttribute("ref_page", refPage);
                                properties.addAttribute("review_type",reviewDataModel.getComment_type());
                                properties.addAttribute("username",reviewDataModel.getUser_name());
                                // Time is read from previewPlayer, the player this listener is
                                // registered on.
                                properties.addAttribute("time", previewPlayer.getCurrentTime());

                                // The tracker is looked up per event, and its own context, not
                                // mContext, is passed to trackEvent.
                                AnalyticsTracker tracker = AnalyticsTracker.getInstance(mContext);
                                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", properties);
                            } else {
                                // Pause event, same keys as the play event, in a slightly
                                // different order.
                                Properties properties = new Properties();
                                properties.addAttribute("file_name", videoUrl);
                                properties.addAttribute("name",reviewDataModel.getTitle());
                                properties.addAttribute("action","pause");
                                properties.addAttribute("ref_page", refPage);
                                properties.addAttribute("username",reviewDataModel.getUser_name());
                                properties.addAttribute("review_type", reviewDataModel.getComment_type());
                                properties.addAttribute("time", previewPlayer.getCurrentTime());

                                AnalyticsTracker tracker = AnalyticsTracker.getInstance(mContext);
                                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", properties);
                            }
                        }

                        @Override
                        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

                        }

                        @Override
                        public void onMetadata(Metadata metadata) {

                        }

                        @Override
                        public void onParamsChanged(Player.Commands commands) {

                        }

                        @Override
                        public void onMediaDetailsChanged(MediaMetadata mediaMetadata) {

                        }


                        @Override
                        public void onAudioSettingsChanged(AudioAttributes audioAttributes) {

                        }

                        @Override
                        public void onOutputChanged(DeviceInfo deviceInfo) {

                        }

                        @Override
                        public void onVideoSizeChanged(VideoSize videoSize) {

                        }

                        @Override
                        public  void onIsPlayingChanged(boolean isPlaying) {

                        }


                        @Override
                        public void onPositionJump(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

                        }

                        @Override
                        public void onRepeatModeChanged(int repeatMode) {
                        }

                        @Override
                        public void onShuffleModeChanged(boolean shuffleModeEnabled) {

                        }

                        @Override
                        public void onEvents(ExoPlayerInstance player, Player.Events events) {

                        }

                        @Override
                        public void onErrorCode(int error) {

                        }

                        @Override
                        public void onPlaybackSettingsChanged(PlaybackParameters playbackParameters) {

                        }

                        @Override
                        public void onError(PlaybackException error) {

                        }

                        @Override
                        public void onLoadingChanged(boolean isLoading) {

                        }
                    });


                } catch (Exception e) {
                    // Any exception here is only printed. Depending on where it happened,
                    // playerView may hold either player and btnClose keeps whichever handler was
                    // set last.
                    e.printStackTrace();
                }
            } else {

                // fromUri takes the URL as is; this path serves any non-null URL that does not
                // start with "https".
                MediaItem videoItem=MediaItem.fromUri(videoUrl);

                player.setMediaItem(videoItem);
                // Positions at item index 0, offset 0 ms, before preparing.
                player.seekTo(0, 0L);
                player.prepare();
                // Autoplay is requested before the listener below is attached.
                player.setPlayWhenReady(true);


                // Same listener shape as the https branch, but it reports the first player's time.
                player.addListener(new ExoPlayerInstance.StateListener() {
                    @Override
                    public void onVolumeLevelChanged(int i, boolean i1) {

                    }

                    @Override
                    public void onMediaChanged(MediaItem mediaItem, int i) {

                    }

                    @Override
                    public void onSilenceSkipChanged(boolean b) {

                    }

                    @Override
                    public void onSeekProcessed() {

                    }

                    @Override
                    public void onRenderedFirstFrame() {

                    }

                    @Override
                    public void onPlaylistEnded() {

                    }

                    @Override
                    public void onSurfaceSizeChanged(int i, int i1) {

                    }

                    @Override
                    public void onErrorChanged(PlaybackException playbackError) {

                    }

                    @Override
                    public void onSeekStarted() {

                    }

                    @Override
                    public void onPlaybackStateChanged(int i) {

                    }

                    @Override
                    public void onTracksChanged(Tracks tracks) {

                    }

                    @Override
                    public void onRequestChanged(TrackSelectionParameters parameters) {

                    }

                    @Override
                    public void onVolumeChanged(float v) {

                    }


                    @Override
                    public void onCuesChanged(List list) {

                    }
                    @Override
                    public void onSuppressionChanged(int i) {

                    }

                    // Logs "play" when playWhenReady is true and "pause" otherwise; the attribute
                    // keys match the https branch.
                    @Override
                    public void onPlayStateChanged(boolean playWhenReady, int playbackState) {
                        if (playWhenReady){
                            Properties properties = new Properties();
                            properties.addAttribute("file_name", videoUrl);
                            properties.addAttribute("name",reviewDataModel.getTitle());
                            properties.addAttribute("action","play");
                            properties.addAttribute("review_type",reviewDataModel.getComment_type());
                            properties.addAttribute("username",reviewDataModel.getUser_name());
                            properties.addAttribute("ref_page", refPage);
                            // Time comes from player, the one this listener is registered on.
                            properties.addAttribute("time", player.getCurrentTime());

                            // The tracker is fetched on each event, and its context is the one
                            // passed to trackEvent.
                            AnalyticsTracker tracker = AnalyticsTracker.getInstance(mContext);
                            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", properties);
                        } else {
                            Properties properties = new Properties();
                            properties.addAttribute("file_name", videoUrl);
                            properties.addAttribute("name",reviewDataModel.getTitle());
                            properties.addAttribute("action","pause");
                            properties.addAttribute("review_type",reviewDataModel.getComment_type());
                            properties.addAttribute("username",reviewDataModel.getUser_name());
                            properties.addAttribute("ref_page", refPage);
                            // Pause event records the same keys as the play event above.
                            properties.addAttribute("time", player.getCurrentTime());

                            AnalyticsTracker tracker = AnalyticsTracker.getInstance(mContext);
                            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", properties);
                        }
                    }

                    @Override
                    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

                    }

                    @Override
                    public void onMetadata(Metadata metadata) {

                    }

                    @Override
                    public void onParamsChanged(Player.Commands commands) {

                    }

                    @Override
                    public void onMediaDetailsChanged(MediaMetadata mediaMetadata) {

                    }


                    @Override
                    public void onAudioSettingsChanged(AudioAttributes audioAttributes) {

                    }

                    @Override
                    public void onOutputChanged(DeviceInfo deviceInfo) {

                    }

                    @Override
                    public void onVideoSizeChanged(VideoSize videoSize) {

                    }

                    @Override
                    public  void onIsPlayingChanged(boolean isPlaying) {

                    }


                    @Override
                    public void onPositionJump(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {
                    }

                    @Override
                    public void onShuffleModeChanged(boolean shuffleModeEnabled) {

                    }

                    @Override
                    public void onEvents(ExoPlayerInstance player, Player.Events events) {

                    }

                    @Override
                    public void onErrorCode(int error) {

                    }

                    @Override
                    public void onPlaybackSettingsChanged(PlaybackParameters playbackParameters) {

                    }

                    @Override
                    public void onError(PlaybackException error) {

                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }
                });


                // Sets the same kind of close handler as before branching, now after the player is
                // prepared and the listener attached.
                btnClose.setOnClickListener(new ReviewCancelClickListener(this,dialog,videoUrl,reviewDataModel,mContext));
            }
        }
    }




    /**
     * Shows the preview without like or report controls. The hosting window is switched to
     * fullscreen first, so context must be an Activity; any other Context fails the cast with
     * ClassCastException. Comment types "audio" and "video", in any letter case, are resolved and
     * played. Any other type resolves no URL and shows the dialog with no player. A null comment
     * type throws inside the try and ends in the raw-URL fallback.
     */
    public void showReviewPreview(ReviewDataModel reviewDataModel, Context context) {

        Context mContext = context;
        // The dialog is configured fully below before show is called at the end.
        final Dialog dialog = new Dialog(mContext);

        ((Activity)context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Must come before setContentView; Android throws AndroidRuntimeException if a window
        // feature is requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_preview);
        // Together with the next line, this disables both back-press and outside-touch cancelling,
        // so the dialog closes only through code such as the close button handler.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView mImgVideo = dialog.findViewById(R.id.img_video);
        ImageView mImgAudio = dialog.findViewById(R.id.img_audio);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);
        ImageView btnLike = dialog.findViewById(R.id.btn_like);
        ImageView btnDislike = dialog.findViewById(R.id.btn_dislike);
        ImageView btnShare = dialog.findViewById(R.id.btn_share);
        CustomTextView toolBarTitle = dialog.findViewById(R.id.txt_movie_name);
        LinearLayout likesLayout = dialog.findViewById(R.id.li_likesView);
        // Assigned before setupPlayer is called below, which reads this static field.
        playerView = dialog.findViewById(R.id.video_view);

        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.box_shape_border_av));

        // The likes row stays hidden in this variant.
        likesLayout.setVisibility(View.GONE);

        // Concatenating with "" turns a null title into the text "null" instead of throwing.
        toolBarTitle.setText("" + reviewDataModel.getTitle());

        mImgVideo.setVisibility(View.GONE);
        mImgAudio.setVisibility(View.GONE);

        String posterPath = reviewDataModel.getPoster_path();

        String posterUrl;

        // Poster rule: null stays null; a value starting with "https" is used unchanged; anything
        // else is treated as a relative path and given the fixed base prefix. For example,
        // "/abc.jpg" becomes the base followed by "/abc.jpg".
        if (posterPath == null){
            posterUrl = null;
        } else {
            if (posterPath.startsWith("https")) {
                posterUrl = posterPath;
            } else {
                posterUrl = "https://image.tmdb.org/t/p/w500" + posterPath;
            }
        }

        // The placeholder shows while loading, and the result goes to a new PosterArtworkTarget; a
        // null posterUrl is passed to Glide as is.
        Glide.with(mContext)
                .load(posterUrl)
                .placeholder(R.drawable.ic_card_placeholders)
                .into(new PosterArtworkTarget());


        // Every step that can fail while resolving the URL is inside this try; on any exception
        // the catch falls back to the stored comment URL.
        try {
            // These two values are passed to BasicAWSCredentials, DEUG_1 as the access key and
            // DEUG_2 as the secret key.
            String DEUG_1 = AppUtils.readConfigProperty("DEUG_1", mContext);
            String DEUG_2 = AppUtils.readConfigProperty("DEUG_2", mContext);
            String MY_REGION = AppUtils.readConfigProperty("MY_REGION", mContext);
            String buketName = AppUtils.readConfigProperty("BUCKET_NAME", mContext);
            BasicAWSCredentials awsCredentials = new BasicAWSCredentials(DEUG_1, DEUG_2);
            // A new S3 client is built on every call of this method, for the configured region.
            AmazonS3 s3client = new AmazonS3Client(awsCredentials,Region.getRegion(MY_REGION));

            // Compared case-insensitively, so "Audio" and "AUDIO" both take this branch.
            if (reviewDataModel.getComment_type().equalsIgnoreCase("audio")) {

            String videoUrl;

                // Only URLs containing "amazonaws" are presigned; any other link is played as
                // stored.
                if (reviewDataModel.getComment_url().contains("amazonaws")) {
                    // Spaces become %20 so the URL-to-URI conversion does not throw
                    // URISyntaxException, and getPath decodes them back. The path is then split on
                    // "/". For "/a/b/my clip.mp3" the parts are "", "a", "b" and "my clip.mp3", so
                    // index 3 gives "my clip.mp3". A path with fewer than four parts throws
                    // ArrayIndexOutOfBoundsException, which the catch below handles.
                    String keyName = new URL(reviewDataModel.getComment_url().replaceAll(" ","%20")).toURI().getPath().split("/")[3];

                    // The request pairs the bucket name with "/Audio" appended and the file name
                    // taken above as the key; toString turns the returned URL into the string
                    // setupPlayer receives.
                    videoUrl = s3client.generatePresignedUrl(new GeneratePresignedUrlRequest(buketName+"/Audio", keyName)).toString();

                } else {
                    // Non-S3 link, passed through unchanged.
                    videoUrl = reviewDataModel.getComment_url();
                }
                // Called inside the try, after playerView was assigned above.
                setupPlayer(dialog, btnClose, videoUrl,reviewDataModel,mContext);
            }

            else if (reviewDataModel.getComment_type().equalsIgnoreCase("video")) {

                String videoUrl;

                if (reviewDataModel.getComment_url().contains("amazonaws")) {
                    // Same key extraction as the audio branch: the fourth part of the decoded
                    // path.
                    String keyName = new URL(reviewDataModel.getComment_url().replaceAll(" ","%20")).toURI().getPath().split("/")[3];

                    // Signed under the bucket name plus "/Video" instead of "/Audio".
                    videoUrl = s3client.generatePresignedUrl(new GeneratePresignedUrlRequest(buketName+"/Video", keyName)).toString();
                } else {
                    videoUrl = reviewDataModel.getComment_url();
                }
                setupPlayer(dialog, btnClose, videoUrl,reviewDataModel,mContext);
            }
        } catch(Exception e) {
            // Fallback uses the unmodified comment URL; if that is null, setupPlayer builds
            // nothing.
            setupPlayer(dialog, btnClose, reviewDataModel.getComment_url(),reviewDataModel,mContext);
            e.printStackTrace();
        }


        // Installed before show, so it is in place for the first dismissal; it receives the
        // Activity context.
        dialog.setOnDismissListener(new FullscreenDismissListener(context));

        dialog.show();

    }

    /**
     * Full variant with like and report controls. adapterPos, reviewDataModelList, both adapters
     * and postPresenter are not used directly here; they are handed to the report and like click
     * listeners. userId is compared with the review author's id via equals, so it must not be
     * null. URL resolution and player setup follow the same path as showReviewPreview.
     */
    public void showReviewPreviewWithActions(ReviewDataModel reviewDataModel, Context context,
                                             int adapterPos, String userId,
                                             List reviewDataModelList,
                                             ReviewAdapter2 justInReviewRvAdapter,
                                             ReviewAdapter4 justInReviewRvAdapterActivity,
                                             PostPresenter postPresenter) {

        // Same Activity requirement as the other show methods, because of the cast that follows.
        Context mContext = context;
        final Dialog dialog = new Dialog(mContext);

        ((Activity)context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Requested before setContentView, as Android requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_preview);
        // Not cancelable by back press or outside touch; only code closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView mImgVideo = dialog.findViewById(R.id.img_video);
        ImageView mImgAudio = dialog.findViewById(R.id.img_audio);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);
        ImageView btnLike = dialog.findViewById(R.id.btn_like);
        ImageView btnDislike = dialog.findViewById(R.id.btn_dislike);
        ImageView btnShare = dialog.findViewById(R.id.btn_share);
        CustomTextView toolBarTitle = dialog.findViewById(R.id.txt_movie_name);
        LinearLayout likesLayout = dialog.findViewById(R.id.li_likesView);
        // Must be set before the setupPlayer calls below read it.
        playerView = dialog.findViewById(R.id.video_view);

        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.box_shape_border_av));

        // The like icon is tinted by multiplying its colours: the selected colour when already
        // liked, white otherwise; multiplying by white leaves each pixel unchanged.
        if (reviewDataModel.isIs_liked()) {
            btnLike.setColorFilter(ContextCompat.getColor(mContext, R.color.selected_color_new), PorterDuff.Mode.MULTIPLY);
        } else {
            btnLike.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.MULTIPLY);
        }

        toolBarTitle.setText("" + reviewDataModel.getTitle());

        mImgVideo.setVisibility(View.GONE);
        mImgAudio.setVisibility(View.GONE);

        // Only this show method changes btn_flag; the others leave it as the layout defines it.
        ImageView mReportbtn = dialog.findViewById(R.id.btn_flag);

        // The report button is hidden on the user's own review
        if (userId.equals(reviewDataModel.getUser_id())) {
            mReportbtn.setVisibility(View.GONE);
        } else {
            mReportbtn.setVisibility(View.VISIBLE);

            // For other users' reviews the icon reflects whether this review is already reported.
            if (reviewDataModel.isIs_reported()){

                mReportbtn.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.unflag_ic_white));
            } else {
                mReportbtn.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.flag_ic_white));
            }
        }

        // Same poster rule as in showReviewPreview: null stays null, "https" values pass through,
        // others get the base prefix.
        String posterPath = reviewDataModel.getPoster_path();

        String posterUrl;

        if (posterPath == null){
            posterUrl = null;
        } else {
            if (posterPath.startsWith("https")) {
                posterUrl = posterPath;
            } else {
                posterUrl = "https://image.tmdb.org/t/p/w500" + posterPath;
            }
        }

        // The image goes to a DrawableArtworkTarget here, not a PosterArtworkTarget.
        Glide.with(mContext)
                .load(posterUrl)
                .placeholder(R.drawable.ic_card_placeholders)
                .into(new DrawableArtworkTarget());


        // The listener receives the button itself along with the review, its position, the list,
        // both adapters and the presenter.
        mReportbtn.setOnClickListener(new ReviewReportClickListener(postPresenter, context, reviewDataModel, adapterPos, reviewDataModelList, mReportbtn, justInReviewRvAdapter, justInReviewRvAdapterActivity));

        // A one-element array acts as a mutable liked flag seeded from the review; the listener
        // keeps the same array, so any change made through it persists across clicks in this
        // dialog.
        boolean[] isLiked = new boolean[1];

        isLiked[0] = reviewDataModel.isIs_liked();

        btnLike.setOnClickListener(new ReviewLikeClickListener(isLiked, reviewDataModelList, adapterPos, justInReviewRvAdapter, justInReviewRvAdapterActivity, btnLike, context));

        reviewDataModel.isIs_disliked();

        // Same resolution as showReviewPreview: S3 links are presigned under the Audio or Video
        // folder by comment type, other links pass through, and any exception falls back to the
        // raw URL.
        try {
            String DEUG_1 = AppUtils.readConfigProperty("DEUG_1", mContext);
            String DEUG_2 = AppUtils.readConfigProperty("DEUG_2", mContext);
            String MY_REGION = AppUtils.readConfigProperty("MY_REGION", mContext);
            String buketName = AppUtils.readConfigProperty("BUCKET_NAME", mContext);
            BasicAWSCredentials awsCredentials = new BasicAWSCredentials(DEUG_1, DEUG_2);
            AmazonS3 s3client = new AmazonS3Client(awsCredentials, Region.getRegion(MY_REGION));

            if (reviewDataModel.getComment_type().equalsIgnoreCase("audio")) {

                String videoUrl;

                if (reviewDataModel.getComment_url().contains("amazonaws")) {
                    // Example: a stored path "/x/y/z.mp3" gives key "z.mp3"; spaces survive as
                    // literal spaces after getPath decodes them.
                    String keyName = new URL(reviewDataModel.getComment_url().replaceAll(" ","%20")).toURI().getPath().split("/")[3];

                    // The audio folder suffix is appended to the bucket name in the request.
                    videoUrl = s3client.generatePresignedUrl(new GeneratePresignedUrlRequest(buketName+"/Audio", keyName)).toString();

                } else {
                    videoUrl = reviewDataModel.getComment_url();
                }
                setupPlayer(dialog, btnClose, videoUrl,reviewDataModel,mContext);
            }

            else if (reviewDataModel.getComment_type().equalsIgnoreCase("video")) {

                String videoUrl;

                if (reviewDataModel.getComment_url().contains("amazonaws")) {
                    // Same fourth-segment key extraction as for audio.
                    String keyName = new URL(reviewDataModel.getComment_url().replaceAll(" ","%20")).toURI().getPath().split("/")[3];

                    // Video files are signed under the bucket name plus "/Video".
                    videoUrl = s3client.generatePresignedUrl(new GeneratePresignedUrlRequest(buketName+"/Video", keyName)).toString();
                } else {
                    videoUrl = reviewDataModel.getComment_url();
                }
                setupPlayer(dialog, btnClose, videoUrl,reviewDataModel,mContext);
            }
        } catch(Exception e) {
            // Reached after any failure above, such as an index error from a short path or a null
            // comment type.
            setupPlayer(dialog, btnClose, reviewDataModel.getComment_url(),reviewDataModel,mContext);
            e.printStackTrace();
        }
        // This variant uses ClearFlagsDismissListener, unlike the other show methods.
        dialog.setOnDismissListener(new ClearFlagsDismissListener(context));
        dialog.show();

    }

    /**
     * Builds the same dialog as showReviewPreview, but sends the poster to a DrawableArtworkTarget
     * and installs FullscreenDismissListenerTwo. Media handling follows the review's comment type,
     * not this method's name: an "audio" review shown here is still presigned under Audio and
     * played.
     */
    public void showVideoReviewPreview(ReviewDataModel reviewDataModel, Context context) {

        Context mContext = context;
        final Dialog dialog = new Dialog(mContext);

        ((Activity)context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Requested before setContentView; the reverse order throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_preview);
        // Back press and outside taps do not close this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView mImgVideo = dialog.findViewById(R.id.img_video);
        ImageView mImgAudio = dialog.findViewById(R.id.img_audio);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);
        ImageView btnLike = dialog.findViewById(R.id.btn_like);
        ImageView btnDislike = dialog.findViewById(R.id.btn_dislike);
        ImageView btnShare = dialog.findViewById(R.id.btn_share);
        CustomTextView toolBarTitle = dialog.findViewById(R.id.txt_movie_name);
        LinearLayout likesLayout = dialog.findViewById(R.id.li_likesView);
        // Assigned before setupPlayer, which reads the static field.
        playerView = dialog.findViewById(R.id.video_view);

        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.box_shape_border_av));

        // Likes row hidden, as in showReviewPreview.
        likesLayout.setVisibility(View.GONE);


        // A null title shows as "null" through the string concatenation.
        toolBarTitle.setText("" + reviewDataModel.getTitle());

        mImgVideo.setVisibility(View.GONE);
        mImgAudio.setVisibility(View.GONE);

        String posterPath = reviewDataModel.getPoster_path();

        String posterUrl;

        // Null poster stays null; "https" values pass through; others get the fixed base prefix.
        if (posterPath == null){
            posterUrl = null;
        } else {
            if (posterPath.startsWith("https")) {
                posterUrl = posterPath;
            } else {
                posterUrl = "https://image.tmdb.org/t/p/w500" + posterPath;
            }
        }

        // The placeholder shows while loading; the result goes to a new DrawableArtworkTarget.
        Glide.with(mContext)
                .load(posterUrl)
                .placeholder(R.drawable.ic_card_placeholders)
                .into(new DrawableArtworkTarget());


        // On any exception the catch plays the raw comment URL instead.
        try {
            String DEUG_1 = AppUtils.readConfigProperty("DEUG_1", mContext);
            String DEUG_2 = AppUtils.readConfigProperty("DEUG_2", mContext);
            String MY_REGION = AppUtils.readConfigProperty("MY_REGION", mContext);
            String buketName = AppUtils.readConfigProperty("BUCKET_NAME", mContext);
            BasicAWSCredentials awsCredentials = new BasicAWSCredentials(DEUG_1, DEUG_2);
            AmazonS3 s3client = new AmazonS3Client(awsCredentials, Region.getRegion(MY_REGION));

            // Case-insensitive check; types other than "audio" or "video" leave the dialog without
            // a player.
            if (reviewDataModel.getComment_type().equalsIgnoreCase("audio")) {

                String videoUrl;

                if (reviewDataModel.getComment_url().contains("amazonaws")) {
                    // Key is the fourth part of the decoded path, as in the other show methods.
                    String keyName = new URL(reviewDataModel.getComment_url().replaceAll(" ","%20")).toURI().getPath().split("/")[3];

                    // Signed under the bucket name plus "/Audio".
                    videoUrl = s3client.generatePresignedUrl(new GeneratePresignedUrlRequest(buketName+"/Audio", keyName)).toString();

                } else {
                    videoUrl = reviewDataModel.getComment_url();
                }
                setupPlayer(dialog, btnClose, videoUrl,reviewDataModel,mContext);
            }

            else if (reviewDataModel.getComment_type().equalsIgnoreCase("video")) {

                String videoUrl;

                if (reviewDataModel.getComment_url().contains("amazonaws")) {
                    String keyName = new URL(reviewDataModel.getComment_url().replaceAll(" ","%20")).toURI().getPath().split("/")[3];

                    // Signed under the bucket name plus "/Video".
                    videoUrl = s3client.generatePresignedUrl(new GeneratePresignedUrlRequest(buketName+"/Video", keyName)).toString();
                } else {
                    videoUrl = reviewDataModel.getComment_url();
                }
                setupPlayer(dialog, btnClose, videoUrl,reviewDataModel,mContext);
            }
        } catch(Exception e) {
            // Fallback to the stored URL; a null URL builds no player.
            setupPlayer(dialog, btnClose, reviewDataModel.getComment_url(),reviewDataModel,mContext);
            e.printStackTrace();
        }


        // This method's own dismiss handler, set before show.
        dialog.setOnDismissListener(new FullscreenDismissListenerTwo(context));

        dialog.show();

    }

    /**
     * Same dialog and flow as showVideoReviewPreview, except that FullscreenDismissListenerThree
     * handles dismissal. A "video" comment type shown here is still presigned under Video and
     * played.
     */
    public void showAudioReviewPreview(ReviewDataModel reviewDataModel, Context context) {

        Context mContext = context;
        final Dialog dialog = new Dialog(mContext);

        ((Activity)context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Must precede setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_preview);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView mImgVideo = dialog.findViewById(R.id.img_video);
        ImageView mImgAudio = dialog.findViewById(R.id.img_audio);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);
        ImageView btnLike = dialog.findViewById(R.id.btn_like);
        ImageView btnDislike = dialog.findViewById(R.id.btn_dislike);
        ImageView btnShare = dialog.findViewById(R.id.btn_share);
        CustomTextView toolBarTitle = dialog.findViewById(R.id.txt_movie_name);
        LinearLayout likesLayout = dialog.findViewById(R.id.li_likesView);
        // Assigned before setupPlayer, which reads this static field.
        playerView = dialog.findViewById(R.id.video_view);

        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.box_shape_border_av));

        // Likes row hidden in this variant.
        likesLayout.setVisibility(View.GONE);


        // A null title is shown as "null".
        toolBarTitle.setText("" + reviewDataModel.getTitle());

        mImgVideo.setVisibility(View.GONE);
        mImgAudio.setVisibility(View.GONE);

        String posterPath = reviewDataModel.getPoster_path();

        String posterUrl;

        // Same poster rule as the other show methods.
        if (posterPath == null){
            posterUrl = null;
        } else {
            if (posterPath.startsWith("https")) {
                posterUrl = posterPath;
            } else {
                posterUrl = "https://image.tmdb.org/t/p/w500" + posterPath;
            }
        }

        // The result goes to a new DrawableArtworkTarget.
        Glide.with(mContext)
                .load(posterUrl)
                .placeholder(R.drawable.ic_card_placeholders)
                .into(new DrawableArtworkTarget());


        // A failure anywhere in this block, including a short key path, leads to the raw-URL
        // fallback.
        try {
            String DEUG_1 = AppUtils.readConfigProperty("DEUG_1", mContext);
            String DEUG_2 = AppUtils.readConfigProperty("DEUG_2", mContext);
            String MY_REGION = AppUtils.readConfigProperty("MY_REGION", mContext);
            String buketName = AppUtils.readConfigProperty("BUCKET_NAME", mContext);
            BasicAWSCredentials awsCredentials = new BasicAWSCredentials(DEUG_1, DEUG_2);
            AmazonS3 s3client = new AmazonS3Client(awsCredentials, Region.getRegion(MY_REGION));

            // Comment type decides the folder, whatever this method's name suggests.
            if (reviewDataModel.getComment_type().equalsIgnoreCase("audio")) {

                String videoUrl;

                if (reviewDataModel.getComment_url().contains("amazonaws")) {
                    // "/a/b/c.mp3" yields key "c.mp3"; fewer than four path parts throws and is
                    // caught.
                    String keyName = new URL(reviewDataModel.getComment_url().replaceAll(" ","%20")).toURI().getPath().split("/")[3];

                    videoUrl = s3client.generatePresignedUrl(new GeneratePresignedUrlRequest(buketName+"/Audio", keyName)).toString();

                } else {
                    videoUrl = reviewDataModel.getComment_url();
                }
                setupPlayer(dialog, btnClose, videoUrl,reviewDataModel,mContext);
            }

            else if (reviewDataModel.getComment_type().equalsIgnoreCase("video")) {

                String videoUrl;

                if (reviewDataModel.getComment_url().contains("amazonaws")) {
                    String keyName = new URL(reviewDataModel.getComment_url().replaceAll(" ","%20")).toURI().getPath().split("/")[3];

                    // Video reviews are signed under the "/Video" suffix here too.
                    videoUrl = s3client.generatePresignedUrl(new GeneratePresignedUrlRequest(buketName+"/Video", keyName)).toString();
                } else {
                    videoUrl = reviewDataModel.getComment_url();
                }
                setupPlayer(dialog, btnClose, videoUrl,reviewDataModel,mContext);
            }
        } catch(Exception e) {
            // Raw comment URL fallback; null means no player.
            setupPlayer(dialog, btnClose, reviewDataModel.getComment_url(),reviewDataModel,mContext);
            e.printStackTrace();
        }


        // FullscreenDismissListenerThree receives the Activity context.
        dialog.setOnDismissListener(new FullscreenDismissListenerThree(context));

        dialog.show();

    }

    /**
     * Same dialog and flow as showVideoReviewPreview, with FullscreenDismissListenerFour on
     * dismiss. Audio and video handling again follows getComment_type(), not the method name.
     */
    public void showMovieReviewPreview(ReviewDataModel reviewDataModel, Context context) {

        Context mContext = context;
        final Dialog dialog = new Dialog(mContext);

        ((Activity)context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Requested before content is set, as Android requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_preview);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView mImgVideo = dialog.findViewById(R.id.img_video);
        ImageView mImgAudio = dialog.findViewById(R.id.img_audio);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);
        ImageView btnLike = dialog.findViewById(R.id.btn_like);
        ImageView btnDislike = dialog.findViewById(R.id.btn_dislike);
        ImageView btnShare = dialog.findViewById(R.id.btn_share);
        CustomTextView toolBarTitle = dialog.findViewById(R.id.txt_movie_name);
        LinearLayout likesLayout = dialog.findViewById(R.id.li_likesView);
        // Assigned before setupPlayer reads it.
        playerView = dialog.findViewById(R.id.video_view);

        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.box_shape_border_av));

        // Likes row hidden in this variant.
        likesLayout.setVisibility(View.GONE);


        // A null title becomes the text "null".
        toolBarTitle.setText("" + reviewDataModel.getTitle());

        mImgVideo.setVisibility(View.GONE);
        mImgAudio.setVisibility(View.GONE);

        String posterPath = reviewDataModel.getPoster_path();

        String posterUrl;

        // Null stays null, "https" values pass through, and other values get the base prefix.
        if (posterPath == null){
            posterUrl = null;
        } else {
            if (posterPath.startsWith("https")) {
                posterUrl = posterPath;
            } else {
                posterUrl = "https://image.tmdb.org/t/p/w500" + posterPath;
            }
        }

        // The poster goes to a new DrawableArtworkTarget.
        Glide.with(mContext)
                .load(posterUrl)
                .placeholder(R.drawable.ic_card_placeholders)
                .into(new DrawableArtworkTarget());


        // A new S3 client is built per call from the four config values; any exception leads to
        // the fallback below.
        try {
            String DEUG_1 = AppUtils.readConfigProperty("DEUG_1", mContext);
            String DEUG_2 = AppUtils.readConfigProperty("DEUG_2", mContext);
            String MY_REGION = AppUtils.readConfigProperty("MY_REGION", mContext);
            String buketName = AppUtils.readConfigProperty("BUCKET_NAME", mContext);
            BasicAWSCredentials awsCredentials = new BasicAWSCredentials(DEUG_1, DEUG_2);
            AmazonS3 s3client = new AmazonS3Client(awsCredentials, Region.getRegion(MY_REGION));

            // "audio" in any letter case selects the Audio folder.
            if (reviewDataModel.getComment_type().equalsIgnoreCase("audio")) {

                String videoUrl;

                if (reviewDataModel.getComment_url().contains("amazonaws")) {
                    // Key is the fourth part of the decoded URL path; a shorter path throws and is
                    // caught.
                    String keyName = new URL(reviewDataModel.getComment_url().replaceAll(" ","%20")).toURI().getPath().split("/")[3];

                    // The request pairs the bucket name plus "/Audio" with that key.
                    videoUrl = s3client.generatePresignedUrl(new GeneratePresignedUrlRequest(buketName+"/Audio", keyName)).toString();

                } else {
                    videoUrl = reviewDataModel.getComment_url();
                }
                setupPlayer(dialog, btnClose, videoUrl,reviewDataModel,mContext);
            }

            else if (reviewDataModel.getComment_type().equalsIgnoreCase("video")) {

                String videoUrl;

                if (reviewDataModel.getComment_url().contains("amazonaws")) {
                    String keyName = new URL(reviewDataModel.getComment_url().replaceAll(" ","%20")).toURI().getPath().split("/")[3];

                    // The request pairs the bucket name plus "/Video" with the key.
                    videoUrl = s3client.generatePresignedUrl(new GeneratePresignedUrlRequest(buketName+"/Video", keyName)).toString();
                } else {
                    videoUrl = reviewDataModel.getComment_url();
                }
                setupPlayer(dialog, btnClose, videoUrl,reviewDataModel,mContext);
            }
        } catch(Exception e) {
            // Plays the stored comment URL as is after any failure above.
            setupPlayer(dialog, btnClose, reviewDataModel.getComment_url(),reviewDataModel,mContext);
            e.printStackTrace();
        }


        // FullscreenDismissListenerFour receives the Activity context and is set before show.
        dialog.setOnDismissListener(new FullscreenDismissListenerFour(context));

        dialog.show();

    }
}
