/*
 * Shows one paginated profile list, picked by the "type" fragment argument: watched, liked,
 * disliked, searched or trailer-watched titles, the watchlist, reviews, ratings, liked titles, or
 * poll and quiz history. setupViews sets the title and calls one setup method, which builds the
 * layout manager, adapter and scroll paginator for that list and requests page one through the
 * presenter's ApiService, passing a callback built from the presenter. The on...Loaded overrides
 * receive responses, parse "data.results" and usually "data.pagination", append to the matching
 * list field and set that list's paginator flag. Page counters, lists, adapters and paginators are
 * shared fields, so each section's loader, paginator listener and result handler must use the same
 * ones. A review action fills a share card whose rating icon is loaded only after the poster
 * bitmap arrives.
 */
package com.privodor.app.ui.fragment;

import json.JsonParser;

import app.model.JsonResponse;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResponseErrorUtil;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;

import app.databinding.HomeTabsBinding2;

import app.listener.CastFragment;

import parsing.ResponseParser;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.ReviewShareHelper;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.ForYouMovieAdapter;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.PollsAdapter;
import app.ui.adapter.QuizAdapter;
import app.ui.adapter.RatingsAdapter;
import app.ui.adapter.ReviewListAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import app.discover.ui.WatchListAdapter;

import base.BaseFragment;

import mvp.BasePresenter;

import app.callbacks3.AdViReviewsCallback;
import app.callbacks3.AlreadyWatchedCallback;
import app.callbacks3.LikedMediaCallback;
import app.callbacks3.RequestPresenter;
import app.callbacks3.PollsCallback;
import app.callbacks3.QuizzesCallback;
import app.callbacks3.RatingsCallback;
import app.callbacks3.RecentSearchCallback;
import app.callbacks3.ReviewsCallback;
import app.callbacks3.TrailerWatchedCallback;
import app.callbacks3.WatchlistCallback;

import analytics.AnalyticsTracker;

import decoration.SpacingItemDecoration;

import app.data.repository.ApiService;

/**
 * Serves as the presenter's view and as the listener for its own adapters. setupPollOrQuizList and
 * setupReviewsList pass this instance into PollsAdapter, QuizAdapter and ReviewListAdapter.
 */
public class MoreProfileFragment extends BaseFragment implements CastFragment, View.OnClickListener, QuizAdapter.OnQuizAnswerListener, PollsAdapter.PollVoteListener, ReviewListAdapter.ReviewActionListener {

    public RequestPresenter presenter;
    public HomeTabsBinding2 binding;
    public Context context;
    public View rootView;

    /**
     * Section key read from the "type" argument. setupViews, reloadByType and loadTypedList all
     * switch on it. A value that matches no case in setupViews leaves the screen without any list
     * setup or request.
     */
    public String type;
    public ForYouMovieAdapter searchAdapter;
    public ReviewListAdapter reviewAdapter;
    /**
     * Holds the pagination parsed from the ratings and liked-titles responses. Both handlers write
     * to this one field.
     */
    public PaginationDataModel gridPagination;
    public PaginationDataModel searchPagination;
    public PaginationScrollListener searchPaginator;
    public FrameLayout loadingLayout;
    /**
     * Shared by the poll and quiz sections. setupPollOrQuizList creates it only together with a
     * new adapter.
     */
    public PaginationScrollListener listPaginator;
    public ArrayList pollList;
    public ArrayList quizList;
    /**
     * Profile owner id from the "user_id" argument, or null when that key is absent. Most requests
     * send it. loadTypedList sends null instead for the "total_watched", "total_dislikes",
     * "total_likes" and "total_searches" keys.
     */
    public String userId;
    /**
     * Holds the chat count read at the end of setupViews.
     */
    public int profileFlag;
    public ArrayList searchList;
    public JsonParser gson;
    /**
     * Next search-style page to request. It starts at 1, the paginator listener advances it, and
     * reloadByType resets it to 1. A page-1 response replaces the earlier rows instead of
     * appending to them.
     */
    public int searchPage = 1;
    public WatchListAdapter watchlistAdapter;
    public PaginationScrollListener watchlistPaginator;
    public PollsAdapter pollAdapter;
    public QuizAdapter quizAdapter;
    public ArrayList watchlistList;
    public PaginationDataModel watchlistPagination;
    public int watchlistPage = 1;
    /**
     * ratingsPaginator serves both the ratings section and the liked-titles section, whichever of
     * them was set up.
     */
    public PaginationScrollListener reviewsPaginator, ratingsPaginator;
    public PaginationDataModel reviewsPagination;
    public ArrayList ratingsList;
    public ArrayList reviewList;
    /**
     * Review page counter. A response arriving while it is 1 clears the collected reviews first.
     */
    public int reviewsPage = 1;
    public RatingsAdapter ratingsAdapter;
    public int ratingsPage = 1;

    /**
     * Stays "profile" unless the arguments contain a "from" key.
     */
    public String fromSource = "profile";
    /**
     * Rating parsed in onReviewAction. The poster callback reads it later to pick the rating icon,
     * so it must hold the value for the review being shown.
     */
    public float userRating;
    /**
     * Liked titles. setupMediaList creates this list and also hands it to MediaTileAdapter;
     * onMediaLoaded clears it on page 1 and appends to it.
     */
    public ArrayList<TrendingContentData> mediaList;
    public int mediaPage = 1;
    public MediaTileAdapter mediaAdapter;
    /**
     * Either "movie" or "tvshow", switched by the two segmented buttons. It is passed to the
     * search-style, ratings and ad_vi_reviews requests, which read it at request time.
     */
    public String mediaType = "movie";
    /**
     * Rebuilt from each search-style page and then appended to the adapter's trailer queue.
     */
    public ArrayList trailerList;
    public int pollsPage = 1;
    public int quizzesPage = 1;
    public int visibleCount;

