/*
 * setupViews wires the adapters, tabs and click listeners, then calls loadMediaPage.
 * onDetailLoaded keeps the title in mediaDetail and its uuid in mediaId, which every later request
 * needs, starts the trailer and similar-title loads, and reopens the current tab through
 * applyViewState. Each paged list keeps a list, a page number and the last pagination: a loader
 * stores the page it asks for, and the answer clears the list when that page is 1 and appends
 * otherwise. Every answer handler returns early once binding is null, which onDestroyView sets, so
 * late answers touch no views. A platform picked under where to watch sets deepLinkId, which
 * watchOnTv and playOnTv need before anything goes to a Cast device.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.moengage.core.Properties;
import com.privodor.app.R;
import com.privodor.app.data.model.SeasonsModel;
import com.privodor.app.data.model.ViewingOptionDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trailler.VideoDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.mediapage.CastDataModel;
import com.privodor.app.data.model.moviedetail.mediapage.MediaPageDataModel;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.data.model.search.recentSearch.Genre;
import com.privodor.app.ui.activity.common.ReportErrorActivity;
import com.privodor.app.ui.activity.common.YoutubeActivity;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import analytics.AnalyticsTracker;
import app.callbacks3.DetailLoadCallback;
import app.callbacks3.FeedbackPresenter;
import app.callbacks3.SimilarMediaCallback;
import app.callbacks3.MediaReviewsCallback;
import app.callbacks3.TypedCallback;
import app.callbacks3.VisibilityCallback;
import app.data.repository.ApiService;
import app.databinding.MovieDetailBinding4;
import app.dialogs.RatingDialog;
import app.dialogs.WatchlistBottomSheet;
import app.discover.ui.TrendingAdapter;
import app.listener.FragmentCallbacks;
import app.listeners.CrewPageListener;
import app.listeners.FollowersNavigationClickListener;
import app.listeners.MessageReceivedListener;
import app.listeners.MovieBannerLoader;
import app.listeners.MovieBitmapListener;
import app.listeners.MovieDetailClickListener;
import app.listeners.MovieDetailButtonsClickListener;
import app.listeners.MovieDetailPlaceholderRunnable;
import app.listeners.OverviewClickableSpan;
import app.listeners.PlayStatusListener;
import app.listeners.TabSelectionListener;
import app.listeners.WaitTimer;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.ui.adapter.CastAdapter;
import app.ui.adapter.OttPlatformAdapter2;
import app.ui.adapter.ReviewAdapter4;
import app.ui.adapter.SeasonsAdapter;
import app.ui.adapter.TrailerAdapter;
import base.BaseFragment;
import json.JsonParser;
import mvp.BasePresenter;
import navigation.NavigationHelper;
import parsing.ResponseParser;

/**
 * The title page (nav_movie_detail): opened with "end_point" (the title's uuid or unique title) and
 * "media_type". It shows the title's details, seasons of a series, trailers, and four tabs: where
 * to watch (free, rent and subscription platforms), cast and crew (paged), reviews (paged) and
 * similar titles (paged). From it the user rates the title, marks it watched, adds it to a
 * watchlist, writes a review, reports wrong data, and watches on TV. Requests go through the
 * FeedbackPresenter's repository and come back through its callbacks to the FragmentCallbacks
 * methods below.
 */
