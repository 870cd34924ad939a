/*
 * Shows a vertical pager of video clips, with one VideoListFragment page per reel, and pages more
 * reels in from the server. setupViews builds the parser, list and adapter and asks the presenter
 * for ad details. onAdStateResponse records whether ads are active, replays any reels cached in
 * the ApiService when no post or media id was passed, and then calls loadReels, the only place in
 * this class that requests reels. Each reels answer lands in onReelsResponse, which caches the raw
 * results, appends them to reels and adds pages through addReelFragments. The page number and page
 * limit live in fields and are written back to the ApiService before every request, so a later
 * visit resumes from them.
 */
package com.privodor.app.ui.fragment.newui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsTracker;
import adapters.ReelsPagerAdapter;
import base.BaseFragment;
import com.privodor.app.R;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.discover.DiscoverReelsModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import app.databinding.PagerLayoutBinding;
import json.JsonParser;
import app.model.JsonResponse;
import app.listener.NotificationListener;
import mvp.BasePresenter;
import parsing.ResponseParser;
import com.google.android.exoplayer2.ExoPlayer;
import app.callbacks3.DetailsPresenter;
import presenters.ReelsCallback;
import app.data.repository.ApiService;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class DiscoverFragment extends BaseFragment implements NotificationListener {
    public DetailsPresenter presenter;
    public PagerLayoutBinding binding;
    public View rootView;
    public Context context;
    public ReelsPagerAdapter adapter;
    /**
     * Every reel added so far, in arrival order. Ad pages go only into the adapter, so once an ad
     * page exists, adapter positions and indexes here no longer match.
     */
    public ArrayList<DiscoverReelsModel> reels;
    public JsonParser gson;
    public PaginationDataModel pagination;
    public int offset = 0;
    /**
     * Next page to request. setupViews seeds it from the ApiService, the cached replay moves it
     * one page on, and loadReels saves it back.
     */
    public int page = 1;
    /**
     * Passed both to getReels and to ReelsCallback. It is seeded from getIncludeViewedClips and
     * forced to 1 when three or fewer reels are loaded.
     */
    public int pageLimit = 0;
    /**
     * Set only from a successful ad-state answer; addReelFragments adds an ad page only while it
     * is true.
     */
    public boolean adsEnabled = false;
    /**
     * Read from the fragment arguments. If either is set, the cached reels are not replayed, and
     * both are sent with every getReels call.
     */
    public String postId, mediaId;

    /**
     * Appends one VideoListFragment per reel, each given its model under "data", then at most one
     * ad page. For example, a batch of 5 reels with ads active grows the adapter by 6 pages. An
     * empty title is added per page so the titles and fragments lists keep the same length.
     */
    public void addReelFragments(ArrayList<DiscoverReelsModel> reels, AdStateDataModel ad_data) {
        for (int i = 0; i < reels.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", reels.get(i));
            Fragment tab = new VideoListFragment();
            tab.setArguments(bundle);
            adapter.fragments.add(tab);
            adapter.titles.add("");
        }

        // When ads are active, an ad page follows the loaded reels
        if (adsEnabled && ad_data != null) {
            // The ad page is a reel model flagged as an ad that carries the ad settings, so
            // VideoListFragment receives it through the same "data" key.
            DiscoverReelsModel ads = new DiscoverReelsModel();
            ads.setAds(true);
            ads.setAdStateDataModel(ad_data);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", ads);
            Fragment tab = new VideoListFragment();
            tab.setArguments(bundle);
            adapter.fragments.add(tab);
            adapter.titles.add("");
        }
        adapter.currentPosition = -1;
        adapter.notifyDataSetChanged();
        // The pager stays hidden until the first batch of pages has been added.
        binding.verticalPager.setVisibility(View.VISIBLE);
    }

    @Override
    public int getBindingVariable() {
        return 30;
    }

    @Override
    public void onContentLoaded(JsonResponse response) {

    }

    @Override
    public void onItemAdded(JsonResponse response) {
    }

    @Override
    public void onUpdateResponse(JsonResponse response) {

    }

    @Override
    public void onDeleted(JsonResponse response) {

    }

    /**
     * Acts only when status is true. Pagination is read from data.pagination, ad settings from
     * data.status_flag and the reel list from data.results, parsed with the type from
     * DiscoverReelsTypeTokenAlt.
     */
    @Override
    public void onReelsResponse(JsonResponse response) {
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                Type type = new DiscoverReelsTypeTokenAlt().getType();
                pagination = (PaginationDataModel) com.stripe.android.a_2.a(
                        response,
                        "data",
                        "pagination",
                        gson,
                        PaginationDataModel.class
                );

                AdStateDataModel ad_data=null;
                // status_flag is optional. If it is missing or not an object, the exception is
                // printed and ad_data stays null, so this batch gets no ad page.
                try{
                    ad_data= gson.fromJson(response.get("data").getAsJsonObject().get("status_flag").getAsJsonObject().toString(),AdStateDataModel.class);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                ArrayList<DiscoverReelsModel> reelsList = (ArrayList<DiscoverReelsModel>) ResponseParser.parseList(
                        response,
                        "data",
                        "results",
                        gson,
                        type
                );

                // The raw results array is stored in the ApiService as preloaded reels, which
                // onAdStateResponse replays on a later visit without a post or media id.
                presenter.apiService.setPreLoadedReels(response.get("data").getAsJsonObject().get("results").getAsJsonArray().toString());

                // An empty page adds nothing, and the pager and the reels list stay as they were.
                if (reelsList.size() > 0) {
                    reels.addAll(reelsList);
                    addReelFragments(reelsList, ad_data);
                }
            }
        }

    }

    /**
     * A null response, or a missing or false status, leaves adsEnabled unchanged, but the method
     * still goes on to replay cached reels and call loadReels.
     */
    @Override
    public void onAdStateResponse(JsonResponse response) {
        if (response != null) {
            if (response.get("status") != null && response.get("status").getAsBoolean()) {
                AdStateDataModel adStatus = (AdStateDataModel) android.support.v4.media.b_2.b(
                        response,
                        "data",
                        gson,
                        AdStateDataModel.class
                );
                // Assumes a true status always comes with a data object; adsEnabled then follows
                // its is_active flag.
                adsEnabled = adStatus.isIs_active();
            }
        }

        // Cached reels are shown at once only on the plain discover screen, where no post or media
        // id was passed, and only when the ApiService holds a cached list. Any cached ad follows
        // them, and page moves past the cached page so the next request does not fetch it again.
        if (postId == null && mediaId == null && presenter.apiService.getPreLoadedReels() != null) {
            Type type = new DiscoverReelsTypeToken().getType();
            ArrayList<DiscoverReelsModel> reelsList = (ArrayList<DiscoverReelsModel>) gson.fromJson(presenter.apiService.getPreLoadedReels(), type);

            AdStateDataModel ad_data=null;
            try{
                // A cached ad string that is not valid JSON throws in the JSONObject constructor;
                // the catch prints it and leaves ad_data null.
                if (presenter.apiService.getPreLoadedAd()!=null){
                    JSONObject adsObj=new JSONObject(presenter.apiService.getPreLoadedAd());
                    Log.w("addata",presenter.apiService.getPreLoadedAd());
                    ad_data= gson.fromJson(adsObj.toString(),AdStateDataModel.class);
                }


            }
            catch (Exception e){
                e.printStackTrace();
            }
            if (reelsList != null) {
                if (reelsList.size() > 0) {
                    reels.addAll(reelsList);
                    addReelFragments(reelsList, ad_data);
                    page++;
                }
            }

        }
        // With three or fewer reels the request restarts at page 1 with pageLimit 1. This covers
        // an empty cache and a replay of, say, 2 reels, where page would otherwise be 2 or more.
        if (reels.size() <= 3) {
            pageLimit = 1;
            page = 1;
        }
        loadReels();
    }

    @Override
    public void onWatchlistToggled(JsonResponse response, int actionCode) {

    }

    @Override
    public void onWatchlistAdded(JsonResponse response, int actionCode) {

    }

    @Override
    public void onResponse(JsonResponse response) {

    }

    @Override
    public void onActionResponse(JsonResponse response, String type) {

    }

    @Override
    public void onCommentsLoaded(JsonResponse response) {

    }


    /**
     * The cast requires context to be an Activity, which onViewReady prefers when one is attached.
     */
    @Override
    public void onError(int statusCode, String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    // Answers of the other DetailsPresenter requests, which the clips pager does not act on.
    @Override
    public void onReminderAdded(JsonResponse response, int from) {
    }

    @Override
    public void onReminderRemoved(JsonResponse response, int from) {
    }

    @Override
    public void onDetailsLoaded(JsonResponse response) {
    }

    @Override
    public void onNotificationSettingsLoaded(JsonResponse response) {
    }

    @Override
    public void onNotificationRead(JsonResponse response) {
    }

    @Override
    public void onNotificationOpened(JsonResponse response, String id) {
    }

    @Override
    public void onAllNotificationsRead(JsonResponse response) {
    }

    @Override
    public void onRefreshResponse(JsonResponse response) {
    }

    @Override
    public void onCommentPosted(JsonResponse response) {
    }

    public void onLoadStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    /**
     * The parser, list and adapter are created here, before any presenter answer can use them. The
     * pager keeps one page on each side of the current one alive. page and pageLimit start from
     * values held in the ApiService.
     */
    @Override
    public void setupViews(boolean isViewAlreadyInitialized) {
        gson = new JsonParser();
        reels = new ArrayList<>();
        adapter = new ReelsPagerAdapter(getChildFragmentManager());
        binding.verticalPager.setOffscreenPageLimit(1);
        binding.verticalPager.setOnPageChangeListener(new DiscoverPageChangeListener(this));
        binding.verticalPager.setAdapter(adapter);
        presenter.fetchDetails(getActivity(),"clips_ad_rewarded");
        page = presenter.apiService.getPageCount();
        pageLimit = presenter.apiService.getIncludeViewedClips();

    }

    /**
     * The context prefers the activity, then baseActivity, then the view's context; onError,
     * onMessage, loadReels and onPause rely on it being an Activity. post_id and media_id are read
     * here, before any reels request sends them.
     */
    @Override
    public void onViewReady(View view, boolean isViewAlreadyInitialized) {
        rootView = view;
        binding = (PagerLayoutBinding) viewDataBinding;
        presenter.attachView(this);
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }
        if (getArguments() != null) {
            if (getArguments().containsKey("post_id")) {
                postId = getArguments().getString("post_id");
            }
            if (getArguments().containsKey("media_id")) {
                mediaId = getArguments().getString("media_id");
            }
        }

        // The analytics event sits in a try block, so a tracking failure is printed and does not
        // stop the view from being set up.
        try{
            Properties properties=new Properties();
            properties.addAttribute("snipz_click","yes");
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Snipz", properties);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Saves page to the ApiService before anything else, so a later setupViews resumes from it
     * even when offline. With a network, it requests that page with the current ids and pageLimit;
     * without one, only a snackbar is shown and no request is made.
     */
    public void loadReels() {
        presenter.apiService.setPageCount(page);
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.viewRef.get().onFinish();
            ApiService dataManager = presenter.apiService;
            dataManager.getReels(
                    dataManager.getAccessToken(),
                    postId,
                    mediaId,
                    page,
                    false,
                    false,
                    pageLimit,
                    null,
                    new ReelsCallback(presenter, pageLimit)
            );
        } else {
            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
        }

    }


    /**
     * Stops playback of the current page's player and makes its play button fully opaque, so it
     * shows as paused. Every page that addReelFragments creates is a VideoListFragment, which the
     * cast depends on.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null && adapter.getCount()>0){
            VideoListFragment videoListFragment=(VideoListFragment) adapter.getFragment(binding.verticalPager.getCurrentItem());
            ExoPlayer player = videoListFragment.player;
            if (player!=null){
                player.setPlayWhenReady(false);
                videoListFragment.viewBinding.videoPlayer.findViewById(R.id.exo_play).setAlpha(1f);
            }

        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
