/*
 * Builds a social screen of six horizontal lists: friends' statuses, friend suggestions, friends'
 * reviews, clips, recommendations and shared watch lists. Each list has its own adapter,
 * PaginationScrollListener, page counter and pagination model, all kept in fields. Each time the
 * screen becomes visible, init rebuilds every list and calls one load method per list, and each
 * load method asks the FeedPresenter's data manager for a page. The on...Loaded overrides take
 * such a response, parse it with the Gson type tokens, add the items to the fragment's list and
 * the adapter, and hide a section whose list ends up empty. onReviewAction fills a review's rating
 * card from a poster and a rating icon, and shareReview builds the text and intent for sharing a
 * review.
 */
package com.privodor.app.ui.fragment.newui;

import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.ReviewListAdapter;
import app.ui.adapter.StatusAdapter;
import analytics.AnalyticsTracker;
import base.BaseFragment;
import callbacks.NavDestinationListener;
import app.listeners.PaginationCallback;
import app.listeners2.NoOpClickListener;
import app.listener.CastListener;
import app.callbacks3.RequestSender;
import app.data.repository.ApiService;
import app.databinding.SwipeListScreenBinding;
import decoration.SpacingItemDecoration;
import dispatch.AdapterUpdateRunnable;
import app.dispatch.PageLoadCallback;
import dispatch.RefreshHandler;
import app.image.GlideTarget;
import json.JsonParser;
import app.model.JsonResponse;
import app.discover.ui.DiscoverReelsAdapter;
import app.discover.ui.FriendsSearchAdapter;
import app.discover.ui.WatchListAdapter2;
import listeners.PageEndListener;
import app.listeners.PagingLoadMoreListener;
import mvp.BasePresenter;
import navigation.NavigationHelper;
import app.auth.callbacks.CallbackHandler;
import parsing.ResponseParser;
import presenters.ClipsCallback;
import presenters.FeedPresenter;
import presenters.FriendsCallback;
import presenters.RecommendationsCallback;
import presenters.ReviewsCallback;
import presenters.StatusesCallback;
import presenters.WatchListsCallback;
import androidx.recyclerview.widget.PagerSnapHelper;
import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.util.ResponseErrorUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverReelsModel;
import com.privodor.app.data.model.feed.status.StatusDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConnectFragment extends BaseFragment implements CastListener, RequestSender.View, ReviewListAdapter.ReviewActionListener {

  /**
   * Raw lists. onReviewLiked and onWatchListJoined cast their items to ReviewDataModel and
   * WatchListDataModel by position, so each index must match the adapter row it came from.
   */
  public ArrayList friendsList;
  public ArrayList reviewsList;
  public ArrayList watchList;
  /**
   * Pages gathered for each section. init swaps them for new empty lists every time the screen
   * turns visible.
   */
  public ArrayList<DiscoverReelsModel> reelsList;
  public ArrayList<StatusDataModel> statusList;
  public ArrayList<TrendingContentData> recommendList;
  /**
   * Not assigned in this class; onViewReady attaches this fragment to it, so it must be set before
   * the view is ready.
   */
  public FeedPresenter presenter;
  /**
   * Chosen in onViewReady: the host activity, else baseActivity, else the view's context. Several
   * methods cast it to Activity.
   */
  public Context context;
  public SwipeListScreenBinding binding;

  public static final int NO_ARG_INDEX = 0;


  public WatchListAdapter2 watchListAdapter;
  /**
   * Page counters sent by the load methods. init resets them to 1, except friendsPage, which it
   * sets to 0.
   */
  public int watchListPage = 1;
  public PaginationScrollListener watchListLoader;
  public PaginationDataModel watchListPagination;

  public StatusAdapter statusAdapter;
  public PaginationScrollListener statusLoader;
  public PaginationDataModel statusPagination;
  public int statusPage = 1;

  public FriendsSearchAdapter friendsAdapter;
  public PaginationScrollListener friendsLoader;
  public int friendsPage = 1;
  public PaginationDataModel friendsPagination;

  public DiscoverReelsAdapter reelsAdapter;
  public PaginationScrollListener reelsLoader;
  public PaginationDataModel reelsPagination;
  public int reelsPage = 1;

  public ReviewListAdapter reviewAdapter;
  public PaginationScrollListener reviewLoader;
  public PaginationDataModel reviewPagination;
  public int reviewPage = 1;
  public FrameLayout headerContainer;
  /**
   * One parser shared by every parse call in the response handlers. It is created in onViewReady,
   * so no handler may run before that.
   */
  public JsonParser gson;

  /**
   * Rating of the review last passed to onReviewAction. The poster callback reads it only when the
   * poster arrives, so a second review opened in between changes which icon the first card gets.
   */
  public float userRating = 0;

  public int recommendPage = 1;
  public MediaTileAdapter recommendAdapter;
  public PaginationScrollListener recommendLoader;
  public PaginationDataModel recommendPagination;
  /**
   * One spacing decoration shared by all six lists. init removes it before adding it again, so
   * repeated init calls keep exactly one copy per list.
   */
  public SpacingItemDecoration itemDecoration;

  // Builds the share text for a review and opens the system chooser.
  public static void shareReview(ConnectFragment fragment, Uri uri, ReviewDataModel model) {
    // An own review (user id equal to the current user's, ignoring case) gets a first-person line
    // with the media title. Other reviews name the reviewer and the review title, and only for
    // these do audio and video change the wording. Text reviews end with a newline. getUser_id and
    // getComment_type must not be null, since methods are called on them directly.
    String shareText;
    if (model.getUser_id().equalsIgnoreCase(fragment.presenter.dataManager.getCurrentUserId())) {
      if (model.getComment_type().equals("audio")) {
        shareText = android.support.v4.media.h_2.e("check out my review for ").append(model.getMedia_title())
            .append(" on Reelmate.").toString();
      } else if (model.getComment_type().equals("video")) {
        shareText = android.support.v4.media.h_2.e("check out my review for ").append(model.getMedia_title())
            .append(" on Reelmate.").toString();
      } else {
        shareText = android.support.v4.media.h_2.e("check out my review for ").append(model.getMedia_title())
            .append(" on Reelmate.\n").toString();
      }
    } else if (model.getComment_type().equals("audio")) {
      shareText = android.support.v4.media.h_2.e("Found this great audio review by ").append(model.getUser_name())
          .append(" for *").append(model.getTitle()).append("* on Reelmate- take a look").toString();
    } else if (model.getComment_type().equals("video")) {
      shareText = android.support.v4.media.h_2.e("Found this great video review by ").append(model.getUser_name())
          .append(" for *").append(model.getTitle()).append("* on Reelmate- take a look").toString();
    } else {
      shareText = android.support.v4.media.h_2.e("Found this great review by ").append(model.getUser_name())
          .append(" for *").append(model.getTitle()).append("* on Reelmate- take a look\n").toString();
    }
    // The link path is the media type, with "tv" in any case replaced by "series", followed by the
    // unique title when there is one, else the media title and getMedia(). For example, type "TV"
    // with unique title "dune" gives series/dune after the base address.
    String uniqueTitle = model.getUnique_title();
    String seriesType = "series";
    String mediaUrl = uniqueTitle != null
        ? android.support.v4.media.h_2.e("https://app.example/")
        .append(!model.getMedia_type().equalsIgnoreCase("tv") ? model.getMedia_type() : seriesType).append("/")
        .append(model.getUnique_title()).toString()
        : android.support.v4.media.h_2.e("https://app.example/")
        .append(!model.getMedia_type().equalsIgnoreCase("tv") ? model.getMedia_type() : seriesType).append("/")
        .append(model.getMedia_title()).append("/").append(model.getMedia()).toString();
    String commentType = model.getComment_type();
    // Calls onFinish and then hideLoading on the presenter's attached view, which is cast to
    // CastListener. Each call is skipped when presenter is null.
    BasePresenter basePresenter = fragment.presenter;
    if (basePresenter != null) {
      ((CastListener) basePresenter.viewRef.get()).onFinish();
    }
    BasePresenter basePresenter1 = fragment.presenter;
    if (basePresenter1 != null) {
      ((CastListener) basePresenter1.viewRef.get()).hideLoading();
    }
    // A send intent. The stream extra and its MIME type are set only when a uri is given; without
    // one the type is the text wildcard.
    Intent intent = new Intent();
    intent.setAction("android.intent.action.SEND");
    if (uri != null) {
      intent.putExtra("android.intent.extra.STREAM", uri);
    }
    if (uri != null) {
      Context context = fragment.context;
      String type;
      // A content: uri asks the ContentResolver for its type. Any other scheme takes the type from
      // the lower-cased file extension of the uri string.
      if ("content".equals(uri.getScheme())) {
        type = context.getContentResolver().getType(uri);
      } else {
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl.toLowerCase());
      }
      intent.setType(type);
    } else {
      intent.setType("text/*");
    }
    // A text review shares only the line, the closing promo and the current user's profile link.
    // Audio and video reviews also put mediaUrl between the line and the promo.
    if (commentType.equalsIgnoreCase("text")) {
      intent.putExtra("android.intent.extra.TEXT",
          shareText
              + "\n\nfor reviews & recommendations on titles across OTT platforms head to Reelmate\n\nhttps://app.example/profile/"
              + fragment.presenter.dataManager.getCurrentUserId());
    } else {
      intent.putExtra("android.intent.extra.TEXT",
          android.support.v4.media.c_2.e(shareText, "\n\n", mediaUrl, "\n\n",
              "for reviews & recommendations on titles across OTT platforms head to Reelmate")
              .append("\n\nhttps://app.example/profile/").append(fragment.presenter.dataManager.getCurrentUserId()).toString());
    }
    // The chooser has a null title and is started from fragment.context, which onViewReady set.
    Intent chooser = Intent.createChooser(intent, null);
    fragment.context.startActivity(chooser);
    // Logs the share with the media title, the review type and the reviewer's name, stored under
    // both posted_by and username. ref_page is always "profile" and share_outside is always true,
    // whichever screen calls this method.
    Properties properties = new Properties();
    properties.addAttribute("name", model.getMedia_title());
    properties.addAttribute("review_type", model.getComment_type());
    properties.addAttribute("posted_by", model.getUser_name());
    properties.addAttribute("username", model.getUser_name());
    properties.addAttribute("ref_page", "profile");
    properties.addAttribute("share_outside", Boolean.TRUE);
    AnalyticsTracker.getInstance(fragment.context).trackEvent("FR3_View_Review", properties);
  }

  @Override public final void onViewReady(View v, boolean isFragmentRecreated) {

    // viewBinding comes from BaseFragment. The cast needs the inflated layout to give a
    // SwipeListScreenBinding.
    binding = (SwipeListScreenBinding) viewBinding;
    // The load methods call through presenter.viewRef, so this attach must happen before any load.
    presenter.attachView(this);

    // Falls back in order: the activity, then baseActivity, then the view's context. If all of
    // them are null, context keeps its earlier value.
    if (getActivity() != null) {
      context = getActivity();
    } else if (baseActivity != null) {
      context = baseActivity;
    } else {
      if (v.getContext() != null) {
        context = v.getContext();
      }
    }

    // Created here rather than in init, so the parser and the decoration survive each rebuild.
    // setUserVisibleHint must not run before this method, because it reads binding and context.
    gson = new JsonParser();
    itemDecoration = new SpacingItemDecoration(16);

  }

  @Override public final void setUserVisibleHint(boolean isVisibleToUser) {

    // Only the true case does anything. Each time the screen becomes visible, the header is
    // redrawn and init rebuilds all six lists from the first page and fetches them again. Becoming
    // hidden clears nothing.
    if (isVisibleToUser) {

      headerContainer = binding.toolbarInclude.frameLayout;

      // A null or empty profile image falls back to the bundled default picture.
      if (presenter.dataManager.getProfileImage() != null && !presenter.dataManager.getProfileImage().equals("")) {
        Glide.with(context).load(presenter.dataManager.getProfileImage()).into(binding.listInclude.userPicImage);
      } else {
        Glide.with(context)
            .load(R.drawable.default_profile)
            .into(binding.listInclude.userPicImage);
      }


      // The header shows the formatted cinescore and points from the data manager.
      binding.listInclude.nameText.setText(AppUtils.formatCount(presenter.dataManager.getCinescore()));
      binding.listInclude.subtitleText.setText(AppUtils.formatCount(presenter.dataManager.getFrenziPoints()));

      // Initialize RecyclerView & Adapter
      init();

      // Refresh data on swipe
      binding.refreshLayout.setOnRefreshListener(new RefreshHandler(this));

      // Every header tap navigates with the same slide animations; the pop-enter animation is 0,
      // meaning none. The listeners are set again on each visible call, replacing the earlier
      // ones.
      binding.listInclude.backIcon.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {

          NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
              .setPopExitAnim(R.anim.slide_out1).build();

          NavigationHelper.findNavController(view)
              .navigate(R.id.nav_sharelist, null, navOptions);
        }
      });


      binding.listInclude.logoImage.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
              .setPopExitAnim(R.anim.slide_out1).build();
          NavigationHelper.findNavController(view)
              .navigate(R.id.nav_search, null, navOptions);
        }
      });

      binding.listInclude.userPicImage.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
              .setPopExitAnim(R.anim.slide_out1).build();
          NavigationHelper.findNavController(view)
              .navigate(R.id.nav_settings, null, navOptions);
        }
      });


      // Only this tap passes an argument: cinescore set to true in the bundle sent to the feed
      // destination.
      binding.listInclude.leftContainer.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
              .setPopExitAnim(R.anim.slide_out1).build();
          NavController navController = NavigationHelper.findNavController(view);
          Bundle bundle = new Bundle();
          bundle.putBoolean("cinescore", true);
          navController.navigate(R.id.nav_feed, bundle, navOptions);
        }
      });
    }
  }

  public final void init() {

    // Statuses section. It scrolls horizontally and snaps one item per fling, and onStatusesLoaded
    // appends each page to this fresh list.
    statusList = new ArrayList<>();
    reviewPagination = new PaginationDataModel();
    binding.searchInclude.menuLayout.setVisibility(View.GONE);
    CustomLinearLayoutManager layoutManager2 =
        new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

    binding.searchInclude.reviewsList.setLayoutManager(layoutManager2);
    // Removing the decoration before adding it keeps a single copy when init runs again on the
    // same RecyclerView.
    binding.searchInclude.reviewsList.removeItemDecoration(itemDecoration);
    binding.searchInclude.reviewsList.setItemAnimator(new DefaultItemAnimator());
    // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when a fling listener is
    // already set, and an earlier init leaves one. The helper is therefore attached only the first
    // time.
    if (binding.searchInclude.reviewsList.getOnFlingListener() == null) {
      new PagerSnapHelper().attachToRecyclerView(binding.searchInclude.reviewsList);
    }
    statusAdapter =
        new StatusAdapter(context, presenter);
    binding.searchInclude.reviewsList.setAdapter(statusAdapter);
    binding.searchInclude.reviewsList.addItemDecoration(itemDecoration);
    binding.searchInclude.reviewsList.setVisibility(View.VISIBLE);
    statusPage = 1;
    // A new PaginationScrollListener is made on every init and starts with loading false. The
    // response handlers set loading to true after a page that added items, and to false after an
    // empty or failed page.
    statusLoader = new PaginationScrollListener(binding.searchInclude.reviewsList);
    statusLoader.loading = false;

    statusLoader.listener = new PagingLoadMoreListener(this, 2);

    loadStatuses();

    // Friends section. It gets no snap helper and no item animator.
    friendsList = new ArrayList<>();
    binding.contentInclude.titleText.setText(
        Html.fromHtml(" connect with your <font  color=\"#E94560\">cinematch</font> "));
    binding.contentInclude.titleText.setVisibility(View.VISIBLE);
    binding.contentInclude.menuLayout.setVisibility(View.GONE);
    friendsPagination = new PaginationDataModel();
    friendsAdapter = new FriendsSearchAdapter(context, presenter);

    CustomLinearLayoutManager layoutManager3 = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

    binding.contentInclude.reviewsList.setLayoutManager(layoutManager3);
    binding.contentInclude.reviewsList.removeItemDecoration(itemDecoration);
    binding.contentInclude.reviewsList.setAdapter(friendsAdapter);
    binding.contentInclude.reviewsList.addItemDecoration(itemDecoration);
    binding.contentInclude.reviewsList.setVisibility(View.VISIBLE);
    // Starts at 0 rather than 1: onFriendsLoaded clears friendsList only while friendsPage is 0,
    // and the same value is sent as the page number.
    friendsPage = 0;
    friendsLoader = new PaginationScrollListener(binding.contentInclude.reviewsList);
    friendsLoader.loading = false;

    friendsLoader.listener = new PaginationCallback(this, 6);

    // true marks a refresh. onFriendsLoaded then reads the response with the other type token and
    // replaces the pagination model.
    loadFriends(true);

    reviewsList = new ArrayList<>();
    reviewPagination = new PaginationDataModel();

    // Friends' reviews section. It snaps like the statuses list.
    binding.emptyInclude.titleText.setText("recently reviewed by your friends");

    CustomLinearLayoutManager layoutManager4 = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

    binding.emptyInclude.listView.setLayoutManager(layoutManager4);
    binding.emptyInclude.listView.removeItemDecoration(itemDecoration);
    binding.emptyInclude.listView.setItemAnimator(new DefaultItemAnimator());
    if (binding.emptyInclude.listView.getOnFlingListener() == null) {
      new PagerSnapHelper().attachToRecyclerView(binding.emptyInclude.listView);
    }
    reviewAdapter = new ReviewListAdapter(context, presenter, this);
    binding.emptyInclude.listView.setAdapter(reviewAdapter);
    binding.emptyInclude.listView.addItemDecoration(itemDecoration);
    binding.emptyInclude.listView.setVisibility(View.VISIBLE);
    // Page 1 makes onReviewsLoaded empty the adapter before the first page is added.
    reviewPage = 1;
    reviewLoader = new PaginationScrollListener(binding.emptyInclude.listView);
    reviewLoader.loading = false;

    reviewLoader.listener = new CallbackHandler(this, 4);

    loadReviews();

    binding.emptyInclude.iconView.setOnClickListener(new NoOpClickListener());

    // Each of the last three sections has its own try block, so an exception in one is printed and
    // the next still loads. The first three sections are not guarded, and an exception there
    // leaves every later section unbuilt.
    try {
      reelsList = new ArrayList<>();
      binding.loadingInclude.titleText.setText("clips");
      reelsPagination = new PaginationDataModel();
      binding.loadingInclude.titleText.setVisibility(View.VISIBLE);
      binding.loadingInclude.subtitleText.setVisibility(View.GONE);
      binding.loadingInclude.tabsLayout.setVisibility(View.GONE);

      CustomLinearLayoutManager layoutManager5 = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
      binding.loadingInclude.reviewsList.removeItemDecoration(itemDecoration);
      binding.loadingInclude.reviewsList.setLayoutManager(layoutManager5);
      binding.loadingInclude.reviewsList.setItemAnimator(new DefaultItemAnimator());
      if (binding.loadingInclude.reviewsList.getOnFlingListener() == null) {
        new PagerSnapHelper().attachToRecyclerView(binding.loadingInclude.reviewsList);
      }
      reelsAdapter = new DiscoverReelsAdapter(context, presenter);
      binding.loadingInclude.reviewsList.setAdapter(reelsAdapter);
      binding.loadingInclude.reviewsList.addItemDecoration(itemDecoration);
      binding.loadingInclude.reviewsList.setVisibility(View.VISIBLE);
      reelsPage = 1;
      reelsLoader = new PaginationScrollListener(binding.loadingInclude.reviewsList);
      reelsLoader.loading = false;

      reelsLoader.listener = new PageLoadCallback(this, 6);

      loadClips();
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      recommendList = new ArrayList<>();
      binding.tabInclude.htmlText.setText("recently recommended by your friends");
      recommendPagination = new PaginationDataModel();
      binding.tabInclude.htmlText.setVisibility(View.VISIBLE);
      binding.tabInclude.captionText.setVisibility(View.GONE);
      binding.tabInclude.imageView.setVisibility(View.GONE);

      CustomLinearLayoutManager layoutManager5 = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
      binding.tabInclude.recyclerView.removeItemDecoration(itemDecoration);
      binding.tabInclude.recyclerView.setLayoutManager(layoutManager5);
      binding.tabInclude.recyclerView.setItemAnimator(new DefaultItemAnimator());
      if (binding.tabInclude.recyclerView.getOnFlingListener() == null) {
        new PagerSnapHelper().attachToRecyclerView(binding.tabInclude.recyclerView);
      }
      // Starts with an empty list; onRecommendationsLoaded fills it through setItems.
      recommendAdapter = new MediaTileAdapter(context, 0, false, new ArrayList<TrendingContentData>(), "connect_recommend", false);
      binding.tabInclude.recyclerView.setAdapter(recommendAdapter);
      binding.tabInclude.recyclerView.addItemDecoration(itemDecoration);
      binding.tabInclude.recyclerView.setVisibility(View.VISIBLE);
      recommendPage = 1;
      recommendLoader = new PaginationScrollListener(binding.tabInclude.recyclerView);
      recommendLoader.loading = false;

      recommendLoader.listener = new NavDestinationListener(this, 5);
      loadRecommendations();
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      watchList = new ArrayList<>();
      binding.errorInclude.titleText.setText("recently recommended by your friends");
      watchListPagination = new PaginationDataModel();
      binding.errorInclude.titleText.setVisibility(View.VISIBLE);
      binding.errorInclude.subtitleText.setVisibility(View.GONE);
      binding.errorInclude.tabsLayout.setVisibility(View.GONE);

      CustomLinearLayoutManager layoutManager5 = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
      binding.errorInclude.reviewsList.removeItemDecoration(itemDecoration);
      binding.errorInclude.reviewsList.setLayoutManager(layoutManager5);
      binding.errorInclude.reviewsList.setItemAnimator(new DefaultItemAnimator());
      if (binding.errorInclude.reviewsList.getOnFlingListener() == null) {
        new PagerSnapHelper().attachToRecyclerView(binding.errorInclude.reviewsList);
      }
      watchListAdapter = new WatchListAdapter2(context, presenter);
      binding.errorInclude.reviewsList.setAdapter(watchListAdapter);
      binding.errorInclude.reviewsList.addItemDecoration(itemDecoration);
      binding.errorInclude.reviewsList.setVisibility(View.VISIBLE);
      watchListPage = 1;
      watchListLoader = new PaginationScrollListener(binding.errorInclude.reviewsList);
      watchListLoader.loading = false;

      watchListLoader.listener = new PageEndListener(this, 2);
      loadWatchLists();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void loadFriends(boolean isRefresh) {
    FeedPresenter feedPresenter = presenter;
    Activity activity = (Activity) context;
    int page = friendsPage;
    // Offline, no request is sent and the message goes to the presenter's view through onMessage.
    // isRefresh goes both to the request and to the FriendsCallback.
    if (NetworkUtils.isNetworkAvailable(activity)) {
      ApiService dataManager = feedPresenter.dataManager;
      dataManager.getSuggestions(activity, dataManager.getAccessToken(), page, isRefresh,
          new FriendsCallback(feedPresenter, isRefresh));
    } else {
      feedPresenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
    }
  }

  public final void loadRecommendations() {
    FeedPresenter feedPresenter = presenter;
    FragmentActivity activity = getActivity();
    int page = recommendPage;
    if (NetworkUtils.isNetworkAvailable(activity)) {
      // The view's onFinish runs before the request; this fragment's onFinish shows the loader.
      // Offline, a snackbar is shown on getActivity().
      feedPresenter.viewRef.get().onFinish();
      ApiService dataManager = feedPresenter.dataManager;
      dataManager.fetchFriendRecommendations(dataManager.getAccessToken(), page, new RecommendationsCallback(feedPresenter));
    } else {
      SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
    }
  }

  public final void loadClips() {
    FeedPresenter feedPresenter = presenter;
    FragmentActivity activity = getActivity();
    int page = reelsPage;
    // Sends reelsPage. onReelsLoaded only appends, so a page number that is sent twice adds its
    // clips twice.
    if (NetworkUtils.isNetworkAvailable(activity)) {
      feedPresenter.viewRef.get().onFinish();
      ApiService dataManager = feedPresenter.dataManager;
      dataManager.fetchFriendClips(dataManager.getAccessToken(), page, new ClipsCallback(feedPresenter));
    } else {
      SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
    }
  }

  public final void loadReviews() {
    FeedPresenter feedPresenter = presenter;
    FragmentActivity activity = getActivity();
    int page = reviewPage;
    // Sends reviewPage. When it is 1, onReviewsLoaded replaces the list instead of appending to
    // it.
    if (NetworkUtils.isNetworkAvailable(activity)) {
      feedPresenter.viewRef.get().onFinish();
      ApiService dataManager = feedPresenter.dataManager;
      dataManager.fetchFriendReviews(dataManager.getAccessToken(), page, new ReviewsCallback(feedPresenter));
    } else {
      SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
    }
  }

  public final void loadWatchLists() {
    FeedPresenter feedPresenter = presenter;
    FragmentActivity activity = getActivity();
    int page = watchListPage;
    // Sends watchListPage. When it is 1, onWatchListLoaded replaces the list instead of appending
    // to it.
    if (NetworkUtils.isNetworkAvailable(activity)) {
      feedPresenter.viewRef.get().onFinish();
      ApiService dataManager = feedPresenter.dataManager;
      dataManager.fetchFriendWatchLists(dataManager.getAccessToken(), page, new WatchListsCallback(feedPresenter));
    } else {
      SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
    }
  }

  public final void loadStatuses() {
    FeedPresenter feedPresenter = presenter;
    Activity activity = (Activity) context;
    int page = statusPage;
    // Takes the same offline path as loadFriends, with context cast to Activity and the message
    // sent through the presenter's view.
    if (NetworkUtils.isNetworkAvailable(activity)) {
      ApiService dataManager = feedPresenter.dataManager;
      dataManager.getStoryUsers(activity, dataManager.getAccessToken(), page, new StatusesCallback(feedPresenter));
    } else {
      feedPresenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
    }
  }

  @Override public final void onFriendsLoaded(JsonResponse response, boolean isRefresh) {
    // A null response or a false status leaves friendsList as it is, sets it on the adapter again
    // and sets loading to false.
    if (response != null && response.get("status").getAsBoolean()) {

      List friendsSearchDataModelListNew;
      // A paged response supplies the pagination and reads the items from data.results. A refresh
      // response passes only data, and the pagination becomes a new model with is_next_page set to
      // true.
      if (!isRefresh) {
        friendsPagination =
            (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson,
                PaginationDataModel.class);
        Type catList = new FriendsListType().getType();
        friendsSearchDataModelListNew =
            ResponseParser.parseNested(response, "data", "results", gson, catList);
      } else {
        friendsPagination = new PaginationDataModel();
        friendsPagination.setIs_next_page(true);
        Type catList = new FriendsListAltType().getType();
        friendsSearchDataModelListNew =
            (List) com.stripe.android.a_2.b(response, "data", gson, catList);
      }

      // friendsList is cleared only while friendsPage is 0, so at page 0 each non-empty response
      // replaces the list, and at later pages the items are appended. An empty page keeps the list
      // and sets loading to false.
      if (friendsSearchDataModelListNew.size() > 0) {
        if (friendsPage == 0) {
          friendsList.clear();
        }
        friendsList.addAll(friendsSearchDataModelListNew);
        friendsAdapter.setFriends(friendsList);
        friendsLoader.loading = true;
      } else {
        friendsAdapter.setFriends(friendsList);
        friendsLoader.loading = false;
      }
    } else {
      friendsAdapter.setFriends(friendsList);
      friendsLoader.loading = false;
    }

    // The friends section is hidden whenever the list ends up empty, whatever the response was.
    if (friendsList != null && friendsList.size() == 0) {
      binding.contentInclude.getRoot().setVisibility(View.GONE);
    } else {
      binding.contentInclude.getRoot().setVisibility(View.VISIBLE);
    }
  }

  @Override public final void onReviewLiked(JsonResponse response, int position, boolean isLiked) {
    if (response != null && response.get("status").getAsBoolean()) {
      response.get("message").getAsString();
      // The server message is shown only when isLiked is true; onLikeUpdated passes true for a
      // like and false for an unlike.
      if (isLiked) {
        ResponseErrorUtil.showMessage(response, "message", (Activity) context);
      }
      // Only is_liked is copied from the returned review into the row. position must index
      // reviewsList, or get throws IndexOutOfBoundsException. A failed response changes nothing.
      Type profileType = new ReviewTypeToken().getType();
      ReviewDataModel contentItem =
          (ReviewDataModel) android.support.v4.media.c_2.d(response, "data", gson, profileType);

      ((ReviewDataModel) reviewsList.get(position)).setIs_liked(contentItem.isIs_liked());
      reviewAdapter.notifyItemChanged(position);
    }
  }

  @Override public final void onReelsLoaded(JsonResponse response) {
    if (response != null && response.get("status").getAsBoolean()) {

      // Clips are only appended, never cleared, because init starts each visible session with a
      // new list.
      Type catList = new ReelsListType().getType();
      reelsPagination =
          (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson,
              PaginationDataModel.class);

      ArrayList<DiscoverReelsModel> reelsDataModelList =
          (ArrayList) ResponseParser.parseNested(response, "data", "results", gson, catList);

      // A non-empty page leaves the section's visibility alone. An empty or failed page hides the
      // section only when no clips were loaded before.
      if (reelsDataModelList.size() > 0) {

        reelsList.addAll(reelsDataModelList);

        reelsAdapter.setReels(reelsList);
        reelsLoader.loading = true;
      } else {

        if (reelsList != null && reelsList.size() == 0) {
          binding.loadingInclude.getRoot().setVisibility(View.GONE);
        } else {
          binding.loadingInclude.getRoot().setVisibility(View.VISIBLE);
        }

        reelsLoader.loading = false;
      }
    } else {

      if (reelsList != null && reelsList.size() == 0) {
        binding.loadingInclude.getRoot().setVisibility(View.GONE);
      } else {
        binding.loadingInclude.getRoot().setVisibility(View.VISIBLE);
      }

      reelsLoader.loading = false;
    }
  }



  @Override public final void onReviewsLoaded(JsonResponse response) {

    if (response != null && response.get("status").getAsBoolean()) {

      // Reads the pagination and this page's reviews from data.results.
      reviewPagination =
          (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson,
              PaginationDataModel.class);
      Type profileType = new ReviewListType().getType();
      List movieDetailDataModelList =
          ResponseParser.parseNested(response, "data", "results", gson, profileType);

      // On page 1 the old rows are dropped first. The size is taken before clear, since afterwards
      // it would be 0: five old rows give notifyItemRangeRemoved(0, 5).
      if (reviewPage == 1) {
        if (reviewsList != null) {
          reviewsList.clear();
        }
        int size = reviewAdapter.reviews.size();
        reviewAdapter.reviews.clear();
        reviewAdapter.notifyItemRangeRemoved(0, size);
      }

      // A non-empty page is appended, handed to the adapter, sets loading to true and shows the
      // section. An empty page hides the section only when the list holds nothing.
      if (movieDetailDataModelList.size() > 0) {

        reviewsList.addAll(movieDetailDataModelList);
        reviewAdapter.setReviews(reviewsList);

        reviewLoader.loading = true;
        binding.emptyInclude.container.setVisibility(View.VISIBLE);

      } else {
        if (reviewsList.size() == 0) {
          binding.emptyInclude.container.setVisibility(View.GONE);
        } else {
          binding.emptyInclude.container.setVisibility(View.VISIBLE);
        }

        reviewLoader.loading = false;
      }
    } else {

      // A failed response keeps the list and decides visibility the same way as an empty page.
      if (reviewsList.size() == 0) {
        binding.emptyInclude.container.setVisibility(View.GONE);
      } else {
        binding.emptyInclude.container.setVisibility(View.VISIBLE);
      }
      reviewLoader.loading = false;
    }
  }

  @Override public final void onWatchListLoaded(JsonResponse response) {

    // A failure returns early: loading becomes false, and the section is hidden only if the list
    // is empty.
    if (response == null || !response.get("status").getAsBoolean()) {
      if (watchList.size() == 0) {
        binding.errorInclude.getRoot().setVisibility(View.GONE);
      } else {
        binding.errorInclude.getRoot().setVisibility(View.VISIBLE);
      }

      watchListLoader.loading = false;
      return;
    }
    watchListPagination =
        (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson,
            PaginationDataModel.class);
    Type listType = new WatchListType().getType();
    ArrayList watchListList =
        (ArrayList) ResponseParser.parseNested(response, "data", "results", gson, listType);
    // Page 1 drops the old rows first, taking the adapter size before clear so the removed range
    // is reported correctly.
    if (watchListPage == 1) {
      if (watchList != null) {
        watchList.clear();
      }

      int size = watchListAdapter.watchlists.size();
      watchListAdapter.watchlists.clear();
      watchListAdapter.notifyItemRangeRemoved(0, size);
    }

    // The adapter update goes through runOnUiThread on the adapter's context, which must be an
    // Activity for the cast to succeed.
    if (watchListList.size() > 0) {
      watchList.addAll(watchListList);
      ((Activity) watchListAdapter.context).runOnUiThread(new AdapterUpdateRunnable(watchListAdapter, watchList, 3));
      watchListLoader.loading = true;

      binding.errorInclude.getRoot().setVisibility(View.VISIBLE);

    } else {
      if (watchList.size() == 0) {
        binding.errorInclude.getRoot().setVisibility(View.GONE);
      } else {

        binding.errorInclude.getRoot().setVisibility(View.VISIBLE);
      }

      watchListLoader.loading = false;
    }
  }

  @Override public final void onRecommendationsLoaded(JsonResponse response) {
    // A failure returns early: loading becomes false, and the section is hidden only if nothing
    // was loaded before.
    if (response == null || !response.get("status").getAsBoolean()) {
      if (this.recommendList.size() == 0) {
        binding.tabInclude.container.setVisibility(View.GONE);
      } else {
        binding.tabInclude.container.setVisibility(View.VISIBLE);
      }

      recommendLoader.loading = false;
      return;
    }
    recommendPagination =
        (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson,
            PaginationDataModel.class);
    Type listType = new RecommendListType().getType();
    // This local shadows the field. It holds only this page, while this.recommendList holds
    // everything gathered so far.
    ArrayList recommendList =
        (ArrayList) ResponseParser.parseNested(response, "data", "results", gson, listType);
    // Page 1 empties both the field and the adapter first, taking the size before clear.
    if (recommendPage == 1) {
      if (this.recommendList != null) {
        this.recommendList.clear();
      }

      int size = recommendAdapter.items.size();
      recommendAdapter.items.clear();
      recommendAdapter.notifyItemRangeRemoved(0, size);
    }

    if (recommendList.size() > 0) {
      this.recommendList.addAll(recommendList);
      recommendAdapter.setItems(this.recommendList);
      recommendLoader.loading = true;

      binding.tabInclude.container.setVisibility(View.VISIBLE);

    } else {
      if (this.recommendList.size() == 0) {
        binding.tabInclude.container.setVisibility(View.GONE);
      } else {

        binding.tabInclude.container.setVisibility(View.VISIBLE);
      }

      recommendLoader.loading = false;
    }
  }

  @Override public final void onWatchListJoined(JsonResponse response, int position) {
    if (response != null && response.get("status").getAsBoolean()) {
      response.get("message").getAsString();
      // The server message is shown. Then the row is marked as a member with role viewer, and its
      // member count goes up by one, for example from 4 to 5. position must index watchList, and a
      // failed response leaves the row alone.
      ResponseErrorUtil.showMessage(response, "message", (Activity) context);
      ((WatchListDataModel) watchList.get(position)).setIs_member(true);
      ((WatchListDataModel) watchList.get(position)).setRole("viewer");
      ((WatchListDataModel) watchList.get(position)).setTotal_members(
          ((WatchListDataModel) watchList.get(position)).getTotal_members() + 1);
      watchListAdapter.notifyItemChanged(position);
    }
  }

  @Override public final void onErrorMessage(String errorMsg) {
    // All three message callbacks show a snackbar on context cast to Activity; onError does not
    // use the code.
    SnackbarHelper.showSnackbar((Activity) context, errorMsg);
  }

  @Override public final void onMessage(String msg) {
    SnackbarHelper.showSnackbar((Activity) context, msg);
  }

  @Override public final void onError(int code, String errorMsg) {
    SnackbarHelper.showSnackbar((Activity) context, errorMsg);
  }

  @Override public final void hideLoading() {
    super.hideLoading();
  }

  @Override public final void onFinish() {
    // Shows the loader. loadRecommendations, loadClips, loadReviews and loadWatchLists call the
    // view's onFinish just before each request.
    showLoading();
  }

  // Results of the rows' own requests, sent through the presenter (RequestSender's view).
  @Override public final void showToast(String message) {
    onMessage(message);
  }

  @Override public final void showError(int code, String message) {
    onError(code, message);
  }

  @Override public final void showFailureMessage(String message) {
    onMessage(message);
  }

  @Override public final void hideLoader() {
    hideLoading();
  }

  @Override public final void onStart3() {
  }

  /** A review row's like (isDislike false) or unlike. */
  @Override public final void onLikeUpdated(JsonResponse response, int itemId, boolean isDislike) {
    // isDislike is inverted, so an unlike reaches onReviewLiked with isLiked false and shows no
    // message. itemId is used as the row position.
    onReviewLiked(response, itemId, !isDislike);
  }

  /**
   * Empty, so these row responses change nothing on this screen.
   */
  @Override public final void onReplyResponse(JsonResponse response) {
  }

  @Override public final void onToggleResponse(JsonResponse response, boolean enabled) {
  }

  @Override public final void onRefreshed(JsonResponse response) {
  }

  @Override public final void onRequestSent(JsonResponse response) {
  }

  @Override public final void onReviewResponse(JsonResponse response) {
  }

  /** A sharelist row was joined. */
  @Override public final void onJoinResult(JsonResponse response, int position) {
    // position is the row index in watchList.
    onWatchListJoined(response, position);
  }

  // The cast screens' results (CastListener); this screen asks for none of them.
  @Override public final void onInfoMessage(String msg) {
    // Info messages still show as snackbars.
    onMessage(msg);
  }

  /**
   * Each remaining cast result is empty and changes nothing.
   */
  @Override public final void onStatusChanged(JsonResponse response, int id, boolean status) {
  }

  @Override public final void onFollowChanged(JsonResponse response, boolean status) {
  }

  @Override public final void onItemDeleted(JsonResponse response, int from) {
  }

  @Override public final void onCrewLoaded(JsonResponse response) {
  }

  @Override public final void onCastDetailsLoaded(JsonResponse response) {
  }

  @Override public final void onFilmographyLoaded(JsonResponse response) {
  }

  @Override public final void onCastLoaded(JsonResponse response) {
  }

  @Override public final void onFollowersLoaded(JsonResponse response) {
  }

  @Override public final int getBindingVariable() {
    return 25;
  }

  @Override public final int getLayoutId() {
    return R.layout.fragment_connect;
  }

  @Override public final BasePresenter getPresenter() {
    return presenter;
  }

  /**
   * The poster load of one review's share card: it knows the screen and the review, so the card
   * can be drawn and shared once its rating icon has loaded too (ShareBitmapCallback).
   */
  public abstract static class ReviewShareTask implements GlideTarget<Bitmap> {
    /**
     * Kept so the callback can still reach the screen and the review once the poster arrives.
     */
    public final ConnectFragment fragment;
    public final ReviewDataModel review;

    public ReviewShareTask(ConnectFragment fragment, ReviewDataModel review) {
      this.fragment = fragment;
      this.review = review;
    }
  }

  @Override public final void onReviewAction(int action, int position, ReviewDataModel reviewDataModel) {
    // A null review does nothing.
    if (reviewDataModel != null) {

      // Fifty icon resources. The poster callback picks one by scaling the ten-point rating onto
      // this array.
      int[] userRating_icon =
          { R.drawable.rate_ic1, R.drawable.rate_ic2, R.drawable.rate_ic3, R.drawable.rate_ic4,
              R.drawable.rate_ic5, R.drawable.rate_ic6, R.drawable.rate_ic7, R.drawable.rate_ic8,
              R.drawable.rate_ic9, R.drawable.rate_ic10, R.drawable.rate_ic11,
              R.drawable.rate_ic12, R.drawable.rate_ic13, R.drawable.rate_ic14,
              R.drawable.rate_ic15, R.drawable.rate_ic16, R.drawable.rate_ic17,
              R.drawable.rate_ic18, R.drawable.rate_ic19, R.drawable.rate_ic20,
              R.drawable.rate_ic21, R.drawable.rate_ic22, R.drawable.rate_ic23,
              R.drawable.rate_ic24, R.drawable.rate_ic25, R.drawable.rate_ic26,
              R.drawable.rate_ic27, R.drawable.rate_ic28, R.drawable.rate_ic29,
              R.drawable.rate_ic30, R.drawable.rate_ic31, R.drawable.rate_ic32,
              R.drawable.rate_ic33, R.drawable.rate_ic34, R.drawable.rate_ic35,
              R.drawable.rate_ic36, R.drawable.rate_ic37, R.drawable.rate_ic38,
              R.drawable.rate_ic39, R.drawable.rate_ic40, R.drawable.rate_ic41,
              R.drawable.rate_ic42, R.drawable.rate_ic43, R.drawable.rate_ic44,
              R.drawable.rate_ic45, R.drawable.rate_ic46, R.drawable.rate_ic47,
              R.drawable.rate_ic48, R.drawable.rate_ic49, R.drawable.rate_ic50, };

      // A review with a null rating is treated as 0.
      if (reviewDataModel.getUser_rating() != null) {
        // A rating string that is not a number makes parseFloat throw NumberFormatException out of
        // this method.
        userRating = Float.parseFloat(reviewDataModel.getUser_rating());
      } else {
        userRating = 0;
      }
      binding.toolbarInclude.textName.setText(android.support.v4.media.h_2.e("").append(userRating).toString());

      binding.toolbarInclude.layoutContainer.setVisibility(View.VISIBLE);
      binding.toolbarInclude.textCount.setVisibility(View.VISIBLE);
      // Each band is open at the bottom and closed at the top: 1.0 takes the first note, 1.5 the
      // second, and anything over 4 the last. A rating of 0 or below leaves the note empty.
      String ratingNote = "";
      if (userRating > 0 && userRating <= 1) {
        ratingNote = "“i was left totally Fried“";
      } else if (userRating > 1 && userRating <= 2) {
        ratingNote = "“i was left totally Frown“";
      } else if (userRating > 2 && userRating <= 3) {
        ratingNote = "“i was left totally Fair“";
      } else if (userRating > 3 && userRating <= 4) {
        ratingNote = "“i was left totally Fab“";
      } else if (userRating > 4) {
        ratingNote = "“i was left totally Frenzied“";
      }

      // Exactly 0 hides the rating box. Any other value, negative ones included, shows it with the
      // float as text, so a rating of 4 shows "4.0".
      if (userRating == 0) {
        binding.toolbarInclude.layoutContainer.setVisibility(View.GONE);
      } else {
        binding.toolbarInclude.textName.setText(android.support.v4.media.h_2.e("").append(userRating).toString());
        binding.toolbarInclude.layoutContainer.setVisibility(View.VISIBLE);
      }

      binding.toolbarInclude.textCount.setVisibility(View.VISIBLE);

      binding.toolbarInclude.textCount.setText(ratingNote + "");

      // A null title leaves whatever label the previous review set.
      if (reviewDataModel.getTitle() != null) {
        binding.toolbarInclude.textLabel.setText(
            android.support.v4.media.h_2.e("Review: \n").append(reviewDataModel.getTitle()).toString());
      }

      // For an own review, the note moves to textDate and textCount gets a fixed first-person
      // line, overwriting the note written above. For other reviews textCount keeps the note and
      // textDate is not written, so it keeps its previous value.
      if (reviewDataModel.getUser_id().equalsIgnoreCase(presenter.dataManager.getCurrentUserId())) {

        binding.toolbarInclude.textTitle.setText("my rating");
        binding.toolbarInclude.textDate.setText(ratingNote);
        binding.toolbarInclude.textCount.setText("Check out my review on Reelmate");
      } else {
        binding.toolbarInclude.textTitle.setText("rating");
        binding.toolbarInclude.textCount.setText(ratingNote);
      }

      binding.toolbarInclude.textSubtitle.setText(reviewDataModel.getComment());

      String poster = reviewDataModel.getPoster_path();

      // A poster that already starts with https is used as it is. Any other value, null included,
      // is passed with the image base address to build the URL.
      String final_media_url = poster == null || !poster.startsWith("https")
          ? androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", poster) : poster;

      // The same poster request goes to two targets: the task below, which then loads the icon,
      // and imageShare directly.
      RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
      request = request.load(final_media_url);
      RequestBuilder<Bitmap> builder =
          request
              .centerCrop()
              .placeholder(R.drawable.ic_card_placeholders)
              .error(R.drawable.ic_card_placeholders);

      builder.into(new ReviewShareTask(this, reviewDataModel) {

        @Override public final void onResourceReady(Object resource2) {
          Bitmap resource = (Bitmap) resource2;

          // Index examples: a rating of 0 gives max(-1, 0) = 0, 0.1 gives round(0.5) - 1 = 0, and
          // 10 gives 49, the last icon. A rating above 10 indexes past the array, and the catch
          // below prints that exception.
          try {
            binding.toolbarInclude.imageShare.setImageBitmap(resource);

            // The ten-point rating is spread over all icons: 7 gives index 34 (rate_ic35).
            int x = Math.max(Math.round(userRating * userRating_icon.length / 10) - 1, 0);
            RequestBuilder<Bitmap> builder =
                Glide.with(context)
                    .asBitmap()
                    .load(userRating_icon[x])
                    .centerCrop()
                    .placeholder(R.drawable.ic_card_placeholders)
                    .error(R.drawable.ic_card_placeholders);

            // The icon request also goes to two targets: ShareBitmapCallback for the card, and
            // imageBack.
            builder.into(new ShareBitmapCallback(this));
            builder.into(binding.toolbarInclude.imageBack);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        // A failed poster load stops here: nothing is drawn and no rating icon is requested.
        @Override public final void onLoadFailed() {

        }
      });

      builder.into(binding.toolbarInclude.imageShare);
    }
  }

  @Override public final void onStatusesLoaded(JsonResponse statusDataModelResponse) {
    if (statusDataModelResponse != null && statusDataModelResponse.get("status").getAsBoolean()) {
      Type catList = new StatusListType().getType();
      // Reads the pagination and this page's statuses from data.results.
      statusPagination =
          (PaginationDataModel) com.stripe.android.a_2.a(statusDataModelResponse, "data",
              "pagination", gson,
              PaginationDataModel.class);

      ArrayList<StatusDataModel> statusDataModelArrayList =
          (ArrayList) ResponseParser.parseNested(statusDataModelResponse, "data", "results",
              gson, catList);

      // statuses is pointed at statusList itself, so the adapter and the fragment share one list.
      // notifyDataSetChanged redraws every row after each page.
      if (statusDataModelArrayList.size() > 0) {

        statusList.addAll(statusDataModelArrayList);

        statusAdapter.statuses = statusList;
        statusAdapter.notifyDataSetChanged();
        statusLoader.loading = true;
      } else {

        // An empty or failed page hides the section only when no statuses were loaded before.
        if (statusList != null && statusList.size() == 0) {
          binding.searchInclude.getRoot().setVisibility(View.GONE);
        } else {
          binding.searchInclude.getRoot().setVisibility(View.VISIBLE);
        }

        statusLoader.loading = false;
      }
    } else {

      if (statusList != null && statusList.size() == 0) {
        binding.searchInclude.getRoot().setVisibility(View.GONE);
      } else {
        binding.searchInclude.getRoot().setVisibility(View.VISIBLE);
      }

      statusLoader.loading = false;
    }
  }

}
