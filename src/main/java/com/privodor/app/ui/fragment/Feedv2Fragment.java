/*
 * Drives a four-tab feed screen (all, cinescore, connect, reviews) that asks a presenter for many
 * rows of titles, people, news, quizzes and reviews, and fills them when a JSON response comes
 * back. Most rows follow the same path: a tab switch or a response builds a RecyclerView or
 * ViewPager2 with an adapter, a page counter and a scroll listener, then a load method checks the
 * network and calls the presenter's ApiService with a callback object. The on...Loaded handlers
 * parse the response with the shared JsonParser, reset the backing list when their page counter is
 * 1, append the results, and set the listener's loading flag true when rows arrived and false when
 * none did. setupViews creates the backing lists and the shared spacing decoration that the row
 * builders and handlers use, so those lists must exist before any response arrives. Lifecycle
 * hooks report the feed stay time, set the in-app message context and post a timer runnable on
 * resume.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.a1_2;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import adapters.CinematchSearchClickListener;
import app.ui.adapter.ClickHandler;
import app.ui.adapter.DirectorsAdapter;
import app.ui.adapter.FilmographyAdapter;
import app.ui.adapter.GenresAdapter;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.MoreSectionAdapter;
import app.ui.adapter.MostWatchedAdapter;
import app.ui.adapter.MostWatchedLanguageAdapter;
import app.ui.adapter.MostWatchedPlatformAdapter;
import app.ui.adapter.QuizAdapter;
import app.ui.adapter.FeedNewsAdapter;
import app.ui.adapter.QuizAdapter2;
import app.ui.adapter.NavigationClickListener;
import app.ui.adapter.ReviewAdapter3;
import app.ui.adapter.TrendingAdapter3;
import app.ui.adapter.TopFansAdapter;
import app.ui.adapter.TrendingContentAdapter4;
import app.ui.adapter.WatchListAdapter;

import com.google.android.gms.ads.AdRequest;

import analytics.AnalyticsTracker;

import app.data.repository.ApiService;

import base.BaseFragment;

import callbacks.CinescoreMediaLoadMore;
import callbacks.HaveWatchedLoadMore;

import clicks.PointsClickListener;

import com.privodor.app.R;
import com.privodor.app.data.model.activity.ActivityDataModel;
import com.privodor.app.data.model.activity.BirthdayDataModel;
import com.privodor.app.data.model.activity.DirectorsDataModel;
import com.privodor.app.data.model.activity.QuizDataModel;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.mediapage.MediaPageDataModel;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.data.model.profile.filmography.FilmographyDataModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.inapp.MoEInAppHelper;

import app.discover.ui.FriendsSearchAdapter;
import app.discover.ui.TrendingAdapter;

import app.databinding.HomeBinding4;

import decoration.SpacingItemDecoration;

import app.dialogs.MultiActionClickListener;
import app.dialogs.ButtonClickListener;
import dialogs.CinescoreBackClickListener;
import dialogs.CinescoreInfoClickListener;
import app.databinding.DetailScreenBinding;
import dialogs.DirectorMediaLoadMore;
import dialogs.ExploreTitlesClickListener;
import app.dialogs.BirthdatePickerDialog;
import app.dialogs.FilterSheetController;
import dialogs.LatestActivityClickListener;
import app.dialogs.OptionClickListener;
import app.dialogs.RatingDialog;
import dialogs.ReviewFilterClickListener;
import app.dialogs.WatchlistBottomSheet;

import androidx.appcompat.content.res.AppCompatResources;

import app.util.ResponseErrorUtil;

import app.listeners.ActionClickListener;
import app.listeners.ActorClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcherTwo;
import app.listeners.FeedCallback;
import app.listeners.FeedCountdownTimer;
import app.listeners.FeedLoadMoreListener;
import app.listeners.FeedPageChangeCallback;
import app.listeners.FeedPageTransformer;
import app.listeners.FragmentClickListener;
import app.listeners.LoadMoreScrollListener;
import app.listeners.MultiTargetCallback;
import app.listeners.NoOpPageTransformer;

import handlers.ActressesLoadMore;

import tint.ImageTintHelper;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import json.JsonParser;
import app.model.JsonResponse;

import app.listeners3.FlagReviewClickListener;
import app.listeners3.ReelsRecordClickListener;
import app.listeners3.ActionButtonClickListener;
import app.listeners3.MultiClickListener;
import app.callbacks3.QuizCallback;
import listeners.TakeALookClickListener;
import app.listeners3.ViewActionClickListener;
import listeners.UpdateProfileClickListener;

import loaders.ActorsLoadMore;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import pagination.ActorMediaLoadMore;
import pagination.CelebritiesLoadMore;

import paging.DirectorsLoadMore;

import parsing.ResponseParser;

import app.callbacks3.CategoryResultHandler;
import presenter.DecadesCallback;
import presenter.ErrorOnlyCallback;
import app.callbacks3.FeedReviewsCallback;
import presenter.FeedPresenter;
import app.callbacks3.FeedbackCallback;
import presenter.GenreCallbackHolder;
import presenter.GenresCallback;
import app.callbacks3.HintCallback;
import app.callbacks3.IndexedCallback;
import presenter.LanguagesCallback;
import presenter.MarkWatchedCallback;
import app.callbacks3.WatchlistSectionCallback;
import presenter.NewsCallback;
import app.callbacks3.NotifyCallback;
import app.callbacks3.BirthdaysByDateCallback;
import app.callbacks3.NullSafeCallback;
import app.callbacks3.NullSafeSubmitCallback;
import app.callbacks3.DirectorMediaCallback;
import presenter.ReviewsCallback;
import presenter.ScreenTimeCallback;
import presenter.SessionCreateCallback;
import app.callbacks3.SubmitCallback;
import presenter.ToggleFanCallback;

import androidx.recyclerview.widget.PagerSnapHelper;

import app.text.TextColorHelper;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.support.ViewPagerPaginator;

import app.listener.MenuListener;

public class Feedv2Fragment extends BaseFragment implements MenuListener, View.OnClickListener,
        QuizAdapter2.QuizListener, FilterSheetController.FilterSheetCallback,
        WatchListAdapter.WatchListListener, TrendingAdapter3.OnItemSelectedListener,
        MediaTileAdapter.MediaTileListener, BirthdatePickerDialog.OnDateSelectedListener,
        DirectorsAdapter.DirectorFollowListener, ReviewAdapter3.ReviewListener,
        RatingDialog.RatingDialogListener {
    public static final int DEFAULT_INDEX;
    /**
     * Backing list of the top-decades row: created in setupViews, handed by reference to
     * MostWatchedAdapter, and refilled in place by onDecadesLoaded, so the adapter draws the new
     * items after notifyDataSetChanged without being given a new list.
     */
    public ArrayList decadesList;
    /**
     * Adapter of the shared-birthday people row. showBirthday replaces it only when more than one
     * person shares the date, and onFollowResult reads it when a follow comes from that row
     * (isBirthdayList true).
     */
    public DirectorsAdapter birthdayAdapter;
    /**
     * Backing list of the top-languages row, shared by reference with MostWatchedLanguageAdapter
     * and refilled in place by onLanguagesListLoaded.
     */
    public ArrayList languagesList;
    /**
     * Users of the cinematch row. onTopFansLoaded clears it when cinematchPage is 0, appends each
     * page, and passes the whole list to cinematchAdapter.setFriends; an empty list hides the
     * row's container.
     */
    public ArrayList cinematchList;
    /**
     * Replaced on every showQuiz call; onQuizResultShown reads its item count and question list to
     * decide between moving to the next question and returning to the preview.
     */
    public QuizAdapter2 quizAdapter;
    public FriendsSearchAdapter cinematchAdapter;
    /**
     * First quiz of the last quiz response. onQuizStarted flips its started flag and reuses its
     * questions and timer length, so it must be set by onQuizLoaded before the start button can
     * work.
     */
    public QuizDataModel quizData;
    /**
     * Paging data of the cinematch row. For later pages it is read from the response; for the
     * first call it is a fresh model marked as having a next page, because that first answer is a
     * plain array with no pagination block.
     */
    public PaginationDataModel cinematchPagination;
    /**
     * Adapter of the top-fans row built by selectTab(3); onFeedFollowList updates its friends when
     * a follow answer has source -1.
     */
    public TopFansAdapter topFansAdapter;
    public ArrayList topFansList;
    /**
     * Scroll listener of whichever cinematch list was built last (all tab or cinescore tab);
     * onTopFansLoaded sets its loading flag true after a non-empty page and false otherwise.
     */
    public PaginationScrollListener cinematchScrollListener;
    public PaginationDataModel topFansPagination;
    /**
     * True only after the connect tab (2) was chosen. That tab navigates away without changing
     * currentTab, so onViewReady uses this flag to rebuild the tab that was shown before.
     */
    public boolean connectTabSelected;
    /**
     * Paging data shared by the cinescore media strip and the already-watched list, since both are
     * answered by onTrendingListLoaded.
     */
    public PaginationDataModel cinescoreMediaPagination;
    public FrameLayout containerLayout;
    public PaginationScrollListener topFansScrollListener;
    /**
     * Bottom sheet opened from the have-watched watchlist button. onSuggestResponse and
     * onWatchlistResponse forward to it only while it is non-null.
     */
    public WatchlistBottomSheet watchlistSheet;
    /**
     * Text reviews of the reviews tab. reviewAdapter holds this same list; setReviewFilter empties
     * it and onReviewsLoaded clears it on page 1 before appending.
     */
    public ArrayList textReviews;
    /**
     * Title currently picked in the have-watched pager; together with selectedHaveWatchedPosition
     * it is what the watchlist button opens the sheet for.
     */
    public TrendingContentData selectedHaveWatched;
    /**
     * Video reviews, cleared with the other two review lists whenever the filter changes;
     * onReviewLiked and onPageDefault address it when their pageDefault is 1.
     */
    public ArrayList videoReviews;
    /**
     * Audio reviews, the list onReviewLiked and onPageDefault address when their pageDefault is 2.
     */
    public ArrayList audioReviews;
    public ReviewAdapter3 reviewAdapter;
    /**
     * Watchlists read by onItemSelected(int) to get the id and role at the tapped position.
     */
    public ArrayList watchlists;
    /**
     * Titles releasing this week; onNotifyListLoaded appends to it and onNotifyMeToggled updates
     * the notify flag of one entry.
     */
    public ArrayList releasingList;
    /**
     * Shared by two rows: the all tab's cinescore media strip and the cinescore tab's
     * already-watched list. Both are filled through onTrendingListLoaded, which clears it on page
     * 1 whichever row asked, so the two rows never hold independent copies.
     */
    public ArrayList<TrendingContentData> cinescoreMediaList;
    /**
     * Titles of the most-watched actor tile; onActorMediaLoaded fills it and the watchlist
     * handlers mark entries by position when the source contains "actor".
     */
    public ArrayList<TrendingContentData> actorMediaList;
    /**
     * Titles of the most-watched director tile; filled by onDirectorMediaLoaded and marked by the
     * watchlist handlers when the source contains "director".
     */
    public ArrayList<TrendingContentData> directorMediaList;
    /**
     * Celebrities of the all tab's first tile; onCelebritiesLoaded fills it and onFollowResult
     * flips one entry's fan flag when the follow did not come from the birthday row.
     */
    public ArrayList celebrityList;
    /**
     * Presenter that owns the ApiService and a reference back to this view. It is not assigned in
     * this class, so it has to be in place before setupViews or any load method runs.
     */
    public FeedPresenter feedPresenter;
    public MediaTileAdapter cinescoreMediaAdapter;
    public PaginationScrollListener cinescoreMediaScrollListener;
    public PaginationScrollListener actorMediaScrollListener;
    public PaginationScrollListener celebrityScrollListener;
    public PaginationScrollListener directorMediaScrollListener;
    public ActivityDataModel activityData;
    public PaginationDataModel actorMediaPagination;
    public PaginationDataModel celebrityPagination;
    public PaginationDataModel directorMediaPagination;
    public MediaTileAdapter actorMediaAdapter;
    /**
     * Set from the base class's viewDataBinding in onViewReady; every view access in this class
     * goes through it.
     */
    public HomeBinding4 binding;
    public MediaTileAdapter directorMediaAdapter;
    /**
     * Set in onAttach, or in onViewReady from the view or activity if still null. Many methods
     * cast it to Activity for snackbars, network checks and navigation, so it must be an Activity.
     */
    public Context context;
    public DirectorsAdapter celebrityAdapter;
    public JsonParser jsonParser;
    public FeedNewsAdapter newsAdapter;
    /**
     * Seconds value sent as the feed's stay time to the server and to analytics in onPause.
     */
    public int stayTime;
    public FeedNewsAdapter frenziNewsAdapter;
    /**
     * Handler and runnable are created anew in onResume; onPause removes the runnable so it does
     * not run while the screen is paused.
     */
    public Handler handler;
    public TrendingContentAdapter4 haveWatchedAdapter;
    public a1_2 timerRunnable;
    /**
     * Titles of the have-watched pager. onTrendingLoaded clears it on page 1 and appends, and the
     * watched and watchlist handlers change single entries by position before redrawing that page.
     */
    public ArrayList<TrendingContentData> haveWatchedList;
    public View rootView;
    /**
     * Pager-based paginator of the have-watched pager; its loading flag is set by onTrendingLoaded
     * like the scroll listeners of the other rows.
     */
    public ViewPagerPaginator haveWatchedPaginator;
    public FilmographyDataModel filmographyData;
    public PaginationDataModel haveWatchedPagination;
    /**
     * One SpacingItemDecoration(10) shared by all rows. Each builder removes it before adding it,
     * so rebuilding a row never stacks two copies of the spacing on the same list.
     */
    public SpacingItemDecoration spacingDecoration;
    public MostWatchedAdapter decadesAdapter;
    /**
     * Countdown of a started quiz. It is cancelled before a new one starts and when the result of
     * the last question has been shown.
     */
    public FeedCountdownTimer quizTimer;
    public GenresAdapter genresAdapter;
    public PaginationDataModel actorsPagination;
    public MostWatchedLanguageAdapter languagesAdapter;
    public PaginationDataModel actressesPagination;
    public FilmographyAdapter actorsAdapter;
    public PaginationDataModel directorsPagination;
    public FilmographyAdapter actressesAdapter;
    public FilmographyAdapter directorsAdapter;
    public ArrayList actorsList;
    /**
     * Adapter of the cinescore tab's already-watched list; onTrendingListLoaded gives it the
     * shared cinescoreMediaList when the response type is alreadywatched.
     */
    public TrendingAdapter alreadyWatchedAdapter;
    public ArrayList actressesList;
    public PaginationDataModel platformsPagination;
    public ArrayList directorsList;
    public MostWatchedPlatformAdapter platformsAdapter;
    public PaginationScrollListener actorsScrollListener;
    public PaginationScrollListener platformsScrollListener;
    public PaginationScrollListener directorsScrollListener;
    private PaginationScrollListener actressesScrollListener;
    public ArrayList platformsList;
    public ArrayList genresList;
    /**
     * Page every paged row resets to on a fresh load. The counters below start at 1, but the
     * builders set cinematchPage to 0 so that onTopFansLoaded clears the old users on the first
     * answer.
     */
    public int firstPage = 1;
    public int topFansPage = 1;
    public int platformsPage = 1;
    public int reviewsPage = 1;
    public int cinescoreMediaPage = 1;
    public int actorMediaPage = 1;
    public int directorMediaPage = 1;
    public int celebrityPage = 1;
    public int haveWatchedPage = 1;
    /**
     * Audience of the reviews list: myself, friends or all. It is passed to fetchReviews and also
     * sent as the category when opening the review screen.
     */
    public String reviewFilter = "myself";
    /**
     * Tab on screen: 0 all, 1 cinescore, 3 reviews; choosing tab 2 leaves it unchanged.
     * onCinescoreSectionLoaded picks its branch from it, and the watched callbacks refresh the
     * cinescore header only when it is 1.
     */
    public int currentTab = 0;
    public int defaultPage = 1;
    public int actorsPage = 1;
    public int actressesPage = 1;
    public int directorsPage = 1;
    /**
     * Page of the cinematch row; 0 marks the first request, for which onTopFansLoaded replaces
     * rather than extends the list.
     */
    public int cinematchPage = 1;
    /**
     * Index of selectedHaveWatched in the pager, -1 while nothing is picked; the watchlist button
     * ignores clicks until it and selectedHaveWatched are both set.
     */
    public int selectedHaveWatchedPosition = -1;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onSuggestResponse(JsonResponse response) {
        // The sheet is only kept while open from the have-watched button, so an answer that
        // arrives without one is dropped.
        if (watchlistSheet != null)
            watchlistSheet.onSuggestResponse(response);
    }

    /**
     * Opens the feed-more destination for the given section, sliding in from the right; a
     * pop-enter animation of 0 means no animation when the user comes back.
     */
    public final void openFeedMore(View view, String section) {
        Bundle bundle = androidx.activity.f_2.b("section", section);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_feed_more, bundle, navOptions);
    }

    /**
     * Opens the inner more screen, passing both the section type and the endpoint path it should
     * load under the keys section_type and end_point.
     */
    public final void openMoreInner(View view, String sectionType, String endPoint) {
        Bundle bundle = new Bundle();
        bundle.putString("section_type", sectionType);
        bundle.putString("end_point", endPoint);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_more_inner, bundle, navOptions);
    }

    /**
     * Opens the review screen with an empty media id and isHide true; the current reviewFilter
     * goes along as the category, so the screen starts on the same audience as the list here.
     */
    public final void navigateToReview(View view, String key) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putBoolean("isHide", true);
        bundle.putString("media_id", "");
        bundle.putString("category", reviewFilter);
        NavigationHelper.findNavController(view).navigate(R.id.nav_review, bundle, null);
    }

    /**
     * Opens search with the same slide animations as the other forward navigations in this class,
     * without arguments.
     */
    public final void openSearch(View view) {
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_search, null, navOptions);
    }

    @Override
    public final void onFilmographyAlreadyWatched(JsonResponse response, int position) {
        if (response != null && response.get("status").asBoolean()) {
            SnackbarHelper.showSnackbar((Activity) context, response.get("message").asString());
            try {
                haveWatchedList.get(position).setAlready_watched(true);
                TrendingContentAdapter4 adapter = haveWatchedAdapter;
                // The adapter is handed the same list object, so the flag set above is what it
                // draws when the item is rebound.
                adapter.items = haveWatchedList;
                adapter.notifyItemChanged(position);
                if (currentTab == 1) {
                    bindAlreadyWatched(haveWatchedList.get(position));
                    loadCinescoreSection(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadActors(int page) {
        // Requests one page of most-watched actors; the answer goes through NullSafeSubmitCallback
        // to the presenter. Offline, nothing is sent and the view gets the check-connection
        // message instead, the same guard every load method here uses.
        FeedPresenter presenter = feedPresenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.getActors(activity, api.getAccessToken(), page, new NullSafeSubmitCallback(presenter));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * The cinescore tab's share button: the tab drawn into a picture (once it has a size) with a
     * line naming the app, handed to the app the user picks.
     */
    public final void shareCinescore() {
        View section = binding.trailerSection.getRoot();
        android.content.Intent share = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, "My cinescore on " + getString(R.string.app_name));
        // A view that has not been laid out has zero width or height, and Bitmap.createBitmap
        // throws for either, so in that case only the text is shared.
        if (section.getWidth() > 0 && section.getHeight() > 0) {
            android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(section.getWidth(), section.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            section.draw(new android.graphics.Canvas(picture));
            // If no URI comes back the intent stays text/plain and carries just the caption.
            android.net.Uri uri = new imaging.BitmapUriProvider(context).getUri(picture);
            if (uri != null) {
                share.setType("image/png").putExtra(android.content.Intent.EXTRA_STREAM, uri);
            }
        }
        // A null chooser title leaves the system's default heading.
        startActivity(android.content.Intent.createChooser(share, null));
    }

    @Override
    public final void onCinescoreSectionLoaded(JsonResponse response, boolean isFirstLoad) {
        if (response != null && response.get("status").asBoolean()) {
            Type type = new FilmographyType().getType();
            // model and filmographyData are the same object; the field keeps the latest summary
            // for later use.
            FilmographyDataModel model = filmographyData = (FilmographyDataModel) android.support.v4.media.c_2.d(response, "data", jsonParser, type);
            if (currentTab == 0) {
                TextView titlesWatchedText = binding.bannerSection.directorText;
                StringBuilder builder = android.support.v4.media.h_2.e("");
                int totalWatchedTv = filmographyData.getTotal_watched_tv();
                // The caption adds movies and shows, e.g. 12 movies and 5 shows give "17 titles
                // watched so far"; the int sum is done before append, so it is not read as string
                // concatenation.
                titlesWatchedText.setText(builder.append(filmographyData.getTotal_watched_movie() + totalWatchedTv)
                        .append(" titles watched so far").toString());
                if (isFirstLoad) {
                    cinescoreMediaPage = firstPage;
                    cinescoreMediaPagination = new PaginationDataModel();
                    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    // The shared decoration is removed before it is added again below, so
                    // rebuilding this strip on a later first load does not double its spacing.
                    binding.bannerSection.cinescoreMediaList.removeItemDecoration(spacingDecoration);
                    // A fresh adapter starts empty; its titles arrive through
                    // onTrendingListLoaded, which sets them from cinescoreMediaList.
                    cinescoreMediaAdapter = new MediaTileAdapter(context, 0, new ArrayList(), "cinescore_media", this);
                    binding.bannerSection.cinescoreMediaList.setLayoutManager(linearLayoutManager);
                    binding.bannerSection.cinescoreMediaList.setItemAnimator(null);
                    binding.bannerSection.cinescoreMediaList.addItemDecoration(spacingDecoration);
                    binding.bannerSection.cinescoreMediaList.setAdapter(cinescoreMediaAdapter);
                    cinescoreMediaPage = 1;
                    PaginationScrollListener mediaScrollListener = new PaginationScrollListener(binding.bannerSection.cinescoreMediaList);
                    cinescoreMediaScrollListener = mediaScrollListener;
                    // The flag starts false; the response handler sets it true when a page brings
                    // titles and false when it brings none.
                    mediaScrollListener.loading = false;
                    mediaScrollListener.listener = new CinescoreMediaLoadMore(this, 2);
                    // Asks for the first 10 titles of the cinescoredetail list; the path string is
                    // also handed to CategoryResultHandler along with the request.
                    loadMedia("cinescoredetail", cinescoreMediaPage, 10);
                }
            } else {
                // Shows are written to counterText, movies to subtitleText, and their sum to
                // titleText, e.g. 5, 12 and 17.
                binding.trailerSection.counterText.setText(String.valueOf(model.getTotal_watched_tv()));
                binding.trailerSection.subtitleText.setText(String.valueOf(filmographyData.getTotal_watched_movie()));
                TextView totalWatchedText = binding.trailerSection.titleText;
                int totalWatchedTv = filmographyData.getTotal_watched_tv();
                totalWatchedText.setText(String.valueOf(filmographyData.getTotal_watched_movie() + totalWatchedTv));
                if (isFirstLoad) {
                    haveWatchedPage = firstPage;
                    // Each RecyclerView gets its own layout manager, because a LayoutManager
                    // already attached to one RecyclerView cannot be attached to a second.
                    CustomLinearLayoutManager llM4 = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    CustomLinearLayoutManager llM5 = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    CustomLinearLayoutManager llM6 = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    CustomLinearLayoutManager llM7 = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    CustomLinearLayoutManager llM8 = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    CustomLinearLayoutManager llM9 = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    CustomLinearLayoutManager llM10 = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    CustomLinearLayoutManager llM8b = new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    binding.trailerSection.genresRecycler.setLayoutManager(llM4);
                    // With no item animator, item changes redraw at once instead of fading or
                    // sliding; the same is done for every row here.
                    binding.trailerSection.genresRecycler.setItemAnimator(null);
                    binding.trailerSection.platformsRecycler.setLayoutManager(llM5);
                    binding.trailerSection.platformsRecycler.setItemAnimator(null);
                    binding.trailerSection.languagesRecycler.setLayoutManager(llM6);
                    binding.trailerSection.languagesRecycler.setItemAnimator(null);
                    binding.trailerSection.decadesRecycler.setLayoutManager(llM7);
                    binding.trailerSection.decadesRecycler.setItemAnimator(null);
                    binding.trailerSection.actorsRecycler.setLayoutManager(llM8);
                    binding.trailerSection.actorsRecycler.setItemAnimator(null);
                    binding.trailerSection.actressesRecycler.setLayoutManager(llM9);
                    binding.trailerSection.actressesRecycler.setItemAnimator(null);
                    binding.trailerSection.directorsRecycler.setLayoutManager(llM10);
                    binding.trailerSection.directorsRecycler.setItemAnimator(null);
                    binding.trailerSection.cinescoreRecycler.setLayoutManager(llM8b);
                    binding.trailerSection.cinescoreRecycler.setItemAnimator(null);
                    binding.trailerSection.htmlTwo.setText(getString(R.string.top_actors_label));
                    binding.trailerSection.htmlThree.setText(getString(R.string.top_actress_label));
                    binding.trailerSection.htmlFive.setText(getString(R.string.top_directors_label));
                    {
                        binding.trailerSection.decadesRecycler.removeItemDecoration(spacingDecoration);
                        // decadesList is shared with the adapter; onDecadesLoaded refills it after
                        // the request below.
                        decadesAdapter = new MostWatchedAdapter(context, decadesList);
                        binding.trailerSection.decadesRecycler.setAdapter(decadesAdapter);
                        binding.trailerSection.decadesRecycler.addItemDecoration(spacingDecoration);
                    }
                    {
                        binding.trailerSection.genresRecycler.removeItemDecoration(spacingDecoration);
                        genresAdapter = new GenresAdapter(context, genresList);
                        binding.trailerSection.genresRecycler.setAdapter(genresAdapter);
                        binding.trailerSection.genresRecycler.addItemDecoration(spacingDecoration);
                    }
                    {
                        //    HAVE WATCHED START
                        haveWatchedAdapter = new TrendingContentAdapter4(context, false, null, "have_watched", null, 1);
                        // The have-watched pager starts with an empty adapter; onTrendingLoaded
                        // sets its items.
                        binding.trailerSection.haveWatchedPager.setAdapter(haveWatchedAdapter);

                        // Padding is not clipped and three pages stay attached off screen, so the
                        // neighbouring cards are drawn at both sides of the current one.
                        binding.trailerSection.haveWatchedPager.setClipToPadding(false);
                        binding.trailerSection.haveWatchedPager.setClipChildren(false);
                        binding.trailerSection.haveWatchedPager.setOffscreenPageLimit(3);
                        // The first child of a ViewPager2 is its inner RecyclerView; turning off
                        // its overscroll removes the edge glow at the ends.
                        binding.trailerSection.haveWatchedPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                        // Pages are spaced by a 12-pixel margin and then passed through the shared
                        // FeedPageTransformer, in that order.
                        compositePageTransformer.addTransformer(new MarginPageTransformer(12));
                        compositePageTransformer.addTransformer(FeedPageTransformer.INSTANCE);
                        // FeedPageChangeCallback receives this pager's page changes.
                        binding.trailerSection.haveWatchedPager.registerOnPageChangeCallback(new FeedPageChangeCallback(this));
                        binding.trailerSection.haveWatchedPager.setPageTransformer(compositePageTransformer);
                        binding.trailerSection.markWatchedButton.setOnClickListener(new ReelsRecordClickListener(this, 3));

                        haveWatchedPage = firstPage;
                        // The paginator watches the pager itself instead of a RecyclerView;
                        // HaveWatchedLoadMore is what it calls for the next page.
                        haveWatchedPaginator = new ViewPagerPaginator(binding.trailerSection.haveWatchedPager);
                        haveWatchedPaginator.loading = false;
                        haveWatchedPaginator.listener = new HaveWatchedLoadMore(this, 4);
                        // First page of 10 have-you-watched titles, answered into haveWatchedList
                        // by onTrendingLoaded.
                        loadMedia("haveyouwatched", haveWatchedPage, 10);
                    }
                    //    HAVE WATCHED END
                    {
                        //    OTT PLATFORM START
                        platformsPagination = new PaginationDataModel();
                        binding.trailerSection.platformsRecycler.removeItemDecoration(spacingDecoration);
                        platformsAdapter = new MostWatchedPlatformAdapter(context, platformsList);
                        binding.trailerSection.platformsRecycler.setAdapter(platformsAdapter);
                        binding.trailerSection.platformsRecycler.addItemDecoration(spacingDecoration);
                        platformsPage = 1;
                        platformsScrollListener = new PaginationScrollListener(binding.trailerSection.platformsRecycler);
                        platformsScrollListener.loading = false;
                        platformsScrollListener.listener = new FeedLoadMoreListener(this);
                        // loadHaveYouWatched sends platformsPage, just reset to 1, as its page.
                        loadHaveYouWatched();
                    }
                    {
                        //      LANGUAGES RATING START
                        binding.trailerSection.languagesRecycler.removeItemDecoration(spacingDecoration);
                        languagesAdapter = new MostWatchedLanguageAdapter(context, languagesList);
                        binding.trailerSection.languagesRecycler.setAdapter(languagesAdapter);
                        binding.trailerSection.languagesRecycler.addItemDecoration(spacingDecoration);
                    }
                    // Decades, genres and languages are each requested once here. Their callbacks
                    // refill the lists created in setupViews, without paging.
                    FeedPresenter decadesPresenter = feedPresenter;
                    FragmentActivity activity = getActivity();
                    // Each of the three requests below checks the connection on its own; offline,
                    // each shows the check-connection message, so the user may see it up to three
                    // times.
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        ApiService api = decadesPresenter.api;
                        api.getTopDecades(activity, api.getAccessToken(), new DecadesCallback(decadesPresenter));
                    } else {
                        decadesPresenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                    }
                    FeedPresenter genresPresenter = feedPresenter;
                    FragmentActivity activity1 = getActivity();
                    if (NetworkUtils.isNetworkAvailable(activity1)) {
                        ApiService api = genresPresenter.api;
                        api.getTopGenres(activity1, api.getAccessToken(), new GenresCallback(genresPresenter));
                    } else {
                        genresPresenter.viewRef.get().onMessage(activity1.getResources().getString(R.string.check_internet_connection));
                    }
                    FeedPresenter languagesPresenter = feedPresenter;
                    FragmentActivity activity2 = getActivity();
                    if (NetworkUtils.isNetworkAvailable(activity2)) {
                        ApiService api = languagesPresenter.api;
                        api.getTopLanguages(activity2, api.getAccessToken(), new LanguagesCallback(languagesPresenter));
                    } else {
                        languagesPresenter.viewRef.get().onMessage(activity2.getResources().getString(R.string.check_internet_connection));
                    }
                    {
                        //    ACTOR LIST START
                        binding.trailerSection.actorsRecycler.removeItemDecoration(spacingDecoration);
                        // The role string actor is what tells this adapter apart from the actress
                        // (femaleactor) and director rows that use the same adapter type.
                        actorsAdapter = new FilmographyAdapter(context, "actor");
                        binding.trailerSection.actorsRecycler.setAdapter(actorsAdapter);
                        binding.trailerSection.actorsRecycler.addItemDecoration(spacingDecoration);
                        actorsPage = firstPage;
                        actorsScrollListener = new PaginationScrollListener(binding.trailerSection.actorsRecycler);
                        actorsScrollListener.loading = false;
                        actorsScrollListener.listener = new ActorsLoadMore(this, 4);
                        // First page of actors, with actorsPage reset to firstPage just above.
                        loadActors(actorsPage);
                    }
                    {
                        //    ACTRESS LIST START
                        binding.trailerSection.actressesRecycler.removeItemDecoration(spacingDecoration);
                        actressesAdapter = new FilmographyAdapter(context, "femaleactor");
                        binding.trailerSection.actressesRecycler.setAdapter(actressesAdapter);
                        binding.trailerSection.actressesRecycler.addItemDecoration(spacingDecoration);
                        actressesPage = firstPage;
                        // The local and the field refer to the same listener; the field is what
                        // onActorsLoaded later updates.
                        PaginationScrollListener actressesScroller = actressesScrollListener = new PaginationScrollListener(binding.trailerSection.actressesRecycler);
                        actressesScroller.loading = false;
                        actressesScroller.listener = new ActressesLoadMore(this, 1);
                        loadActresses(actressesPage);
                    }
                    {
                        //    Director LIST START
                        binding.trailerSection.directorsRecycler.removeItemDecoration(spacingDecoration);
                        directorsAdapter = new FilmographyAdapter(context, "director");
                        binding.trailerSection.directorsRecycler.setAdapter(directorsAdapter);
                        binding.trailerSection.directorsRecycler.addItemDecoration(spacingDecoration);
                        directorsPage = firstPage;
                        directorsScrollListener = new PaginationScrollListener(binding.trailerSection.directorsRecycler);
                        directorsScrollListener.loading = false;
                        directorsScrollListener.listener = new DirectorsLoadMore(this, 2);
                        // First page of directors; onHaveWatchedLoaded fills this row from the
                        // answer.
                        fetchDirectors(directorsPage);
                    }
                    {
                        //    CINESCORE LIST START
                        binding.trailerSection.cinescoreRecycler.removeItemDecoration(spacingDecoration);
                        // The already-watched list uses TrendingAdapter with this fragment as its
                        // listener, so its rating and review actions come back to
                        // onRatingSubmitted and onSheetItemSelected.
                        alreadyWatchedAdapter = new TrendingAdapter(context, "cinescore_movie", this);
                        binding.trailerSection.cinescoreRecycler.setAdapter(alreadyWatchedAdapter);
                        binding.trailerSection.cinescoreRecycler.addItemDecoration(spacingDecoration);
                    }

                    binding.trailerSection.pointsLayout.setOnClickListener(new PointsClickListener(this, 1));
                    binding.trailerSection.headerInclude.button.setOnClickListener(new CinescoreBackClickListener(this, 1));
                    // Three already-watched titles are requested; cinescoreMediaPage is reset too,
                    // since this request and the media strip share that counter and list.
                    loadMedia("alreadywatched", cinescoreMediaPage = firstPage, 3);
                    cinematchPagination = new PaginationDataModel();
                    cinematchAdapter = new FriendsSearchAdapter(context, feedPresenter, 2);
                    CustomLinearLayoutManager customLLM2 = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    binding.trailerSection.cinematchRecycler.setLayoutManager(customLLM2);
                    binding.trailerSection.cinematchRecycler.setItemAnimator(null);
                    binding.trailerSection.cinematchRecycler.removeItemDecoration(spacingDecoration);
                    binding.trailerSection.cinematchRecycler.setAdapter(cinematchAdapter);
                    binding.trailerSection.cinematchRecycler.addItemDecoration(spacingDecoration);
                    binding.trailerSection.sectionOne.setVisibility(View.VISIBLE);
                    // Page 0 marks the first request, so onTopFansLoaded clears any users left
                    // from the all tab's cinematch row.
                    cinematchPage = 0;
                    cinematchScrollListener = new PaginationScrollListener(binding.trailerSection.cinematchRecycler);
                    cinematchScrollListener.loading = false;
                    cinematchScrollListener.listener = new LoadMoreScrollListener(this, 1);
                    // The initial call asks for the first users, whose answer has no pagination
                    // block.
                    loadFriends(true);
                }
            }
        }
    }

    public final void loadActresses(int page) {
        // Requests one page of most-watched actresses through SubmitCallback; onActorsLoaded fills
        // the actresses row from the answer.
        FeedPresenter presenter = feedPresenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.getActresses(activity, api.getAccessToken(), page, new SubmitCallback(presenter));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onOttNewsLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Type type = new OttNewsListType().getType();
            ArrayList newsList = (ArrayList) ResponseParser.parseResults(response, "data", "results", jsonParser, type);

            if (newsList.size() > 0) {
                binding.bannerSection.newsSection.setVisibility(View.VISIBLE);
                FeedNewsAdapter adapter = newsAdapter;
                adapter.newsItems = newsList;
                adapter.notifyDataSetChanged();
            } else {
                binding.bannerSection.newsSection.setVisibility(View.GONE);
            }
        } else {
            binding.bannerSection.newsSection.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            activityData = (ActivityDataModel) android.support.v4.media.b_2.b(response, "data", jsonParser, ActivityDataModel.class);
            binding.bannerSection.castText.setText(android.support.v4.media.h_2.e("review seen titles and earn upto ")
                    .append(activityData.getMax_earn_limit()).append(" points").toString());
            // Three cases: date known and show_section true shows the people; date known and
            // show_section false hides the card; no date keeps the card visible.
            if (activityData.getDob_data().isDob_available()) {
                if (activityData.isShow_section()) {
                    showBirthday(activityData.getDob_data());
                    binding.bannerSection.birthdaySection.setVisibility(View.VISIBLE);
                } else {
                    binding.bannerSection.birthdaySection.setVisibility(View.GONE);
                }
            } else {
                binding.bannerSection.birthdaySection.setVisibility(View.VISIBLE);
            }

            binding.bannerSection.thirdTile.htmlText.setText(android.support.v4.media.h_2.e("more of <font color=#E94560>")
                    .append(activityData.getActor_name()).append("</font>").toString());
            binding.bannerSection.thirdTile.actionText.setText("your most watched actor");
            actorMediaPagination = new PaginationDataModel();
            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.bannerSection.thirdTile.reviewsList.removeItemDecoration(spacingDecoration);
            actorMediaAdapter = new MediaTileAdapter(context, 0, new ArrayList(), "actor_media", this);
            binding.bannerSection.thirdTile.reviewsList.setLayoutManager(linearLayoutManager);
            binding.bannerSection.thirdTile.reviewsList.setItemAnimator(null);
            binding.bannerSection.thirdTile.reviewsList.addItemDecoration(spacingDecoration);
            binding.bannerSection.thirdTile.reviewsList.setAdapter(actorMediaAdapter);
            actorMediaPage = 1;
            actorMediaScrollListener = new PaginationScrollListener(binding.bannerSection.thirdTile.reviewsList);
            actorMediaScrollListener.loading = false;
            actorMediaScrollListener.listener = new ActorMediaLoadMore(this, 2);
            // The actor's titles are requested through loadMedia with the actor id in the
            // personmedia path, 10 per page.
            loadMedia(android.support.v4.media.h_2.e("personmedia?person=").append(activityData.getActor_id()).toString(), actorMediaPage, 10);
            binding.bannerSection.firstTile.htmlText.setText(R.string.most_followed_celebrities);
            binding.bannerSection.firstTile.actionText.setText("follow the newsmakers");
            celebrityPagination = new PaginationDataModel();
            CustomLinearLayoutManager celebrityLinearLayoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.bannerSection.firstTile.reviewsList.removeItemDecoration(spacingDecoration);
            // The final false marks this as the celebrity row, which onFollowResult receives back
            // as isBirthdayList.
            celebrityAdapter = new DirectorsAdapter(context, this, false);
            binding.bannerSection.firstTile.reviewsList.setLayoutManager(celebrityLinearLayoutManager);
            binding.bannerSection.firstTile.reviewsList.setItemAnimator(null);
            binding.bannerSection.firstTile.reviewsList.addItemDecoration(spacingDecoration);
            binding.bannerSection.firstTile.reviewsList.setAdapter(celebrityAdapter);
            celebrityPage = 1;
            celebrityScrollListener = new PaginationScrollListener(binding.bannerSection.firstTile.reviewsList);
            celebrityScrollListener.loading = false;
            celebrityScrollListener.listener = new CelebritiesLoadMore(this, 2);
            // First page of celebrities; onCelebritiesLoaded fills celebrityList from it.
            loadCelebrities(celebrityPage);
            binding.bannerSection.secondTile.htmlText.setText(android.support.v4.media.h_2.e("stories by <font color=#E94560> ")
                    .append(activityData.getDirector_name()).append("</font>").toString());
            binding.bannerSection.secondTile.actionText.setText("your most watched director");

            directorMediaPagination = new PaginationDataModel();
            CustomLinearLayoutManager linearLayoutManager3 = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.bannerSection.secondTile.reviewsList.removeItemDecoration(spacingDecoration);
            directorMediaAdapter = new MediaTileAdapter(context, 0, new ArrayList(), "director_media", this);
            binding.bannerSection.secondTile.reviewsList.setLayoutManager(linearLayoutManager3);
            binding.bannerSection.secondTile.reviewsList.setItemAnimator(null);
            binding.bannerSection.secondTile.reviewsList.addItemDecoration(spacingDecoration);
            binding.bannerSection.secondTile.reviewsList.setAdapter(directorMediaAdapter);
            directorMediaPage = 1;
            directorMediaScrollListener = new PaginationScrollListener(binding.bannerSection.secondTile.reviewsList);
            directorMediaScrollListener.loading = false;
            directorMediaScrollListener.listener = new DirectorMediaLoadMore(this, 2);
            // The director's titles use loadPersonMedia rather than loadMedia, so their answer
            // goes through DirectorMediaCallback.
            loadPersonMedia(android.support.v4.media.h_2.e("personmedia?person=").append(activityData.getDirector_id()).toString(), directorMediaPage);
        }
    }

    public final void loadFriends(boolean isInitial) {
        // Asks for one page of cinematch users at cinematchPage; isInitial goes both to the
        // request and to ErrorOnlyCallback.
        FeedPresenter presenter = feedPresenter;
        Activity activity = (Activity) context;
        int page = cinematchPage;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.getCinematchUsers(activity, api.getAccessToken(), page, isInitial, new ErrorOnlyCallback(presenter, isInitial));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onQuizLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Type type = new QuizListType().getType();
            List quizList = ResponseParser.parseResults(response, "data", "results", jsonParser, type);

            if (quizList.size() > 0) {
                quizData = (QuizDataModel) quizList.get(0);
                binding.bannerSection.quizProgress.setVisibility(View.GONE);
                binding.bannerSection.quizEmptyLayout.setVisibility(View.GONE);
                // The title is given a leading space before it is shown.
                if (quizData.getTitle() != null)
                    binding.bannerSection.quizTitle.setText(android.support.v4.media.h_2.e(" ").append(quizData.getTitle().toLowerCase()).toString());
                else
                    binding.bannerSection.quizTitle.setText("");

                if (quizData.getSubtitle() != null) {
                    binding.bannerSection.quizSubtitle.setText(quizData.getSubtitle().toLowerCase());
                } else {
                    binding.bannerSection.quizSubtitle.setText("");
                }

                if (quizData.isQuiz_started()) {
                    binding.bannerSection.startQuizButton.setVisibility(View.GONE);
                    showQuiz(quizData.getQuestions(), quizData.isQuiz_started());
                } else {
                    binding.bannerSection.startQuizButton.setVisibility(View.VISIBLE);
                    // The preview takes only the first question, so a not-yet-started quiz shows a
                    // single card.
                    showQuiz(quizData.getQuestions().subList(0, 1), quizData.isQuiz_started());
                }

                binding.bannerSection.startQuizButton.setOnClickListener(new ActionButtonClickListener(this, 2));
            } else {
                binding.bannerSection.quizEmptyLayout.setVisibility(View.GONE);
                binding.bannerSection.quizProgress.setVisibility(View.GONE);
            }
        }
    }

    public final void loadCinescoreSection(boolean isReload) {
        // Writes the section labels, wires the info and share buttons, then requests the cinescore
        // summary with isReload carried in the NullSafeCallback. The analytics event is in its own
        // try block, so a tracking failure never stops the labels or the request.
        try {
            Properties properties = new Properties();
            properties.addAttribute("cinescore_click", "yes");
            AnalyticsTracker.getInstance(context).trackEvent("FR3_Cinescore", properties);
        } catch (Exception e) {
        }
        binding.trailerSection.htmlSix.setText(android.support.v4.media.h_2.e(" ").append(getString(R.string.top_genres_label)).toString());
        binding.trailerSection.htmlEight.setText(android.support.v4.media.h_2.e(" ").append(getString(R.string.top_platforms_label)).toString());
        binding.trailerSection.htmlFour.setText(android.support.v4.media.h_2.e(" ").append(getString(R.string.top_decades_label)).toString());
        binding.trailerSection.htmlSeven.setText(android.support.v4.media.h_2.e(" ").append(getString(R.string.top_languages_label)).toString());

        binding.trailerSection.cinescoreInfoButton.setOnClickListener(new CinescoreInfoClickListener(this, 3));
        // The share button is wired to ActionClickListener3 with this fragment.
        binding.trailerSection.cinescoreShareButton.setOnClickListener(new app.dialogs.ActionClickListener3(this, 1));
        FeedPresenter presenter = feedPresenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.getCinescoreSection(activity, api.getAccessToken(), new NullSafeCallback(presenter, isReload));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onPageDefault(JsonResponse response, int position, int pageDefault) {
        if (response != null && response.get("status").asBoolean()) {
            SnackbarHelper.showSnackbar((Activity) context, response.get("message").asString());
            if (pageDefault == 0) {
                if (textReviews != null && textReviews.size() >= WriteReviewFragment.actorPosition) {
                    ((ReviewDataModel) textReviews.get(position)).setIs_flagged(response.get("data").asObject().get("is_flagged").asBoolean());
                    reviewAdapter.notifyItemChanged(position);
                }
            } else if (pageDefault == 1) {
                if (videoReviews != null && videoReviews.size() >= WriteReviewFragment.actorPosition) {
                    ((ReviewDataModel) videoReviews.get(position)).setIs_flagged(response.get("data").asObject().get("is_flagged").asBoolean());
                    throw null;
                }
            } else if (pageDefault == 2) {
                if (audioReviews != null && audioReviews.size() >= WriteReviewFragment.actorPosition) {
                    ((ReviewDataModel) audioReviews.get(position)).setIs_flagged(response.get("data").asObject().get("is_flagged").asBoolean());
                    throw null;
                }
            }
        } else if (response != null) {
            SnackbarHelper.showSnackbar((Activity) context, response.get("message").asString());
        }
    }

    public final void loadCelebrities(int pageNumber) {
        // Requests one page of celebrities through SessionCreateCallback.
        FeedPresenter presenter = feedPresenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.getCelebritiesList(activity, api.getAccessToken(), pageNumber, new SessionCreateCallback(presenter));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onAlreadyWatchedRemoved(JsonResponse response, int position) {
        if (response != null && response.get("status").asBoolean()) {
            SnackbarHelper.showSnackbar((Activity) context, response.get("message").asString());
            try {
                haveWatchedList.get(position).setAlready_watched(false);
                TrendingContentAdapter4 adapter = haveWatchedAdapter;
                adapter.items = haveWatchedList;
                adapter.notifyItemChanged(position);
                if (currentTab == 1) {
                    bindAlreadyWatched(haveWatchedList.get(position));
                    loadCinescoreSection(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadPersonMedia(String person, int page) {
        // Same request as loadMedia with a fixed limit of 10, but the answer goes through
        // DirectorMediaCallback instead of CategoryResultHandler.
        FeedPresenter presenter = feedPresenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.getMediaPage(activity, api.getAccessToken(),
                    person,
                    null,
                    "true",
                    "{}",
                    page,
                    10,
                    "all",
                    null,
                    null, new DirectorMediaCallback(presenter));
        } else
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
    }

    @Override
    public final void onDateSelected(long dateInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        FeedPresenter presenter = feedPresenter;
        FragmentActivity activity = getActivity();
        String date = dateFormat.format(new Date(dateInMillis));
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.getBirthdayByDate(activity, api.getAccessToken(), date, new BirthdaysByDateCallback(presenter));
        } else
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
    }

    @Override
    public final void onHaveYouWatchLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Log.w("onSuccessHaveYouWatched", response.toString());
        }
    }

    public final void loadMedia(String pageUrl, int page, int limit) {
        // pageUrl is the list path (cinescoredetail, haveyouwatched, alreadywatched or personmedia
        // with a person id), page counts from 1 and limit is items per page. The other request
        // arguments are the same fixed values on every call.
        FeedPresenter presenter = feedPresenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.getMediaPage(activity, api.getAccessToken(), pageUrl, null, "true", "{}", page, limit, "all", null, null, new CategoryResultHandler(presenter, pageUrl));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    public final void loadHaveYouWatched() {
        // Requests the page numbered by platformsPage through HintCallback.
        FeedPresenter presenter = feedPresenter;
        FragmentActivity activity = getActivity();
        int page = platformsPage;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.getHaveYouWatched(activity, page, api.getAccessToken(), new HintCallback(presenter));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onTopFansLoaded(JsonResponse response, boolean isInitial) {
        if (response != null && response.get("status").asBoolean()) {
            List connectList;
            if (!isInitial) {
                cinematchPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser,
                        PaginationDataModel.class);
                Type type = new FriendsSearchListType().getType();
                connectList = ResponseParser.parseResults(response, "data", "results", jsonParser, type);
            } else {
                (cinematchPagination = new PaginationDataModel()).setIs_next_page(true);
                Type type = new FriendsSearchListType2().getType();
                connectList = (List) com.stripe.android.a_2.b(response, "data", jsonParser, type);
            }
            if (connectList.size() > 0) {
                if (cinematchPage == 0) {
                    cinematchList.clear();
                }
                cinematchList.addAll(connectList);
                cinematchAdapter.setFriends(cinematchList);
                cinematchScrollListener.loading = true;
            } else {
                cinematchAdapter.setFriends(cinematchList);
                cinematchScrollListener.loading = false;
            }
        } else {
            cinematchAdapter.setFriends(cinematchList);
            cinematchScrollListener.loading = false;
        }
        // The container is hidden only when the list exists and is empty; a null list leaves it
        // visible.
        if (cinematchList != null && cinematchList.size() == 0) {
            binding.bannerSection.firstSection.container.setVisibility(View.GONE);
        } else {
            binding.bannerSection.firstSection.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onWatchlistResponse(JsonResponse response, boolean isBackAvailable) {
        if (watchlistSheet != null)
            watchlistSheet.onWatchlistResponse(response);
    }

    @Override
    public final void onTileAction(JsonResponse response, int position, String source, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder) {
        WatchlistBottomSheet.binding.addButton.setEnabled(true);
        if (response.get("status").asBoolean()) {
            if (WatchlistBottomSheet.bottomSheet != null) {
                WatchlistBottomSheet.bottomSheet.dismiss();
                WatchlistBottomSheet.binding = null;
                WatchlistBottomSheet.bottomSheet = null;
            }

            if (source.equals("last_created_watchlist")) {
                throw null;
            }
            if (source.contains("actor")) {
                if (actorMediaList != null && actorMediaList.size() > position) {
                    actorMediaList.get(position).setIn_watchlist(true);
                    actorMediaAdapter.notifyItemChanged(position);
                }
            } else if (source.contains("director")) {
                if (directorMediaList != null && directorMediaList.size() > position) {
                    directorMediaList.get(position).setIn_watchlist(true);
                    directorMediaAdapter.notifyItemChanged(position);
                }
            } else if (source.equalsIgnoreCase("have_watched")) {
                if (haveWatchedList != null && haveWatchedList.size() > position) {
                    haveWatchedList.get(position).setIn_watchlist(true);
                    haveWatchedAdapter.notifyItemChanged(position);
                }
                // The watchlist icon under the pager is repainted from the same entry.
                bindWatchlistIcon(haveWatchedList.get(position));
            } else {
                if (cinescoreMediaList != null && cinescoreMediaList.size() > position) {
                    cinescoreMediaList.get(position).setIn_watchlist(true);
                    cinescoreMediaAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    public final void fetchDirectors(int pageNumber) {
        // Requests one page of directors through GenreCallbackHolder; the pageNumber is
        // directorsPage at the call sites.
        FeedPresenter presenter = feedPresenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.getDirectors(activity,
                    api.getAccessToken(),
                    pageNumber,
                    new GenreCallbackHolder(presenter));
        } else
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
    }

    @Override
    public final void onBirthdayLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            SnackbarHelper.showSnackbar((Activity) context, response.get("message").asString());
            showBirthday(new JsonParser().fromJson(response.getObject("data").toString(), BirthdayDataModel.class));
        }
    }

    @Override
    public final void onNotifyMeToggled(JsonResponse response, int position) {
        if (response != null && response.get("status").asBoolean()) {
            response.get("message").asString();
            boolean notifyMe = response.get("data").asObject().get("notify_me").asBoolean();
            ResponseErrorUtil.showMessage(response, "message", (Activity) context);
            ((TrendingContentData) releasingList.get(position)).setNotify_me(notifyMe);
            throw null;
        }
    }

    public final void loadReviews() {
        // Requests the top-fans row's page (topFansPage) through getReviews and
        // FeedReviewsCallback; selectTab(3) calls it right after building that row.
        FeedPresenter presenter = feedPresenter;
        Activity activity = (Activity) context;
        int page = topFansPage;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.getReviews(activity, api.getAccessToken(), page, new FeedReviewsCallback(presenter));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    public final void setReviewFilter(String filter) {
        // Switches the reviews list to another audience: sets the header for the three known
        // values (any other leaves it as it was), restarts paging at 1, and empties all three
        // review lists before the new first page is fetched, so reviews of the old filter never
        // mix with the new ones.
        reviewFilter = filter;
        switch (filter) {
            case "myself":
                binding.castSection.titleView.setText("My Reviews");
                break;
            case "friends":
                binding.castSection.titleView.setText("Friends");
                break;
            case "all":
                binding.castSection.titleView.setText("All Reviews");
                break;
            default:
                break;
        }
        reviewsPage = 1;
        textReviews.clear();
        videoReviews.clear();
        audioReviews.clear();
        try {
            Properties properties = new Properties();
            // The analytics attribute is named after the filter, e.g. friends with value yes.
            properties.addAttribute(filter, "yes");
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fetchReviews(reviewsPage, filter);
    }

    @Override
    public final void onTrendingLoaded(JsonResponse response) {
        try {
            if (response != null && response.get("status").asBoolean()) {
                haveWatchedPagination = jsonParser.fromJson(response.get("data").asObject().get("pagination").asObject().toString(), PaginationDataModel.class);
                Type type = new TrendingContentListType4().getType();
                List trendingList = (List) jsonParser.fromJson(response.get("data").asObject().get("results").asArray().toString(), type);
                if (trendingList.size() > 0) {
                    if (haveWatchedPage == 1) {
                        haveWatchedList.clear();
                    }
                    binding.trailerSection.haveWatchedSection.setVisibility(View.VISIBLE);
                    binding.trailerSection.haveWatchedPagerLayout.setVisibility(View.VISIBLE);
                    haveWatchedList.addAll(trendingList);
                    haveWatchedAdapter.setItems(haveWatchedList);
                    haveWatchedPaginator.loading = true;
                } else {
                    if (haveWatchedList.size() == 0) {
                        binding.trailerSection.haveWatchedSection.setVisibility(View.GONE);
                        binding.trailerSection.markWatchedButton.setVisibility(View.GONE);
                    }
                    haveWatchedPaginator.loading = false;
                }
            } else {
                if (haveWatchedList.size() == 0) {
                    binding.trailerSection.haveWatchedSection.setVisibility(View.GONE);
                    binding.trailerSection.markWatchedButton.setVisibility(View.GONE);
                }
                haveWatchedPaginator.loading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showQuiz(List<QuizDataModel.QuestionsModel> quizList, boolean isQuizStarted) {
        // Rebuilds the quiz list each call. The old fling listener is removed first because
        // attaching a SnapHelper throws IllegalStateException when the list already has one. A new
        // adapter gets the access token and the started flag, then the given questions.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.bannerSection.quizList.setLayoutManager(linearLayoutManager);
        binding.bannerSection.quizList.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(binding.bannerSection.quizList);

        quizAdapter = new QuizAdapter2(context, feedPresenter.api.getAccessToken(), isQuizStarted, this);
        binding.bannerSection.quizList.setAdapter(quizAdapter);

        QuizAdapter2 adapter = quizAdapter;
        adapter.questions = quizList;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFollowResult(JsonResponse response, int position, boolean isBirthdayList) {
        if (response != null && response.get("status").asBoolean()) {
            try {
                if (isBirthdayList) {
                    birthdayAdapter.directors.get(position).setIs_fan(!response.get("message").asString().equalsIgnoreCase("removed"));
                    Properties properties = new Properties();
                    properties.addAttribute("i_am_fan", birthdayAdapter.directors.get(position).isIs_fan());
                    properties.addAttribute("name", birthdayAdapter.directors.get(position).getName());
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Cinescore", properties);
                    birthdayAdapter.notifyItemChanged(position);
                } else {
                    ((DirectorsDataModel) celebrityList.get(position)).setIs_fan(!response.get("message").asString().equalsIgnoreCase("removed"));
                    Properties properties = new Properties();
                    properties.addAttribute("i_am_fan", ((DirectorsDataModel) celebrityList.get(position)).isIs_fan());
                    properties.addAttribute("name", ((DirectorsDataModel) celebrityList.get(position)).getName());
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Cinescore", properties);
                    celebrityAdapter.setDirectors(celebrityList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showBirthday(BirthdayDataModel birthdayDataModel) {
        // Three cases by the number of people: more than one shows the list and a count of the
        // others, e.g. four people give "+3 more stars"; exactly one shows that person's photo,
        // name and an explore button; none hides the single layout and shows only the date card.
        if (birthdayDataModel.getPerson_data().size() != 0) {
            DirectorsDataModel item = birthdayDataModel.getPerson_data().get(0);
            String poster = item.getPoster();
            String name = item.getName();
            String slug = item.getPerson();
            if (birthdayDataModel.getPerson_data().size() > 1) {
                binding.bannerSection.birthdaySingleLayout.setVisibility(View.GONE);
                binding.bannerSection.exploreTitlesButton.setVisibility(View.GONE);
                binding.bannerSection.birthdayMessage.setText(android.support.v4.media.h_2.e("Hey, ").append(feedPresenter.api.getUserName())
                        .append("!\nYou share your birthday with ").append(name).append(" +")
                        .append(birthdayDataModel.getPerson_data().size() - 1).append(" more stars").toString());
                CustomLinearLayoutManager customLLM = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

                binding.bannerSection.birthdayList.removeItemDecoration(spacingDecoration);
                birthdayAdapter = new DirectorsAdapter(context, this, true);
                binding.bannerSection.birthdayList.setLayoutManager(customLLM);
                binding.bannerSection.birthdayList.setItemAnimator(null);
                binding.bannerSection.birthdayList.addItemDecoration(spacingDecoration);
                binding.bannerSection.birthdayList.setAdapter(birthdayAdapter);
                birthdayAdapter.setDirectors(birthdayDataModel.getPerson_data());
                binding.bannerSection.birthdayList.setVisibility(View.VISIBLE);
            } else {
                binding.bannerSection.birthdaySingleLayout.setVisibility(View.VISIBLE);
                binding.bannerSection.secondAvatarImage.setImageResource(R.drawable.birthday_placeholder);
                binding.bannerSection.titleText.setText(birthdayDataModel.getDob());
                binding.bannerSection.birthdayPersonLayout.setVisibility(View.VISIBLE);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(
                        poster)).error(R.drawable.default_profile)).placeholder(R.drawable.default_profile)).into(binding.bannerSection.avatarImage);
                binding.bannerSection.birthdayMessage.setText("Congratulations!\nYou share your birthday with " + name);
                binding.bannerSection.ratingText.setText("explore titles");

                // The explore button carries the person's slug and name, so it opens that one
                // person.
                binding.bannerSection.exploreTitlesButton.setOnClickListener(new ActorClickListener(this, slug, name));
            }
        } else {
            binding.bannerSection.birthdaySingleLayout.setVisibility(View.GONE);
            binding.bannerSection.yearText.setText(birthdayDataModel.getDob());
            binding.bannerSection.firstCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onHaveWatchedLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            directorsPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type type = new FeedListType().getType();
            List feedList = ResponseParser.parseResults(response, "data", "results", jsonParser, type);
            if (directorsPage == 1) {
                if (directorsList != null)
                    directorsList.clear();
                int size = directorsAdapter.actors.size();
                directorsAdapter.actors.clear();
                directorsAdapter.notifyItemRangeRemoved(0, size);
            }

            if (feedList.size() > 0) {
                binding.trailerSection.directorsSection.setVisibility(View.VISIBLE);
                directorsList.addAll(feedList);
                directorsAdapter.setActors(directorsList);
                directorsScrollListener.loading = true;
            } else {
                directorsScrollListener.loading = false;
                if (directorsList.size() == 0)
                    binding.trailerSection.directorsSection.setVisibility(View.GONE);
            }

        } else {
            if (directorsList.size() == 0)
                binding.trailerSection.directorsSection.setVisibility(View.GONE);
            directorsScrollListener.loading = false;
        }
    }

    public final void selectTab(int tabPosition) {
        // Switches the feed among its tabs: 0 all, 1 cinescore, 2 connect, 3 reviews. Each case
        // highlights its own tab with a white tint and the selected text colour, resets the other
        // three to the bordered background and light text, then shows its content and starts its
        // requests. Any other value does nothing.
        switch (tabPosition) {
            case 0: {
                currentTab = tabPosition;
                connectTabSelected = false;
                RelativeLayout allTab = binding.tabAll;
                androidx.activity.g.f(context, R.color.white, allTab);
                CustomTextView allText = binding.tabAllText;
                TextColorHelper.setTextColor(context, R.color.selected_color_new, allText);
                // The old tint is removed before the background is reset, so no previous white
                // tint stays over the bordered drawable.
                binding.tabCinescore.setBackgroundTintList(null);
                binding.tabConnect.setBackgroundTintList(null);
                binding.tabReviews.setBackgroundTintList(null);
                binding.tabCinescore.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                binding.tabConnect.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                binding.tabReviews.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                CustomTextView cinescoreText = binding.tabCinescoreText;
                TextColorHelper.setTextColor(context, R.color.lightWhite, cinescoreText);
                CustomTextView connectText = binding.tabConnectText;
                TextColorHelper.setTextColor(context, R.color.lightWhite, connectText);
                CustomTextView reviewsText = binding.tabReviewsText;
                TextColorHelper.setTextColor(context, R.color.lightWhite, reviewsText);
                // Only the all tab's content stays visible; the cinescore content, the review
                // buttons and the review container are hidden.
                binding.trailerSection.contentLayout.setVisibility(View.GONE);
                binding.castSection.buttonLayout.setVisibility(View.GONE);
                binding.reviewSection.container.setVisibility(View.GONE);
                binding.bannerSection.contentLayout.setVisibility(View.VISIBLE);
                binding.bannerSection.latestActivityLabel.setText(android.support.v4.media.h_2.e(" ").append(getString(R.string.latest_activity)).toString());
                binding.bannerSection.takeALookLabel.setText(android.support.v4.media.h_2.e(" ").append(getString(R.string.take_a_look_label)).toString());
                binding.bannerSection.updateProfileLabel.setText(android.support.v4.media.h_2.e(" ").append(getString(R.string.update_profile_label)).toString());
                binding.bannerSection.fourthTile.htmlText.setText(android.support.v4.media.h_2.e(" ")
                        .append(getString(R.string.releasing_this_week_label)).toString());
                binding.bannerSection.ottNewsLabel.setText(android.support.v4.media.h_2.e(" ").append(getString(R.string.ott_news_label)).toString());
                binding.bannerSection.updateProfileCard.setOnClickListener(new UpdateProfileClickListener(this, 3));
                binding.bannerSection.takeALookCard.setOnClickListener(new TakeALookClickListener(this, 3));
                binding.bannerSection.fourthTile.tabsLayout.setOnClickListener(new NavigationClickListener(this, 4));
                binding.bannerSection.latestActivityCard.setOnClickListener(new LatestActivityClickListener(this, 1));
                binding.bannerSection.firstSection.actionButton.setOnClickListener(new CinematchSearchClickListener(this, 2));
                binding.bannerSection.firstSection.iconView.setOnClickListener(new ButtonClickListener(this, 1));
                binding.bannerSection.newsMoreButton.setOnClickListener(new OptionClickListener(this, 1));
                binding.bannerSection.backdropImage.setOnClickListener(new OptionClickListener(this, 1));
                binding.bannerSection.playIcon.setOnClickListener(new MultiClickListener(this, 3));
                // The quiz list is requested only when online, and unlike the other requests here
                // no offline message is shown for it.
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    feedPresenter.api.getQuizList(getActivity(), feedPresenter.api.getAccessToken(), "", new QuizCallback(feedPresenter));
                }
                binding.bannerSection.thirdTile.tabsLayout.setVisibility(View.GONE);
                binding.bannerSection.firstTile.tabsLayout.setVisibility(View.GONE);
                binding.bannerSection.secondTile.tabsLayout.setVisibility(View.GONE);
                binding.bannerSection.frenziNewsLabel.setVisibility(View.VISIBLE);
                binding.bannerSection.frenziNewsLabel.setText(android.support.v4.media.h_2.e(" ").append(getString(R.string.frenzi_ott_news_label)).toString());

                binding.bannerSection.frenziNewsPager.setVisibility(View.VISIBLE);
                binding.bannerSection.frenziNewsIndicator.setVisibility(View.VISIBLE);
                binding.bannerSection.languageText.setText("news from the OTT world");
                // The second news pager is built like the first, with its own adapter, margin of
                // 30 pixels and dots indicator that cannot be tapped.
                frenziNewsAdapter = new FeedNewsAdapter(context, feedPresenter.api.getCurrentUserId(), 1);
                binding.bannerSection.frenziNewsPager.setAdapter(frenziNewsAdapter);
                binding.bannerSection.frenziNewsPager.setClipToPadding(false);
                binding.bannerSection.frenziNewsPager.setClipChildren(false);
                binding.bannerSection.frenziNewsPager.setOffscreenPageLimit(3);
                binding.bannerSection.frenziNewsPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                compositePageTransformer.addTransformer(new MarginPageTransformer(30));
                compositePageTransformer.addTransformer(NoOpPageTransformer.INSTANCE);

                binding.bannerSection.frenziNewsPager.setPageTransformer(compositePageTransformer);
                binding.bannerSection.frenziNewsIndicator.setDotsClickable(false);
                DetailScreenBinding bannerSection = binding.bannerSection;
                bannerSection.frenziNewsIndicator.setViewPager(bannerSection.frenziNewsPager);
                FeedPresenter presenter1 = feedPresenter;
                Activity activity = (Activity) context;
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    ApiService api = presenter1.api;
                    // The same banners endpoint is called twice in this tab: with false here,
                    // answered through FeedbackCallback, and with true further down, answered
                    // through NewsCallback.
                    api.getCinescoreBanners(activity, api.getAccessToken(), false, new FeedbackCallback(presenter1));
                } else
                    presenter1.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                FeedPresenter presenter2 = feedPresenter;
                FragmentActivity activity1 = getActivity();
                if (NetworkUtils.isNetworkAvailable(activity1)) {
                    ApiService api = presenter2.api;
                    // First page of the watchlist section, with no extra filter.
                    api.getWatchlistSection(activity1, api.getAccessToken(), null, 1, new WatchlistSectionCallback(presenter2));
                } else
                    presenter2.viewRef.get().onMessage(activity1.getResources().getString(R.string.check_internet_connection));
                // The celebrity row is built before its list is asked for, as the other rows are.
                binding.bannerSection.firstTile.htmlText.setText(R.string.most_followed_celebrities);
                celebrityAdapter = new DirectorsAdapter(context, this, false);
                binding.bannerSection.firstTile.reviewsList.setLayoutManager(new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                binding.bannerSection.firstTile.reviewsList.setAdapter(celebrityAdapter);
                celebrityPage = 1;
                celebrityScrollListener = new PaginationScrollListener(binding.bannerSection.firstTile.reviewsList);
                celebrityScrollListener.listener = new CelebritiesLoadMore(this, 2);
                FeedPresenter presenter3 = feedPresenter;
                FragmentActivity activity2 = getActivity();
                if (NetworkUtils.isNetworkAvailable(activity2)) {
                    ApiService api = presenter3.api;
                    // The celebrity list is requested through NotifyCallback after the row above
                    // is in place.
                    api.getCelebrityList(activity2, api.getAccessToken(), new NotifyCallback(presenter3));
                } else
                    presenter3.viewRef.get().onMessage(activity2.getResources().getString(R.string.check_internet_connection));
                // The summary is loaded here too, because with currentTab 0 its response fills the
                // watched-count caption and media strip of this tab.
                loadCinescoreSection(true);
                // Html.fromHtml colours only the word cinematch; the rest keeps the view's text
                // colour.
                binding.bannerSection.firstSection.titleText.setText(Html.fromHtml(" connect with your <font  color=\"#E94560\">cinematch</font> "));
                binding.bannerSection.firstSection.titleText.setVisibility(View.VISIBLE);
                binding.bannerSection.firstSection.subtitleText.setVisibility(View.GONE);
                cinematchPagination = new PaginationDataModel();
                cinematchAdapter = new FriendsSearchAdapter(context, feedPresenter, 1);
                CustomLinearLayoutManager customLLM5 = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                binding.bannerSection.firstSection.listView.setLayoutManager(customLLM5);
                binding.bannerSection.firstSection.listView.setItemAnimator(null);
                binding.bannerSection.firstSection.listView.removeItemDecoration(spacingDecoration);
                binding.bannerSection.firstSection.listView.setAdapter(cinematchAdapter);
                binding.bannerSection.firstSection.listView.addItemDecoration(spacingDecoration);
                binding.bannerSection.firstSection.listView.setVisibility(View.VISIBLE);

                // Page 0 makes the first answer replace whatever users the list still holds.
                cinematchPage = 0;
                cinematchScrollListener = new PaginationScrollListener(binding.bannerSection.firstSection.listView);
                cinematchScrollListener.loading = false;
                cinematchScrollListener.listener = new LoadMoreScrollListener(this, 1);
                // The all tab's cinematch row is filled by the same loadFriends and
                // onTopFansLoaded path as the cinescore tab's copy.
                loadFriends(true);
                binding.bannerSection.newsPager.setVisibility(View.VISIBLE);
                binding.bannerSection.newsIndicator.setVisibility(View.VISIBLE);
                binding.bannerSection.ottNewsLabel.setText(android.support.v4.media.h_2.e(" ").append(getString(R.string.ott_news_label)).toString());
                binding.bannerSection.episodeText.setText("stay updated on the latest event");
                // The OTT news pager is the one onOttNewsLoaded fills.
                newsAdapter = new FeedNewsAdapter(context, feedPresenter.api.getCurrentUserId(), 0);
                binding.bannerSection.newsPager.setAdapter(newsAdapter);
                binding.bannerSection.newsPager.setClipToPadding(false);
                binding.bannerSection.newsPager.setClipChildren(false);
                binding.bannerSection.newsPager.setOffscreenPageLimit(3);
                binding.bannerSection.newsPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                binding.bannerSection.newsIndicator.setDotsClickable(false);
                DetailScreenBinding bannerSection1 = binding.bannerSection;
                bannerSection1.newsIndicator.setViewPager(bannerSection1.newsPager);
                FeedPresenter presenter4 = feedPresenter;
                Activity activity3 = (Activity) context;
                if (NetworkUtils.isNetworkAvailable(activity3)) {
                    ApiService api = presenter4.api;
                    api.getCinescoreBanners(activity3, api.getAccessToken(), true, new NewsCallback(presenter4));
                } else
                    presenter4.viewRef.get().onMessage(activity3.getResources().getString(R.string.check_internet_connection));

                binding.bannerSection.exploreTitlesButton.setOnClickListener(new ExploreTitlesClickListener(this, 1));
                binding.trailerSection.container.setOnClickListener(new ActionClickListener(this, 1));
                // Tab analytics are sent last and inside a try block, so a tracking failure cannot
                // stop the tab from being built.
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("all", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Activity", properties);
                } catch (Exception e) {
                }
                break;
            }
            case 1: {
                connectTabSelected = false;
                // Cinescore tab: shows only its content and requests the summary; with currentTab
                // now 1, onCinescoreSectionLoaded takes its cinescore branch and builds the rows
                // on that first load.
                currentTab = tabPosition;
                RelativeLayout cinescoreTab = binding.tabCinescore;
                androidx.activity.g.f(context, R.color.white, cinescoreTab);
                CustomTextView cinescoreText = binding.tabCinescoreText;
                TextColorHelper.setTextColor(context, R.color.selected_color_new, cinescoreText);
                binding.tabAll.setBackgroundTintList(null);
                binding.tabConnect.setBackgroundTintList(null);
                binding.tabReviews.setBackgroundTintList(null);
                binding.tabAll.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                binding.tabConnect.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                binding.tabReviews.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                CustomTextView allText = binding.tabAllText;
                TextColorHelper.setTextColor(context, R.color.lightWhite, allText);
                CustomTextView connectText = binding.tabConnectText;
                TextColorHelper.setTextColor(context, R.color.lightWhite, connectText);
                CustomTextView reviewsText = binding.tabReviewsText;
                TextColorHelper.setTextColor(context, R.color.lightWhite, reviewsText);
                binding.bannerSection.contentLayout.setVisibility(View.GONE);
                binding.castSection.buttonLayout.setVisibility(View.GONE);
                binding.reviewSection.container.setVisibility(View.GONE);
                binding.trailerSection.contentLayout.setVisibility(View.VISIBLE);
                loadCinescoreSection(true);
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("cinescore", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Activity", properties);
                } catch (Exception e) {
                }
                break;
            }
            case 2: {
                // The connect tab only highlights itself and navigates to the invite screen.
                // currentTab is left unchanged and connectTabSelected is set, so onViewReady can
                // rebuild the previous tab when the view comes back.
                connectTabSelected = true;
                RelativeLayout connectTab = binding.tabConnect;
                androidx.activity.g.f(context, R.color.white, connectTab);
                CustomTextView connectText = binding.tabConnectText;
                TextColorHelper.setTextColor(context, R.color.selected_color_new, connectText);
                binding.tabAll.setBackgroundTintList(null);
                binding.tabCinescore.setBackgroundTintList(null);
                binding.tabReviews.setBackgroundTintList(null);
                binding.tabAll.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                binding.tabCinescore.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                binding.tabReviews.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                CustomTextView allText = binding.tabAllText;
                TextColorHelper.setTextColor(context, R.color.lightWhite, allText);
                CustomTextView cinescoreText = binding.tabCinescoreText;
                TextColorHelper.setTextColor(context, R.color.lightWhite, cinescoreText);
                CustomTextView reviewsText = binding.tabReviewsText;
                TextColorHelper.setTextColor(context, R.color.lightWhite, reviewsText);
                binding.reviewSection.container.setVisibility(View.GONE);
                // Navigation goes through the activity's controller rather than a view.
                NavigationHelper.findNavController((Activity) context).navigate(R.id.nav_add_invite, null, null);
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("connect", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Activity", properties);
                } catch (Exception e) {
                }
                break;
            }
            case 3: {
                // Reviews tab: shows the reward header, builds the top-fans row and the text
                // reviews list, and requests both.
                connectTabSelected = false;
                currentTab = tabPosition;
                RelativeLayout reviewsTab = binding.tabReviews;
                androidx.activity.g.f(context, R.color.white, reviewsTab);
                CustomTextView reviewsText = binding.tabReviewsText;
                TextColorHelper.setTextColor(context, R.color.selected_color_new, reviewsText);
                binding.tabAll.setBackgroundTintList(null);
                binding.tabCinescore.setBackgroundTintList(null);
                binding.tabConnect.setBackgroundTintList(null);
                binding.tabAll.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                binding.tabCinescore.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                binding.tabConnect.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                CustomTextView allText = binding.tabAllText;
                TextColorHelper.setTextColor(context, R.color.lightWhite, allText);
                CustomTextView cinescoreText = binding.tabCinescoreText;
                TextColorHelper.setTextColor(context, R.color.lightWhite, cinescoreText);
                CustomTextView connectText = binding.tabConnectText;
                TextColorHelper.setTextColor(context, R.color.lightWhite, connectText);
                binding.bannerSection.contentLayout.setVisibility(View.GONE);
                binding.trailerSection.contentLayout.setVisibility(View.GONE);
                binding.reviewSection.container.setVisibility(View.GONE);
                binding.castSection.buttonLayout.setVisibility(View.VISIBLE);
                binding.castSection.headerTileBinding.bodyHtml.setText("hey! don't miss the rewards");
                binding.castSection.headerTileBinding.titleText.setText("review watched titles and earn frenzi points.");
                binding.castSection.headerTileBinding.actionButton.setText("review");
                // The review button always opens the review screen with the key all.
                binding.castSection.headerTileBinding.actionButton.setOnClickListener(view -> navigateToReview(view, "all"));

                // The top-fans list and adapter are created anew each time this tab is chosen,
                // which onResume also does when returning to it.
                topFansList = new ArrayList<>();
                topFansAdapter = new TopFansAdapter(context, feedPresenter);
                binding.castSection.tileRecycler.removeItemDecoration(spacingDecoration);
                binding.castSection.tileRecycler.setLayoutManager(new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                binding.castSection.tileRecycler.addItemDecoration(spacingDecoration);
                binding.castSection.tileRecycler.setAdapter(topFansAdapter);
                // A new parser replaces the shared one; later handlers use this instance.
                jsonParser = new JsonParser();
                topFansPagination = new PaginationDataModel();
                topFansPage = firstPage;
                topFansScrollListener = new PaginationScrollListener(binding.castSection.tileRecycler);
                topFansScrollListener.loading = false;
                topFansScrollListener.listener = new FeedCallback(this, 0);
                loadReviews();

                binding.castSection.secondTileBinding.htmlText.setText("text reviews");
                binding.castSection.secondTileBinding.captionText.setVisibility(View.GONE);
                // The text review list is recreated before reviewAdapter, so the adapter gets its
                // reviews from onReviewsLoaded.
                textReviews = new ArrayList<>();
                CustomLinearLayoutManager customLLM2 = new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.castSection.secondTileBinding.recyclerView.setLayoutManager(customLLM2);
                binding.castSection.secondTileBinding.recyclerView.setItemAnimator(null);
                binding.castSection.secondTileBinding.recyclerView.removeItemDecoration(spacingDecoration);
                reviewAdapter = new ReviewAdapter3(context, feedPresenter, this);
                binding.castSection.secondTileBinding.recyclerView.addItemDecoration(spacingDecoration);
                binding.castSection.secondTileBinding.recyclerView.setAdapter(reviewAdapter);
                // The reviews list is fetched with the current filter and page.
                fetchReviews(reviewsPage, reviewFilter);

                binding.castSection.secondTileBinding.imageView.setOnClickListener(new ViewActionClickListener(this, 4));
                binding.castSection.firstTileBinding.imageView.setOnClickListener(new FlagReviewClickListener(this, 5));
                binding.castSection.thirdTileBinding.imageView.setOnClickListener(new FragmentClickListener(this, 2));
                binding.castSection.rootLayout.setOnClickListener(new ReviewFilterClickListener(this, 1));

                try {
                    Properties properties = new Properties();
                    properties.addAttribute("reviews", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Activity", properties);
                } catch (Exception e) {
                }
                break;
            }
            default:
                break;
        }
    }

    public final void bindAlreadyWatched(TrendingContentData selectedTrendingContent) {
        // Repaints the cinescore tab's header for the picked title: watched icon tint,
        // who-else-watched line and watchlist icon. A count of 1 gives "<name> have watched this";
        // a count of 4 gives "<name> and 3 others have watched this". The profile image is loaded
        // only when the value is not null, not the text "null" and not blank. No watched data or a
        // count of 0 hides the line.
        if (selectedTrendingContent.isAlready_watched()) {
            ImageView alreadyWatchedIcon = binding.trailerSection.alreadyWatchedIcon;
            ImageTintHelper.setTint(context, R.color.selected_color_new, alreadyWatchedIcon);
        } else {
            ImageView alreadyWatchedIcon = binding.trailerSection.alreadyWatchedIcon;
            ImageTintHelper.setTint(context, R.color.white, alreadyWatchedIcon);
        }
        if (selectedTrendingContent.getAlreadyWatchedData() != null) {
            binding.trailerSection.watchedByLayout.setVisibility(View.VISIBLE);
            if (selectedTrendingContent.getAlreadyWatchedData().getCount().intValue() != 0) {
                String imageProfile = selectedTrendingContent.getAlreadyWatchedData().getUser__profile_image();
                if (imageProfile != null && !imageProfile.equals("null") && imageProfile.trim().length() != 0) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(
                            imageProfile)).error(R.drawable.ic_user_placeholder)).placeholder(R.drawable.ic_user_placeholder))
                            .into(binding.trailerSection.profileImage);
                }
                if (selectedTrendingContent.getAlreadyWatchedData().getCount().intValue() - 1 == 0) {
                    binding.trailerSection.watchedByText.setText(selectedTrendingContent.getAlreadyWatchedData().getUser__username() + " have watched this");
                } else {
                    binding.trailerSection.watchedByText.setText(selectedTrendingContent.getAlreadyWatchedData().getUser__username() + " and "
                            + (selectedTrendingContent.getAlreadyWatchedData().getCount().intValue() - 1) + " others have watched this");
                }
            } else {
                binding.trailerSection.watchedByLayout.setVisibility(View.GONE);
            }
        } else {
            binding.trailerSection.watchedByLayout.setVisibility(View.GONE);
        }
        bindWatchlistIcon(selectedTrendingContent);
    }

    @Override
    public final void onQuizResultShown(int pos) {
        if (pos < quizAdapter.getItemCount() - 1) {
            binding.bannerSection.quizList.smoothScrollToPosition(pos + 1);
            quizAdapter.notifyDataSetChanged();
        } else {
            CountDownTimer timer = this.quizTimer;
            if (timer != null) {
                timer.cancel();
                binding.bannerSection.quizTimerLayout.setVisibility(View.GONE);
            }
            // The preview is the first question marked as not started, the same state onQuizLoaded
            // shows for an unstarted quiz.
            showQuiz(quizAdapter.questions.subList(0, 1), false);
            binding.bannerSection.dateText.setText("view other quizzes");
            binding.bannerSection.startQuizButton.setVisibility(View.VISIBLE);
        }
    }

    public final void bindWatchlistIcon(TrendingContentData selectedTrendingContent) {
        // A tick shows the title is already in a watchlist; otherwise the add-to-watchlist icon is
        // shown.
        if (selectedTrendingContent.isIn_watchlist()) {
            binding.trailerSection.watchlistIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_tick_gray));
        } else {
            binding.trailerSection.watchlistIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_watchlist));
        }
    }

    @Override
    public final void onNotifyListLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Type type = new TrendingContentListType().getType();
            List feedList = ResponseParser.parseResults(response, "data", "results", jsonParser, type);
            if (feedList.size() > 0) {
                binding.bannerSection.fourthTile.menuLayout.setVisibility(View.VISIBLE);
                releasingList.addAll(feedList);
                return;
            }
            binding.bannerSection.fourthTile.menuLayout.setVisibility(View.GONE);
        } else {
            binding.bannerSection.fourthTile.menuLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onItemSelected(int position, String item, MoreSectionAdapter.SectionViewHolder holder) {
        FeedPresenter presenter = feedPresenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.viewRef.get().onPageStarted();
            ApiService api = presenter.api;
            api.addToWatchlist(activity, api.getAccessToken(), item, new IndexedCallback(presenter, position));
        } else
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
    }

    @Override
    public final void onWatchlistNewsLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Type type = new FeedListType2().getType();
            ArrayList newsList = (ArrayList) ResponseParser.parseResults(response, "data", "results", jsonParser, type);
            if (newsList.size() > 0) {
                binding.bannerSection.frenziNewsSection.setVisibility(View.VISIBLE);
                FeedNewsAdapter adapter = frenziNewsAdapter;
                adapter.newsItems = newsList;
                adapter.notifyDataSetChanged();
            } else {
                binding.bannerSection.frenziNewsSection.setVisibility(View.GONE);
            }
        } else {
            binding.bannerSection.frenziNewsSection.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDecadesLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Type type = new DecadeListType().getType();
            List decades = (List) com.stripe.android.a_2.b(response, "data", jsonParser, type);
            if (decades.size() > 0) {
                binding.trailerSection.decadesSection.setVisibility(View.VISIBLE);
                // Replaces the list with the latest response, so a repeated request shows each
                // decade once.
                decadesList.clear();
                decadesList.addAll(decades);
                decadesAdapter.notifyDataSetChanged();
            } else {
                binding.trailerSection.decadesSection.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onActorsLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            actressesPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);

            Type type = new ActorDetailListType2().getType();
            List actorList = ResponseParser.parseResults(response, "data", "results", jsonParser, type);
            if (actressesPage == 1) {
                if (actressesList != null)
                    actressesList.clear();
                int size = actressesAdapter.actors.size();
                actressesAdapter.actors.clear();
                actressesAdapter.notifyItemRangeRemoved(0, size);
            }

            if (actorList.size() > 0) {
                binding.trailerSection.actressesSection.setVisibility(View.VISIBLE);
                actressesList.addAll(actorList);
                actressesAdapter.setActors(actressesList);
                actressesScrollListener.loading = true;
            } else {
                actressesScrollListener.loading = false;
                if (actressesList.size() == 0)
                    binding.trailerSection.actressesSection.setVisibility(View.GONE);
            }

        } else {
            if (actressesList.size() == 0)
                binding.trailerSection.actressesSection.setVisibility(View.GONE);
            actressesScrollListener.loading = false;
        }
    }

    @Override
    public final void onMarkWatchedClicked(String mediaId, int position) {
        FeedPresenter presenter = feedPresenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.viewRef.get().onPageStarted();
            ApiService api = presenter.api;
            api.addTitle(activity, api.getAccessToken(), mediaId, new MarkWatchedCallback(presenter, position));
        } else {
            presenter.viewRef.get().onPageLoaded();
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onReviewLiked(JsonResponse response, int position, int pageDefault) {
        if (response != null && response.get("status").asBoolean()) {
            response.get("message").asString();
            Type type = new ReviewDataTypeToken().getType();
            ReviewDataModel model = (ReviewDataModel) android.support.v4.media.c_2.d(response, "data", jsonParser, type);

            if (pageDefault == 0) {
                if (textReviews != null && textReviews.size() >= WriteReviewFragment.actorPosition) {
                    ((ReviewDataModel) textReviews.get(position)).setTotal_likes(model.getTotal_likes());
                    ((ReviewDataModel) textReviews.get(position)).setIs_liked(model.isIs_liked());
                    reviewAdapter.notifyItemChanged(position);
                }
            } else if (pageDefault == 1) {
                if (videoReviews != null && videoReviews.size() >= WriteReviewFragment.actorPosition) {
                    ((ReviewDataModel) videoReviews.get(position)).setTotal_likes(model.getTotal_likes());
                    ((ReviewDataModel) videoReviews.get(position)).setIs_liked(model.isIs_liked());
                    throw null;
                }
            } else if (pageDefault == 2) {
                if (audioReviews != null && audioReviews.size() >= WriteReviewFragment.actorPosition) {
                    ((ReviewDataModel) audioReviews.get(position)).setTotal_likes(model.getTotal_likes());
                    ((ReviewDataModel) audioReviews.get(position)).setIs_liked(model.isIs_liked());
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onFeedFollowList(JsonResponse response, int position, int source) {
        if (response != null && response.get("status").asBoolean()) {
            JsonResponse data = response.get("data").asObject();
            if (source == -1) {
                if (topFansAdapter != null) {
                    topFansAdapter.friends.get(position).setIs_followed(data.get("is_followed").asBoolean());
                    topFansAdapter.friends.get(position).setIs_following(data.get("is_following").asBoolean());
                    topFansAdapter.friends.get(position).setIs_requested(data.get("is_requested").asBoolean());
                    topFansAdapter.friends.get(position).setHas_requested(data.get("has_requested").asBoolean());
                    topFansAdapter.notifyItemChanged(position);
                }
            } else if (source == 4) {
                if (cinematchAdapter != null) {
                    cinematchAdapter.friends.get(position).setIs_followed(data.get("is_followed").asBoolean());
                    cinematchAdapter.friends.get(position).setIs_following(data.get("is_following").asBoolean());
                    cinematchAdapter.friends.get(position).setIs_requested(data.get("is_requested").asBoolean());
                    cinematchAdapter.friends.get(position).setHas_requested(data.get("has_requested").asBoolean());
                    cinematchAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public final void onError(int code, String errorMsg) {
        switch (code) {
            case 404:
            case 400:
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, errorMsg);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onReviewsLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Type type = new ReviewListType().getType();
            try {
                String statusFlag = response.get("data").asObject().get("status_flag").asString();
                if (response.get("data") != null) {
                    List reviewArrayList = (List) jsonParser.fromJson(response.get("data").asObject().get("results").asArray().toString(), type);

                    if (reviewArrayList.size() > 0) {
                        if (statusFlag.equalsIgnoreCase("text")) {
                            binding.castSection.secondTileBinding.container.setVisibility(View.VISIBLE);
                            if (reviewsPage == 1) {
                                textReviews.clear();
                            }
                            textReviews.addAll(reviewArrayList);
                            ReviewAdapter3 adapter = reviewAdapter;
                            ArrayList reviewList = textReviews;
                            // The tile shows at most four reviews, e.g. 7 reviews give 4 rows and
                            // 3 give 3.
                            int size = reviewList.size() <= 4 ? textReviews.size() : 4;
                            adapter.reviews = reviewList;
                            adapter.fixedItemCount = size;
                            adapter.notifyDataSetChanged();
                        }
                    } else if (statusFlag.equalsIgnoreCase("text")) {
                        binding.castSection.secondTileBinding.container.setVisibility(View.GONE);
                    } else if (statusFlag.equalsIgnoreCase("video")) {
                        binding.castSection.thirdTileBinding.container.setVisibility(View.GONE);
                    } else {
                        binding.castSection.firstTileBinding.container.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCelebritiesLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            celebrityPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type type = new DirectorsListType().getType();
            List directorsList = ResponseParser.parseResults(response, "data", "results", jsonParser, type);
            if (celebrityPage == 1) {
                if (celebrityList != null)
                    celebrityList.clear();
                int size = celebrityAdapter.directors.size();
                celebrityAdapter.directors.clear();
                celebrityAdapter.notifyItemRangeRemoved(0, size);
            }
            if (directorsList.size() > 0) {
                binding.bannerSection.firstTile.reviewsList.setVisibility(View.VISIBLE);
                celebrityList.addAll(directorsList);
                celebrityAdapter.setDirectors(celebrityList);
                celebrityScrollListener.loading = true;
            } else {
                celebrityScrollListener.loading = false;
                if (celebrityList.size() == 0)
                    binding.bannerSection.firstTile.reviewsList.setVisibility(View.GONE);
            }

        } else {
            if (celebrityList.size() == 0)
                binding.bannerSection.firstTile.reviewsList.setVisibility(View.GONE);
            celebrityScrollListener.loading = false;
        }
    }

    @Override
    public final void onGenresLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Type type = new GenresListType().getType();
            List genres = (List) com.stripe.android.a_2.b(response, "data", jsonParser, type);
            if (genres.size() > 0) {
                binding.trailerSection.genresSection.setVisibility(View.VISIBLE);
                // Replaces the list, as for decades.
                genresList.clear();
                genresList.addAll(genres);
                genresAdapter.notifyDataSetChanged();
            } else {
                binding.trailerSection.genresSection.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onAdvertDataLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            AdRequest.Builder adConfigBuilder = new AdRequest.Builder();
            AdRequest adConfig = adConfigBuilder.build();
            AdStateDataModel customAdViewModel = (AdStateDataModel) android.support.v4.media.b_2.b(response, "data", jsonParser,
                    AdStateDataModel.class);
            switch (customAdViewModel.getAdv_type()) {
                case "cinematch_bottom_ad": {
                    if (customAdViewModel.isIs_active()) {
                        binding.bannerSection.cinematchAd.loadAd(adConfig);
                        binding.bannerSection.cinematchAd.setVisibility(View.VISIBLE);
                    } else {
                        binding.bannerSection.cinematchAd.setVisibility(View.GONE);
                    }
                    break;
                }
                case "activity_footer_ad": {
                    if (customAdViewModel.isIs_active()) {
                        binding.bannerSection.footerAd.loadAd(adConfig);
                        binding.bannerSection.footerAd.setVisibility(View.VISIBLE);
                    } else {
                        binding.bannerSection.footerAd.setVisibility(View.GONE);
                    }
                    break;
                }
                case "activity_top_ad": {
                    if (customAdViewModel.isIs_active()) {
                        binding.bannerSection.topAd.loadAd(adConfig);
                        binding.bannerSection.topAd.setVisibility(View.VISIBLE);
                    } else {
                        binding.bannerSection.topAd.setVisibility(View.GONE);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onDirectorMediaLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            directorMediaPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type type = new TrendingContentListType5().getType();
            List trendingList = ResponseParser.parseResults(response, "data", "results", jsonParser, type);
            if (directorMediaPage == 1) {
                if (directorMediaList != null)
                    directorMediaList.clear();
                int size = directorMediaAdapter.items.size();
                directorMediaAdapter.items.clear();
                directorMediaAdapter.notifyItemRangeRemoved(0, size);
            }

            if (trendingList.size() > 0) {
                binding.bannerSection.secondTile.reviewsList.setVisibility(View.VISIBLE);
                directorMediaList.addAll(trendingList);
                directorMediaAdapter.setItems(directorMediaList);
                directorMediaScrollListener.loading = true;
            } else {
                directorMediaScrollListener.loading = false;
                if (directorMediaList.size() == 0)
                    binding.bannerSection.secondTile.reviewsList.setVisibility(View.GONE);
            }

        } else {
            if (directorMediaList.size() == 0)
                binding.bannerSection.secondTile.reviewsList.setVisibility(View.GONE);
            directorMediaScrollListener.loading = false;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                NavigationHelper.findNavController(view).popBackStack();
                break;
            }
            case R.id.btn_watchlist:
                // The sheet opens only while a have-watched title and its position are picked;
                // each open makes a new sheet that later answers are forwarded to.
                if (selectedHaveWatched != null && selectedHaveWatchedPosition != -1) {
                    (watchlistSheet = new WatchlistBottomSheet(context, feedPresenter)).showTrendingSheet(selectedHaveWatched, "have_watched", selectedHaveWatchedPosition);
                }
                break;
            case R.id.chat: {
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, navOptions);
                break;
            }
            case R.id.img_user: {
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                // Profile navigation goes through the dashboard activity's controller, so context
                // must be a DashboardActivity here.
                NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_bottom_profile, null, navOptions);
                break;
            }
            case R.id.ll_cinescore: {
                // Clicking the cinescore tab runs its own listener, so this path switches tabs
                // exactly like tapping the tab.
                binding.tabCinescore.performClick();
                break;
            }
            case R.id.ll_points: {
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_point_summary, null, navOptions);
                break;
            }
            case R.id.rl_country: {
                RelativeLayout layout = binding.similarSection.bottomRow;
                break;
            }
            case R.id.search:
                openSearch(view);
                break;
            case R.id.user_pic: {
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_settings, null, navOptions);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onPause() {
        if (handler != null && timerRunnable != null) {
            handler.removeCallbacks(timerRunnable);
        }
        FeedPresenter presenter = feedPresenter;
        FragmentActivity activity = getActivity();
        int time = stayTime;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.trackStayTime(activity, api.getAccessToken(), "feed", time, new ScreenTimeCallback(presenter));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

        Properties properties = new Properties();
        properties.addAttribute("stay_time", stayTime);
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Activity", properties);
        super.onPause();
        Log.w("OnPause", "true");
    }

    @Override
    public final void onResume() {
        Handler handler = this.handler = new Handler();
        try {
            handler.removeCallbacks(timerRunnable = new a1_2(this, 3));
            this.handler.postDelayed(timerRunnable, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int tab = currentTab;
        if (tab == 3) selectTab(tab);
        super.onResume();
    }

    @Override
    public final void onStart() {
        HashSet<String> contexts = new HashSet<>();
        contexts.add("Feed_Fragment");
        MoEInAppHelper.getInstance().setInAppContext(contexts);
        MoEInAppHelper.getInstance().showInApp(context);
        super.onStart();
    }

    @Override
    public final void onStop() {
        MoEInAppHelper.getInstance().resetInAppContext();
        super.onStop();
    }

    @Override
    public final void onTopFansListLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            topFansPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type type = new TopFansListType().getType();
            List fansList = ResponseParser.parseResults(response, "data", "results", jsonParser, type);
            if (topFansPage == 1) {
                topFansList.clear();
            }
            if (fansList.size() > 0) {
                topFansList.addAll(fansList);
                topFansAdapter.setFriends(topFansList);
                topFansScrollListener.loading = true;
            } else {
                topFansScrollListener.loading = false;
            }
        } else {
            topFansScrollListener.loading = false;
        }
    }

    @Override
    public final void onSheetItemSelected(JsonResponse response, String reviewType, BottomSheetDialog bottomSheetDialog, int position) {
        if (response != null && response.get("status").asBoolean()) {
            SnackbarHelper.showSnackbar((Activity) context, response.get("message").asString());
            if (reviewType.equals("")) {
                if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                ArrayList<TrendingContentData> mediaItems = cinescoreMediaAdapter.items;
                if (mediaItems != null && !mediaItems.get(position).isIs_review_added()) {
                    TrendingContentData data = cinescoreMediaAdapter.items.get(position);
                    // The screen gets both the id fields and a serializable model built from the
                    // title, so it can show the title without loading it again.
                    MediaPageDataModel model = new MediaPageDataModel();
                    model.setUuid(data.getMedia());
                    model.setTitle(data.getTitle());
                    model.setTmdb_id(data.getTmdb_id());
                    model.setMedia_type(data.getMedia_type());
                    model.setPoster_path(data.getPoster());
                    Bundle bundle = new Bundle();
                    bundle.putString("media_id", data.getMedia());
                    bundle.putSerializable("media_model", model);
                    bundle.putString("title", data.getTitle());
                    bundle.putString("unique_title", data.getUnique_title());
                    bundle.putString("review_type", "");
                    NavigationHelper.findNavController((Activity) context).navigate(R.id.nav_congratulations, bundle, null);
                } else {
                    ArrayList<TrendingContentData> watchedItems = alreadyWatchedAdapter.items;
                    if (watchedItems != null && !watchedItems.get(position).isIs_review_added()) {
                        TrendingContentData data = alreadyWatchedAdapter.items.get(position);
                        MediaPageDataModel model = new MediaPageDataModel();
                        model.setUuid(data.getMedia());
                        model.setTitle(data.getTitle());
                        model.setTmdb_id(data.getTmdb_id());
                        model.setMedia_type(data.getMedia_type());
                        model.setPoster_path(data.getPoster());
                        Bundle bundle = new Bundle();
                        bundle.putString("media_id", data.getMedia());
                        bundle.putSerializable("media_model", model);
                        bundle.putString("title", data.getTitle());
                        bundle.putString("unique_title", data.getUnique_title());
                        bundle.putString("review_type", "");
                        NavigationHelper.findNavController((Activity) context).navigate(R.id.nav_congratulations, bundle, null);
                    }
                }
            }
        }
    }

    @Override
    public final void onRatingSubmitted(int pos, String mediaId, String rating, String source, BottomSheetDialog bottomSheetDialog,
            TrendingAdapter adapter) {
        if (source.equalsIgnoreCase("cinescore_media_rating")) {
            adapter.items.get(pos).setUser_rating(Float.parseFloat(rating));
            adapter.notifyItemChanged(pos);
            feedPresenter.submitRating(getActivity(), mediaId, rating, 5, "", "", bottomSheetDialog, pos);
        }
    }

    @Override
    public final void onPlatformsLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Type type = new PlatformListType().getType();
            platformsPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);
            if (platformsPage == 1) {
                platformsList.clear();
            }
            List platforms = ResponseParser.parseResults(response, "data", "results", jsonParser, type);
            if (platforms.size() > 0) {
                binding.trailerSection.platformsSection.setVisibility(View.VISIBLE);
                platformsScrollListener.loading = true;
                platformsList.addAll(platforms);
                platformsAdapter.notifyDataSetChanged();
            } else {
                if (platformsList.size() == 0) {
                    binding.trailerSection.platformsSection.setVisibility(View.GONE);
                }
                platformsScrollListener.loading = false;
            }
        }
    }

    @Override
    public final void onActorMediaLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            actorMediaPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type type = new TrendingContentListType3().getType();
            List trendingList = ResponseParser.parseResults(response, "data", "results", jsonParser, type);
            if (actorMediaPage == 1) {
                if (actorMediaList != null)
                    actorMediaList.clear();
                int size = actorMediaAdapter.items.size();
                actorMediaAdapter.items.clear();
                actorMediaAdapter.notifyItemRangeRemoved(0, size);
            }

            if (trendingList.size() > 0) {
                binding.bannerSection.thirdTile.reviewsList.setVisibility(View.VISIBLE);
                actorMediaList.addAll(trendingList);
                actorMediaAdapter.setItems(actorMediaList);
                actorMediaScrollListener.loading = true;
            } else {
                actorMediaScrollListener.loading = false;
                if (actorMediaList.size() == 0)
                    binding.bannerSection.thirdTile.reviewsList.setVisibility(View.GONE);
            }

        } else {
            if (actorMediaList.size() == 0)
                binding.bannerSection.thirdTile.reviewsList.setVisibility(View.GONE);
            actorMediaScrollListener.loading = false;
        }
    }

    @Override
    public final void onLanguagesListLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Type type = new LanguageListType().getType();
            List languages = (List) com.stripe.android.a_2.b(response, "data", jsonParser, type);
            if (languages.size() > 0) {
                binding.trailerSection.languagesSection.setVisibility(View.VISIBLE);
                // Replaces the list, as for decades.
                languagesList.clear();
                languagesList.addAll(languages);
                languagesAdapter.notifyDataSetChanged();
            } else {
                binding.trailerSection.languagesSection.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onItemSelected(int position) {
        String watchlist_id = ((WatchListDataModel) watchlists.get(position)).getWatchlist_id();
        String role = ((WatchListDataModel) watchlists.get(position)).getRole();
        Bundle bundle = new Bundle();
        bundle.putString("watchlist_id", watchlist_id);
        bundle.putString("role", role);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_add_media, bundle, navOptions);
    }

    @Override
    public final void onQuizStarted(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            ResponseErrorUtil.showMessage(response, "message", (Activity) context);
            quizData.setQuiz_started(true);
            showQuiz(quizData.getQuestions(),
                    quizData.isQuiz_started());
            binding.bannerSection.startQuizButton.setVisibility(View.GONE);
            binding.bannerSection.quizTimerLayout.setVisibility(View.VISIBLE);
            int duration = quizData.getTimer_in_seconds();
            try {
                quizTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            (quizTimer = new FeedCountdownTimer(this, duration * 1000L, duration)).start();
        }
    }

    @Override
    public final void setupViews(boolean isViewCreated) {
        jsonParser = new JsonParser();
        if (isViewCreated) {
            containerLayout = binding.headerSection.frameLayout;
            Bundle args = getArguments();
            int tab;
            if (args != null) {
                // A missing argument reads as false, so only an explicit true opens the cinescore
                // tab.
                tab = args.getBoolean("cinescore") ? 1 : 0;
            } else {
                tab = 0;
            }
            currentTab = tab;
            if (tab != 0) {
                binding.scrollView.setVisibility(View.GONE);
            }
            DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            dividerDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_gray_color));
            // 10 is the spacing passed to every row that adds this decoration.
            spacingDecoration = new SpacingItemDecoration(10);
            platformsList = new ArrayList<>();
            genresList = new ArrayList<>();
            decadesList = new ArrayList<>();
            languagesList = new ArrayList<>();
            textReviews = new ArrayList<>();
            videoReviews = new ArrayList<>();
            audioReviews = new ArrayList<>();
            watchlists = new ArrayList<>();
            releasingList = new ArrayList<>();
            cinescoreMediaList = new ArrayList<>();
            actorMediaList = new ArrayList<>();
            directorMediaList = new ArrayList<>();
            celebrityList = new ArrayList<>();
            haveWatchedList = new ArrayList<>();
            actorsList = new ArrayList<>();
            actressesList = new ArrayList<>();
            directorsList = new ArrayList<>();
            new ArrayList<>();
            cinematchList = new ArrayList<>();
            binding.similarSection.backIcon.setOnClickListener(this);
            binding.similarSection.leftContainer.setOnClickListener(this);
            binding.similarSection.centerContainer.setOnClickListener(this);
            binding.trailerSection.mainRow.setOnClickListener(this);
            binding.similarSection.logoImage.setOnClickListener(this);
            binding.similarSection.userPicImage.setOnClickListener(this);
            binding.profileImage.setOnClickListener(this);
            // Each tab has its own click listener object.
            binding.tabAll.setOnClickListener(new MultiActionClickListener(this, 2));
            binding.tabCinescore.setOnClickListener(new ClickHandler(this, 3));
            binding.tabConnect.setOnClickListener(new ClickDispatcher(this, 2));
            binding.tabReviews.setOnClickListener(new ClickDispatcherTwo(this, 2));
            // The first tab is built only after all lists exist, since its builders and the
            // answers they trigger write into them.
            selectTab(currentTab);
            binding.swipeRefresh.setOnRefreshListener(new MultiTargetCallback(this, 0));
            feedPresenter.loadAdState(getActivity(), "activity_top_ad");
            feedPresenter.loadAdState(getActivity(), "cinematch_bottom_ad");
            feedPresenter.loadAdState(getActivity(), "activity_footer_ad");
            try {
                Properties properties = new Properties();
                properties.addAttribute("activity_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Activity", properties);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onReviewDeleted(JsonResponse response, int position) {
        if (response != null && response.get("status").asBoolean()) {
            SnackbarHelper.showSnackbar((Activity) context, response.get("message").asString());
        }
    }

    @Override
    public final void onViewReady(View view, boolean isRecreated) {
        rootView = view;
        binding = (HomeBinding4) viewDataBinding;
        feedPresenter.attachView(this);
        if (context == null) {
            if (view.getContext() != null) {
                context = view.getContext();
            } else if (getActivity() != null)
                context = getActivity();
        }
        if (!isRecreated && connectTabSelected) {
            selectTab(currentTab);
        }
    }

    @Override
    public final void onActorListLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            actorsPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type type = new ActorDetailListType().getType();
            List actors = ResponseParser.parseResults(response, "data", "results", jsonParser, type);
            if (actorsPage == 1) {
                if (actorsList != null)
                    actorsList.clear();
                int size = actorsAdapter.actors.size();
                actorsAdapter.actors.clear();
                actorsAdapter.notifyItemRangeRemoved(0, size);
            }
            if (actors.size() > 0) {
                binding.trailerSection.actorsSection.setVisibility(View.VISIBLE);
                actorsList.addAll(actors);
                actorsAdapter.setActors(actorsList);
                actorsScrollListener.loading = true;
            } else {
                actorsScrollListener.loading = false;
                if (actorsList.size() == 0)
                    binding.trailerSection.actorsSection.setVisibility(View.GONE);
            }
        } else {
            if (actorsList.size() == 0)
                binding.trailerSection.actorsSection.setVisibility(View.GONE);
            actorsScrollListener.loading = false;
        }
    }

    @Override
    public final void onFollowClick(String id, int position, boolean isBirthdayList) {
        FeedPresenter presenter = feedPresenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.toggleFan(activity, api.getAccessToken(), id,
                    new ToggleFanCallback(presenter, position, isBirthdayList));
        } else
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
    }

    @Override
    public final void onWatchlistAdded(JsonResponse response, int position, String source) {
        if (response != null && response.get("status").asBoolean()) {
            SnackbarHelper.showSnackbar((Activity) context, response.get("message").asString());
            if (WatchlistBottomSheet.bottomSheet != null) {
                WatchlistBottomSheet.bottomSheet.dismiss();
                WatchlistBottomSheet.binding = null;
                WatchlistBottomSheet.bottomSheet = null;
            }
            boolean isAdded = false;
            try {
                if (response.get("data") != null)
                    isAdded = response.get("data").asObject().get("is_added").asBoolean();
            } catch (Exception e) {
            }

            if (source != null) {
                if (source.equals("last_created_watchlist")) {
                    throw null;
                }
                if (source.contains("actor")) {
                    if (actorMediaList != null && actorMediaList.size() > position) {
                        actorMediaList.get(position).setIn_watchlist(true);
                        actorMediaAdapter.notifyItemChanged(position);
                    }
                } else if (source.contains("director")) {
                    if (directorMediaList != null && directorMediaList.size() > position) {
                        directorMediaList.get(position).setIn_watchlist(true);
                        directorMediaAdapter.notifyItemChanged(position);
                    }
                } else if (source.equalsIgnoreCase("have_watched")) {
                    if (haveWatchedList != null && haveWatchedList.size() > position) {
                        haveWatchedList.get(position).setIn_watchlist(isAdded);
                        haveWatchedAdapter.notifyItemChanged(position);
                    }
                    bindWatchlistIcon(haveWatchedList.get(position));
                } else {
                    if (cinescoreMediaList != null && cinescoreMediaList.size() > position) {
                        cinescoreMediaList.get(position).setIn_watchlist(isAdded);
                        cinescoreMediaAdapter.notifyItemChanged(position);
                    }
                }
            }
        }
    }

    @Override
    public final void onTrendingListLoaded(JsonResponse response, String trendingListType) {
        if (response != null && response.get("status").asBoolean()) {
            cinescoreMediaPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type type = new TrendingContentListType2().getType();
            List trendingList = ResponseParser.parseResults(response, "data", "results", jsonParser, type);
            if (cinescoreMediaPage == 1) {
                if (cinescoreMediaList != null) {
                    cinescoreMediaList.clear();
                }
            }
            if (trendingList.size() > 0) {
                binding.trailerSection.alreadyWatchedSection.setVisibility(View.VISIBLE);
                cinescoreMediaList.addAll(trendingList);
                if (!trendingListType.equals("alreadywatched")) {
                    cinescoreMediaAdapter.setItems(cinescoreMediaList);
                    cinescoreMediaScrollListener.loading = true;
                } else {
                    // The adapter's own list is emptied before the shared list is set on it.
                    alreadyWatchedAdapter.items.clear();
                    alreadyWatchedAdapter.setItems(cinescoreMediaList);
                }
            } else if (!trendingListType.equals("alreadywatched")) {
                cinescoreMediaScrollListener.loading = false;
                if (cinescoreMediaList.size() == 0)
                    binding.bannerSection.cinescoreMediaList.setVisibility(View.GONE);
            } else if (cinescoreMediaList.size() == 0) {
                binding.trailerSection.alreadyWatchedSection.setVisibility(View.GONE);
            }
        } else if (!trendingListType.equals("alreadywatched")) {
            cinescoreMediaScrollListener.loading = false;
            if (cinescoreMediaList.size() == 0)
                binding.bannerSection.cinescoreMediaList.setVisibility(View.GONE);
        } else if (cinescoreMediaList.size() == 0) {
            binding.trailerSection.alreadyWatchedSection.setVisibility(View.GONE);
        }
    }

    public final void fetchReviews(int page, String filter) {
        // Requests the newest text reviews for the filter and page; the answer goes through
        // ReviewsCallback. Offline it hides the loader before showing the message.
        FeedPresenter presenter = feedPresenter;
        Activity activity = (Activity) context;
        // the loader is shown only for the first page
        if (page == 1) {
            presenter.viewRef.get().onPageStarted();
        }
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService api = presenter.api;
            api.publishPost(activity, api.getAccessToken(), "", filter, "newest", "text", page, new ReviewsCallback(presenter));
        } else {
            presenter.viewRef.get().onPageLoaded();
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onRatingDismissed() {
    }

    @Override
    public final void onOptionSelected(QuizAdapter.QuizViewHolder holder, int position) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onPageLoaded() {
        hideLoading();
    }

    @Override
    public final void onPageStarted() {
        showLoading();
    }

    @Override
    public final void onRequestStart() {
        showLoading();
    }

    @Override
    public final void onRequestFinish() {
        hideLoading();
    }

    @Override
    public final void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final int getBindingVariable() {
        return 37;
    }

    @Override
    public final int getLayoutId() {
        // Layout inflated by the base fragment for this screen.
        return R.layout.fragment_feed_v2;
    }

    @Override
    public final BasePresenter getPresenter() {
        return feedPresenter;
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onRequestMessage(String message) {
        onMessage(message);
    }

    @Override
    public final void onRequestError(int responseCode, String message) {
        onError(responseCode, message);
    }

    @Override
    public final void onFinish() {
        hideLoading();
    }

    // The presenter's answers for its other screens (titles, lists, settings, reviews): the feed
    // requests none of them, so it has nothing to show for them.

    // The feed lists no watchlists of its own (its sheet handles them), so no join or leave
    // reaches it.
    @Override
    public final void onActionClicked(String action, int position) {
    }

    @Override
    public final void onBannerLoaded(JsonResponse response) {
    }

    @Override
    public final void onFeedbackSent(JsonResponse response) {
    }

    @Override
    public final void onFollowChanged(JsonResponse response, boolean val) {
    }

    @Override
    public final void onHistoryLoaded(JsonResponse response) {
    }

    @Override
    public final void onItemAdded(JsonResponse response) {
    }

    @Override
    public final void onItemDeleted(JsonResponse response, int position) {
    }

    @Override
    public final void onItemShared(JsonResponse response, int position, String id) {
    }

    @Override
    public final void onLanguagePreferenceSaved(JsonResponse response) {
    }

    @Override
    public final void onMenuLoaded(JsonResponse response) {
    }

    @Override
    public final void onMenuUpdated(JsonResponse response) {
    }

    @Override
    public final void onNotifyChanged(JsonResponse response, boolean val) {
    }

    @Override
    public final void onPlatformCountsLoaded(JsonResponse response, int size, int huluSize) {
    }

    @Override
    public final void onPlatformRemoved(JsonResponse response, int position) {
    }

    @Override
    public final void onPlatformSelected(JsonResponse response, int position) {
    }

    @Override
    public final void onPlatformsSaved(JsonResponse response) {
    }

    @Override
    public final void onPlatformsUpdated(JsonResponse response) {
    }

    @Override
    public final void onPostsLoaded(JsonResponse response) {
    }

    @Override
    public final void onProgressSaved(JsonResponse response) {
    }

    @Override
    public final void onRatingChanged(JsonResponse response, int position) {
    }

    @Override
    public final void onRatingsLoaded(JsonResponse response) {
    }

    @Override
    public final void onRecentlyWatchedLoaded(JsonResponse response) {
    }

    @Override
    public final void onResponse(JsonResponse response) {
    }

    @Override
    public final void onSaved(JsonResponse response) {
    }

    @Override
    public final void onSearchResponse(JsonResponse response, String id) {
    }

    @Override
    public final void onSeenChanged(JsonResponse response, boolean val) {
    }

    @Override
    public final void onSharedItemsLoaded(JsonResponse response) {
    }

    @Override
    public final void onStreamLoaded(JsonResponse response) {
    }

    @Override
    public final void onToggleChanged(JsonResponse response, int position, boolean status) {
    }

    @Override
    public final void onTrailersLoaded(JsonResponse response) {
    }

    @Override
    public final void onUnauthorized() {
    }

    @Override
    public final void onUserListsLoaded(JsonResponse response) {
    }

    @Override
    public final void onViewCountUpdated(JsonResponse response) {
    }

    @Override
    public final void onWatchProvidersLoaded(JsonResponse response) {
    }

    @Override
    public final void onWatchedMarked(JsonResponse response) {
    }

    @Override
    public final void onWatchedUnmarked(JsonResponse response) {
    }

    @Override
    public final void onWatchlistAdded(JsonResponse response, int from, int category) {
    }

    @Override
    public final void onWatchlistRemoved(JsonResponse response, int from, int category) {
    }

    @Override
    public final void showReviewResult(JsonResponse response, int mediaId, int mediaType) {
    }

    @Override
    public final void showVerifyResult(JsonResponse response) {
    }
}