    /**
     * Hands the review to ReviewShareHelper with the current user id and the review's rating, then
     * records an "FR3_View_Review" analytics event with "ref_page" set to "profile". "posted_by"
     * and "username" both carry the review's user name, and "share_outside" is always true. The
     * fragment's context and presenter must already be set.
     */
    public static void shareReview(MoreProfileFragment fragment, Uri uri, ReviewDataModel model) {
        new ReviewShareHelper(fragment.context, fragment.presenter.apiService.getCurrentUserId(), model.getUser_rating()).shareReview(uri, model);
        Properties properties = new Properties();
        properties.addAttribute("name", model.getMedia_title());
        properties.addAttribute("review_type", model.getComment_type());
        properties.addAttribute("posted_by", model.getUser_name());
        properties.addAttribute("username", model.getUser_name());
        properties.addAttribute("ref_page", "profile");
        properties.addAttribute("share_outside", Boolean.TRUE);
        AnalyticsTracker.getInstance(fragment.context).trackEvent("FR3_View_Review", properties);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_more_profile;
    }

    @Override
    public final int getBindingVariable() {
        return 53;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Keeps the root view and the binding, then attaches this fragment to the presenter. context
     * becomes the first non-null of the activity, baseActivity and the view's own context. The
     * snackbar methods cast that context to Activity.
     */
    @Override
    public final void onViewReady(View view, boolean useBinding) {
        this.rootView = view;
        this.binding = (HomeTabsBinding2) viewBinding;
        this.presenter = presenter;

        presenter.attachView(this);
        if (getActivity() != null) context = getActivity();
        else if (baseActivity != null) context = baseActivity;
        else if (view.getContext() != null) context = view.getContext();

    }

    /**
     * Wires the click listeners, then reads the arguments. Each section case sets the title and
     * either the footer or the "explore more" button, then calls that section's setup, which also
     * requests page one. Titles are set before setupSearchList because ForYouMovieAdapter receives
     * the title text.
     */
    @Override
    public final void setupViews(boolean useBinding) {
        if (useBinding) {
            loadingLayout = binding.includedContent.cardFrame;
            gson = new JsonParser();
            Bundle bundle = getArguments();

            binding.bottomLayout.setOnClickListener(this);
            binding.iconThree.setOnClickListener(this);

            if (bundle != null) {
                // A missing "type" becomes "", which matches no case below, so no list is built
                // and nothing is requested.
                type = bundle.getString("type", "");
                userId = bundle.getString("user_id", null);
                // "from" replaces the default only when the key exists. A key that is present but
                // holds null stores null.
                if(bundle.containsKey("from")){
                    fromSource = bundle.getString("from");
                }
                gson = new JsonParser();
                switch (type) {
                    // Both watched keys share the "already seen" title. loadTypedList requests
                    // them differently: "total_watched" goes through the presenter with a null
                    // user, and "already_watched" goes to ApiService with userId.
                    case "already_watched":
                    case "total_watched":
                        binding.titleText.setText(getContext().getResources().getString(R.string.already_seen));
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        setupSearchList(type);
                        break;
                    case "watchlist":
                        binding.titleText.setText(getContext().getResources().getString(R.string.watchlist));
                        binding.footerLayout.setVisibility(View.GONE);
                        setupWatchList();
                        break;
                    case "reviews":
                        binding.titleText.setText(getContext().getResources().getString(R.string.reviews));
                        binding.footerLayout.setVisibility(View.GONE);
                        setupReviewsList();
                        break;
                    case "ratings":
                        binding.titleText.setText(getContext().getResources().getString(R.string.ratings));
                        binding.footerLayout.setVisibility(View.GONE);
                        setupRatingsList();
                        break;
                    case "total_dislikes":
                        binding.titleText.setText(getContext().getResources().getString(R.string.dislikes));
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        setupSearchList(type);
                        break;
                    case "total_likes":
                        binding.titleText.setText(getContext().getResources().getString(R.string.likes));
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        setupSearchList(type);
                        break;
                    case "trailer_watched":
                        binding.titleText.setText(getContext().getResources().getString(R.string.trailer_watched));
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        setupSearchList(type);
                        break;
                    case "total_searches":
                        binding.titleText.setText(getContext().getResources().getString(R.string.search));
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        setupSearchList(type);
                        break;
                    case "recent_searched":
                        binding.titleText.setText(getContext().getResources().getString(R.string.recent_search));
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        setupSearchList(type);
                        break;
                    // Poll and quiz sections show an "explore more" button. Its text later decides
                    // in onClick which section opens.
                    case "poll":
                        binding.titleText.setText("poll history");
                        binding.buttonView.setText("explore more polls");
                        binding.buttonView.setVisibility(View.VISIBLE);
                        setupPollOrQuizList("poll");
                        break;
                    case "quiz":
                        binding.titleText.setText("quiz history");
                        binding.buttonView.setText("explore more quizes");
                        binding.buttonView.setVisibility(View.VISIBLE);
                        setupPollOrQuizList("quiz");
                        break;
                    // The "media" section lists liked titles through loadMedia rather than
                    // loadTypedList, and reloadByType has no case for it.
                    case "media":
                        binding.titleText.setText("titles liked");
                        binding.footerLayout.setVisibility(View.GONE);
                        setupMediaList();
                        break;

                }
                binding.buttonView.setOnClickListener(this);
                CustomTextView mTitleTextView = (CustomTextView) rootView.findViewById(R.id.userNameTxt);
                // Segment 0 selects movies and segment 1 selects TV shows. Each tap sets
                // mediaType, then reloadByType restarts the current section from page one.
                binding.segmentedGroup.getButtons().get(0).setOnClickListener(v -> {
                    mediaType = "movie";
                    reloadByType();
                });
                binding.segmentedGroup.getButtons().get(1).setOnClickListener(v -> {
                    mediaType = "tvshow";
                    reloadByType();
                });

            }

            binding.imageView.setOnClickListener(this);
            binding.topLayout.setOnClickListener(this);

            binding.buttonView.setOnClickListener(this);
            binding.iconTwo.setOnClickListener(this);
        }

        profileFlag = presenter.apiService.getChatCount();

        // Notification counts are fetched only when online. The callback passed here has an empty
        // body in this class.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            presenter.apiService.fetchNotificationCounts(getActivity(), presenter.apiService.getAccessToken(),
                    new app.network.ResponseCallback() {
                    }
            );
        }
    }

    /**
     * Restarts the current section after a media-type switch by resetting its page to 1, clearing
     * its list and requesting again. "reviews" reloads through loadReviews with the fixed "all"
     * filter, so the switch does not change that request. "media", "watchlist", "poll" and "quiz"
     * match no case, and nothing happens for them.
     */
    public final void reloadByType() {
        switch (type) {
            case "ad_vi_reviews": {
                FragmentActivity activity = getActivity();
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    ApiService apiService = presenter.apiService;
                    apiService.getAdViReviews(activity, apiService.getAccessToken(), userId, mediaType, new AdViReviewsCallback(presenter));
                    // On success the switch ends here. Only an offline device reaches the toast
                    // below.
                    break;
                }
                presenter.viewRef.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
                break;
            }
            case "reviews":
                reviewsPage = 1;
                if (reviewList != null) reviewList.clear();
                loadReviews(reviewsPage);
                break;
            case "ratings":
                ratingsPage = 1;
                if (ratingsList != null) ratingsList.clear();
                loadRatings(ratingsPage, mediaType);
                break;
            case "total_dislikes":
            case "total_likes":
            case "trailer_watched":
            case "total_watched":
            case "recommendation":
            case "total_searches":
            case "recent_searched":
            case "already_watched":
                // The list is cleared before the request, so the page-1 response starts from an
                // empty list; onTrendingLoaded also clears again on page 1.
                searchPage = 1;
                if (searchList != null) searchList.clear();
                loadTypedList(searchPage, type, mediaType);
                break;
        }
    }

    /**
     * Maps a search-style section to its request. "recommendation" asks for the profile owner's
     * "total_likes". The four total_* keys go through presenter.loadProfileList with a null user.
     * "trailer_watched", "recent_searched" and "already_watched" call ApiService directly with
     * userId and their own callback. Any other key sends nothing.
     */
    public final void loadTypedList(int page, String type, String mediaType) {
        switch (type) {
            case "recommendation":
                presenter.loadProfileList(getActivity(), mediaType, "total_likes", userId, page);
                break;
            case "total_watched":
            case "total_dislikes":
            case "total_likes":
            case "total_searches":
                presenter.loadProfileList(getActivity(), mediaType, type, null, page);
                break;
            case "trailer_watched": {
                FragmentActivity activity = getActivity();
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    ApiService apiService = presenter.apiService;
                    apiService.getTrailerWatched(activity, apiService.getAccessToken(), userId, mediaType, page, new TrailerWatchedCallback(presenter));
                    break;
                }
                // The offline report sits inside try, so an exception while reaching the view or
                // its resources is printed instead of escaping from the paginator listener.
                try {
                    presenter.viewRef.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "recent_searched": {
                FragmentActivity activity = getActivity();
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    // onDismiss runs before the request, and onRetry runs when the device is
                    // offline. This class's own overrides of both methods have empty bodies.
                    presenter.viewRef.get().onDismiss();
                    ApiService apiService = presenter.apiService;
                    apiService.getRecentSearches(activity, apiService.getAccessToken(), userId, mediaType, page, "more_profile", new RecentSearchCallback(presenter));
                    break;
                }
                try {
                    presenter.viewRef.get().onRetry();
                    presenter.viewRef.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "already_watched": {
                FragmentActivity activity = getActivity();
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    ApiService apiService = presenter.apiService;
                    apiService.getAlreadyWatched(activity, apiService.getAccessToken(), userId, mediaType, page, new AlreadyWatchedCallback(presenter));
                    break;
                }
                try {
                    presenter.viewRef.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Requests one watchlist page for userId with WatchlistCallback. watchlistPage is advanced by
     * the paginator listener set in setupWatchList.
     */
    public final void loadWatchlist(int page) {
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.getPrivacyList(activity, apiService.getAccessToken(), page, userId, new WatchlistCallback(presenter));
        } else {
            presenter.viewRef.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Always requests the "all" filter for userId, whatever mediaType holds, so the movie and show
     * toggle does not narrow reviews.
     */
    public final void loadReviews(int page) {
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.getUserReviews(activity, apiService.getAccessToken(), userId, "all", page, new ReviewsCallback(presenter));
        } else {
            presenter.viewRef.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * mediaType is passed in by the caller, so the ratings paginator always sends the value of the
     * field at scroll time.
     */
    public final void loadRatings(int page, String mediaType) {
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.getRatings(activity, apiService.getAccessToken(), userId, mediaType, page, new RatingsCallback(presenter));
        } else {
            presenter.viewRef.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Requests the owner's liked titles with the fixed "total_likes" key. The listener stored in
     * ratingsPaginator by setupMediaList calls this method with the next mediaPage.
     */
    public final void loadMedia(int page){
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.getLikedTitles(activity, apiService.getAccessToken(), "total_likes", userId, page, null, new LikedMediaCallback(presenter));
        } else {
            try {
                presenter.viewRef.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This override does nothing. Each on...Loaded method handles an empty page itself.
     */
    @Override
    public final void onEmptyResult() {

    }

    /**
     * Handles a review page. A null or failed response changes nothing, so the shimmers keep
     * running. A non-empty page hides both shimmers and the no-results header, appends the
     * reviews, hands the whole list to the adapter and sets the paginator flag true.
     */
    @Override
    public final void onReviewsLoaded(JsonResponse reviewsData) {
        if (reviewsData != null && reviewsData.get("status").getAsBoolean()) {
            reviewsPagination = new PaginationDataModel();

            reviewsPagination = (PaginationDataModel) com.stripe.android.a_2.a(reviewsData, "data", "pagination", gson, PaginationDataModel.class);

            Type reviewListType = new ReviewListToken().getType();
            List newReviewList = ResponseParser.parse(reviewsData, "data", "results", gson, reviewListType);


            // Page 1 replaces the earlier rows. After a media switch, for example, reviewsPage is
            // 1 and the old reviews are dropped before the new ones are added.
            if (newReviewList.size() > 0) {
                if (reviewsPage == 1) {
                    reviewList.clear();
                }
                binding.includedHeader.noResultsLayout.setVisibility(View.GONE);
                binding.shimmerOne.stopShimmer();
                binding.shimmerOne.setVisibility(View.GONE);
                binding.shimmerTwo.stopShimmer();
                binding.shimmerTwo.setVisibility(View.GONE);
                reviewList.addAll(newReviewList);
                reviewAdapter.setReviews(reviewList);
                reviewsPaginator.loading = true;
                binding.listView.setVisibility(View.VISIBLE);
            } else {
                binding.shimmerTwo.stopShimmer();
                binding.shimmerTwo.setVisibility(View.GONE);
                binding.shimmerOne.stopShimmer();
                binding.shimmerOne.setVisibility(View.GONE);
                binding.listView.setVisibility(View.GONE);
                // An empty page sets the flag false. The list stays visible only if reviews were
                // loaded before; with none, it stays hidden.
                reviewsPaginator.loading = false;
                if (reviewList.size() == 0) {
                    binding.listView.setVisibility(View.GONE);
                } else {
                    binding.listView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void onTrendingLoaded(JsonResponse trendingData, boolean isEnd) {
        if (trendingData != null && trendingData.get("status").getAsBoolean()) {
            // Rebuilt for each response, so only this page's trailers are appended to the adapter.
            // Earlier pages' trailers stay in searchAdapter.pendingItems.
            trailerList = new ArrayList();

            searchPagination = (PaginationDataModel) com.stripe.android.a_2.a(trendingData, "data", "pagination", gson, PaginationDataModel.class);

            Type mediaSearchListType = new TrendingListToken().getType();
            List<TrendingContentData> newNewsFeedList = (List<TrendingContentData>) ResponseParser.parse(trendingData, "data", "results", gson, mediaSearchListType);


            if (newNewsFeedList.size() > 0) {
                // On page 1 both the rows and the queued trailers are dropped, so a media-type
                // switch does not mix trailers from the previous type into the queue.
                if (searchPage == 1) {
                    searchList.clear();
                    searchAdapter.pendingItems.clear();
                }
                SelectTrailerDataModel mTmp;
                for (TrendingContentData trending : newNewsFeedList) {
                    // A trailer entry needs both a trailer and its key. Titles without them still
                    // appear as rows but add nothing to the queue.
                    if (trending.getTrailer() != null) {
                        if (trending.getTrailer().getKey() != null) {
                            mTmp = new SelectTrailerDataModel();
                            mTmp.setTmdb_id(trending.getTmdb_id());
                            mTmp.setTrailer_key(trending.getTrailer().getKey());
                            mTmp.setMedia_id(trending.getMedia());
                            mTmp.setMedia_type(trending.getMedia_type());
                            mTmp.setPoster(trending.getPoster());
                            mTmp.setTitle(trending.getTitle());
                            trailerList.add(mTmp);
                        }
                    }
                }
                binding.includedHeader.noResultsLayout.setVisibility(View.GONE);
                binding.shimmerOne.stopShimmer();
                binding.shimmerOne.setVisibility(View.GONE);
                searchList.addAll(newNewsFeedList);
                // items now refers to searchList itself, so rows appended later reach the adapter
                // once it is notified.
                searchAdapter.items = searchList;
                searchAdapter.pendingItems.addAll(trailerList);
                searchAdapter.pagination = searchPagination;
                // isEnd comes from the caller and is stored as the adapter's loading flag.
                searchAdapter.loading = isEnd;
                searchAdapter.notifyDataSetChanged();
                searchPaginator.loading = true;
                binding.listView.setVisibility(View.VISIBLE);
            } else {

                // When rows are already shown, an empty page leaves the list and the paginator
                // flag unchanged. Only an empty first result stops the shimmer and shows the
                // no-results header with its greeting but without the greeting image.
                if (searchList.size() == 0) {
                    binding.includedHeader.noResultsLayout.setVisibility(View.VISIBLE);
                    binding.includedHeader.greetingLayout.setVisibility(View.VISIBLE);
                    binding.includedHeader.greetingImage.setVisibility(View.GONE);
                    binding.shimmerOne.stopShimmer();
                    binding.shimmerOne.setVisibility(View.GONE);
                    searchList.addAll(newNewsFeedList);
                    searchPaginator.loading = false;
                    searchAdapter.items = searchList;
                    searchAdapter.pendingItems.addAll(trailerList);
                    searchAdapter.pagination = searchPagination;
                    searchAdapter.loading = isEnd;
                    searchAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // A null or failed response only hides the shimmer and sets the paginator flag false.
            binding.shimmerOne.stopShimmer();
            binding.shimmerOne.setVisibility(View.GONE);
            searchPaginator.loading = false;
        }
    }

    @Override
    public final void onRatingsLoaded(JsonResponse ratingsData) {
        if (ratingsData != null && ratingsData.get("status").getAsBoolean()) {
            gridPagination = new PaginationDataModel();

            gridPagination = (PaginationDataModel) com.stripe.android.a_2.a(ratingsData, "data", "pagination", gson, PaginationDataModel.class);

            Type ratingListType = new RatingsListToken().getType();
            List newRatingsList = ResponseParser.parse(ratingsData, "data", "results", gson, ratingListType);

            if (newRatingsList.size() > 0) {
                binding.shimmerOne.stopShimmer();
                binding.shimmerOne.setVisibility(View.GONE);
                ratingsList.addAll(newRatingsList);
                ratingsAdapter.ratings = ratingsList;
                ratingsAdapter.notifyDataSetChanged();
                ratingsPaginator.loading = true;
                binding.listView.setVisibility(View.VISIBLE);
            } else {
                // An empty page sets the flag false. If nothing was ever loaded, the shimmer stops
                // and the adapter is refreshed with the empty list, while the list view stays
                // hidden as setupRatingsList left it.
                ratingsPaginator.loading = false;
                if (ratingsList.size() == 0) {
                    binding.shimmerOne.stopShimmer();
                    binding.shimmerOne.setVisibility(View.GONE);
                    ratingsList.addAll(newRatingsList);
                    ratingsAdapter.ratings = ratingsList;
                    ratingsAdapter.notifyDataSetChanged();
                }
            }
        } else {
            ratingsPaginator.loading = false;
            binding.shimmerOne.stopShimmer();
            binding.shimmerOne.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMediaLoaded(JsonResponse mediaData) {
        if (mediaData != null && mediaData.get("status").getAsBoolean()) {
            trailerList = new ArrayList();

            gridPagination = (PaginationDataModel) com.stripe.android.a_2.a(mediaData, "data", "pagination", gson, PaginationDataModel.class);

            Type mediaListType = new MediaListToken().getType();
            List newMediaList = ResponseParser.parse(mediaData, "data", "results", gson, mediaListType);

            if (mediaPage==1){
                mediaList.clear();
            }
            binding.shimmerOne.setVisibility(View.GONE);
            binding.shimmerOne.stopShimmer();
            if (newMediaList.size() > 0) {
                mediaList.addAll(newMediaList);
                mediaAdapter.setItems(mediaList);
                ratingsPaginator.loading = true;

            } else {
                ratingsPaginator.loading = false;
                if (mediaList.size() == 0) {
                    binding.listView.setVisibility(View.GONE);
                }else{
                    binding.listView.setVisibility(View.VISIBLE);
                }
            }
        }else{
            ratingsPaginator.loading = false;
            if (mediaList.size() == 0) {
                binding.listView.setVisibility(View.GONE);
            }else{
                binding.listView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onWatchlistLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            try {
                JSONObject object = new JSONObject(jsonResponse.toString());
                if (object.optBoolean("status")) {
                    watchlistPagination = new PaginationDataModel();

                    watchlistPagination = gson.fromJson(object.optJSONObject("data").optJSONObject("pagination").toString(), PaginationDataModel.class);

                    Type watchlistListType = new WatchlistListToken().getType();
                    List newWatchlist = (List) gson.fromJson(object.optJSONObject("data").optJSONArray("results").toString(), watchlistListType);


                    if (newWatchlist.size() > 0) {
                        if (watchlistPage == 1) {
                            watchlistList.clear();
                        }
                        watchlistList.addAll(newWatchlist);
                        // Passes the whole collected list together with its size to the adapter.
                        watchlistAdapter.setData(watchlistList, watchlistList.size());
                        watchlistPaginator.loading = true;
                    } else {
                        watchlistPaginator.loading = false;
                        if (watchlistList.size() == 0) {
                            binding.listView.setVisibility(View.GONE);
                        } else {
                            binding.listView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    watchlistPaginator.loading = false;
                    if (watchlistList.size() == 0) {
                        binding.listView.setVisibility(View.GONE);
                    } else {
                        binding.listView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onErrorResponse(int responseError, String message) {
        switch (responseError) {
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    @Override
    public final void onStatusMessage(JsonResponse multiStatusRes) {
        if (multiStatusRes != null) {
            if (multiStatusRes.get("status").getAsBoolean()) {
                ResponseErrorUtil.showMessage(multiStatusRes, "message", (Activity) context);
            }
        }
    }

    @Override
    public final void onMessageReceived(JsonResponse messageResponse) {
        String message = messageResponse.get("message").getAsString();
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void showToast(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }


    @Override
    public final void hideLoading() {
        binding.shimmerOne.stopShimmer();
        binding.shimmerOne.setVisibility(View.GONE);
    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final void onDismiss() {

    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat: {
                androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_chat, null, navOptions);
                break;
            }
            case R.id.btn_more:
                // The button text set in setupViews picks the section. "explore more polls"
                // contains "poll", so it opens polls. "explore more quizes" does not, so it opens
                // quizzes.
                if (binding.buttonView.getText().toString().contains("poll")) {
                    navigateToMore(view, "poll");
                } else {
                    navigateToMore(view, "quiz");
                }
                break;
            case R.id.back:
                androidx.navigation.Navigation.findNavController(view).popBackStack();
                break;
            case R.id.notification: {
                androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_notification, null, navOptions);
                break;
            }
            case R.id.profile: {
                androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_add_invite, null, navOptions);
                break;
            }
        }
    }

    /**
     * Builds a search-style list: a two-column grid with 10-unit spacing, the shimmer shown until
     * the first response, and a paginator whose listener increments searchPage and requests the
     * same type. The list starts hidden and onTrendingLoaded shows it.
     */
    public final void setupSearchList(String type) {
        gson = new JsonParser();
        searchList = new ArrayList();
        searchPagination = new PaginationDataModel();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        binding.listView.setLayoutManager(gridLayoutManager);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        searchAdapter = new ForYouMovieAdapter(context, binding.titleText.getText().toString());
        binding.listView.setAdapter(searchAdapter);
        binding.listView.addItemDecoration(new SpacingItemDecoration(10));
        binding.listView.setVisibility(View.GONE);
        binding.shimmerOne.setVisibility(View.VISIBLE);
        binding.shimmerOne.startShimmer();
        searchPaginator = new PaginationScrollListener(binding.listView);
        searchPaginator.loading = false;
        // The lambda captures this call's type but reads mediaType from the field when it runs, so
        // a later segment switch affects the pages loaded afterwards.
        searchPaginator.listener = () -> {
            searchPage = searchPage + 1;
            loadTypedList(searchPage, type, mediaType);
        };
        loadTypedList(searchPage, type, mediaType);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onOptionChosen(String type, int selectedValue) {
    }

    @Override
    public final void onQuizSubmit(int position, String answer, QuizAdapter.QuizViewHolder holder) {
    }

    /**
     * Builds the poll or quiz history list. The list field is recreated on every call, but the
     * adapter, the paginator and the first request are created only while that adapter is still
     * null. A second call for the same type therefore loads nothing new.
     */
    public final void setupPollOrQuizList(String type) {
        binding.listView.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.listView.setVisibility(View.VISIBLE);
        if (type.equals("poll")) {
            pollList = new ArrayList();
            if (pollAdapter == null) {
                pollAdapter = new PollsAdapter(context, this);

                binding.listView.setAdapter(pollAdapter);

                pollsPage = 1;

                if (pollList != null) pollList.clear();

                listPaginator = new PaginationScrollListener(binding.listView);
                listPaginator.loading = false;
                // The poll listener clears the flag before asking for the next page, and
                // onPollsLoaded sets it again from the result.
                listPaginator.listener = () -> {
                    listPaginator.loading = false;
                    pollsPage = pollsPage + 1;
                    loadParticipatedPolls();
                };
                loadParticipatedPolls();
            }
        } else if (type.equals("quiz")) {
            quizList = new ArrayList();
            if (quizAdapter == null) {
                quizAdapter = new QuizAdapter(context, presenter.apiService.getAccessToken(), this);

                binding.listView.setAdapter(quizAdapter);

                listPaginator = new PaginationScrollListener(binding.listView);

                listPaginator.loading = false;

                if (quizList != null) quizList.clear();
                // The quiz listener only advances quizzesPage and requests. onQuizzesLoaded sets
                // the flag from the result.
                listPaginator.listener = () -> {
                    quizzesPage = quizzesPage + 1;
                    loadParticipatedQuizzes();
                };
                loadParticipatedQuizzes();
            }
        }
    }

    /**
     * Requests the polls the user "participated" in, at the current pollsPage, with PollsCallback.
     */
    public final void loadParticipatedPolls() {
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.getPolls(activity, apiService.getAccessToken(), "participated", pollsPage, new PollsCallback(presenter));
        } else {
            presenter.viewRef.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    public final void loadParticipatedQuizzes() {
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.getQuizzes(activity, apiService.getAccessToken(), "participated", quizzesPage, new QuizzesCallback(presenter));
        } else {
            presenter.viewRef.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onPollsLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {

            Type pollDataType = new PollListToken().getType();
            List newPollList = ResponseParser.parse(jsonResponse, "data", "results", gson, pollDataType);


            if (pollsPage == 1) {
                if(pollList!=null) pollList.clear();
                int size = pollAdapter.polls.size();
                pollAdapter.polls.clear();
                pollAdapter.notifyItemRangeRemoved(0, size);
            }

            if (newPollList.size() > 0) {
                binding.listView.setVisibility(View.VISIBLE);
                pollList.addAll(newPollList);
                pollAdapter.polls = pollList;
                pollAdapter.notifyDataSetChanged();
                listPaginator.loading = true;
            } else {
                listPaginator.loading = false;
                // An empty page hides the list only when no polls were collected at all.
                if (pollList.size() == 0) {
                    binding.listView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onQuizzesLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {

            Type quizDataType = new QuizListToken().getType();
            List newQuizList = ResponseParser.parse(jsonResponse, "data", "results", gson, quizDataType);

            if (quizzesPage == 1) {
                if (quizList != null) quizList.clear();
                int size = quizAdapter.quizzes.size();
                quizAdapter.quizzes.clear();
                quizAdapter.notifyItemRangeRemoved(0, size);
            }

            if (newQuizList.size() > 0) {
                binding.listView.setVisibility(View.VISIBLE);
                quizList.addAll(newQuizList);
                quizAdapter.quizzes = quizList;
                quizAdapter.notifyDataSetChanged();
                listPaginator.loading = true;
            } else {
                listPaginator.loading = false;
                if (quizList.size() == 0) {
                    binding.listView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onReviewAction(int actionType, int position, ReviewDataModel selectedItem) {
        if (selectedItem != null) {

            // Holds fifty icons, rate_ic1 to rate_ic50. The poster callback indexes this array by
            // the rating.
            int[] ratingsImages = new int[]{
                    R.drawable.rate_ic1, R.drawable.rate_ic2, R.drawable.rate_ic3, R.drawable.rate_ic4,
                    R.drawable.rate_ic5, R.drawable.rate_ic6, R.drawable.rate_ic7, R.drawable.rate_ic8, R.drawable.rate_ic9,
                    R.drawable.rate_ic10, R.drawable.rate_ic11, R.drawable.rate_ic12, R.drawable.rate_ic13, R.drawable.rate_ic14,
                    R.drawable.rate_ic15, R.drawable.rate_ic16, R.drawable.rate_ic17, R.drawable.rate_ic18, R.drawable.rate_ic19,
                    R.drawable.rate_ic20, R.drawable.rate_ic21, R.drawable.rate_ic22, R.drawable.rate_ic23, R.drawable.rate_ic24,
                    R.drawable.rate_ic25, R.drawable.rate_ic26, R.drawable.rate_ic27, R.drawable.rate_ic28, R.drawable.rate_ic29,
                    R.drawable.rate_ic30, R.drawable.rate_ic31, R.drawable.rate_ic32, R.drawable.rate_ic33, R.drawable.rate_ic34,
                    R.drawable.rate_ic35, R.drawable.rate_ic36, R.drawable.rate_ic37, R.drawable.rate_ic38, R.drawable.rate_ic39,
                    R.drawable.rate_ic40, R.drawable.rate_ic41, R.drawable.rate_ic42, R.drawable.rate_ic43, R.drawable.rate_ic44,
                    R.drawable.rate_ic45, R.drawable.rate_ic46, R.drawable.rate_ic47, R.drawable.rate_ic48, R.drawable.rate_ic49,
                    R.drawable.rate_ic50};

            // A review with a null rating is treated as 0. A non-numeric string throws
            // NumberFormatException here, outside any catch.
            if (selectedItem.getUser_rating() != null) {
                userRating = Float.parseFloat(selectedItem.getUser_rating());
            } else {
                userRating = 0;
            }
            binding.includedContent.ratingText.setText("" + userRating);
            binding.includedContent.ratingLayout.setVisibility(View.VISIBLE);
            binding.includedContent.shareText.setVisibility(View.VISIBLE);
            String shareText = "";
            // The ranges are (0,1], (1,2], (2,3], (3,4] and above 4. For example, 2.5 gives the
            // "Fair" line, and 0 or a negative rating gives an empty text.
            if (userRating > 0 && userRating <= 1) {
                shareText = "“i was left totally Fried“";
            } else if (userRating > 1 && userRating <= 2) {
                shareText = "“i was left totally Frown“";
            } else if (userRating > 2 && userRating <= 3) {
                shareText = "“i was left totally Fair“";

            } else if (userRating > 3 && userRating <= 4) {
                shareText = "“i was left totally Fab“";
            } else if (userRating > 4) {
                shareText = "“i was left totally Frenzied“";
            } else {
                shareText = "";
            }

            // A zero rating, which includes a missing one, hides the rating block that was shown
            // above.
            if (userRating == 0) {
                binding.includedContent.ratingLayout.setVisibility(View.GONE);
            } else {
                binding.includedContent.ratingText.setText("" + userRating);
                binding.includedContent.ratingLayout.setVisibility(View.VISIBLE);
            }

            binding.includedContent.shareText.setVisibility(View.VISIBLE);
            binding.includedContent.shareText.setText("" + shareText);
            if (selectedItem.getTitle() != null) {
                binding.includedContent.titleText.setText("Review: \n" + selectedItem.getTitle());
            }

            // The viewer's own review gets the "my rating" label and a fixed invitation line,
            // which replaces the range text set just before. Other reviews keep the range text.
            if (selectedItem.getUser_id().equalsIgnoreCase(presenter.apiService.getCurrentUserId())) {
                binding.includedContent.ratingLabel.setText("my rating");
                binding.includedContent.shareText.setText(shareText);
                binding.includedContent.shareText.setText("Check out my review on Frenzi");
            } else {
                binding.includedContent.ratingLabel.setText("rating");
                binding.includedContent.shareText.setText(shareText);
            }
            binding.includedContent.commentText.setText(selectedItem.getComment());

            String poster_path = selectedItem.getPoster_path();
            // A path that already starts with "https" is used as it is. Any other value, null
            // included, is passed to the helper together with the w500 image base.
            String poster_url = poster_path == null || !poster_path.startsWith("https")
                    ? androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", poster_path) : poster_path;

            // The poster is loaded first; the rating icon is loaded once the poster bitmap is ready.
            com.bumptech.glide.RequestBuilder posterRequest = Glide.with(context).asBitmap();
            posterRequest = posterRequest.load(poster_url);
            com.bumptech.glide.RequestBuilder placeholderRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) posterRequest.centerCrop())
                    .placeholder(R.drawable.ic_card_placeholders))
                    .error(R.drawable.ic_card_placeholders);
            // This target shows the poster bitmap and only then starts the rating-icon request, so
            // the icon never loads before the poster.
            placeholderRequest.into(
                    new q8.d_2<Bitmap>() {
                        @Override
                        public void a(Bitmap resource) {
                            try {
                                binding.includedContent.posterImage.setImageBitmap(resource);
                                // The ten-point rating is spread over all icons, so a rating of
                                // 7 gives index 34 (rate_ic35) and a rating of 10 gives index
                                // 49.
                                com.bumptech.glide.RequestBuilder iconRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(context)
                                        .asBitmap()
                                        .load(ratingsImages[Math.max(Math.round(userRating * ratingsImages.length / 10) - 1, 0)])
                                        .centerCrop())
                                        .placeholder(R.drawable.ic_card_placeholders))
                                        .error(R.drawable.ic_card_placeholders);
                                // The icon request goes both to RatingIconTarget and directly into
                                // ratingImage.
                                iconRequest.into(new RatingIconTarget(MoreProfileFragment.this, selectedItem));
                                iconRequest.into(binding.includedContent.ratingImage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void b() {
                        }
                    });
            // The same poster request is also loaded directly into posterImage with the
            // placeholder and error images.
            placeholderRequest.into(binding.includedContent.posterImage);
        }
    }

    /**
     * Opens the feed "more" destination with a "section" argument of "poll" or "quiz", using the
     * same slide animations as onClick.
     */
    public final void navigateToMore(View view, String type) {
        Bundle bundle = androidx.activity.f_2.b("section", type);

        androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

        androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_feed_more, bundle, navOptions);
    }

    @Override
    public final void onReviewLiked(JsonResponse likedData, int position, boolean toastNeeded) {
        if (likedData != null) {
            if (likedData.get("status").getAsBoolean()) {
                String message = likedData.get("message").getAsString();
                if (toastNeeded) {
                    SnackbarHelper.showSnackbar((Activity) context, message);
                }
                Type reviewDataType = new ReviewDataTypeToken2().getType();
                ReviewDataModel updatedItem = (ReviewDataModel) android.support.v4.media.c_2.d(likedData, "data", gson, reviewDataType);
                ((ReviewDataModel) reviewList.get(position)).setIs_liked(updatedItem.isIs_liked());
                ((ReviewDataModel) reviewList.get(position)).setTotal_likes(updatedItem.getTotal_likes());
                reviewAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Builds the ratings grid with two columns and 10-unit spacing. The list stays hidden with the
     * shimmer running until onRatingsLoaded. The paginator listener advances ratingsPage and
     * requests with the current mediaType.
     */
    private void setupRatingsList() {
        gson = new JsonParser();
        ratingsList = new ArrayList();
        gridPagination = new PaginationDataModel();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        binding.listView.setLayoutManager(gridLayoutManager);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        ratingsAdapter = new RatingsAdapter(context);
        binding.listView.setAdapter(ratingsAdapter);
        binding.listView.addItemDecoration(new SpacingItemDecoration(10));
        binding.listView.setVisibility(View.GONE);
        binding.shimmerOne.setVisibility(View.VISIBLE);
        binding.shimmerOne.startShimmer();
        ratingsPaginator = new PaginationScrollListener(binding.listView);
        ratingsPaginator.loading = false;
        ratingsPaginator.listener = () -> {
            ratingsPage = ratingsPage + 1;
            loadRatings(ratingsPage, mediaType);
        };
        loadRatings(ratingsPage, mediaType);
    }

    /**
     * Builds the liked-titles list: vertical, with no item animator, visible at once and without
     * starting the shimmer. Its paginator is stored in ratingsPaginator, which onMediaLoaded
     * reads. ratingsList is also created here.
     */
    private void setupMediaList() {
        gson = new JsonParser();
        mediaList = new ArrayList();
        ratingsList = new ArrayList();
        gridPagination = new PaginationDataModel();
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context,RecyclerView.VERTICAL,false);
        binding.listView.setLayoutManager(linearLayoutManager);
        binding.listView.setItemAnimator(null);
        mediaAdapter = new MediaTileAdapter(context, 1, false, mediaList, "more_profile", false);
        binding.listView.setAdapter(mediaAdapter);
        binding.listView.addItemDecoration(new SpacingItemDecoration(10));
        binding.listView.setVisibility(View.VISIBLE);
        ratingsPaginator = new PaginationScrollListener(binding.listView);
        ratingsPaginator.loading = false;
        ratingsPaginator.listener = () -> {
            mediaPage = mediaPage + 1;
            loadMedia(mediaPage);
        };
        loadMedia(mediaPage);
    }

    /**
     * Builds the vertical review list. The adapter receives the presenter and this fragment as its
     * review listener. Visibility is left to onReviewsLoaded, which also stops both shimmers.
     */
    private void setupReviewsList() {
        gson = new JsonParser();
        reviewList = new ArrayList();
        reviewsPagination = new PaginationDataModel();
        CustomLinearLayoutManager gridLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.listView.setLayoutManager(gridLayoutManager);
        binding.listView.setItemAnimator(null);
        reviewAdapter = new ReviewListAdapter(context,presenter,this);
        binding.listView.setAdapter(reviewAdapter);
        binding.listView.addItemDecoration(new SpacingItemDecoration(10));

        reviewsPaginator = new PaginationScrollListener(binding.listView);
        reviewsPaginator.loading = false;
        reviewsPaginator.listener = () -> {
            reviewsPage = reviewsPage + 1;
            loadReviews(reviewsPage);
        };
        loadReviews(reviewsPage);
    }

    /**
     * Builds the vertical watchlist, visible at once. Its paginator listener advances
     * watchlistPage before each further request, and page one is requested at the end.
     */
    private void setupWatchList() {
        gson = new JsonParser();
        watchlistList = new ArrayList();
        watchlistPagination = new PaginationDataModel();

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setItemAnimator(null);
        watchlistAdapter = new WatchListAdapter(context);
        binding.listView.setAdapter(watchlistAdapter);
        binding.listView.addItemDecoration(new SpacingItemDecoration(10));
        binding.listView.setVisibility(View.VISIBLE);

        watchlistPaginator = new PaginationScrollListener(binding.listView);
        watchlistPaginator.loading = false;
        watchlistPaginator.listener = () -> {
            watchlistPage = watchlistPage + 1;
            loadWatchlist(watchlistPage);
        };

        loadWatchlist(watchlistPage);
    }

}