public class MovieDetailFragment extends BaseFragment implements FragmentCallbacks, TrailerAdapter.TrailerClickListener,
        SeasonsAdapter.SeasonSelectListener, RatingDialog.RatingDialogListener, OttPlatformAdapter2.PlatformListener,
        ReviewAdapter4.ReviewActionListener, app.dialogs.RouteChooser.RouteChooserListener {
    /** A flag value the page's handlers pass when they have none. */
    public static final int NO_FLAG = 0;
    /** Request code of the cast route chooser. */
    public static final int REQUEST_CODE = 1001;
    /** Overviews longer than this are cut, with a "more" link. */
    public static final int OVERVIEW_LIMIT = 150;
    /** One background thread, shared by every title page, on which the Cast framework's context is built. */
    private static final java.util.concurrent.Executor CAST_EXECUTOR = java.util.concurrent.Executors.newSingleThreadExecutor();

    /**
     * The attach context at first; onViewReady swaps in the activity, and activity() casts it, so
     * it must be an Activity whenever a request runs.
     */
    public Context context;
    public MovieDetailBinding4 binding;
    /**
     * Never assigned in this class, so it must be set before onViewReady attaches the page to it;
     * its apiService makes every request.
     */
    public FeedbackPresenter presenter;
    /**
     * One parser shared by all the response readers below.
     */
    public JsonParser gson = new JsonParser();

    /** What the page was opened with; mediaId is the title's uuid once the page is loaded. */
    public String endPoint;
    public String mediaId;
    /**
     * Starts as "movie"; the "media_type" argument and then the server's media_type replace it,
     * and showSeasons shows seasons only when it equals "tv" ignoring case.
     */
    public String mediaType = "movie";
    /**
     * Null until the first successful media page; while it is null, handleViewClick ignores every
     * button but back and applyViewState fetches no tab.
     */
    public MediaPageDataModel mediaDetail;
    /** The deep link id of the platform picked under "where to watch", for the TV hand-offs. */
    public String deepLinkId;
    /**
     * The tab last shown, 0 to 3; onDetailLoaded reopens it, so a reload keeps the user on the
     * same tab.
     */
    public int selectedTab = 0;

    public SeasonsAdapter seasonsAdapter;
    public BottomSheetDialog seasonsDialog;
    /** The quick add-to-watchlist sheet while it is open; its answers come back through this page. */
    public WatchlistBottomSheet watchlistSheet;
    public TrailerAdapter trailerAdapter;
    /**
     * One adapter for each where-to-watch row: setupViews puts free into castList, rent into
     * similarList and subs into episodeList, and showPlatforms fills them.
     */
    public OttPlatformAdapter2 freeAdapter, rentAdapter, subsAdapter;

    public CastAdapter castAdapter;
    public ArrayList<CastDataModel> castPeopleList;
    /**
     * Null until a cast page arrives; applyViewState asks for cast page 1 only while it is null.
     */
    public PaginationDataModel castPeoplePagination;
    public int castPeoplePage = 1;
    public PaginationScrollListener castScrollListener;
    /** The crew (directors, writers ...) under the cast, paged by CrewPageListener. */
    public CastAdapter crewAdapter;
    public ArrayList<CastDataModel> crewMediaList;
    /**
     * Set to null again by onDetailLoaded, so the next visit to cast & crew fetches crew page 1
     * afresh.
     */
    public PaginationDataModel crewMediaPagination;
    public int crewPage = 1;
    public PaginationScrollListener crewScrollListener;

    public ReviewAdapter4 reviewAdapter;
    public ArrayList<ReviewDataModel> reviewList;
    /**
     * Null until reviews arrive, and null again after each media page, so the reviews tab fetches
     * page 1 on its next visit.
     */
    public PaginationDataModel reviewPagination;
    public int reviewPage = 1;
    public PaginationScrollListener reviewScrollListener;

    public TrendingAdapter similarAdapter;
    public ArrayList<TrendingContentData> similarList;
    /**
     * Its isIs_next_page decides whether scrolling to the end asks for another page.
     */
    public PaginationDataModel similarPagination;
    public int similarPage = 1;
    public PaginationScrollListener similarScrollListener;
    /** The first similar titles, offered to rate on the thank-you card after rating this one. */
    public ArrayList<TrendingContentData> posterItems = new ArrayList<>();

    /**
     * After onDetailLoaded this is the very list object trailerAdapter.trailers holds, so
     * onVideosLoaded changes the adapter's rows by editing it in place.
     */
    public ArrayList<VideoDataModel> videoList;
    public PaginationDataModel videoPagination;
    public int videoPage = 1;

    public ActivityResultLauncher<Intent> resultLauncher;
    public ActivityResultLauncher<String[]> filePickerLauncher;

    /** Seconds spent on the page, counted by pendingRunnable on delayHandler. */
    public int stayTime;
    public Handler delayHandler;
    public Runnable pendingRunnable;

    public CastContext castContext;
    /**
     * False from each send in playOnTv until MessageReceivedListener records the TV's answer.
     */
    public boolean pendingFlag;
    /**
     * At most one wait runs at a time: playOnTv cancels the previous timer before starting a new
     * one, and onDestroyView cancels it.
     */
    public CountDownTimer connectTimer;

    /** The route picked last in the Cast route chooser (DispatchRunnable2 kind 3 starts a session on it). */
    public androidx.mediarouter.media.MediaRouter.RouteInfo castRouteInfo;
    /**
     * Follows the Cast devices' state while the page shows (ActivityTaskRunnable kind 5 registers
     * it): once a TV is connected, the title plays on it.
     */
    public final com.google.android.gms.cast.framework.CastStateListener castDeviceListener = state -> {
        // Other states (no devices, not connected, connecting) are ignored; playOnTv itself
        // returns while no session, title or platform link is ready.
        if (state == com.google.android.gms.cast.framework.CastState.CONNECTED) {
            playOnTv();
        }
    };

    /** The cast device connection of the page; MessageReceivedListener sets outer.pendingFlag when the TV answers. */
    public final class CastSessionListener {
        /**
         * Gives MessageReceivedListener the page it belongs to; playOnTv makes a new one for each
         * message.
         */
        public final MovieDetailFragment outer = MovieDetailFragment.this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so adapters, Glide and toasts have a context before the view is ready.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The two launchers are registered here, before the fragment is started, because
        // registerForActivityResult throws when called after that point.
        super.onCreate(savedInstanceState);
        // The scanner's code goes to the TV with this title; the camera permission's answer opens the scanner.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new app.media.ActivityCallbackDispatcher(this, 0));
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new app.concurrent.fragment.FragmentListenerAdapter(this, 3));
        // The Cast framework's context, built from the options the manifest names
        // (CustomCastOptionsProvider); ResultHandler kind 1 keeps it, then the page follows the Cast state.
        CastContext.getSharedInstance(requireContext(), CAST_EXECUTOR)
                .addOnCompleteListener(new app.dashboard.callbacks.ResultHandler(this, 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewReady(View view, boolean firstLoad) {
        // The cast requires the base class's binding to be a MovieDetailBinding4.
        binding = (MovieDetailBinding4) viewDataBinding;
        // Attaching the page lets the presenter's callbacks reach the FragmentCallbacks methods
        // below.
        presenter.attachView(this);
        if (getActivity() != null) {
            context = getActivity();
        }
    }

    /**
     * Wires the page and loads it. A return from the back stack reloads the title too, so ratings
     * and reviews made on the screens it opened are shown.
     */
    @Override
    public void setupViews(boolean firstLoad) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            endPoint = bundle.getString("end_point");
            // A missing media_type keeps the current value, which is "movie" on first open.
            if (bundle.getString("media_type") != null) {
                mediaType = bundle.getString("media_type");
            }
        }
        // One listener serves all these views; handleViewClick picks the action from the clicked
        // view's id.
        View.OnClickListener clicks = new MovieDetailButtonsClickListener(this);
        for (View button : new View[]{binding.posterImage, binding.shareContainer, binding.actionRow, binding.heroContainer,
                binding.castRow, binding.actionCard, binding.descriptionText, binding.watchRow, binding.downloadRow,
                binding.infoContainer, binding.backdropImage}) {
            button.setOnClickListener(clicks);
        }
        binding.getRoot().findViewById(R.id.btn_watchlist).setOnClickListener(clicks);
        binding.tagRow1.setOnClickListener(new FollowersNavigationClickListener(this));
        // The two thank-you tiles rate posterItems 0 and 1; openPosterRating ignores an index the
        // list does not have yet.
        binding.castItem5.setOnClickListener(v -> openPosterRating(0));
        binding.castItem6.setOnClickListener(v -> openPosterRating(1));

        // Tabs are added only once, because setupViews runs again on a return from the back stack
        // and a second pass would give eight tabs.
        if (binding.tabs.getTabCount() == 0) {
            binding.tabs.addTab(binding.tabs.newTab().setText("where to watch"));
            binding.tabs.addTab(binding.tabs.newTab().setText("cast & crew"));
            binding.tabs.addTab(binding.tabs.newTab().setText("reviews"));
            binding.tabs.addTab(binding.tabs.newTab().setText("similar"));
        }
        // Cleared first for the same reason, so a tab change fires a single TabSelectionListener
        // rather than one per pass.
        binding.tabs.clearOnTabSelectedListeners();
        binding.tabs.addOnTabSelectedListener(new TabSelectionListener(this));

        freeAdapter = new OttPlatformAdapter2(context, this, presenter);
        rentAdapter = new OttPlatformAdapter2(context, this, presenter);
        subsAdapter = new OttPlatformAdapter2(context, this, presenter);
        binding.castList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.similarList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.episodeList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // castList, similarList and episodeList carry the free, rent and subscription platform
        // rows, in that order; onVisibilityChanged shows or hides their containers castItem3,
        // castItem7 and castItem8.
        binding.castList.setAdapter(freeAdapter);
        binding.similarList.setAdapter(rentAdapter);
        binding.episodeList.setAdapter(subsAdapter);

        trailerAdapter = new TrailerAdapter(context, this);
        binding.reviewList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Trailers go in the horizontal reviewList; the reviews themselves live in
        // trailerSection's vertical list below.
        binding.reviewList.setAdapter(trailerAdapter);

        castPeopleList = new ArrayList<>();
        castAdapter = new CastAdapter(context, "cast");
        // The cast fills seasonSection's vertical list, while the crew fills the same tile's
        // recycler_content list set up next.
        castScrollListener = tileList(binding.seasonSection.getRoot(), castAdapter, new app.auth.callbacks.PaginationListener(this, 5));
        crewMediaList = new ArrayList<>();
        crewAdapter = new CastAdapter(context, "crew");
        RecyclerView crewList = binding.seasonSection.getRoot().findViewById(R.id.recycler_content);
        crewList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        crewList.setAdapter(crewAdapter);
        // This scroll listener has no load-more action until onDetailLoaded gives it a
        // CrewPageListener, so crew paging waits for the title to load.
        crewScrollListener = new PaginationScrollListener(crewList);
        reviewList = new ArrayList<>();
        reviewAdapter = new ReviewAdapter4(context, presenter, this);
        // Reaching the end asks for the next review page only when the last page said there is
        // one; reviewPage is bumped first because loadReviews reads the field rather than taking a
        // page.
        reviewScrollListener = tileList(binding.trailerSection.getRoot(), reviewAdapter, () -> {
            if (reviewList != null && reviewPagination != null && reviewPagination.isIs_next_page()) {
                reviewPage++;
                loadReviews();
            }
        });
        similarList = new ArrayList<>();
        similarAdapter = new TrendingAdapter(context, "similar", this);
        similarScrollListener = tileList(binding.gallerySection.getRoot(), similarAdapter, () -> {
            if (similarList != null && similarPagination != null && similarPagination.isIs_next_page()) {
                // Pre-increment: after page 1 this asks for page 2, and loadSimilarMovies stores
                // that number again before requesting.
                loadSimilarMovies(++similarPage);
            }
        });
        tileHeading(binding.seasonSection.getRoot(), "cast & crew");
        tileHeading(binding.trailerSection.getRoot(), "reviews");
        tileHeading(binding.gallerySection.getRoot(), "similar titles");
        binding.trailerSection.getRoot().findViewById(R.id.btn_more).setOnClickListener(v -> openAllReviews(v));
        tileHeading(binding.photoSection.getRoot(), "watch with friends");
        binding.photoSection.getRoot().setOnClickListener(new MovieDetailClickListener(this));
        binding.infoSection.getRoot().setVisibility(View.GONE);

        // Both run on every pass, so a return to the page fetches the title again; startStayTimer
        // drops any pending tick first, so the seconds count only once.
        loadMediaPage();
        startStayTimer();
    }

    /** A vertical list in one of the page's tiles, paged by more. */
    public PaginationScrollListener tileList(View tile, RecyclerView.Adapter adapter, PaginationScrollListener.LoadMoreListener more) {
        // The tile must contain recycler_content_vertical; the returned scroll listener calls more
        // as its load-more action.
        RecyclerView list = tile.findViewById(R.id.recycler_content_vertical);
        list.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
        PaginationScrollListener scroll = new PaginationScrollListener(list);
        scroll.listener = more;
        return scroll;
    }

    /**
     * A tile's heading, white on the page's dark background: the tile's own txt_heading (its hidden
     * no-data part holds another); the tile's other headings, which the page never fills, are hidden.
     */
    public static void tileHeading(View tile, String heading) {
        plainTile(tile);
        ((TextView) tile.findViewById(R.id.txt_heading)).setText(heading);
        tile.findViewById(R.id.txt_heading_movie).setVisibility(View.GONE);
        tile.findViewById(R.id.txt_sub_heading).setVisibility(View.GONE);
    }

    /**
     * A tile (horizonal_movie_tile_item_layout) on a dark page: its texts white, and its avatars,
     * sliders and ad, which the title and person pages never fill, hidden.
     */
    public static void plainTile(View tile) {
        // Every id listed must exist in the tile, since findViewById would return null and the
        // call on it would throw.
        for (int id : new int[] {R.id.iv_user_1, R.id.iv_user_2, R.id.iv_user_3, R.id.iv_user_4, R.id.iv_user_5,
                R.id.txt_others, R.id.txt_heading_cinephiles, R.id.viewpager_slider, R.id.news_indicator,
                R.id.youtube_slider, R.id.more_second_tile_ad}) {
            tile.findViewById(id).setVisibility(View.GONE);
        }
        for (int id : new int[] {R.id.txt_heading, R.id.txt_heading_movie, R.id.txt_sub_heading, R.id.txt_no_data}) {
            ((TextView) tile.findViewById(id)).setTextColor(android.graphics.Color.WHITE);
        }
    }

    public Activity activity() {
        // Valid only while context is an Activity; the network check and every request take it.
        return (Activity) context;
    }

    /** Runs a request when online; else tells the user to check the connection. */
    public boolean online() {
        // A false answer has already shown the offline toast, so callers just return.
        if (NetworkUtils.isNetworkAvailable(activity())) {
            return true;
        }
        showMessage(context.getResources().getString(R.string.check_internet_connection));
        return false;
    }

    public final void loadMediaPage() {
        // No end_point argument or no network means nothing is requested and the spinner is never
        // shown.
        if (endPoint == null || !online()) {
            return;
        }
        // onDetailLoaded and onError both hide the spinner again.
        showLoading();
        ApiService apiService = presenter.apiService;
        apiService.getMediaPage(activity(), apiService.getAccessToken(), endPoint, new DetailLoadCallback(presenter));
    }

    /** The next page of the cast (PaginationListener kind 5) or crew. */
    public final void loadCreditsPage(int page, String type) {
        // Always asks for the loaded title's uuid, not the end_point the page was opened with.
        loadCastMedia(page, mediaId, type);
    }

    /** One page of the title uuid's cast ("cast") or crew ("crew"); page 1 starts the list again. */
    public final void loadCastMedia(int page, String uuid, String type) {
        if (uuid == null || !online()) {
            return;
        }
        // The page number is stored before the request so that showTyped or onCreditsLoaded knows
        // to clear its list on page 1 and append otherwise.
        if ("crew".equals(type)) {
            crewPage = page;
        } else {
            castPeoplePage = page;
        }
        ApiService apiService = presenter.apiService;
        apiService.getMediaCastCrew(activity(), apiService.getAccessToken(), uuid, type, page, new TypedCallback(presenter, type));
    }

    /** The page reviewPage of the title's reviews. */
    public final void loadReviews() {
        // The page comes from reviewPage, so set it before calling, to 1 for a fresh list.
        if (mediaId == null || !online()) {
            return;
        }
        ApiService apiService = presenter.apiService;
        apiService.getMediaReviews(activity(), apiService.getAccessToken(), mediaId, reviewPage, new MediaReviewsCallback(presenter));
    }

    public final void loadSimilarMovies(int page) {
        if (mediaId == null || !online()) {
            return;
        }
        // Stored so onListLoaded can tell page 1, which resets the list and the thank-you titles,
        // from later pages.
        similarPage = page;
        ApiService apiService = presenter.apiService;
        apiService.getSimilarMedia(activity(), apiService.getAccessToken(), mediaId, page, new SimilarMediaCallback(presenter));
    }

    public final void loadMediaVideos(int page) {
        if (mediaId == null || !online()) {
            return;
        }
        videoPage = page;
        ApiService apiService = presenter.apiService;
        // Only success is handled here, and the answer goes straight to onVideosLoaded instead of
        // through the presenter.
        apiService.getMediaTrailers(activity(), apiService.getAccessToken(), mediaId, page, new ResponseCallback() {
            @Override
            public void onSuccess(JsonResponse response) {
                onVideosLoaded(response);
            }
        });
    }

    public final void loadViewingOptions() {
        if (mediaId == null || !online()) {
            return;
        }
        // The shimmer covers the platform rows until onVisibilityChanged or onError hides it.
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        ApiService apiService = presenter.apiService;
        apiService.getViewingOptions(activity(), apiService.getAccessToken(), mediaId, new VisibilityCallback(presenter, true));
    }

    /**
     * Sends the title and the picked platform's deep link to the TV's receiver on the app's Cast
     * namespace. PlayStatusListener reports whether the message went out; connectTimer (WaitTimer)
     * then waits ten seconds for the receiver's "message_received" (MessageReceivedListener sets
     * pendingFlag) and tells the user when none comes.
     */
    public void playOnTv() {
        // Until the Cast context built in the background from onCreate is kept, there is no
        // session to send on.
        com.google.android.gms.cast.framework.CastSession session = castContext == null ? null
                : castContext.getSessionManager().getCurrentCastSession();
        // A connected session, a loaded title and a platform picked under where to watch are all
        // needed; otherwise nothing is sent and no wait starts.
        if (session == null || mediaId == null || deepLinkId == null) {
            return;
        }
        String namespace = context.getString(R.string.custom_namespace);
        try {
            // The message body has the form {"media": uuid, "ott_deep_link": deep link id}.
            org.json.JSONObject message = new org.json.JSONObject();
            message.put("media", mediaId);
            message.put("ott_deep_link", deepLinkId);
            // Reset before sending so that only an answer to this message can set it.
            pendingFlag = false;
            // Answers on the app's namespace go to a new MessageReceivedListener bound to this
            // page.
            session.setMessageReceivedCallbacks(namespace, new MessageReceivedListener(new CastSessionListener()));
            session.sendMessage(namespace, message.toString()).setResultCallback(new PlayStatusListener(this));
            if (connectTimer != null) {
                connectTimer.cancel();
            }
            connectTimer = new WaitTimer(this).start();
        } catch (Exception e) {
            // JSONObject.put and the Cast calls can throw; the failure is only printed, and if it
            // comes before the timer line no wait starts.
            e.printStackTrace();
        }
    }

    /** Starts the Cast session on the given route. */
    public void startCastSession(androidx.mediarouter.media.MediaRouter.RouteInfo route) {
        castRouteInfo = route;
        onRouteSelected(route);
    }

    /** The route picked in the Cast route chooser: the router selects it, and the Cast session starts on it. */
    public void onRouteSelected(androidx.mediarouter.media.MediaRouter.RouteInfo route) {
        // Selecting the route lets the Cast framework connect to it; castDeviceListener then plays
        // the title once the state turns CONNECTED.
        androidx.mediarouter.media.MediaRouter.getInstance(context).selectRoute(route);
    }

    /** The media page: fills the header, seasons, overview, action buttons and the first tab. */
    @Override
    public void onDetailLoaded(JsonResponse response) {
        // Hidden first so that a failed or late answer never leaves the spinner up; a null binding
        // means the view is already gone.
        hideLoading();
        if (response == null || !response.get("status").getAsBoolean() || binding == null) {
            return;
        }
        mediaDetail = (MediaPageDataModel) android.support.v4.media.b_2.b(response, "data", gson, MediaPageDataModel.class);
        // From here every request uses this uuid rather than endPoint.
        mediaId = mediaDetail.getUuid();
        if (mediaDetail.getMedia_type() != null) {
            mediaType = mediaDetail.getMedia_type();
        }
        binding.genreLabel.setText(mediaDetail.getTitle());
        binding.photoLabel.setText(mediaDetail.getTitle());
        String poster = mediaDetail.getPoster_path();
        // A relative poster path gets the image host's w500 prefix; a full https link is used as
        // it is.
        if (poster != null && !poster.startsWith("https")) {
            poster = "https://image.tmdb.org/t/p/w500" + poster;
        }
        // MovieBitmapListener receives the bitmap, and the placeholder shows until it arrives.
        Glide.with(context).asBitmap().load(poster).placeholder(R.drawable.ic_card_placeholders).into(new MovieBitmapListener(this));
        showPlatformLogos();

        int runtime = mediaDetail.getMovie_runtime();
        // Runtime is in minutes: 135 gives "2 h 15 min", while 0 or less hides the value and its
        // dot.
        showPart(binding.tabTitle, binding.divider4, runtime > 0 ? (runtime / 60) + " h " + (runtime % 60) + " min" : null);
        // The year is the first four characters of the release date, so "2019-07-12" gives "2019";
        // a shorter or missing date hides it.
        String year = mediaDetail.getRelease_date() != null && mediaDetail.getRelease_date().length() >= 4
                ? mediaDetail.getRelease_date().substring(0, 4) : null;
        showPart(binding.seasonText, binding.divider3, year);
        // Adult wins over not-for-kids: is_adult gives "A", else not_for_kids gives "U/A", else no
        // certificate is shown.
        showPart(binding.titleText, binding.divider1, mediaDetail.isIs_adult() ? "A" : mediaDetail.isNot_for_kids() ? "U/A" : null);
        StringBuilder genres = new StringBuilder();
        if (mediaDetail.getGenres() != null) {
            for (Genre genre : mediaDetail.getGenres()) {
                // Names are joined with commas, so Drama and Comedy give "Drama, Comedy"; no
                // genres hides the part.
                genres.append(genres.length() == 0 ? "" : ", ").append(genre.getName());
            }
        }
        showPart(binding.durationText, binding.divider2, genres.length() == 0 ? null : genres.toString());

        // The rating is on a ten-point scale shown as a percent: 7.46 becomes 74.6, rounds to 75,
        // puts the bar at 75 of 100 and labels it "75%".
        int percent = Math.round(mediaDetail.getRating() * 10);
        binding.loadingBar.setMax(100);
        binding.loadingBar.setProgress(percent);
        binding.overviewText.setText(percent + "%");

        showFriends();
        showOverview();
        showSeasons();
        showActionState();

        // The media page's own trailer shows at once; loadMediaVideos(1) then fetches the full
        // list, whose page 1 clears this one and takes its place.
        ArrayList<VideoDataModel> trailers = new ArrayList<>();
        if (mediaDetail.getTrailer() != null && mediaDetail.getTrailer().getKey() != null) {
            trailers.add(mediaDetail.getTrailer());
        }
        videoList = trailers;
        // The adapter is handed this very list, which onVideosLoaded later edits in place.
        trailerAdapter.trailers = videoList;
        trailerAdapter.notifyDataSetChanged();
        binding.tabContainer.setVisibility(trailers.isEmpty() ? View.GONE : View.VISIBLE);
        loadMediaVideos(1);

        // The cast sent with the media page shows before any paged cast is fetched.
        castPeopleList.clear();
        if (mediaDetail.getMedia_cast() != null) {
            castPeopleList.addAll(mediaDetail.getMedia_cast());
        }
        castAdapter.casts = castPeopleList;
        castAdapter.notifyDataSetChanged();
        // The crew's load-more action is bound to this title, and crew pagination is cleared so
        // the cast & crew tab fetches crew page 1 again.
        crewScrollListener.listener = new CrewPageListener(this, mediaDetail);
        crewMediaPagination = null;

        // Reviews restart at page 1 on the next visit to their tab; similar titles are fetched
        // now, whatever the tab, because the thank-you card needs them.
        reviewPage = 1;
        reviewPagination = null;
        similarPage = 1;
        loadSimilarMovies(1);
        // Reopens the tab the user was on and loads it, for example fetching the viewing options
        // when selectedTab is 0.
        applyViewState(this, selectedTab);
    }

    /**
     * The logos of the title's first two platforms under "where to watch": MovieBannerLoader shows
     * the first and loads the second (BitmapLoadCallback). A title on no platform hides the row.
     */
    public void showPlatformLogos() {
        List<OttServiceData> platforms = mediaDetail.getData();
        boolean any = platforms != null && !platforms.isEmpty();
        binding.ottLayout.root.setVisibility(any ? View.VISIBLE : View.GONE);
        // The second logo view is visible only for two or more platforms, so a title on one
        // platform hides it.
        binding.ottLayout.secondOttImage.setVisibility(any && platforms.size() > 1 ? View.VISIBLE : View.GONE);
        if (any) {
            Glide.with(context).asBitmap().load(platforms.get(0).getImage()).placeholder(R.drawable.ic_card_placeholders)
                    .into(new MovieBannerLoader(this));
        }
    }

    /** A value of the info line with the dot before it; both hide when there is no value. */
    public static void showPart(TextView text, View dot, String value) {
        text.setText(value == null ? "" : value);
        text.setVisibility(value == null ? View.GONE : View.VISIBLE);
        dot.setVisibility(value == null ? View.GONE : View.VISIBLE);
    }

    /** Up to three friends who rated the title, and how many did. */
    public void showFriends() {
        int rated = mediaDetail.getFriends_rated();
        // With no friend ratings the friends row hides and the label counts all ratings, for
        // example 1203.6 shows "rated by 1204 users", or stays empty when there are none.
        if (rated <= 0) {
            binding.tagRow1.setVisibility(View.GONE);
            binding.creditLabel.setText(mediaDetail.getTotal_rating() > 0 ? "rated by " + Math.round(mediaDetail.getTotal_rating()) + " users" : "");
            return;
        }
        binding.tagRow1.setVisibility(View.VISIBLE);
        // Singular for one friend, plural otherwise: 4 gives "4 friends rated this".
        binding.creditLabel.setText(rated == 1 ? "1 friend rated this" : rated + " friends rated this");
        View[] avatars = {binding.castAvatar1, binding.castAvatar2, binding.castAvatar3};
        for (int i = 0; i < avatars.length; i++) {
            // Avatars beyond the friends the answer lists are hidden, so two friends show avatars
            // 1 and 2 and hide 3.
            boolean shown = mediaDetail.getFriends_data() != null && i < mediaDetail.getFriends_data().size();
            avatars[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown) {
                Glide.with(context).load(mediaDetail.getFriends_data().get(i).getProfile_image())
                        .placeholder(R.drawable.ic_actor_placeholder).into(binding.castAvatar1 == avatars[i] ? binding.castAvatar1
                                : binding.castAvatar2 == avatars[i] ? binding.castAvatar2 : binding.castAvatar3);
            }
        }
    }

    /** The overview, cut after OVERVIEW_LIMIT characters with a "more" link that shows it all. */
    public void showOverview() {
        String overview = mediaDetail.getMedia_overview() == null ? "" : mediaDetail.getMedia_overview();
        binding.castLabel.setText("plot");
        // An overview of up to 150 characters shows whole, with no link.
        if (overview.length() <= OVERVIEW_LIMIT) {
            binding.yearLabel.setText(overview);
            return;
        }
        String more = " ...more";
        // A 200-character overview becomes its first 150 characters plus " ...more", 158 in all;
        // the span covers characters 150 to 158, exactly the " ...more" text.
        SpannableString text = new SpannableString(overview.substring(0, OVERVIEW_LIMIT) + more);
        text.setSpan(new OverviewClickableSpan(this), OVERVIEW_LIMIT, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.yearLabel.setText(text);
        // Without LinkMovementMethod a tap on the span would not reach OverviewClickableSpan.
        binding.yearLabel.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** A series shows its seasons button with the first season picked; a movie hides it. */
    public void showSeasons() {
        List<SeasonsModel> seasons = mediaDetail.getSeason();
        // Shown only for media type "tv" in any case with at least one season; a movie, or a
        // series without seasons, hides the button.
        if (!"tv".equalsIgnoreCase(mediaType) || seasons == null || seasons.isEmpty()) {
            binding.actionCard.setVisibility(View.GONE);
            return;
        }
        binding.actionCard.setVisibility(View.VISIBLE);
        seasonsAdapter = new SeasonsAdapter(context, this);
        // The adapter gets its own list, but the season objects in it are the media page's, so
        // their selected flags change there too.
        seasonsAdapter.seasons = new ArrayList<>(seasons);
        updateSeasonLabel(0);
    }

    /** Picks season position: its name, episode count and year on the seasons button. */
    public final void updateSeasonLabel(int position) {
        // A position outside the seasons, or no series at all, changes nothing.
        if (seasonsAdapter == null || position < 0 || position >= seasonsAdapter.seasons.size()) {
            return;
        }
        // Exactly one season is left selected.
        for (int i = 0; i < seasonsAdapter.seasons.size(); i++) {
            seasonsAdapter.seasons.get(i).setSelected(i == position);
        }
        SeasonsModel season = seasonsAdapter.seasons.get(position);
        binding.galleryLabel.setText(season.getSeasontext());
        ((TextView) binding.actionCard.findViewById(R.id.txt_episode_count)).setText(season.getEpisode_count() + " Episodes");
        // The year is the part before the first "-", so "2019-03-01" gives "2019"; no date leaves
        // the label empty.
        binding.episodeLabel.setText(season.getRelaseyear() == null ? "" : season.getRelaseyear().split("-")[0]);
        // An open seasons sheet closes once a season is picked; on first load there is none.
        if (seasonsDialog != null && seasonsDialog.isShowing()) {
            seasonsDialog.dismiss();
        }
    }

    /** The seasons of the series in a sheet; picking one goes through SeasonClickListener. */
    public void openSeasons() {
        if (seasonsAdapter == null) {
            return;
        }
        // A fresh sheet each time, holding the same adapter, so the picked season stays marked
        // between openings.
        seasonsDialog = new BottomSheetDialog(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        list.setAdapter(seasonsAdapter);
        seasonsDialog.setContentView(list);
        seasonsDialog.show();
    }

    /** The watched, rated, reviewed and watchlist marks of the action buttons. */
    public void showActionState() {
        // Each of the four action icons takes the selected colour when its state holds, else
        // white; the rate state counts as set for any is_rated above 0.
        int selected = context.getResources().getColor(R.color.selected_color_new);
        int plain = context.getResources().getColor(R.color.white);
        binding.bookmarkIcon.setColorFilter(mediaDetail.isAlready_watched() ? selected : plain);
        binding.shareIcon.setColorFilter(mediaDetail.getIs_rated() > 0 ? selected : plain);
        binding.likeIcon.setColorFilter(mediaDetail.isIs_review_added() ? selected : plain);
        binding.actionIcon.setColorFilter(mediaDetail.isWatchlist() ? selected : plain);
        // A title in a watchlist shows the in-watchlist mark beside the watchlist button.
        binding.tagRow2.setVisibility(mediaDetail.isWatchlist() ? View.VISIBLE : View.GONE);
        if (mediaDetail.isWatchlist()) {
            binding.actionIcon.post(new MovieDetailPlaceholderRunnable(this));
        }
        binding.descriptionText.setText(mediaDetail.isReport_error() ? "error reported" : "report an error");
    }

    /**
     * Shows the part of the page for a tab: 0 where to watch, 1 cast and crew, 2 reviews, 3
     * similar titles; the first visit to a tab loads it.
     */
    public static void applyViewState(MovieDetailFragment fragment, int position) {
        MovieDetailBinding4 binding = fragment.binding;
        fragment.selectedTab = position;
        // The tab is selected only when it differs and exists, so a position past the four tabs,
        // say 5, still hides all four sections but selects nothing.
        if (binding.tabs.getSelectedTabPosition() != position && position < binding.tabs.getTabCount()) {
            binding.tabs.selectTab(binding.tabs.getTabAt(position));
        }
        binding.genreContainer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        binding.seasonSection.getRoot().setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        binding.trailerSection.getRoot().setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        binding.gallerySection.getRoot().setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        // Before the title loads only the sections switch; nothing is fetched.
        if (fragment.mediaDetail == null) {
            return;
        }
        switch (position) {
            case 0:
                // Where to watch is fetched on every visit, not just the first.
                fragment.loadViewingOptions();
                break;
            case 1:
                // Cast and crew each load page 1 only while their pagination is null, that is
                // until a page of them has arrived.
                if (fragment.castPeoplePagination == null) {
                    fragment.loadCastMedia(1, fragment.mediaId, "cast");
                }
                if (fragment.crewMediaPagination == null) {
                    fragment.loadCastMedia(1, fragment.mediaId, "crew");
                }
                break;
            case 2:
                if (fragment.reviewPagination == null) {
                    fragment.reviewPage = 1;
                    fragment.loadReviews();
                }
                break;
            // Similar titles (tab 3) were already fetched with the media page, so nothing loads
            // here.
            default:
                break;
        }
    }

    /** The page's buttons (MovieDetailButtonsClickListener). */
    public static void handleViewClick(MovieDetailFragment fragment, View view) {
        int id = view.getId();
        if (id == R.id.back) {
            // Back works even before the title has loaded.
            NavigationHelper.findNavController(view).popBackStack();
        } else if (fragment.mediaDetail == null) {
            // Every other button needs the loaded title.
            return;
        } else if (id == R.id.btn_share) {
            fragment.shareTitle();
        } else if (id == R.id.btn_seen) {
            fragment.toggleWatched();
        } else if (id == R.id.btn_rating) {
            // Of these buttons only rate is reported to analytics here.
            fragment.trackAction("rate");
            fragment.openRatingDialog();
        } else if (id == R.id.btn_review) {
            fragment.openBuildReview(view);
        } else if (id == R.id.btn_watchlist) {
            fragment.openWatchlistSheet();
        } else if (id == R.id.btn_seasons) {
            fragment.openSeasons();
        } else if (id == R.id.btn_report_error) {
            fragment.openReportError();
        } else if (id == R.id.btn_view_on_mobile) {
            // View on mobile only switches to where to watch.
            applyViewState(fragment, 0);
        } else if (id == R.id.btn_view_on_tv) {
            fragment.watchOnTv();
        } else if (id == R.id.btn_redeem) {
            NavigationHelper.findNavController(view).navigate(R.id.nav_point_summary, null, navOptions());
        } else if (id == R.id.btn_close_ad) {
            fragment.binding.seasonContainer.setVisibility(View.GONE);
        }
    }

    public static NavOptions navOptions() {
        // The same slide animations for every screen this page opens.
        return new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
    }

    public void trackAction(String action) {
        try {
            // Sends the event FR3_Media_Action with the title, type and action; any failure is
            // printed, so a click never fails because of analytics.
            Properties properties = new Properties();
            properties.addAttribute("title", mediaDetail.getTitle());
            properties.addAttribute("type", mediaType);
            properties.addAttribute("action", action);
            AnalyticsTracker.getInstance(context).trackEvent("FR3_Media_Action", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Invite friends to watch the title with (MovieDetailClickListener). */
    public static void openInviteFriends(MovieDetailFragment fragment, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("media", fragment.mediaId);
        bundle.putString("title", fragment.mediaDetail == null ? "" : fragment.mediaDetail.getTitle());
        NavigationHelper.findNavController(view).navigate(R.id.nav_invite, bundle, navOptions());
    }

    /** Plays a trailer of the title in YoutubeActivity. */
    public final void openTrailer(String key, String tmdbId, String media, String type, String poster, String title) {
        // YoutubeActivity gets a one-trailer list starting at position 0 with state 0, and the key
        // again as videoId.
        ArrayList<SelectTrailerDataModel> trailers = new ArrayList<>();
        SelectTrailerDataModel trailer = new SelectTrailerDataModel();
        trailer.setTrailer_key(key);
        trailer.setTmdb_id(tmdbId);
        trailer.setMedia_id(media);
        trailer.setMedia_type(type);
        trailer.setPoster(poster);
        trailer.setTitle(title);
        trailers.add(trailer);
        Intent intent = new Intent(context, YoutubeActivity.class);
        intent.putExtra("videoId", key);
        intent.putExtra("currentVideoState", 0);
        intent.putExtra("pos", 0);
        intent.putExtra("tlists", trailers);
        intent.putExtra("media_id", media);
        startActivity(intent);
    }

    /** Report wrong data of the title (ReportErrorActivity). */
    public final void openReportError() {
        if (mediaId == null) {
            return;
        }
        Intent intent = new Intent(context, ReportErrorActivity.class);
        intent.putExtra("media_id", mediaId);
        startActivity(intent);
    }

    public final void openRatingDialog() {
        if (mediaDetail == null) {
            return;
        }
        // Position -1 marks this title, which onRatingSubmitted checks; the title's current
        // is_rated goes along with it.
        new RatingDialog(context, this, -1).show(mediaId, mediaDetail.getTitle(), mediaDetail.getIs_rated(), "media_page_rating", null);
    }

    /** Rates one of the two titles of the thank-you card. */
    public void openPosterRating(int index) {
        if (posterItems.size() > index) {
            TrendingContentData item = posterItems.get(index);
            // The index given to the dialog comes back as position in onRatingSubmitted.
            new RatingDialog(context, this, index).show(item.getMedia(), item.getTitle(), item.getUser_rating(), "thank_you_review_rating", null);
        }
    }

    /**
     * A rating from the sheet: position -1 is this title, others the thank-you card's titles. It is
     * sent, and shown once the server has it.
     */
    @Override
    public void onRatingSubmitted(int position, String ratedId, String rating, String mode, BottomSheetDialog dialog, TrendingAdapter adapter) {
        if (!online()) {
            return;
        }
        ApiService apiService = presenter.apiService;
        apiService.rateItem(activity(), apiService.getAccessToken(), ratedId, rating, 5, "", "", new ResponseCallback() {
            @Override
            public void onSuccess(JsonResponse response) {
                // The sheet closes on any answer, success or not.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (response == null || !response.get("status").getAsBoolean() || binding == null) {
                    return;
                }
                // rating must be a decimal string such as "4.5", since Float.parseFloat throws on
                // anything else.
                float value = Float.parseFloat(rating);
                if (position < 0) {
                    // For example "4" sets is_rated to 4.0, so the rate icon turns selected, the
                    // thank-you card appears if similar titles are in, and the congratulations
                    // screen opens with 4.0.
                    mediaDetail.is_rated = value;
                    showActionState();
                    showThankYou();
                    openCongratulations(value);
                } else if (position < posterItems.size()) {
                    posterItems.get(position).setUser_rating(value);
                    showThankYou();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only an ApiException's error body is shown; other failures stay silent.
                if (t instanceof app.error.ApiException) {
                    showMessage(((app.error.ApiException) t).errorBody);
                }
            }
        });
    }

    @Override
    public void onRatingDismissed() {
    }

    /** The congratulations card after rating the title, from which a review can be built. */
    public void openCongratulations(float rating) {
        Bundle bundle = new Bundle();
        bundle.putString("media_id", mediaId);
        bundle.putString("media_type", mediaType);
        bundle.putString("title", mediaDetail.getTitle());
        bundle.putString("unique_title", mediaDetail.getUnique_title());
        bundle.putString("poster", mediaDetail.getPoster_path());
        bundle.putFloat("rat_count", rating);
        // The nav controller is found from the activity, as no view is at hand in this callback.
        NavigationHelper.findNavController(activity()).navigate(R.id.nav_congratulations, bundle, navOptions());
    }

    /** The thank-you card: the first two similar titles, to rate next. */
    public void showThankYou() {
        // Hidden until this title is rated and at least one similar title has arrived.
        if (posterItems.isEmpty() || mediaDetail == null || mediaDetail.getIs_rated() <= 0) {
            binding.castItem9.setVisibility(View.GONE);
            return;
        }
        binding.castItem9.setVisibility(View.VISIBLE);
        ((TextView) binding.castItem9.findViewById(R.id.txt_heading)).setText("thanks for rating");
        TextView[] titles = {binding.reviewLabel, binding.similarLabel};
        View[] tiles = {binding.castItem5, binding.castItem6};
        for (int i = 0; i < tiles.length; i++) {
            // With only one similar title the second tile hides.
            boolean shown = i < posterItems.size();
            tiles[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown) {
                TrendingContentData item = posterItems.get(i);
                // A rated title shows its rating with one decimal and a dot in any locale, so 4
                // shows "4.0"; an unrated one shows its title.
                titles[i].setText(item.getUser_rating() > 0 ? String.format(Locale.US, "%.1f", item.getUser_rating()) : item.getTitle());
                // The first tile's poster goes into closeIcon and the second's into moreIcon.
                Glide.with(context).load(item.getPoster()).placeholder(R.drawable.ic_card_placeholders).into(i == 0 ? binding.closeIcon : binding.moreIcon);
            }
        }
    }

    public void openBuildReview(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("media_id", mediaId);
        bundle.putString("media_type", mediaType);
        bundle.putString("title", mediaDetail.getTitle());
        bundle.putString("from", "media_page");
        NavigationHelper.findNavController(view).navigate(R.id.nav_build_review, bundle, navOptions());
    }

    public void openAllReviews(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("media_id", mediaId);
        bundle.putString("category", "all");
        NavigationHelper.findNavController(view).navigate(R.id.nav_review, bundle, navOptions());
    }

    /** Marks the title watched, or takes the mark back. */
    public void toggleWatched() {
        if (!online()) {
            return;
        }
        // Sends the opposite of the current mark; the local mark and icon flip only after the
        // server confirms.
        boolean watched = !mediaDetail.isAlready_watched();
        ApiService apiService = presenter.apiService;
        apiService.postAlreadyWatched(activity(), apiService.getAccessToken(), mediaId, watched, new ResponseCallback() {
            @Override
            public void onSuccess(JsonResponse response) {
                if (response != null && response.get("status").getAsBoolean() && binding != null) {
                    mediaDetail.already_watched = watched;
                    showActionState();
                    showMessage(watched ? "marked as watched" : "removed from watched");
                }
            }
        });
    }

    /** Add to a watchlist: the quick sheet of the user's lists, for this title. */
    public void openWatchlistSheet() {
        // The sheet works on a TrendingContentData, so one is built from this title's uuid, name
        // and poster.
        TrendingContentData item = new TrendingContentData();
        item.setMedia(mediaId);
        item.setTitle(mediaDetail.getTitle());
        item.setPoster(mediaDetail.getPoster_path());
        watchlistSheet = new WatchlistBottomSheet(context, presenter);
        watchlistSheet.showTrendingSheet(item, null, -1);
    }

    /** The sheet's suggested lists (SearchSuggestCallback). */
    @Override
    public void onListReceived(JsonResponse response) {
        if (watchlistSheet != null) {
            watchlistSheet.onSuggestResponse(response);
        }
    }

    /** The sheet's own lists (DialogArrayCallback). */
    @Override
    public void onWatchlistsLoaded(JsonResponse response) {
        if (watchlistSheet != null) {
            watchlistSheet.onWatchlistResponse(response);
        }
    }

    /** The title was added to the lists picked on the sheet (DialogCallback): the sheet closes. */
    @Override
    public void onDialogResponse(JsonResponse response, int type, String comment) {
        // The add button is enabled again whatever the answer, so a failed add can be retried.
        if (WatchlistBottomSheet.binding != null) {
            WatchlistBottomSheet.binding.addButton.setEnabled(true);
        }
        if (response == null || !response.get("status").getAsBoolean() || binding == null) {
            return;
        }
        // The sheet's static references are cleared once it is dismissed.
        if (WatchlistBottomSheet.bottomSheet != null) {
            WatchlistBottomSheet.bottomSheet.dismiss();
            WatchlistBottomSheet.binding = null;
            WatchlistBottomSheet.bottomSheet = null;
        }
        mediaDetail.setWatchlist(true);
        showActionState();
        if (response.has("message")) {
            showMessage(response.get("message").getAsString());
        }
    }

    /** Watching on TV needs a platform picked under "where to watch"; then the TV or Cast route chooser opens. */
    public void watchOnTv() {
        if (deepLinkId == null) {
            // With no platform picked, the page switches to where to watch and asks for one.
            applyViewState(this, 0);
            showMessage("Please select any platform.");
            return;
        }
        new app.dialogs.RouteChooser(context, this).show();
    }

    public void shareTitle() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The link's path is the media type and the unique title, or the uuid when there is no
        // unique title, e.g. movie/ followed by the unique title.
        share.putExtra(Intent.EXTRA_TEXT, mediaDetail.getTitle() + " https://reelbox.example/" + mediaType + "/"
                + (mediaDetail.getUnique_title() != null ? mediaDetail.getUnique_title() : mediaId));
        startActivity(Intent.createChooser(share, "share"));
    }

    /** A page of the cast (showCast) or the crew (showTyped). */
    @Override
    public void showCast(JsonResponse response) {
        onCreditsLoaded(response);
    }

    @Override
    public void showTyped(JsonResponse response) {
        if (response == null || !response.get("status").getAsBoolean() || binding == null) {
            return;
        }
        crewMediaPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
        List<CastDataModel> people = (List<CastDataModel>) ResponseParser.parseList(response, "data", "results", gson, new CastListTypeToken().getType());
        // Crew page 1 replaces the list; a later page adds its rows after the earlier ones.
        if (crewPage == 1) {
            crewMediaList.clear();
        }
        crewMediaList.addAll(people);
        crewAdapter.casts = crewMediaList;
        crewAdapter.notifyDataSetChanged();
        crewScrollListener.loading = true;
    }

    public void onCreditsLoaded(JsonResponse response) {
        if (response == null || !response.get("status").getAsBoolean() || binding == null) {
            return;
        }
        castPeoplePagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
        Type type = new CastListTypeToken().getType();
        List<CastDataModel> people = (List<CastDataModel>) ResponseParser.parseList(response, "data", "results", gson, type);
        // As for the crew, cast page 1 replaces the list and later pages append.
        if (castPeoplePage == 1) {
            castPeopleList.clear();
        }
        castPeopleList.addAll(people);
        castAdapter.casts = castPeopleList;
        castAdapter.notifyDataSetChanged();
        castScrollListener.loading = true;
    }

    /** A page of the title's reviews. */
    @Override
    public void onReviewReceived(JsonResponse response) {
        if (response == null || !response.get("status").getAsBoolean() || binding == null) {
            return;
        }
        reviewPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
        Type type = new ReviewListTypeToken().getType();
        List<ReviewDataModel> reviews = (List<ReviewDataModel>) ResponseParser.parseList(response, "data", "results", gson, type);
        // Page 1 replaces the reviews; later pages append.
        if (reviewPage == 1) {
            reviewList.clear();
        }
        reviewList.addAll(reviews);
        reviewAdapter.setReviews(reviewList, reviewList.size());
        reviewScrollListener.loading = true;
        // The tile's no-data text reads "no reviews yet" and shows only while the list is empty.
        View empty = binding.trailerSection.getRoot().findViewById(R.id.txt_no_data);
        ((TextView) empty).setText("no reviews yet");
        empty.setVisibility(reviewList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReviewChanged(int position, int isActionType, ReviewDataModel reviewDataModel) {
        // A position outside the list, or a null model, is ignored.
        if (position >= 0 && position < reviewList.size() && reviewDataModel != null) {
            reviewList.set(position, reviewDataModel);
            reviewAdapter.notifyItemChanged(position);
        }
    }

    /** A page of similar titles; the first two are offered on the thank-you card. */
    @Override
    public void onListLoaded(JsonResponse response) {
        if (response == null || !response.get("status").getAsBoolean() || binding == null) {
            return;
        }
        similarPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
        Type type = new TrendingSimilarTypeToken().getType();
        List<TrendingContentData> titles = (List<TrendingContentData>) ResponseParser.parseList(response, "data", "results", gson, type);
        // Page 1 resets the list and takes its first two titles for the thank-you card; later
        // pages leave those two as they are.
        if (similarPage == 1) {
            similarList.clear();
            posterItems.clear();
            for (int i = 0; i < titles.size() && i < 2; i++) {
                posterItems.add(titles.get(i));
            }
        }
        similarList.addAll(titles);
        similarAdapter.setItems(similarList);
        similarScrollListener.loading = true;
        showThankYou();
    }

    public void onVideosLoaded(JsonResponse response) {
        if (response == null || !response.get("status").getAsBoolean() || binding == null) {
            return;
        }
        videoPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);
        Type type = new VideoTypeToken().getType();
        List<VideoDataModel> videos = (List<VideoDataModel>) ResponseParser.parseList(response, "data", "results", gson, type);
        // Page 1 drops the media page's trailer along with any older rows, and the fetched list
        // takes their place.
        if (videoPage == 1) {
            videoList.clear();
        }
        // A key already listed is skipped, so a trailer on two pages shows once; a null key never
        // matches and is always added.
        for (VideoDataModel video : videos) {
            boolean known = false;
            for (VideoDataModel shown : videoList) {
                known |= video.getKey() != null && video.getKey().equals(shown.getKey());
            }
            if (!known) {
                videoList.add(video);
            }
        }
        // The adapter shares videoList, so notifying it is enough.
        trailerAdapter.notifyDataSetChanged();
        binding.tabContainer.setVisibility(videoList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Where to watch: the free, rent and subscription rows; an empty row hides. */
    @Override
    public void onVisibilityChanged(JsonResponse response, boolean visible) {
        if (binding == null) {
            return;
        }
        // The shimmer goes away on any answer, even a failed one.
        binding.shimmerLayout.setVisibility(View.GONE);
        if (response == null || !response.get("status").getAsBoolean()) {
            return;
        }
        ViewingOptionDataModel data = (ViewingOptionDataModel) android.support.v4.media.b_2.b(response, "data", gson, ViewingOptionDataModel.class);
        showPlatforms(binding.castItem3, freeAdapter, data.getFree());
        showPlatforms(binding.castItem7, rentAdapter, data.getRent());
        showPlatforms(binding.castItem8, subsAdapter, data.getSubscription());
        // When all three rows are empty, "coming soon" shows instead.
        boolean none = data.getFree().isEmpty() && data.getRent().isEmpty() && data.getSubscription().isEmpty();
        binding.ratingLabel.setText("coming soon");
        binding.ratingLabel.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    public void showPlatforms(View row, OttPlatformAdapter2 adapter, List<ViewingOptionDataModel.PlatformData> platforms) {
        // A null list leaves the adapter untouched and only hides the row.
        row.setVisibility(platforms == null || platforms.isEmpty() ? View.GONE : View.VISIBLE);
        if (platforms != null) {
            adapter.updatePlatforms(platforms, mediaType);
        }
    }

    /** A platform's languages and link. */
    @Override
    public void onPlatformInfo(ViewingOptionDataModel.PlatformData model) {
        // The info action does the same as picking the platform.
        onPlatformClicked(model);
    }

    /** Picks a platform: its deep link id is kept for watching on TV, and its link is opened. */
    @Override
    public void onPlatformClicked(ViewingOptionDataModel.PlatformData model) {
        if (model == null) {
            showMessage("Please select any platform.");
            return;
        }
        // Kept even when the platform has no link, so watching on TV still works with it.
        deepLinkId = model.getDeep_link_id();
        if (model.getDeep_link() == null) {
            showMessage("Not available.");
            return;
        }
        try {
            // A link that no installed app can open throws here, and the user sees "Not
            // available.".
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(model.getDeep_link())));
        } catch (Exception e) {
            showMessage("Not available.");
        }
    }

    /** Rent or subscribe: the deals. */
    @Override
    public void onBuyClicked() {
        NavigationHelper.findNavController(activity()).navigate(R.id.nav_deals, new Bundle(), navOptions());
    }

    /** Counts the seconds spent on the page. */
    public void startStayTimer() {
        if (delayHandler == null) {
            // A main-looper handler, so each tick runs on the UI thread.
            delayHandler = new Handler(Looper.getMainLooper());
        }
        if (pendingRunnable == null) {
            pendingRunnable = new Runnable() {
                @Override
                public void run() {
                    // One tick a second: after 90 seconds on screen stayTime is 90, and paused
                    // time does not count.
                    stayTime++;
                    // Removing before reposting keeps a single chain of ticks.
                    delayHandler.removeCallbacks(this);
                    delayHandler.postDelayed(this, 1000L);
                }
            };
        }
        // startStayTimer runs from both setupViews and onResume; removing first stops two chains
        // from each adding a second every second.
        delayHandler.removeCallbacks(pendingRunnable);
        delayHandler.postDelayed(pendingRunnable, 1000L);
    }

    @Override
    public void onResume() {
        super.onResume();
        startStayTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the count; onResume starts it again without resetting stayTime.
        if (delayHandler != null && pendingRunnable != null) {
            delayHandler.removeCallbacks(pendingRunnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (delayHandler != null && pendingRunnable != null) {
            delayHandler.removeCallbacks(pendingRunnable);
        }
        if (connectTimer != null) {
            connectTimer.cancel();
        }
        // The answer handlers check binding and drop any answer that arrives after this.
        binding = null;
    }

    @Override
    public void showMessage(String message) {
        // A null message, or a page with no context yet, shows nothing.
        if (message != null && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(int status, String message) {
        // Any failed request hides the spinner and the where-to-watch shimmer before the message
        // shows.
        hideLoading();
        if (binding != null) {
            binding.shimmerLayout.setVisibility(View.GONE);
        }
        showMessage(message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }
}
