/*
 * Displays one title's user reviews, with some positions holding native ad rows, and carries out
 * the actions offered on each row. onBindViewHolder fills a review row from its ReviewDataModel
 * and from the shared trendingContent title. It shows or hides the follow, flag, like and
 * read-more controls by comparing the review's user id with currentUserId, and it attaches
 * listener objects built with this adapter and the row position. fetchReviews and followUser go
 * through the ItemRequestHandler presenter, openMovieDetail calls the API directly,
 * showShareDialog builds a dialog and playMedia drives ExoPlayer. The context must be an Activity,
 * and openMovieDetail navigates only when that Activity is a DashboardActivity.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.ads.native_ads.TemplateView;
import com.google.android.exoplayer2.ui.PlayerView;

import adclient.AdClient;
import adclient.AdClientHolder;
import adclient.AdLoaderBuilderRequest;
import adclient.NoOpAdLoader;
import adclient.NoOpAdLoaderBuilder;
import adclient.RemoteAdLoaderBuilder;
import admediation.AdLogger;
import admediation.MediationAdapterCreator;
import admediation.NativeAdListenerWrapper;
import com.google.android.gms.ads.AdRequest;
import ads.AdLoaderBuilder;
import app.ui.theme.DrawableHolder;
import app.endpoints.ApiEndpoints;
import mvp.BasePresenter;
import app.listener.CommentListener;
import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;
import app.image.GlideTarget;
import json.JsonParser;
import app.model.JsonResponse;
import com.privodor.app.ads.NativeAdHolder;
import navigation.NavigationHelper;
import app.api.ApiClientHolder;
import app.api.ApiService;
import app.api.ApiClientBuilder;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import app.callbacks3.ItemRequestHandler;
import presenters.ReviewRequestCallback;
import app.support.AppUtils;
import app.support.NetworkUtils;
import tint.ImageTintHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReviewAdapter extends RecyclerView.Adapter {
    /**
     * Set by the share dialog's bitmap load when Glide delivers the poster. Cleared to null when
     * that load is cleared or when there is no poster.
     */
    public Bitmap posterBitmap;
    /**
     * When non-null, ad rows show it directly; while it is null, every bind of an ad row starts a
     * new ad request.
     */
    public NativeAdHolder nativeAd;
    /**
     * Player for https media in playMedia; each such call replaces it with a newly built instance.
     */
    public ExoPlayer player;
    /**
     * Passed to setPlayWhenReady in playMedia; true makes playback start as soon as the player is
     * prepared.
     */
    public boolean playWhenReady = true;
    public final Context context;
    public Activity activity;
    /**
     * Read once in the constructor and compared with each review's user id to decide whether the
     * review is the current user's own.
     */
    public String currentUserId;
    public List<ReviewDataModel> reviews;
    public ItemRequestHandler presenter;
    /**
     * Starts as an empty instance. Its title labels every review row and fills the share text, and
     * its poster feeds the share dialog.
     */
    public TrendingContentData trendingContent;
    
    public ReviewAdapter(Context context, ItemRequestHandler itemRequestHandler) {
        
        this.context = context;
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        activity = (Activity) context;
        reviews = new ArrayList<>();
        presenter = itemRequestHandler;
        trendingContent = new TrendingContentData();
        this.currentUserId = itemRequestHandler.dataManager.getCurrentUserId();
        
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        
        ReviewAdapter.ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        // An empty list binds nothing; otherwise isAds() decides whether the row is a review or an
        // ad.
        if (reviews.size() > 0) {

            if (!reviews.get(position).isAds()) {
                reviewViewHolder.optionLayout.setVisibility(View.GONE);
                ReviewDataModel dataModel = reviews.get(position);
                reviewViewHolder.txtUsername.setText(dataModel.getUser_name());
                reviewViewHolder.txtUniqueName.setText(dataModel.getUnique_name());
                // Every row shows the same title, taken from trendingContent rather than from the
                // review.
                reviewViewHolder.txtMovieName.setText(trendingContent.getTitle());
                String poster = dataModel.getPoster_path();
                // Paths that are null or lack the "https" prefix are rewritten using the base
                // image URL; full https URLs are used as they are.
                if (poster == null || !poster.startsWith("https")) {
                    poster = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", poster);
                }
                // The review's poster path is loaded into userPic, with the same placeholder
                // drawable shown while loading and on error.
                com.bumptech.glide.RequestBuilder options = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(poster);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) options.placeholder(R.drawable.ic_card_placeholders))
                        .error(R.drawable.ic_card_placeholders)).into(reviewViewHolder.userPic);
                // A null rating hides the bar; otherwise the string must parse as a float, so
                // "3.5" sets a rating of 3.5.
                if (dataModel.getRating() != null) {
                    reviewViewHolder.ratingBar.setVisibility(View.VISIBLE);
                    reviewViewHolder.ratingBar.setRating(Float.parseFloat(dataModel.getRating()));
                }else {
                    reviewViewHolder.ratingBar.setVisibility(View.GONE);
                }
                // Type matching is case-insensitive, so "Text" and "TEXT" also take this branch. A
                // type other than text, audio or video changes none of txtReview, imgVideo or
                // btnReadMore.
                if (dataModel.getComment_type().equalsIgnoreCase("text")) {
                    reviewViewHolder.btnReadMore.setVisibility(View.GONE);
                    reviewViewHolder.imgVideo.setVisibility(View.GONE);
                    reviewViewHolder.txtReview.setVisibility(View.VISIBLE);
                    reviewViewHolder.txtReview.setVisibility(View.VISIBLE);
                    // Read more appears when the comment exceeds 100 characters or has more than
                    // two lines. "a\nb\nc" splits into 3 parts and shows the button, while
                    // "a\nb\n" gives only 2 parts because split drops trailing empty strings.
                    String[] parts = dataModel.getComment().split("\n");
                    reviewViewHolder.txtReview.setText(dataModel.getComment());
                    if (dataModel.getComment().length() > 100 || parts.length > 2) {
                        reviewViewHolder.btnReadMore.setVisibility(View.VISIBLE);
                    } else {
                        reviewViewHolder.btnReadMore.setVisibility(View.GONE);
                    }
                    // Reset to two lines on every bind of a text row; the read-more listener
                    // receives the model, not this view.
                    reviewViewHolder.txtReview.setMaxLines(2);
                    reviewViewHolder.btnReadMore.setOnClickListener(new ReviewEditClickListener(dataModel));
                } else if (dataModel.getComment_type().equalsIgnoreCase("audio")) {
                    reviewViewHolder.txtReview.setVisibility(View.GONE);
                    reviewViewHolder.imgVideo.setImageResource(R.drawable.ic_mic);
                    reviewViewHolder.imgVideo.setVisibility(View.VISIBLE);
                } else if (dataModel.getComment_type().equalsIgnoreCase("video")) {
                    reviewViewHolder.txtReview.setVisibility(View.GONE);
                    reviewViewHolder.imgVideo.setImageResource(R.drawable.ic_play_icon);
                    reviewViewHolder.imgVideo.setVisibility(View.VISIBLE);
                }
                try {
                    // Follow is offered only on other users' reviews, and not for the user id read
                    // from the app config property. Reading that property can throw IOException,
                    // and in that case the button is hidden.
                    if (!dataModel.getUser_id().equals(currentUserId)) {
                        if (!dataModel.getUser_id().equals(AppUtils.readConfigProperty("FRENZ",context))) {
                            reviewViewHolder.txtFollow.setVisibility(View.VISIBLE);
                        if (dataModel.isIs_followed_by_me()) {
                            reviewViewHolder.txtFollow.setText("Following");
                        } else {
                            reviewViewHolder.txtFollow.setText("Follow");
                        }
                        // The listener keeps the position from this bind, which is the row's index
                        // at the time the bind ran.
                        reviewViewHolder.txtFollow.setOnClickListener(new ReviewFollowClickListener(this, dataModel, position));
                    } else {
                        reviewViewHolder.txtFollow.setVisibility(View.GONE);
                    }
                    } else {
                        reviewViewHolder.txtFollow.setVisibility(View.GONE);
                    }
                }catch (IOException e){
                    e.printStackTrace();
                    reviewViewHolder.txtFollow.setVisibility(View.GONE);
                }
                if (dataModel.isIs_flagged()) {
                    reviewViewHolder.txtFlagged.setVisibility(View.VISIBLE);
                } else {
                    reviewViewHolder.txtFlagged.setVisibility(View.GONE);
                }
                // Own reviews hide the flag button. For other reviews the icon is red when already
                // reported and white otherwise; the white branch is needed so a recycled holder
                // loses an earlier red tint.
                if (currentUserId.equals(dataModel.getUser_id())) {
                    reviewViewHolder.btnFlag.setVisibility(View.GONE);
                }
                else {
                    reviewViewHolder.btnFlag.setVisibility(View.VISIBLE);
                    if (dataModel.isIs_reported()) {
                        ImageView flagIcon = reviewViewHolder.imgFlag;
                        ImageTintHelper.setTint(context, R.color.redColor, flagIcon);
                    } else {
                        ImageView flagIcon = reviewViewHolder.imgFlag;
                        ImageTintHelper.setTint(context, R.color.white, flagIcon);
                    }
                }
                // The count is shown with a trailing space, so 12 becomes "12 ".
                reviewViewHolder.txtLikeCount.setText(dataModel.getTotal_likes() + " ");
                if (dataModel.isIs_liked()) {
                    ImageView likeIcon = reviewViewHolder.btnLike;
                    ImageTintHelper.setTint(context, R.color.redColor, likeIcon);
                } else {
                    ImageView likeIcon = reviewViewHolder.btnLike;
                    ImageTintHelper.setTint(context, R.color.white, likeIcon);
                }
                dataModel.isIs_disliked();
                // Listeners are rebuilt on every bind so each one holds this row's model and
                // position; the share button also stores the position in its tag.
                reviewViewHolder.btnLike.setOnClickListener(new ItemClickHandler(this, dataModel, position, 0));
                reviewViewHolder.btnFlag.setOnClickListener(new ReviewReportClickListener(this, dataModel, position, reviewViewHolder));
                reviewViewHolder.btnShare.setTag(Integer.valueOf(position));
                reviewViewHolder.btnShare.setOnClickListener(new DelegatingClickListener(this, reviewViewHolder, 0));
                reviewViewHolder.imgVideo.setOnClickListener(new ActionClickListener3(this, dataModel, position, reviewViewHolder, 0));
                reviewViewHolder.txtUsername.setOnClickListener(new ReviewClickListener(this, position, 0));
                reviewViewHolder.userPic.setOnClickListener(new DispatchClickListener(this, position, 0));
                reviewViewHolder.txtMovieName.setOnClickListener(new ReviewMovieNameClickListener(this, position));
                // An ad row and a review row can share a view type and therefore a holder, so both
                // containers are set explicitly on each bind.
                reviewViewHolder.nativeTemplateView.setVisibility(View.GONE);
                reviewViewHolder.itemLayout.setVisibility(View.VISIBLE);
            }
            else {
                // Ad row: request a native ad unless one is already loaded
                AdRequest.Builder adConfigBuilder = new AdRequest.Builder();
                AdRequest adConfig = adConfigBuilder.build();
                if (nativeAd == null) {
                    Context context1 = context;
                    // The ad unit id comes from string resources. The result of run is cast to
                    // RemoteAdLoaderBuilder, so run must return that type here.
                    String adUnitId = context1.getString(R.string.ad_adv_native_unit_id);
                    AdClient client = AdClientHolder.instance.client;
                    MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
                    RemoteAdLoaderBuilder loaderBuilder = (RemoteAdLoaderBuilder) new AdLoaderBuilderRequest(client, context1, adUnitId, adapterCreator).run(context1, false);
                    final ReviewViewHolder finalReviewViewHolder = reviewViewHolder;
                    NativeAdCallback listener = new NativeAdCallback(this, finalReviewViewHolder);
                    try {
                        // A failure to register the listener is only logged; loading still goes
                        // ahead without this callback.
                        loaderBuilder.addAdListener(new NativeAdListenerWrapper(listener));
                    } catch (RemoteException e) {
                        AdLogger.warn("Failed to add google native ad listener", e);
                    }
                    AdLoaderBuilder builder;
                    try {
                        // If building the loader fails, a NoOpAdLoader made from a
                        // NoOpAdLoaderBuilder is used instead, so builder is always assigned
                        // before loadAd.
                        builder = new AdLoaderBuilder(context1, loaderBuilder.buildLoader());
                    } catch (RemoteException e) {
                        AdLogger.error("Failed to build AdLoader.", e);
                        NoOpAdLoaderBuilder fallbackBuilder = new NoOpAdLoaderBuilder();
                        builder = new AdLoaderBuilder(context1, new NoOpAdLoader(fallbackBuilder));
                    }
                    builder.loadAd(adConfig);
                } else {
                    DrawableHolder colors = new DrawableHolder();
                    // A loaded ad gets a dark grey background style before it is attached to the
                    // template view.
                    colors.backgroundDrawable = new ColorDrawable(context.getResources().getColor(R.color.colorDarkGrey));
                    reviewViewHolder.nativeTemplateView.setStyles(colors);
                    reviewViewHolder.nativeTemplateView.setNativeAd(nativeAd);
                }
                reviewViewHolder.itemLayout.setVisibility(View.GONE);
                reviewViewHolder.nativeTemplateView.setVisibility(View.VISIBLE);
            }

        }

    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReviewAdapter.ReviewViewHolder viewHolder ;
        // Type 0 (text reviews) uses the list-item layout, and any other type uses the audio/video
        // tile. Both become a ReviewViewHolder, so fields whose ids are missing from a layout stay
        // null.
        if(viewType == 0){
            View view = LayoutInflater.from(context).inflate(R.layout.reviews_list_item, parent, false);
            viewHolder = new ReviewAdapter.ReviewViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.audio_video__review_new_tile, parent, false);
            viewHolder = new ReviewAdapter.ReviewViewHolder(view);
        }

        return viewHolder;
    }
    @Override
    public final int getItemCount() {
        return reviews.size();
    }
    @Override
    public final long getItemId(int position) {
        return (long) position;
    }
    @Override
    public final int getItemViewType(int position) {
        // Only "text", in any case, maps to 0; "audio", "video" and every other value map to 1. Ad
        // rows are classified by their comment type as well, so getComment_type() must be non-null
        // for every item.
        if(reviews.get(position).getComment_type().equalsIgnoreCase("text")){
            return 0;
        }else {
            return 1;
        }
    }
    /**
     * Sends action for reviewId through the presenter's data manager, using the stored access
     * token; ReviewRequestCallback receives the handler, position, enabled flag and activity. Does
     * nothing when the presenter is null and shows the no-internet message when offline.
     */
    public final void fetchReviews(int reviewId, String action, int position, boolean enabled) {
        ItemRequestHandler handler = presenter;
        if (handler != null) {
            Activity currentActivity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(currentActivity)) {
                app.data.repository.ApiService dataManager = handler.dataManager;
                dataManager.sendReviewRequest(currentActivity, dataManager.getAccessToken(), action, String.valueOf(reviewId),
                        new ReviewRequestCallback(handler, position, enabled, currentActivity));
            } else {
                handler.viewRef.get().showMessage(currentActivity.getResources().getString(R.string.check_internet_connection));
            }
        }

    }
    /**
     * Wraps targetUser as {"target_user": targetUser} and passes it, with the action and position,
     * to the presenter's followUser. adapter.presenter must be non-null, and the adapter's context
     * is cast to Activity.
     */
    public static void followUser(ReviewAdapter adapter, String targetUser, String action, int position) {
        JSONObject followObject = new JSONObject();
        try {
            followObject.put("target_user", targetUser);
            adapter.presenter.followUser((Activity) adapter.context, followObject, action, position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows loading and posts {"medias":[{"tmdb_id", "media_type"}]} to the media tile endpoint.
     * On a true "status" it opens the movie detail screen. hideLoading is called on every response
     * and on a network failure.
     */
    public final void openMovieDetail(String tmdb_id, String mediaType) {

        // Loading is shown only when a presenter exists, and its view must implement
        // CommentListener for the cast to succeed.
        BasePresenter loadingPresenter = presenter;
        if(loadingPresenter != null){
            ((CommentListener) loadingPresenter.viewRef.get()).showLoading();
        }
        JSONObject movieObject = new JSONObject();
        JSONArray mediaIds = new JSONArray();
        JSONObject changeType = new JSONObject();
        try {

            changeType.put("tmdb_id", tmdb_id);
            changeType.put("media_type", mediaType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Exceptions from the puts are only printed, and the request is sent in every case.
        mediaIds.put(changeType);

        try {
            movieObject.put("medias", mediaIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The API service is created on first use and kept in a static holder, so every later call
        // reuses the same instance.
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        ApiService apiService = ApiClientHolder.apiService;
        String API_KEY = ApiEndpoints.mediaTile;
        SharedPreferences preferences = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
        // With no saved token the header becomes "Bearer null", because Java string concatenation
        // writes a null as "null".
        String token = preferences.getString("PREF_KEY_ACCESS_TOKEN", null);
        ApiCall<JsonResponse> call = apiService.fetchMediaTiles(API_KEY, "Bearer " + token, movieObject.toString());

        call.enqueue(new ResponseCallback<JsonResponse>() {
            @Override
            public void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
                BasePresenter responsePresenter = presenter;
                // Loading is hidden before any other check, so it ends whether or not the response
                // succeeds or carries a true status.
                if(responsePresenter != null && responsePresenter.viewRef.get() != null){
                    ((CommentListener) responsePresenter.viewRef.get()).hideLoading();
                }
                if (response.isSuccessful() && response.body != null) {
                    JsonResponse mediaTilesResponse = response.body;
                    // Only a true "status" goes further; "data" is then read with
                    // ReviewListTypeToken's type, which gives a List<TrendingContentData>.
                    if (mediaTilesResponse.get("status").asBoolean()) {
                        Type t = new ReviewListTypeToken().getType();
                        List<TrendingContentData> data = (List<TrendingContentData>) com.stripe.android.a_2.b(mediaTilesResponse, "data", new JsonParser(), t);
                        if (data != null && !data.isEmpty()) {
                            PaginationDataModel mPaginationDataModel = new PaginationDataModel();
                            String endPoint = data.get(0).getMedia();
                            // Only the first element is used. This local mediaType hides the
                            // method parameter, so navigation uses the media type from the server
                            // rather than the one requested.
                            String mediaType = data.get(0).getMedia_type();
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("end_point", endPoint);
                                bundle.putString("media_type", mediaType);
                                // The detail screen receives a newly constructed
                                // PaginationDataModel.
                                bundle.putSerializable("mPaginationDataModel", mPaginationDataModel);
                                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                                // The context must be a DashboardActivity that hosts
                                // nav_host_fragment. Any exception here, including a failed cast,
                                // is printed and no navigation happens.
                                NavigationHelper.findNavController(((DashboardActivity) context).findViewById(R.id.nav_host_fragment))
                                        .navigate(R.id.nav_movie_detail, bundle, navOptions);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                // Runs when the call itself fails: it hides loading and shows the no-internet
                // message, provided the presenter and its view still exist.
                t.printStackTrace();
                if (presenter != null && presenter.viewRef.get() != null) {
                    presenter.viewRef.get().hideLoading();
                    presenter.viewRef.get().showMessage(context.getResources().getString(R.string.check_internet_connection));
                }
            }
        });

    }
    /**
     * Builds and shows the share dialog for the review at position; holder supplies the imgMovie
     * view that receives the poster.
     */
    public final void showShareDialog(final int position, ReviewAdapter.ReviewViewHolder holder) {
        final Dialog dialog = new Dialog(this.context);
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share_trailer);
        View btnFeed  = dialog.findViewById(R.id.btn_feed);
        View btnOutside  = dialog.findViewById(R.id.btn_outside);
        View btnChat  = dialog.findViewById(R.id.btn_chat);
        ImageView imgInvite  = dialog.findViewById(R.id.img_invite);
        RelativeLayout rl_feed = (RelativeLayout) btnFeed;
        RelativeLayout rl_chat = (RelativeLayout) btnChat ;
        RelativeLayout rl_outside = (RelativeLayout) btnOutside ;
        // The chat option is always hidden; whether the feed option shows depends on ownership
        // below.
        rl_chat.setVisibility(View.GONE);
        // The poster is loaded twice from one request builder: once into a target that keeps the
        // Bitmap in posterBitmap, and once, with placeholder and error drawables, into
        // holder.imgMovie.
        if (trendingContent.getPoster() != null) {
            String posterUrl = trendingContent.getPoster();
            if ((posterUrl == null || !posterUrl.startsWith("https"))) {
                posterUrl = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", posterUrl);
            }
            com.bumptech.glide.RequestBuilder bitmapRequest = Glide.with(this.context).asBitmap();
            bitmapRequest = bitmapRequest.load(posterUrl);
            com.bumptech.glide.RequestBuilder optionsRequest = (com.bumptech.glide.RequestBuilder) bitmapRequest.dontAnimate();
            final ReviewAdapter.ReviewViewHolder finalHolder = holder;
            // posterBitmap may be set only after this method returns, when Glide delivers the
            // image, so code that reads it right after opening may still see the earlier value.
            optionsRequest.into(new GlideTarget<Bitmap>() {
                @Override
                public void onResourceReady(Object resource) {
                    Bitmap bitmap = (Bitmap) resource;
                    ReviewAdapter.this.posterBitmap = bitmap;
                }

                @Override
                public void onLoadCleared() {
                    ReviewAdapter.this.posterBitmap = null;
                }
            });
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) optionsRequest.error(R.drawable.ic_card_placeholders))
                    .placeholder(R.drawable.ic_card_placeholders)).into(finalHolder.imgMovie);
        } else {
            // With no poster, posterBitmap is cleared so no earlier poster is kept, and imgInvite
            // shows the placeholder.
            this.posterBitmap = null;
            imgInvite.setImageResource(R.drawable.ic_card_placeholders);
        }
        String str;
        if (reviews.get(position).getUser_id().equalsIgnoreCase(this.currentUserId)) {
            rl_feed.setVisibility(View.GONE);
            if (reviews.get(position).getComment_type().equals("audio")) {
                str = "I posted an audio review of " + trendingContent.getTitle()
                        + " on Reelio.";
            }else if (reviews.get(position).getComment_type().equals("video")) {
                str = "I posted a video review of " + trendingContent.getTitle()
                        + " on Reelio.";
            } else {
                str = "I posted a review of " + trendingContent.getTitle()
                        + " on Reelio.\n\n" + reviews.get(position).getComment();
            }
        } else {
            rl_feed.setVisibility(View.VISIBLE);
            if (reviews.get(position).getComment_type().equals("audio")) {
                str = "I found this interesting audio review of " + trendingContent.getTitle() + " on Reelio.";
            }else if (reviews.get(position).getComment_type().equals("video")) {
                str = "I found this interesting video review of " + trendingContent.getTitle() + " on Reelio.";
            } else {
                str = "I found this interesting review of " + trendingContent.getTitle()  + " on Reelio.\n\n" + reviews.get(position).getComment();
            }
        }
        // The outside-share listener receives the composed text; the feed listener gets only the
        // position and the dialog.
        rl_outside.setOnClickListener(new ShareClickListener(this, position, str, dialog));
        rl_feed.setOnClickListener(new ItemClickListener3(this, position, dialog, 0));
        // The window background is transparent, so only the layout's own
        // background shows.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }
    /**
     * Plays the URL in the dialog's PlayerView. An "https" URL goes through the shared player
     * field, and any other value through a player local to this call. Each ExoPlayer.Builder can be
     * built only once. Every later setPlayer and
     * setOnClickListener replaces the earlier one, so only the last assignment takes effect.
     */
    public final void playMedia(Dialog dialog, ImageView playPauseButton, PlayerView playerView, String videoTrailerUrl) {
        // A null URL builds no player and attaches nothing.
        if (videoTrailerUrl != null) {
            Context context = this.context;
            ExoPlayer.Builder audioBuilder = new ExoPlayer.Builder(context);
            ExoPlayer audioPlayer = audioBuilder.build();
            playerView.setPlayer(audioPlayer);
            playPauseButton.setOnClickListener(new DismissAndStopListener(dialog, audioPlayer));
            if (videoTrailerUrl.startsWith("https")) {
                // Remote trailers play through the adapter's shared player
                audioPlayer.release();
                Context context1 = this.context;
                ExoPlayer.Builder trailerBuilder = new ExoPlayer.Builder(context1);
                playerView.setPlayer(this.player = trailerBuilder.build());
                playPauseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        ReviewAdapter.this.player.stop();
                        ReviewAdapter.this.player.release();
                    }
                });
                try {
                    Context context3 = this.context;
                    ExoPlayer.Builder streamBuilder = new ExoPlayer.Builder(context3);
                    // The player built just above is released before its replacement, so only the
                    // last instance built stays live.
                    this.player.release();
                    playerView.setPlayer(this.player = streamBuilder.build());
                    playPauseButton.setOnClickListener(new DismissPlayerClickListener(this, dialog));
                    // The URL becomes a MediaItem. prepare starts loading, and playback begins
                    // once ready if playWhenReady is true.
                    MediaItem.Builder mediaBuilder = new MediaItem.Builder();
                    mediaBuilder.setUri(videoTrailerUrl);
                    this.player.setMediaItem(mediaBuilder.build());
                    this.player.prepare();
                    this.player.setPlayWhenReady(this.playWhenReady);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("audio===>1", videoTrailerUrl);
                audioPlayer.setMediaItem(MediaItem.fromUri(videoTrailerUrl));
                // Seeks to the start of the first window before preparing. The second
                // setPlayWhenReady call wins, so local media always starts when ready, whatever
                // the playWhenReady field holds.
                audioPlayer.seekTo(0, 0L);
                audioPlayer.prepare();
                audioPlayer.setPlayWhenReady(this.playWhenReady);
                audioPlayer.setPlayWhenReady(true);
                // This listener stops and releases the local player, then dismisses the dialog.
                playPauseButton.setOnClickListener(new StopAndDismissListener(audioPlayer, dialog));
            }
        }

    }
    /**
     * Holds the views of both row layouts. findViewById returns null for any id a layout lacks, so
     * each layout must contain every id that onBindViewHolder uses for its row type.
     */
    public static final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgFlag, btnLike, imgVideo, userPic, imgMovie;

        public CustomTextView txtFlagged;
        public RelativeLayout btnReadMore;
        public TemplateView nativeTemplateView;
        public LinearLayout itemLayout, btnFlag, btnShare, optionLayout;

        public RatingBar ratingBar;
        public CustomTextView txtUniqueName;
        public CustomTextView txtUsername, txtReview;
        public CustomTextView txtFollow, txtLikeCount, txtMovieName;

        public ReviewViewHolder(View view) {
            super(view);
            ImageView iv_flag = view.findViewById(R.id.img_flag);
            ImageView iv_share = view.findViewById(R.id.img_share);
            this.imgFlag = iv_flag;
            this.txtFlagged = view.findViewById(R.id.flagged);
            this.nativeTemplateView = view.findViewById(R.id.native_tmp_view);
            this.itemLayout = view.findViewById(R.id.rl_item);
            this.btnReadMore = view.findViewById(R.id.btn_read_more);
            this.ratingBar = view.findViewById(R.id.txt_movie_rat);
            this.imgMovie = view.findViewById(R.id.img_movie);
            this.txtUsername = view.findViewById(R.id.txt_username);
            this.txtReview = view.findViewById(R.id.txt_review);
            this.txtMovieName = view.findViewById(R.id.txt_moviename);
            this.txtLikeCount = view.findViewById(R.id.txt_like_count);
            this.userPic = view.findViewById(R.id.user_pic);
            this.btnLike = view.findViewById(R.id.btn_like);
            this.btnFlag = view.findViewById(R.id.btn_flag);
            this.btnShare = view.findViewById(R.id.btn_share);
            this.imgVideo = view.findViewById(R.id.img_video);
            RelativeLayout rl_review = view.findViewById(R.id.rl_review_type);
            LinearLayout ll_options = view.findViewById(R.id.img_option);
            this.optionLayout = ll_options;
            this.txtUniqueName = view.findViewById(R.id.txt_uniquename);
            this.txtFollow = view.findViewById(R.id.txt_follow);
            ImageView btnDislike = (ImageView) view.findViewById(R.id.btn_dislike);
        }
    }



}
