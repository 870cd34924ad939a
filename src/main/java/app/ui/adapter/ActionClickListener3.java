/*
 * Handles a click on a list row in one of two ways, chosen by the mode passed in. Mode 0 opens a
 * media preview dialog for a review. Every other mode acts on a creator row's follow or chat
 * button. The constructor stores the adapter, item, position and extra untyped, and onClick casts
 * them to the types each branch needs, so the caller must pass objects that match the mode. In
 * mode 0 the dialog's like, dislike, flag and share views get listeners built from the same
 * adapter, review and position, and the review's stored media URL is turned into a presigned S3
 * URL before the adapter plays it.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.support.AppUtils;
import androidx.core.content.ContextCompat;
import tint.ImageTintHelper;
import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for the review preview dialog, any other value for the
     * creator row button.
     */
    public final int mode;

    public final RecyclerView.Adapter adapter;

    /**
     * In mode 0 this is the ReviewDataModel. In other modes it is the
     * TopCreatorsAdapter.FriendViewHolder, so item and extra swap roles between the branches.
     */
    public final Object item;

    /**
     * In mode 0 this is the ReviewAdapter.ReviewViewHolder passed on to the report and share
     * listeners. Otherwise it is the FriendsSearchDataModel whose uuid is sent as target_user.
     */
    public final Object extra;

    public final int position;

    public ActionClickListener3(RecyclerView.Adapter adapter, Object item, int position, Object extra, int mode){

        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.extra = extra;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {

        switch (mode){
            case 0:{

                ReviewAdapter reviewAdapter = (ReviewAdapter) adapter;
                ReviewDataModel reviewdata = (ReviewDataModel) item;
                int pos = position;
                ReviewAdapter.ReviewViewHolder viewHolder = (ReviewAdapter.ReviewViewHolder) extra;

                Dialog dialog = new Dialog(reviewAdapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_video_preview);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                ImageView ivVideo = dialog.findViewById(R.id.img_video);
                ImageView ivAudio = dialog.findViewById(R.id.img_audio);
                ImageView ivClose = dialog.findViewById(R.id.btn_close);
                ImageView btnLike = dialog.findViewById(R.id.btn_like);
                ImageView btnDislike = dialog.findViewById(R.id.btn_dislike);
                ImageView btnReport = dialog.findViewById(R.id.btn_share);

                CustomTextView txtMovieNm = dialog.findViewById(R.id.txt_movie_name);
                LinearLayout likesView = dialog.findViewById(R.id.li_likesView);
                PlayerView videoView = dialog.findViewById(R.id.video_view);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(reviewAdapter.context.getDrawable(R.drawable.box_shape_border_av));
                likesView.setVisibility(View.VISIBLE);

                // Like and dislike icons are tinted red when the user already gave that reaction
                // and white otherwise. MULTIPLY blends the colour with the icon's own pixels.
                if (reviewdata.isIs_liked()) {
                    btnLike.setColorFilter(ContextCompat.getColor(reviewAdapter.context, R.color.redColor), PorterDuff.Mode.MULTIPLY);
                } else {
                    btnLike.setColorFilter(ContextCompat.getColor(reviewAdapter.context, R.color.white), PorterDuff.Mode.MULTIPLY);
                }
                if (reviewdata.isIs_disliked()) {
                    btnDislike.setColorFilter(ContextCompat.getColor(reviewAdapter.context, R.color.redColor), PorterDuff.Mode.MULTIPLY);
                } else {
                    btnDislike.setColorFilter(ContextCompat.getColor(reviewAdapter.context, R.color.white), PorterDuff.Mode.MULTIPLY);
                }
                txtMovieNm.setText(reviewAdapter.trendingContent.getTitle());

                // Media plays only in the player view here, so the separate video and audio icons
                // are hidden.
                ivVideo.setVisibility(View.GONE);
                ivAudio.setVisibility(View.GONE);
                ImageView btnFlagNew = dialog.findViewById(R.id.btn_flag);

                // The flag is hidden on the current user's own review, with ids compared
                // case-insensitively. On other reviews its tint shows whether the review was
                // already reported.
                if(reviewAdapter.currentUserId.equalsIgnoreCase(reviewdata.getUser_id())){

                    btnFlagNew.setVisibility(View.GONE);
                }else {
                    btnFlagNew.setVisibility(View.VISIBLE);
                    if(reviewdata.isIs_reported()){
                        ImageTintHelper.setTint(reviewAdapter.context, R.color.redColor, btnFlagNew);
                    }else {
                        ImageTintHelper.setTint(reviewAdapter.context, R.color.white, btnFlagNew);
                    }
                }
                // A poster value that does not start with https is treated as a relative path and
                // gets a fixed image-host prefix.
                String tv_media_url_link = reviewAdapter.trendingContent.getPoster();
                if (tv_media_url_link == null || !tv_media_url_link.startsWith("https")) {
                    tv_media_url_link = "https://image.tmdb.org/t/p/w500" + tv_media_url_link;
                }

                // The poster is drawn into the player view as artwork through PlayerArtworkTarget,
                // with a placeholder drawable if loading fails.
                Glide.with(reviewAdapter.context).load(tv_media_url_link)
                        .error(R.drawable.ic_card_placeholders).into(new PlayerArtworkTarget(videoView));

                // Every action listener gets the same adapter, review and position, so their
                // results apply to the row the dialog was opened from.
                btnFlagNew.setOnClickListener(new ReportClickListener(reviewAdapter,reviewdata,pos, viewHolder));
                btnLike.setOnClickListener(new ReviewLikeClickListener(reviewAdapter,reviewdata,pos));
                btnDislike.setOnClickListener(new ReviewClickListener3(reviewAdapter,reviewdata,pos));
                btnReport.setOnClickListener(new ReviewClickListener2(reviewAdapter,pos,viewHolder));

                MediaPlayer mp = new MediaPlayer();

                try {
                    // The S3 client is built from four values read through
                    // AppUtils.readConfigProperty: two credential parts, the region name and the
                    // bucket name.
                    String DB_Identity = AppUtils.readConfigProperty("DEUG_1",reviewAdapter.context);
                    String DB_KEY = AppUtils.readConfigProperty("DEUG_2",reviewAdapter.context);
                    String my_region = AppUtils.readConfigProperty("MY_REGION",reviewAdapter.context);
                    String my_bucket = AppUtils.readConfigProperty("BUCKET_NAME",reviewAdapter.context);

                    BasicAWSCredentials credentials = new BasicAWSCredentials(DB_Identity,DB_KEY);
                    AmazonS3 amazonS3 = new AmazonS3Client(credentials);
                    amazonS3.setRegion(Region.getRegion(my_region));
                    // The stored comment URL is turned into a presigned S3 URL before playback
                    if (reviewdata.getComment_type().equalsIgnoreCase("audio")) {
                        // Spaces are encoded first because URL.toURI rejects them with a
                        // URISyntaxException.
                        String url = reviewdata.getComment_url().replaceAll(" ", "%20");
                        URI uri;
                        uri = new URL(url).toURI();
                        // Splitting a path on / gives an empty first element, so file[3] is the
                        // third segment. For example, /a/b/clip.mp3 gives ["", "a", "b",
                        // "clip.mp3"] and the key clip.mp3. The path must have at least three
                        // segments.
                        String[] file = uri.getPath().split("/");

                        // Audio and video objects are kept apart by appending /Audio or /Video to
                        // the bucket name rather than to the key.
                        GeneratePresignedUrlRequest generatePresignedUrlRequest = new GeneratePresignedUrlRequest(my_bucket + "/Audio",
                                file[3]);

                        URL s3 = amazonS3.generatePresignedUrl(generatePresignedUrlRequest);

                        // The presigned URL string goes to the adapter's playMedia together with
                        // the dialog, the close button and the player view.
                        reviewAdapter.playMedia(dialog, ivClose, videoView, s3.toString());

                    } else if (reviewdata.getComment_type().equalsIgnoreCase("video")) {
                        String url = reviewdata.getComment_url().replaceAll(" ", "%20");
                        URI uri;
                        uri = new URL(url).toURI();
                        String[] file = uri.getPath().split("/");

                        GeneratePresignedUrlRequest generatePresignedUrlRequest = new GeneratePresignedUrlRequest(my_bucket + "/Video",
                                file[3]);

                        URL s3 = amazonS3.generatePresignedUrl(generatePresignedUrlRequest);

                        reviewAdapter.playMedia(dialog, ivClose, videoView, s3.toString());

                    }

                } catch (IOException e) {
                    // A bad URL or an I/O failure is only printed, and the dialog is still shown
                    // without playback.
                    e.printStackTrace();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

                mp.release();
                // show runs after the try block, so the dialog appears whether or not presigning
                // worked.
                dialog.show();
                break;
            }

            default:{
                // Here item is the row's view holder and extra is the data model, the reverse of
                // mode 0.
                TopCreatorsAdapter friendsSearchAdapter = (TopCreatorsAdapter) adapter;
                TopCreatorsAdapter.FriendViewHolder holder = (TopCreatorsAdapter.FriendViewHolder)item;
                int pos = position;
                FriendsSearchDataModel friendDataModel = (FriendsSearchDataModel) extra;

                // The button label decides the action. Chat, in any case, opens the messenger; any
                // other label is passed as the action to actions.submitPost.
                if (holder.followText.getText().toString().equalsIgnoreCase("Chat")) {
                    Context context = friendsSearchAdapter.context;
                    Properties properties = new Properties();
                    properties.addAttribute("chat", Boolean.TRUE);
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper helper = MoEAnalyticsHelper.INSTANCE;
                    // Two analytics events are sent: FR3_Manage_Friends with chat set to true,
                    // then FR3_Chat with properties built from the ref_page and top_creator
                    // strings.
                    helper.trackEvent(tracker.context, "FR3_Manage_Friends", properties);
                    Properties chatProperties = androidx.activity.f_2.d("ref_page", "top_creator");
                    helper.trackEvent(AnalyticsTracker.getInstance(friendsSearchAdapter.context).context, "FR3_Chat", chatProperties);

                    Bundle bundle = new Bundle();
                    // The receiver id and name come from the adapter's friends list at this
                    // position, not from extra, so the list must still hold this row when the
                    // click happens.
                    bundle.putString("receiver_id", friendsSearchAdapter.friends.get(pos).getUuid());
                    bundle.putString("user_name", friendsSearchAdapter.friends.get(pos).getUsername());
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                            .setPopExitAnim(R.anim.slide_out1).build();

                    NavigationHelper.findNavController(view)
                            .navigate(R.id.nav_messanger_fragment, bundle, navOptions);

                } else {
                    // The visible label text itself is passed as the action argument.
                    String action = holder.followText.getText().toString();

                    String user_uid = friendDataModel.getUuid();

                    JSONObject jsonBody = new JSONObject();
                    try {
                        jsonBody.put("target_user", user_uid);
                        // With no actions handler nothing is sent. submitPost also needs the
                        // adapter's context to be an Activity because of the cast.
                        if (friendsSearchAdapter.actions !=null){
                            friendsSearchAdapter.actions.submitPost((Activity) friendsSearchAdapter.context, jsonBody, action, pos);
                        }

                    } catch (JSONException e) {
                        // A JSONException is printed and the click has no further effect.
                        e.printStackTrace();
                    }
                }
            }
        }

    }
}
