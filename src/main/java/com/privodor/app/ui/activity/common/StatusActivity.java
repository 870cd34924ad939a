/*
 * Shows one user's stories and lets the viewer step through them and on to other users' stories.
 * On first view it reads "uid", "user_pos" and "userList" from the arguments and asks the
 * presenter to search for that user's stories. onStoriesLoaded parses the reply into stories.
 * showStory and bindStoryType then fill the layout binding for a single story. Taps in onClick
 * move between stories (selectedIndex into stories) or between users (storyIndex into statusList),
 * open reviews in a player dialog, or navigate away. fetchStories and handleStatusResponse load
 * discover posts and open the discover screen. The lifecycle methods pause, time, report and
 * release the progress bars and the player.
 */
package com.privodor.app.ui.activity.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import com.google.android.gms.ads.AdRequest;

import analytics.AnalyticsTracker;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;

import base.BaseFragment;

import app.core.main.utils.ScrollViewListener;

import app.databinding.DetailsBaseBinding;

import app.callbacks2.SettingsListener;

import app.endpoints.ApiEndpoints;

import mvp.BasePresenter;

import app.presenter.SearchPresenter;
import presenters.StayTimeCallback;

import app.listeners3.DispatchRunnable;
import reels.PosterLoadListener;
import app.listeners3.StatusDismissListener;
import reels.StoryStartRunnable;

import tasks.ResumeRunnable;

import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.StoryDataModel;
import com.privodor.app.data.model.activity.PollsDataModel;
import com.privodor.app.data.model.feed.status.StatusDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.PausableProgress;
import com.privodor.app.ui.custview.StoriesProgressView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.navigation.Navigation;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import json.JsonParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import app.model.JsonResponse;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment, despite its name, because it extends BaseFragment. In onViewReady the presenter is
 * attached with attachView(this), which ties this object to that presenter. The view, the
 * presenter and the two index fields below are shared by every click and lifecycle method.
 */
public class StatusActivity extends BaseFragment implements SettingsListener, StoriesProgressView.StoriesListener, View.OnClickListener
{
    public static final int INITIAL_INDEX = 0;
    /**
     * Resolved in onViewReady, in this order: baseActivity, then getActivity(), then the view's
     * own context. Glide, resource lookups, dialogs and the players all use it.
     */
    public Context context;
    /**
     * playMedia plays https URLs on httpsPlayer and any other URL on mediaPlayer. It releases both
     * players before it builds a new one.
     */
    public ExoPlayer mediaPlayer, httpsPlayer;
    /**
     * onResume posts this runnable on timerHandler after 1000 ms. onPause removes it.
     */
    public DispatchRunnable timerRunnable;
    public Handler timerHandler;
    /**
     * Reported as the "stay_time" attribute and sent to trackStayTime in onPause.
     */
    public int viewTimeSeconds;
    /**
     * Created on the first view only, then passed to the parsing step in onStoriesLoaded.
     */
    public JsonParser gson;
    /**
     * The current user's stories, replaced on each successful onStoriesLoaded. selectedIndex,
     * showStory's counter and sendSeenInsight's index all point into this list.
     */
    public List<StoryDataModel> stories;
    public StoryDataModel currentStory;
    /**
     * Must be set before onViewReady runs, because that method calls attachView on it straight
     * away.
     */
    public SearchPresenter presenter;
    public PlayerView playerView;
    public ArrayList<TrendingContentData> trendingContents;
    /**
     * sendSeenInsight picks the story at the given index when this is non-empty, and the one
     * before it when this is empty. advanceStory resets it to empty.
     */
    public String pendingStoryId = "";
    /**
     * Position in statusList of the user whose stories are shown. It starts from the "user_pos"
     * argument, advanceStory increments it, and a second left tap decrements it.
     */
    public int storyIndex;
    /**
     * Two-tap state for the left frame. The first tap sets it and restarts the story. A second tap
     * while it is set may move to the previous user. advanceStory clears it.
     */
    public boolean isNavigating = false;
    /**
     * Runs the delayed start and resume runnables on the main thread. onResume removes all of its
     * pending messages before posting again.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The users passed in as the "userList" argument. advanceStory and the left tap index into it
     * with storyIndex.
     */
    public ArrayList<StatusDataModel> statusList;
    /**
     * Looked up by id in onViewReady. onClick and onDestroy read its currentIndex and bars
     * directly, so it must exist before any tap or teardown.
     */
    public StoriesProgressView storiesView;
    public DetailsBaseBinding binding;
    /**
     * Taken from the "uid" argument. The profile click compares it with the current user's id to
     * choose what to pass.
     */
    public String userId;

    @Override
    public int getBindingVariable()
    {
        return 88;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_status;
    }

    @Override
    public void onRefresh()
    {

    }

    /**
     * The binding cast comes before attachView, so presenter callbacks always find a binding in
     * place. The click listeners are set on every call, not only the first, because a re-created
     * view has new views without listeners.
     */
    @Override
    public void onViewReady(View view, boolean isFirstTime)
    {
        binding = (DetailsBaseBinding) viewDataBinding;
        presenter.attachView(this);

        if (baseActivity != null)
        {
            context = baseActivity;
        } else if (getActivity() != null)
        {
            context = getActivity();
        } else
        {
            context = view.getContext();
        }
        storiesView = view.findViewById(R.id.stories);
        // Argument parsing and the first search run only the first time the view is ready. Later
        // calls keep storyIndex, statusList and the parser from before.
        if (isFirstTime)
        {
            gson = new JsonParser();
            PaginationDataModel model = new PaginationDataModel();
            trendingContents = new ArrayList<>();
            mainHandler = new Handler(Looper.getMainLooper());
            // Without a "uid" argument no search starts, storyIndex stays 0 and statusList stays
            // null.
            if (getArguments() != null && getArguments().getString("uid") != null)
            {
                userId = getArguments().getString("uid");
                presenter.search((Activity) context, userId);
                // When "uid" is present, "user_pos" must be a numeric string, or parseInt throws
                // NumberFormatException.
                storyIndex = Integer.parseInt(getArguments().getString("user_pos"));
                statusList = (ArrayList<StatusDataModel>) getArguments().getSerializable("userList");
                Log.d("user_pos===>", "" + storyIndex);
            }
            binding.scrollContent.setScrollViewListener(new ScrollViewListener() {});
        }
        binding.frameTop.setOnClickListener(this);
        binding.frameMiddle.setOnClickListener(this);
        binding.frameBottom.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);
    }

    /**
     * Acts only when the reply exists and its "status" is true. trendingContents is cleared even
     * when "data" is empty, but stories is replaced only when "data" holds at least one entry.
     */
    @Override
    public void onStoriesLoaded(JsonResponse response)
    {
        if (response != null && response.get("status").getAsBoolean())
        {
            trendingContents.clear();
            Type listType = new StoryListTypeToken().getType();
            JsonArray dta = response.get("data").getAsJsonArray();
            if (response.get("data").getAsJsonArray().size() != 0)
            {
                stories = (List<StoryDataModel>) com.stripe.android.a_2.b(response, "data", gson, listType);
                // With a single story, selectedIndex is set to -1, so left taps are ignored and
                // advanceStory pops the back stack until showStory gives it a counter.
                if (stories.size() == 1)
                {
                    selectedIndex = -1;
                }
                // The runnable gets the story count, for example 3 for three stories, and runs 100
                // ms later on the main thread. onResume's removeCallbacksAndMessages cancels it if
                // it has not run yet.
                if(stories.size() > 0){
                    int position = stories.size();
                    mainHandler.postDelayed(new StoryStartRunnable(this, position), 100);
                }
            }
        }
    }

    @Override
    public void showErrorView(boolean isShowError)
    {

    }

    @Override
    public void showLoading()
    {
        super.showLoading();
    }

    @Override
    public void hideLoading()
    {
        super.hideLoading();
    }

    @Override
    public void onPagination(int count, String navigationUrl)
    {

    }

    @Override
    public void showMessage(String errorMsg)
    {
        SnackbarHelper.showSnackbar(getActivity(), errorMsg);
    }

    @Override
    public BasePresenter getPresenter()
    {
        return presenter;
    }

    /**
     * Index in stories of the story on screen, set by showStory. -1 means no story is selected,
     * which disables left taps and makes advanceStory leave the screen.
     */
    public int selectedIndex = -1;

    /**
     * Because base is 0, delta is the whole elapsedRealtime value in milliseconds. That value is
     * stored as the duration string and then split into parts. For example, 125300 ms gives
     * minutes 2, seconds 5, tenths 3 and secondsString "05".
     */
    public final Runnable elapsedTimer = new Runnable()
    {
        @Override
        public void run()
        {
            long base = 0L;
            long delta = SystemClock.elapsedRealtime() - base;

            presenter.apiService.setDuration(String.valueOf(delta));

            long millis = delta;
            long minutes = millis / 60000;
            int seconds = (int) (millis / 1000) % 60;
            int ms = (int) (millis / 100) % 10;
            String secondsString = (seconds < 10) ? "0" + seconds : String.valueOf(seconds);
            throw null;
        }
    };

    /**
     * Requests one page of discover posts, five to a page. sec is sent as include_viewed_clips.
     * For example, postId "42", page 1 and sec 0 give the discover path plus
     * "?post_id=42&page=1&pagelimit=5&include_viewed_clips=0". A null postId drops the post_id
     * parameter.
     */
    public void fetchStories(String postId, int page, int sec, View view)
    {
        String final_url = "";

        final_url = ApiEndpoints.discoverPostList + "?page=" + page + "&pagelimit=5" + "&include_viewed_clips=" + sec;

        // The loading indicator is shown only for a post-specific request, and the response or
        // failure callback for that case hides it.
        if (postId != null)
        {
            presenter.messenger.get().showLoading();
            final_url = ApiEndpoints.discoverPostList + "?post_id=" + postId + "&page=" + page + "&pagelimit=5" + "&include_viewed_clips=" + sec;
        }

        // The API service is a static shared instance. It is built from ApiClientBuilder only when
        // it is absent, and every later request reuses it.
        if (ApiClientHolder.apiService == null)
        {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        // The stored access token is sent as a Bearer authorization header with the request.
        String authorization = "Bearer " + presenter.apiService.getAccessToken();
        String endUrl = final_url;
        // enqueue returns at once. The response or failure arrives later in the callback below, so
        // nothing after this call may rely on the result.
        ApiClientHolder.apiService.getDiscoverPosts(endUrl, authorization)
                .enqueue(new Callback<JsonResponse>()
                {
                    @Override
                    public void onResponse(final Call<JsonResponse> apiCall, Response<JsonResponse> response)
                    {
                        // Non-successful responses only hide the loading indicator of a
                        // post-specific request.
                        if (response.isSuccessful())
                        {
                            // Both branches hand a successful reply to handleStatusResponse. The
                            // post-specific branch first hides the indicator it showed.
                            if (postId != null)
                            {
                                presenter.messenger.get().hideLoading();
                                handleStatusResponse(StatusActivity.this, postId, response, sec, view);
                            } else
                            {
                                handleStatusResponse(StatusActivity.this, postId, response, sec, view);
                            }
                        } else if (postId != null)
                        {
                            presenter.messenger.get().hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonResponse> jsonResponseApiCall, Throwable t)
                    {
                        // For a request without a post id, a failure is only printed. Only a
                        // post-specific request shows the connection message.
                        t.printStackTrace();
                        if (postId != null)
                        {
                            presenter.messenger.get().hideLoading();
                            presenter.messenger.get().showMessage(context.getResources().getString(R.string.check_internet_connection));
                        }
                    }
                });

    }

    /**
     * Pauses and resets the story progress first, so the bars do not run while the review plays. A
     * null URL stops after that pause and creates no player.
     */
    public void playMedia(String mediaUrl, PlayerView playerView)
    {
        storiesView.pauseAndReset();
        if (mediaUrl != null)
        {
            // An https URL plays on httpsPlayer. Any other URL plays on mediaPlayer. Players from
            // an earlier dialog are released first.
            if (mediaPlayer != null)
            {
                mediaPlayer.release();
            }
            if (httpsPlayer != null)
            {
                httpsPlayer.release();
            }
            if (mediaUrl.startsWith("https"))
            {
                try
                {
                    // The new player is assigned to httpsPlayer inside the setPlayer call. The
                    // view and the field therefore always hold the same instance, which onPause
                    // and onDestroy later reach through playerView.
                    playerView.setPlayer(httpsPlayer = new ExoPlayer.Builder(context).build());
                    MediaItem.Builder mediaItem = new MediaItem.Builder();
                    mediaItem.setUri(mediaUrl);
                    httpsPlayer.setMediaItem(mediaItem.build());
                    httpsPlayer.prepare();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            } else
            {
                playerView.setPlayer(mediaPlayer = new ExoPlayer.Builder(context).build());
                MediaItem.Builder mediaItem = new MediaItem.Builder();
                mediaItem.setUri(mediaUrl);
                mediaPlayer.setMediaItem(mediaItem.build());
                mediaPlayer.prepare();
            }
        }
    }

    /**
     * Static, so the activity's presenter and its fetchStories are reached through the activity
     * parameter. Nothing happens unless the body exists and its "status" is true. The "results"
     * array inside "data" is read before anything else.
     */
    public static void handleStatusResponse(StatusActivity activity, String postId, Response<JsonResponse> response, int sec, View view)
    {
        if (response.body() != null && response.body().get("status").getAsBoolean())
        {
            JsonArray dta = response.body().get("data").getAsJsonObject().get("results").getAsJsonArray();
            // Any failure reading "status_flag" is printed and skipped, so the results are still
            // handled. Such failures include a missing key, which throws a null pointer exception,
            // or a value that is not an object.
            try
            {
                if (!((Object) response.body().get("data").getAsJsonObject().get("status_flag").getAsJsonObject() instanceof JsonNull) && !response.body().get("data").getAsJsonObject().get("status_flag").getAsJsonObject().toString().isEmpty())
                {
                    activity.presenter.apiService.setPreLoadedAd(response.body().get("data").getAsJsonObject().get("status_flag").getAsJsonObject().toString());
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            // When results are present, they are stored as a JSON string for the discover screen.
            // A first-pass request, where sec is 0, also records include-viewed 0 and page 1
            // before navigating.
            if (dta.size() != 0)
            {
                if (sec == 0)
                {
                    activity.presenter.apiService.setIncludeViewedClips(sec);
                    activity.presenter.apiService.setPageCount(1);
                }
                activity.presenter.apiService.setPreLoadedReels(dta.toString());
                Bundle bundle = new Bundle();
                try
                {
                    // post_id is added only for a post-specific request, so the discover screen
                    // gets an empty bundle otherwise.
                    if (postId != null)
                    {
                        bundle.putString("post_id", postId);
                    }
                    // Pop enter 0 gives no animation when returning to this screen. The other
                    // three transitions use the app's slide animations.
                    NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                    
                    .setExitAnim(R.anim.slide_in)
                    
                    .setPopEnterAnim(0)
                    
                    .setPopExitAnim(R.anim.slide_out1)
                    
                    .build()
                    
                    ;
                    // Navigation errors are caught and printed, so a view with no NavController
                    // leaves the user on this screen.
                    Navigation.findNavController(view).navigate(R.id.nav_discover, bundle, options);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            } else
            {
                // An empty first pass (sec 0) retries once after setting include-viewed and page
                // count to 1. The retry passes what apiService returns for those values. When the
                // include flag comes back as 1, an empty reply to the retry makes no further
                // request, because its sec is non-zero.
                if (sec == 0)
                {
                    activity.presenter.apiService.setIncludeViewedClips(1);
                    activity.presenter.apiService.setPageCount(1);
                    activity.fetchStories(postId, activity.presenter.apiService.getPageCount(), activity.presenter.apiService.getIncludeViewedClips(), view);
                }
            }
        }
    }

    /**
     * Moves on to the next user's stories. It resets the two-tap state and the pending id, then
     * increments storyIndex. When no story is selected, or storyIndex reaches statusList.size(),
     * it leaves the screen. For example, with size 3 and storyIndex 2, storyIndex becomes 3 and
     * the screen pops.
     */
    public void advanceStory()
    {
        try
        {
            isNavigating = false;
            pendingStoryId = "";
            binding.backImage.setOnClickListener(this);
            JSONObject jsonObject_insight = new JSONObject();
            try
            {
                jsonObject_insight.put("insight_type", "seen");
                // An empty or null stories list throws here. That exception is not a
                // JSONException, so the outer catch takes it before storyIndex changes, and no
                // navigation happens.
                jsonObject_insight.put("reel", stories.get(stories.size() - 1));
            } catch (JSONException e)
            {
                e.printStackTrace();
            }

            stories.get(stories.size() - 1).isAd();
            storyIndex++;
            if (selectedIndex == -1 || statusList.size() <= storyIndex)
            {
                Navigation.findNavController(this.requireView()).popBackStack();
            } else
            {
                presenter.search((Activity) context, statusList.get(storyIndex).getUuid());
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The index used depends on pendingStoryId. With a non-empty id, index 2 uses stories[2]. With
     * an empty id, index 2 uses stories[1]. With an empty id and index 0, get(-1) throws, and the
     * only catch here is for JSONException, so the caller receives that exception.
     */
    public void sendSeenInsight(int currentStoryIndex)
    {
        boolean expression = pendingStoryId != null && pendingStoryId.length() != 0;
        if (expression)
        {
            JSONObject jsonObject_insight = new JSONObject();
            try
            {
                jsonObject_insight.put("insight_type", "seen");
                jsonObject_insight.put("reel", stories.get(currentStoryIndex).getStory_id());
            } catch (JSONException e)
            {
                e.printStackTrace();
            }

            stories.get(currentStoryIndex).isAd();
        } else
        {
            JSONObject jsonObject_insight = new JSONObject();
            try
            {
                jsonObject_insight.put("insight_type", "seen");
                jsonObject_insight.put("reel", stories.get(currentStoryIndex - 1).getStory_id());
            } catch (JSONException e)
            {
                e.printStackTrace();
            }

            stories.get(currentStoryIndex - 1).isAd();
        }
    }

    /**
     * selectedIndex is set before any lookup. If counter is out of range, the caught exception
     * still leaves selectedIndex at that counter, while currentStory keeps the previous story.
     */
    public void showStory(int counter)
    {
        try
        {
            selectedIndex = counter;
            final ArrayList<StoryDataModel> trendingContentData = new ArrayList<>();
            currentStory = stories.get(counter);
            // Ad stories hide the scroll content and skip every binding below, so currentStory's
            // user fields are not shown for them.
            if (currentStory.isAd())
            {
                new AdRequest.Builder().build();
                binding.scrollContent.setVisibility(View.GONE);
            } else
            {
                stories.get(counter).getMedia_id();
                stories.get(counter).getMedia_type();
                binding.backImage.setOnClickListener(this);
                binding.statusText.setText(currentStory.getUsername());
                // A null, empty or literal "null" profile image falls back to the default avatar.
                // Glide also uses that avatar as the placeholder and error image for real URLs.
                if (currentStory.getProfile_image() == null || currentStory.getProfile_image().length() == 0 || currentStory.getProfile_image().equalsIgnoreCase("null"))
                {
                    binding.avatarImage.setImageResource(R.drawable.default_profile);
                } else
                {
                    Glide.with(context)
                            .load(currentStory.getProfile_image())
                            .error(R.drawable.default_profile)
                            .placeholder(R.drawable.default_profile)
                            .into(binding.avatarImage);
                }
                binding.avatarImage.setOnClickListener(this);
                binding.statusText.setOnClickListener(this);
                // With no story type, bindStoryType is skipped and the cover keeps whatever the
                // previous story set.
                if (currentStory.getStory_type() != null)
                {
                    bindStoryType(currentStory.getStory_type());
                }
                binding.scrollContent.setVisibility(View.VISIBLE);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Each type sets which sections are shown, sizes the cover image and chooses imagePath. Glide
     * then loads imagePath into the cover. The placeholder and error drawables are the same, so a
     * null path, as in the default case, shows that card placeholder.
     */
    public void bindStoryType(String type)
    {
        String imagePath = "";
        switch (type)
        {
            case "l":
                binding.actionsLayout.setVisibility(View.GONE);
                binding.menuIcon.setVisibility(View.GONE);
                imagePath = currentStory.getPoster();
                // A poster that is null or does not start with https is appended to a fixed image
                // base URL. Full https URLs are used as they are.
                if (imagePath == null || !imagePath.startsWith("https"))
                {
                    imagePath = "https://image.tmdb.org/t/p/w500" + imagePath;
                }
                binding.coverImage.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen._320sdp);
                binding.coverImage.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen._240sdp);
                binding.coverImage.requestLayout();

                binding.badgeIcon.setVisibility(View.VISIBLE);
                binding.titleText.setText("recommended by " + currentStory.getUsername());
                binding.titleText.setVisibility(View.VISIBLE);

                break;
            case "d":
                try
                {
                    // Connection values come from the app's config properties at each bind. Any
                    // failure while reading them, building the client or presigning falls back to
                    // the raw thumbnail URL in the catch below.
                    String DEUG_1 = AppUtils.readConfigProperty("DEUG_1", context);
                    String DEUG_2 = AppUtils.readConfigProperty("DEUG_2", context);
                    String MY_REGION = AppUtils.readConfigProperty("MY_REGION", context);
                    String BUCKET_NAME = AppUtils.readConfigProperty("BUCKET_NAME", context);

                    BasicAWSCredentials credentials = new BasicAWSCredentials(DEUG_1, DEUG_2);
                    AmazonS3 s3Client = new AmazonS3Client(credentials, Region.getRegion(MY_REGION));
                    // Only thumbnails whose URL contains "amazonaws" are presigned. Spaces become
                    // %20 before parsing, and the third path segment is the key. For example, path
                    // "/a/b.jpg" splits into "", "a" and "b.jpg", so the key is "b.jpg". A shorter
                    // path throws and falls back.
                    if (currentStory.getThumbnail_url().contains("amazonaws"))
                    {
                        URL url = new URL(currentStory.getThumbnail_url().replaceAll(" ", "%20"));
                        URI uri = url.toURI();
                        String path = uri.getPath();
                        String[] splited = path.split("/");
                        String key = splited[2];

                        GeneratePresignedUrlRequest generatePresignedUrlRequest =
                                new GeneratePresignedUrlRequest(BUCKET_NAME + "/discover_videos_m3u8", key);

                        URL s = s3Client.generatePresignedUrl(generatePresignedUrlRequest);
                        imagePath = s.toString();
                    } else
                    {
                        imagePath = currentStory.getThumbnail_url();
                    }

                } catch (Exception e)
                {
                    imagePath = currentStory.getThumbnail_url();
                    e.printStackTrace();
                }

                binding.menuIcon.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                binding.badgeIcon.setVisibility(View.GONE);
                binding.linksLayout.setVisibility(View.GONE);
                binding.actionsLayout.setVisibility(View.GONE);
                binding.coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
                binding.coverImage.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen._280sdp);
                binding.coverImage.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen._320sdp);
                binding.coverImage.requestLayout();
                break;
            case "p":
                imagePath = currentStory.getImage();
                binding.menuIcon.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.badgeIcon.setVisibility(View.GONE);
                binding.linksLayout.setVisibility(View.GONE);
                binding.actionsLayout.setVisibility(View.VISIBLE);
                binding.coverImage.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen._320sdp);
                binding.coverImage.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen._160sdp);
                binding.coverImage.requestLayout();
                binding.titleText.setText("voted for " + currentStory.getQuestion());
                // Poll stories show the first two options and their counts.
                ArrayList<PollsDataModel.OptionsModel> pollsList = currentStory.getOptions();

                try
                {
                    binding.actionsLayout.setVisibility(View.VISIBLE);
                    binding.genreText.setText((int) pollsList.get(0).getSelect_count() + "");
                    binding.castText.setText((int) pollsList.get(1).getSelect_count() + "");

                    binding.subtitleText.setText(pollsList.get(0).getOption());
                    binding.dateText.setText(pollsList.get(1).getOption());
                    // The bar shows the first option's share. Counts 3 and 1 give 100/4 = 25, so
                    // the progress is 75. If both counts are 0, 100.0/0 is Infinity and Infinity*0
                    // is NaN, which casts to a progress of 0. Fewer than two options throws and is
                    // caught, leaving the texts set so far.
                    double value = (100.0 / ((pollsList.get(0).getSelect_count()) + (pollsList.get(1).getSelect_count())));

                    binding.loadingProgress.setProgress((int) (value * pollsList.get(0).getSelect_count()));

                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
            case "r":
                imagePath = currentStory.getPoster();
                binding.menuIcon.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.badgeIcon.setVisibility(View.GONE);
                binding.linksLayout.setVisibility(View.VISIBLE);
                binding.actionsLayout.setVisibility(View.GONE);
                binding.coverImage.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen._220sdp);
                binding.coverImage.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen._145sdp);
                binding.coverImage.requestLayout();
                // The rating string must parse as a float. Otherwise the exception leaves this
                // method, and showStory's catch stops the bind before the image loads.
                if (currentStory.getRating() != null)
                {
                    float value = Float.parseFloat(currentStory.getRating());
                    binding.ratingLayout.setVisibility(View.VISIBLE);
                    binding.ratingText.setText(value + "");
                } else
                {
                    binding.ratingLayout.setVisibility(View.GONE);
                }
                String message = "";
                // Review type must be non-null. "text" shows the review inline. "audio" enables
                // the share icon and "video" the footer click for playback. Any other value leaves
                // message empty, so descriptionHtml is blank.
                if (currentStory.getReview_type().equalsIgnoreCase("text"))
                {
                    binding.headerLayout.setVisibility(View.GONE);
                    binding.cardContainer.setVisibility(View.GONE);
                    binding.runtimeText.setVisibility(View.VISIBLE);
                    binding.runtimeText.setText(currentStory.getReview());
                    message = "<font color=#E94560>text </font> review";

                } else if (currentStory.getReview_type().equalsIgnoreCase("audio"))
                {
                    binding.shareIcon.setOnClickListener(this);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    binding.cardContainer.setVisibility(View.GONE);
                    binding.runtimeText.setVisibility(View.GONE);
                    message = "<font color=#E94560>audio </font> review";
                } else if (currentStory.getReview_type().equalsIgnoreCase("video"))
                {
                    binding.footerLayout.setOnClickListener(this);
                    binding.cardContainer.setVisibility(View.VISIBLE);
                    binding.headerLayout.setVisibility(View.GONE);
                    binding.runtimeText.setVisibility(View.GONE);
                    message = "<font color=#E94560>video </font> review";
                }
                binding.descriptionHtml.setText(Html.fromHtml(message));
                // With no title, countText keeps the visibility and text from an earlier story.
                if (currentStory.getTitle() != null)
                {
                    binding.countText.setVisibility(View.VISIBLE);
                    binding.countText.setText(currentStory.getTitle());
                }
                break;
            default:
                // Unknown types only cap the cover at twice the landscape dimensions and hide the
                // review sections. The image path is cleared so the placeholder shows.
                binding.coverImage.setMaxHeight((int) context.getResources().getDimension(R.dimen._320sdp) * 2);
                binding.coverImage.setMaxWidth((int) context.getResources().getDimension(R.dimen._240sdp) * 2);
                binding.cardContainer.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.GONE);
                binding.runtimeText.setVisibility(View.GONE);
                imagePath = null;
                break;
        }
        Glide.with(context)
                .load(imagePath)
                .error(R.drawable.ic_card_placeholders)
                .placeholder(R.drawable.ic_card_placeholders)
                .into(binding.coverImage);
    }

    /**
     * Dispatches taps by view id. Several branches navigate with the same slide animations as
     * handleStatusResponse. Story-related branches need currentStory, which showStory sets.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.movie_img:
                if (currentStory != null)
                {
                    // Post type "l" opens movie detail with the media id and type, after pausing
                    // the bars and logging a search event with the title, type and origin
                    // "stories". Type "p" opens the feed. Any other type goes through fetchStories
                    // with the post id, page 1 and sec 0, which can open the discover screen.
                    if (currentStory.getPost_type().equals("l") || currentStory.getPost_type().equals("l"))
                    {
                        storiesView.pauseAndReset();
                        String movieId = currentStory.getMedia_id();
                        String moviename = currentStory.getTitle();
                        String Movietype = currentStory.getMedia_type();
                        try
                        {
                            Properties properties = new Properties();
                            properties.addAttribute("title", moviename);
                            properties.addAttribute("type", Movietype);
                            properties.addAttribute("from", "stories");
                            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Searches", properties);
                            Bundle bundle = new Bundle();
                            bundle.putString("end_point", movieId);
                            bundle.putString("media_type", Movietype);
                            NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                            
                            .setExitAnim(R.anim.slide_in)
                            
                            .setPopEnterAnim(0)
                            
                            .setPopExitAnim(R.anim.slide_out1)
                            
                            .build()
                            
                            ;
                            Navigation.findNavController(v).navigate(R.id.action_nav_stories_to_nav_movie_detail, bundle, options);

                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    } else if (currentStory.getPost_type().equals("p"))
                    {
                        try
                        {
                            Bundle bundle = new Bundle();
                            NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                            
                            .setExitAnim(R.anim.slide_in)
                            
                            .setPopEnterAnim(0)
                            
                            .setPopExitAnim(R.anim.slide_out1)
                            
                            .build()
                            
                            ;
                            Navigation.findNavController(v).navigate(R.id.nav_feed, bundle, options);
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    } else
                    {
                        fetchStories(currentStory.getPost_id(), 1, 0, v);
                    }
                }
                break;
            case R.id.rl_video:
            case R.id.play_button:
                // Needs a review URL. The bars are paused before the dialog opens, so the story
                // does not advance behind it.
                if (currentStory != null && currentStory.getReview_url() != null)
                {
                    storiesView.pauseAndReset();
                    String fileUrl = currentStory.getReview_url();
                    String type = currentStory.getReview_type();
                    if (currentStory != null)
                    {
                        Log.w("fileUrl", "" + fileUrl);
                        Dialog dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_video_preview);
                        ImageView dialogButton = (ImageView) dialog.findViewById(R.id.btn_close);
                        CustomTextView dialogMoviename = (CustomTextView) dialog.findViewById(R.id.txt_movie_name);
                        PlayerView dialogPlayviedo = (PlayerView) dialog.findViewById(R.id.video_view);
                        LinearLayout dialoglilk = (LinearLayout) dialog.findViewById(R.id.li_likesView);
                        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.box_shape_border_av));
                        // For audio reviews, the poster is loaded into a PosterLoadListener target
                        // that holds this fragment. The poster URL is built the same way as in the
                        // "l" case of bindStoryType.
                        if (currentStory.getReview_type().equalsIgnoreCase("audio"))
                        {
                            String imagePath = currentStory.getPoster();
                            if (imagePath == null || !imagePath.startsWith("https"))
                            {
                                imagePath = "https://image.tmdb.org/t/p/w500" + imagePath;
                            }
                            Glide.with(context)
                                    .load(imagePath)
                                    .error(R.drawable.ic_card_placeholders)
                                    .into(new PosterLoadListener(this));
                        }
                        dialoglilk.setVisibility(View.GONE);
                        dialogMoviename.setText(currentStory.getTitle());
                        dialogButton.setOnClickListener(new StatusDismissListener(this, dialog));
                        // The dialog's player view is kept in the field, so onPause and onDestroy
                        // pause and release whatever playMedia put in it.
                        playerView = dialogPlayviedo;
                        String MY_REGION = "", DEUG_2 = "", DEUG_1 = "", BUCKET_NAME = "";

                        try
                        {
                            DEUG_1 = AppUtils.readConfigProperty("DEUG_1", context);
                            DEUG_2 = AppUtils.readConfigProperty("DEUG_2", context);
                            MY_REGION = AppUtils.readConfigProperty("MY_REGION", context);
                            BUCKET_NAME = AppUtils.readConfigProperty("BUCKET_NAME", context);

                            BasicAWSCredentials credentials = new BasicAWSCredentials(DEUG_1, DEUG_2);
                            AmazonS3 s3Client = new AmazonS3Client(credentials, Region.getRegion(MY_REGION));
                            // Audio and video keys are the fourth path segment. For example, path
                            // "/x/y/z.mp4" splits into "", "x", "y" and "z.mp4", so the key is
                            // "z.mp4". Each is presigned under its own folder in the bucket. Any
                            // other type plays nothing, but the dialog still opens.
                            if (type.equalsIgnoreCase("audio"))
                            {
                                URL url = new URL(fileUrl.replaceAll(" ", "%20"));
                                URI uri = url.toURI();
                                String path = uri.getPath();
                                String[] splited = path.split("/");
                                String key = splited[3];

                                GeneratePresignedUrlRequest generatePresignedUrlRequest =
                                        new GeneratePresignedUrlRequest(BUCKET_NAME + "/Audio", key);

                                URL s = s3Client.generatePresignedUrl(generatePresignedUrlRequest);
                                String imagePath = s.toString();
                                playMedia(imagePath, dialogPlayviedo);
                            } else if (type.equalsIgnoreCase("video"))
                            {
                                URL url = new URL(fileUrl.replaceAll(" ", "%20"));
                                URI uri = url.toURI();
                                String path = uri.getPath();
                                String[] splited = path.split("/");
                                String key = splited[3];

                                GeneratePresignedUrlRequest generatePresignedUrlRequest =
                                        new GeneratePresignedUrlRequest(BUCKET_NAME + "/Video", key);

                                URL s = s3Client.generatePresignedUrl(generatePresignedUrlRequest);
                                String imagePath = s.toString();
                                playMedia(imagePath, dialogPlayviedo);
                            }
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        // The dialog closes only through the close button's StatusDismissListener,
                        // never by touching outside it.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                }
                break;
            case R.id.btn_discard:
                throw null;
            case R.id.btn_closess:
            {
                // Logs a cancel event, then pops this screen off the back stack.
                Properties properties = new Properties();
                properties.addAttribute("cancel_click", Boolean.TRUE);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR_reel", properties);
                Navigation.findNavController(v).popBackStack();
                break;
            }
            case R.id.img_user:
            case R.id.txt_username:
                Bundle bundle = new Bundle();
                // For the signed-in user, both "user" and "user_id" are null. For anyone else,
                // "user" is "otherUser" and "user_id" carries userId.
                bundle.putString("user", userId.equals(presenter.apiService.getCurrentUserId()) ? null : "otherUser");
                bundle.putString("user_id", !userId.equals(presenter.apiService.getCurrentUserId()) ? userId : null);
                NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                
                .setExitAnim(R.anim.slide_in)
                
                .setPopEnterAnim(0)
                
                .setPopExitAnim(R.anim.slide_out1)
                
                .build()
                
                ;
                Navigation.findNavController(v).navigate(R.id.nav_profile, bundle, options);
                break;
            case R.id.frame_left:
                // Left taps do nothing while no story is selected.
                if (selectedIndex == -1)
                {
                    break;
                }
                if (isNavigating)
                {
                    // A second tap moves to the previous user only when storyIndex is above 0 and
                    // at most statusList.size(), and the first story is showing. For example,
                    // storyIndex 2, selectedIndex 0 and list size 4 give storyIndex 1 and a search
                    // for that user. Otherwise the current story restarts.
                    if (storyIndex == 0 || selectedIndex != 0 || storyIndex == -1 || statusList.size() < storyIndex)
                    {
                        storiesView.restartCurrent();
                    } else
                    {
                        isNavigating = false;
                        storyIndex--;
                        storiesView.restartCurrent();
                        presenter.search((Activity) context, statusList.get(storyIndex).getUuid());
                    }
                } else
                {
                    // The first tap arms the two-tap state. On the last story it restarts from
                    // that story's index, otherwise it restarts the current story.
                    isNavigating = true;
                    if (selectedIndex == stories.size() - 1)
                    {
                        storiesView.startFrom(stories.size() - 1);
                    } else
                    {
                        storiesView.restartCurrent();
                    }
                }
                break;
            case R.id.frame_right:
            case R.id.frame_rights:
                try
                {
                    // Right taps finish the current bar at once. A negative index, for example
                    // before any story has started, does nothing. Other errors are printed.
                    int currentIndex = storiesView.currentIndex;
                    if (currentIndex >= 0)
                    {
                        storiesView.bars.get(currentIndex).finish(true);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Stops the bars, the timer and any review player before reporting. The stay time goes to
     * analytics every time, but to the server only when the network is available. Otherwise the
     * connection message is shown. The super call comes last.
     */
    @Override
    public void onPause()
    {
        if (storiesView != null)
        {
            storiesView.pauseAndReset();
        }
        if (timerHandler != null)
        {
            if (timerRunnable != null)
            {
                timerHandler.removeCallbacks(timerRunnable);
            }
        }
        if (playerView != null && playerView.getPlayer() != null)
        {
            playerView.getPlayer().pause();
        }
        Properties properties = new Properties();
        properties.addAttribute("stay_time", viewTimeSeconds);
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR_reel", properties);
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity))
        {
            presenter.apiService.trackStayTime(activity, presenter.apiService.getAccessToken(), "reel", viewTimeSeconds, new StayTimeCallback(presenter));
        } else
        {
            presenter.messenger.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case 1:
            {

                // Request 1 is read as three results, in the order read storage, write storage and
                // record audio. Only when all three are granted is the granted message shown.
                if (grantResults.length > 0)
                {

                    boolean READ_STORAGE = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean WRITE_STORAGE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean RECORD_AUDIO = grantResults[2] == PackageManager.PERMISSION_GRANTED;


                    if (READ_STORAGE && RECORD_AUDIO && WRITE_STORAGE)
                    {
                        SnackbarHelper.showSnackbar(getActivity(), "Permission Granted");
                    } else
                    {
                        SnackbarHelper.showSnackbar(getActivity(), "Permission Denied");
                    }

                }
            }
        }
    }

    @Override
    public void onResume()
    {
        // Clears every pending message on mainHandler, including a start runnable that has not yet
        // run, before posting the resume runnable 100 ms later. This is skipped before the view
        // has been created.
        if (storiesView != null)
        {
            if (mainHandler != null)
            {
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(new ResumeRunnable(this, 1), 100);
            }
        }
        // Handler() binds to the calling thread's looper, which is the main thread in onResume.
        // Each resume replaces the handler and the timer runnable.
        timerHandler = new Handler();

        try
        {
            timerRunnable = new DispatchRunnable(this, 0);
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler.postDelayed(timerRunnable, 1000);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        // A null storiesView or bars list throws here and is caught, so the player is still
        // released below.
        try
        {
            // Stop and release every progress bar animation
            for (PausableProgress progress : storiesView.bars)
            {
                Animation animation = progress.animation;
                if (animation != null)
                {
                    // The listener is removed before cancel. cancel fires the listener's end
                    // callback, which would otherwise run after teardown.
                    animation.setAnimationListener(null);
                    progress.animation.cancel();
                    progress.animation = null;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // The dialog's player is cleared, stopped and released only when one is attached. The
        // other player field is not touched here.
        if (playerView != null && playerView.getPlayer() != null)
        {
            playerView.getPlayer().clearMediaItems();
            playerView.getPlayer().stop();
            playerView.getPlayer().release();
        }
        super.onDestroy();
    }
}
