/*
 * Builds a scrolling page of free titles from independent sections: a handpicked pager, horizontal
 * tile rows, a watchlist pager, chip-filtered platform, language and genre rows, a list of extra
 * collections and five ad slots. setupViews binds each section's list and adapter and sends the
 * first requests through the presenter. The on...Loaded callbacks parse each result into that
 * section's item list and push it to its adapter, or hide the section. Every media request reads
 * the shared endpoint field, so callers assign it immediately before loadFirstPage or
 * loadMediaPage. Chip selections clear their row before reloading, and a short row is topped up by
 * a second request with show_latest_first=no.
 */
package com.privodor.app.ui.fragment.newui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import app.listeners3.FlagReviewClickListener;
import app.listeners3.ViewActionClickListener;

import app.ui.adapter.DispatchClickListener2;
import app.ui.adapter.GenreAdapter2;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.MoreSectionAdapter;
import app.ui.adapter.OttPlatformAdapter3;
import app.ui.adapter.HandpickedAdapter;
import app.ui.adapter.TrendingContentAdapter4;

import com.google.android.gms.ads.AdRequest;

import analytics.AnalyticsTracker;

import base.BaseFragment;

import jsonutil.ObjectCache;

import app.listeners2.DefaultClickListener;
import app.listeners2.NoOpPageChangeCallback;
import app.listeners2.PublicClickListener;
import app.listeners2.WatchlistPageChangeCallback;

import com.privodor.app.R;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.TrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.data.model.section.MoreSectionModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.inapp.MoEInAppHelper;

import app.databinding.ViewPagerAdsBinding;

import decoration.SpacingItemDecoration;

import deferred.DeferredTask;

import app.discover.ui.LanguageAdapter;
import app.discover.ui.SearchSectionAdapter2;

import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.support.ViewPagerPaginator;

import json.JsonParser;
import app.model.JsonResponse;

import app.listeners.ClickDispatcherTwo;
import app.listeners.ExploreClickDispatcher;
import app.listeners.FragmentClickDispatcher;
import app.listeners.FragmentClickListener;
import app.listeners.PagerNextClickListener;
import app.listeners.ScalePageTransformer;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import parsing.ResponseParser;

import app.dispatch.CleanupRunnable;

import app.callbacks3.ActionPresenter;
import presentation.PlatformsResponseCallback;

import app.data.repository.ApiService;

import app.dialogs.ActionClickListener;
import app.dialogs.GenresPickerDialog;
import app.dialogs.LanguageSelectorSheet;
import app.dialogs.MenuClickDispatcher;
import app.dialogs.PlatformSelectSheet;

import runnable.MainThreadRunnable2;

import app.listener.ChannelListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

/**
 * Also acts as the listener for the platform, language and genre chip adapters and for the
 * selection sheets and dialog, so their callbacks land in the methods below.
 */
public class FreeFragment extends BaseFragment implements ChannelListener, View.OnClickListener, OttPlatformAdapter3.PlatformSelectionListener, LanguageAdapter.LanguageListener, GenreAdapter2.GenreListener, PlatformSelectSheet.PlatformSheetCallback, LanguageSelectorSheet.LanguageSelectionCallback, GenresPickerDialog.OnGenresDialogListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Kept across setupViews runs. Each row removes it before adding it, because RecyclerView
     * would otherwise stack a second copy of the same decoration on every rerun.
     */
    public SpacingItemDecoration tileSpacing;
    public DividerItemDecoration dividerDecoration;
    public FrameLayout showcaseFrame;
    public List<GenresDataModel> genres;
    /**
     * Serialized into each media request by loadMediaPage. This class only ever sets it to an
     * empty object, and a null value would be sent as "{}".
     */
    public JSONObject filters;
    /**
     * Backing lists, one or two per section. Responses append to them, so a full reload must clear
     * them first. setupViews clears fresh, top ten, hidden gems, popular today (both lists) and
     * handpicked on reruns, while the platform, language and genre lists are cleared when their
     * chip selection changes.
     */
    public ArrayList<TrendingContentData> freshItems, topTenItems, platformItems, handpickedItems, hiddenGemsItems, popularTodayItems, popularTodayAll, languageItems, genreItems;
    public List<OttServiceData> platforms;
    /**
     * Untyped copy of the platforms in chip order. onPlatformSelected reads the entry at the chip
     * position as OttServiceData, so this order must match the adapter's.
     */
    public ArrayList platformList;
    public JsonParser jsonParser;
    public ViewPagerAdsBinding binding;
    public SpacingItemDecoration chipSpacing;
    public HandpickedAdapter handpickedAdapter;
    public MediaTileAdapter freshAdapter, platformMediaAdapter, hiddenGemsAdapter, popularTodayAdapter, topTenAdapter, languageMediaAdapter, genreMediaAdapter;
    public OttPlatformAdapter3 platformAdapter;
    public TrendingContentAdapter4 watchlistAdapter;
    public GenreAdapter2 genreAdapter;
    public LanguageAdapter languageAdapter;
    public ArrayList<TrendingContentData> watchlistItems;
    /**
     * Taken from the status_flag of the last watchlist response. updateCreateButtons turns the
     * pair into which create-list views show.
     */
    public boolean watchlistCreated, sharelistCreated;
    public int selectedPlatform = 0, selectedLanguage = 0, selectedGenre = 0;
    public String mediaType = "all";
    /**
     * Page number sent with chip-triggered requests. loadFirstPage resets it to 1, and nothing
     * else in this class changes it.
     */
    public int page = 1;
    public Context fragmentContext;
    /**
     * Set from attachView. When false, setupViews keeps the existing list objects, decorations and
     * listeners, empties the section lists it reloads, rebuilds adapters and reissues requests.
     */
    public boolean firstSetup = true;
    /**
     * Sent as stay_time to analytics and to presenter.trackStayTime on every pause.
     */
    public int stayTime;
    /**
     * Posted on resume and removed on pause through the same handler instance.
     */
    public MainThreadRunnable2 timerRunnable;
    public List<LanguageDataModel> languages;
    /**
     * Path plus query for the next media request. loadFirstPage reads this field rather than
     * taking a parameter, so moving an assignment away from its call sends the request for the
     * wrong section.
     */
    public String endpoint = "for_you";
    public ActionPresenter presenter;
    public View rootView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_free;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getBindingVariable() {
        return 40;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Attaches the presenter before setupViews sends any request, then chooses a context: the base
     * activity first, then the view's context, then getActivity(). Later code casts
     * fragmentContext to Activity, so whichever is chosen must be one.
     */
    @Override
    public final void onViewReady(View view, boolean freeSetUpView) {
        this.rootView = view;
        binding = (ViewPagerAdsBinding) viewDataBinding;
        presenter.attachView(this);
        this.firstSetup = freeSetUpView;

        if (baseActivity != null) {
            fragmentContext = baseActivity;
        } else if (view.getContext() != null) {
            fragmentContext = view.getContext();

        } else if (getActivity() != null) {
            fragmentContext = getActivity();
        }
    }

    /**
     * Runs once per view setup. Each section block assigns endpoint, binds its RecyclerView, then
     * calls loadFirstPage, and the assignment must stay directly before that call. The platform,
     * language and genre rows are bound here but get no media request from this method.
     */
    @Override
    public final void setupViews(boolean viewCreated) {

        this.showcaseFrame = (FrameLayout) rootView.findViewById(R.id.frame_showcase);
        // Objects made in this branch survive reruns with firstSetup false: lists, decorations,
        // the five ad-state requests, click listeners, the analytics event and the two create-list
        // cards.
        if (firstSetup) {
            jsonParser = new JsonParser();
            new ObjectCache<>();
            tileSpacing = new SpacingItemDecoration(16);
            chipSpacing = new SpacingItemDecoration(10);
            new ArrayList<>();
            new ArrayList<>();
            freshItems = new ArrayList<>();
            handpickedItems = new ArrayList<>();
            watchlistItems = new ArrayList<>();
            platformItems = new ArrayList<>();
            hiddenGemsItems = new ArrayList<>();
            popularTodayItems = new ArrayList<>();
            popularTodayAll = new ArrayList<>();
            platformList = new ArrayList();
            new ArrayList<>();
            languageItems = new ArrayList<>();
            genreItems = new ArrayList<>();
            topTenItems = new ArrayList<>();
            new ArrayList<>();
            filters = new JSONObject();

            // Reused by onMoreSectionsLoaded, which removes it before adding it so rvList never
            // holds it twice.
            dividerDecoration = new DividerItemDecoration(fragmentContext, DividerItemDecoration.VERTICAL);
            dividerDecoration.setDrawable(ContextCompat.getDrawable(fragmentContext, R.drawable.vertical_divider));

            mediaType = "all";
            
            // Load top ad
            presenter.loadAdState(getActivity(), "free_top_ad");
            
            // Load platform bottom ad
            presenter.loadAdState(getActivity(), "free_platform_bottom_ad");
            
            // Load popular bottom ad
            presenter.loadAdState(getActivity(), "free_popular_bottom_ad");
            
            // Load hidden gems bottom ad
            presenter.loadAdState(getActivity(), "free_hidden_bottom_ad");
            
            // Load footer ad
            presenter.loadAdState(getActivity(), "free_footer_ad");

            binding.includeItemOne.tabsLayout.setOnClickListener(new ClickDispatcherTwo(this, 4));
            binding.includeItemSeven.tabsLayout.setOnClickListener(new ExploreClickDispatcher(this, 2));
            binding.includeItemFive.tabsLayout.setOnClickListener(new MenuClickDispatcher(this, 3));
            binding.includeItemThree.tabsLayout.setOnClickListener(new ViewActionClickListener(this, 5));
            binding.includeItemSix.tabsLayout.setOnClickListener(new FlagReviewClickListener(this, 6));
            binding.includeItemFour.tabsLayout.setOnClickListener(new FragmentClickListener(this, 4));
            binding.includeItemTwo.tabsLayout.setOnClickListener(new FragmentClickDispatcher(this, 3));

            // Both are handled by this fragment's onClick, which acts only on the two
            // create-watchlist ids.
            binding.llTwo.setOnClickListener(this);
            binding.llThree.setOnClickListener(this);
            binding.llContainer.setOnClickListener(new DispatchClickListener2(this, 7));

            // Sent only on first setup, so a rerun does not log the FR3_Free click event again.
            try {
                Properties properties = new Properties();
                properties.addAttribute("free_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragmentContext);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Free", properties);
            } catch (Exception e) {
                // analytics failures are ignored
            }

            // Fills the two promo cards, one for a shared list and one for a personal watchlist;
            // their buttons get separate listeners below.
            binding.includeFirst.bodyHtml.setText(fragmentContext.getResources().getString(R.string.create_a_sharelist));
            binding.includeFirst.titleText.setText("create & share your list with friends");
            ImageView sharelistImage = binding.includeFirst.leftImage;
            android.support.v4.media.h_2.f(fragmentContext, R.drawable.create_sharelist_graphics, sharelistImage);

            binding.includeSecond.bodyHtml.setText(fragmentContext.getResources().getString(R.string.create_a_watchlist));
            binding.includeSecond.titleText.setText("your personal entertainment hub");
            ImageView watchlistImage = binding.includeSecond.leftImage;
            android.support.v4.media.h_2.f(fragmentContext, R.drawable.create_watchlist_graphics, watchlistImage);

            binding.includeFirst.actionButton.setOnClickListener(new PublicClickListener(this));
            binding.includeSecond.actionButton.setOnClickListener(new DefaultClickListener(this));

        } else {
            // Reruns empty the lists that this method's requests append to. Without this, each
            // rerun would show fresh, top ten, hidden gems, popular today and handpicked items
            // twice.
            freshItems.clear();
            topTenItems.clear();
            hiddenGemsItems.clear();
            popularTodayItems.clear();
            popularTodayAll.clear();
            handpickedItems.clear();
        }

        // handpicked

        binding.txtHtmlBody.setText("popular <font color=#E94560> free</font> titles");

        // Requests languages and genres as a fresh start with type 0, the code that
        // onLanguagesAndGenresLoaded treats as resetting both chip rows.
        loadPage(true, 0);

        binding.ivOne.setOnClickListener(new ActionClickListener(this, 4));
        binding.ivTwo.setOnClickListener(new PagerNextClickListener(this, 1));

        // Rebuilt on every run. onHandpickedLoaded fills it and onRatingSubmitted drops rated
        // entries from it.
        handpickedAdapter = new HandpickedAdapter(fragmentContext, presenter, true);
        binding.pagerMain.setAdapter(handpickedAdapter);
        // With clipping off and three offscreen pages kept, neighbouring pages stay laid out and
        // can show beside the current one.
        binding.pagerMain.setClipToPadding(false);
        binding.pagerMain.setClipChildren(false);
        binding.pagerMain.setOffscreenPageLimit(3);
        // A ViewPager2's first child is its internal RecyclerView; this turns off that list's
        // over-scroll effect.
        binding.pagerMain.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Pages are placed 15 px apart and then scaled by the shared transformer instance.
        compositePageTransformer.addTransformer(new MarginPageTransformer(15));
        compositePageTransformer.addTransformer(ScalePageTransformer.FREE_INSTANCE);
        binding.pagerMain.setPageTransformer(compositePageTransformer);
        binding.pagerMain.registerOnPageChangeCallback(new NoOpPageChangeCallback());


        // Set just before loadFirstPage, which reads the field.
        endpoint = "handpicked";
        loadFirstPage(10, "");

        DividerItemDecoration divider = new DividerItemDecoration(fragmentContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(fragmentContext, R.drawable.vertical_divider));

        endpoint = "fresh";
        binding.includeItemOne.htmlText.setText(" " + getString(R.string.fresh_free));
        binding.includeItemOne.actionText.setText("start building your watchlist");
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(fragmentContext, RecyclerView.HORIZONTAL, false);
        // Removing first keeps a single tileSpacing on reruns, since the same object is reused.
        // Each row below repeats this pattern.
        binding.includeItemOne.reviewsList.removeItemDecoration(tileSpacing);
        // Starts empty; onFreshLoaded pushes the accumulated freshItems into it.
        freshAdapter = new MediaTileAdapter(fragmentContext, 0, false, new ArrayList<TrendingContentData>(), endpoint, true);
        binding.includeItemOne.reviewsList.setLayoutManager(layoutManager);
        // With no item animator, replacing the list runs no change animations.
        binding.includeItemOne.reviewsList.setItemAnimator(null);
        binding.includeItemOne.reviewsList.addItemDecoration(tileSpacing);
        binding.includeItemOne.reviewsList.setAdapter(freshAdapter);
        loadFirstPage(10, "");

        endpoint = "topten";
        binding.includeItemSeven.htmlText.setText(" " + getString(R.string.top_10_free));
        binding.includeItemSeven.actionText.setText("free titles gaining interest across platforms");
        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(fragmentContext, RecyclerView.HORIZONTAL, false);
        binding.includeItemSeven.reviewsList.removeItemDecoration(tileSpacing);
        topTenAdapter = new MediaTileAdapter(fragmentContext, 0, true, new ArrayList<TrendingContentData>(), endpoint, true);
        binding.includeItemSeven.reviewsList.setLayoutManager(layoutManager2);
        binding.includeItemSeven.reviewsList.setItemAnimator(null);
        binding.includeItemSeven.reviewsList.addItemDecoration(tileSpacing);
        binding.includeItemSeven.reviewsList.setAdapter(topTenAdapter);
        loadFirstPage(10, "");



        // The second argument is the word coloured within the title. onPlatformsLoaded later swaps
        // this title for one built from the first platform's name.
        Spannable spannableText = AppUtils.highlightText("trending free in platform", "platform", fragmentContext.getResources().getColor(R.color.selected_color_new));
        binding.includeItemFive.titleText.setVisibility(View.VISIBLE);
        binding.includeItemFive.titleText.setText(spannableText);
        binding.includeItemFive.actionText.setText("popular free content across platforms");
        // Dropped before the platform list is refetched. onPlatformsLoaded removes and re-adds it
        // when it builds the chips.
        binding.includeItemFive.trendingList.removeItemDecoration(chipSpacing);
        // Fetches the platform list, or shows a no-connection message. The chips and the first
        // platform's tiles are set up in onPlatformsLoaded.
        refreshFeed();

        CustomLinearLayoutManager layoutManager3 = new CustomLinearLayoutManager(fragmentContext, RecyclerView.HORIZONTAL, false);
        binding.includeItemFive.reviewsList.removeItemDecoration(tileSpacing);
        platformMediaAdapter = new MediaTileAdapter(fragmentContext, 0, false, new ArrayList<TrendingContentData>(), endpoint, true);
        binding.includeItemFive.reviewsList.setLayoutManager(layoutManager3);
        binding.includeItemFive.reviewsList.setItemAnimator(null);
        binding.includeItemFive.reviewsList.addItemDecoration(tileSpacing);
        binding.includeItemFive.reviewsList.setAdapter(platformMediaAdapter);

        endpoint = "populartoday";
        binding.includeItemSix.htmlText.setText(getString(R.string.popular_free_frenzi_label));
        binding.includeItemSix.actionText.setText("discover the most liked titles");
        CustomLinearLayoutManager layoutManager4 = new CustomLinearLayoutManager(fragmentContext, RecyclerView.HORIZONTAL, false);
        binding.includeItemSix.reviewsList.removeItemDecoration(tileSpacing);
        popularTodayAdapter = new MediaTileAdapter(fragmentContext, 0, false, new ArrayList<TrendingContentData>(), endpoint, true);
        binding.includeItemSix.reviewsList.setLayoutManager(layoutManager4);
        binding.includeItemSix.reviewsList.setItemAnimator(null);
        binding.includeItemSix.reviewsList.addItemDecoration(tileSpacing);
        binding.includeItemSix.reviewsList.setAdapter(popularTodayAdapter);
        loadFirstPage(10, "");


        // getText keeps any styling from the string resource, unlike getString.
        binding.txtHtmlSummary.setText(getText(R.string.in_your_watchlist_label));

        watchlistAdapter = new TrendingContentAdapter4(fragmentContext);
        binding.pagerSecond.setAdapter(watchlistAdapter);
        binding.pagerSecond.setClipToPadding(false);
        binding.pagerSecond.setClipChildren(false);
        binding.pagerSecond.setOffscreenPageLimit(3);
        binding.pagerSecond.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        CompositePageTransformer compositePageTransformer2 = new CompositePageTransformer();
        // Uses the same peek setup as the handpicked pager, but with 20 px margins and a different
        // scale transformer.
        compositePageTransformer2.addTransformer(new MarginPageTransformer(20));
        compositePageTransformer2.addTransformer(app.listeners2.ScalePageTransformer.INSTANCE);
        binding.pagerSecond.setPageTransformer(compositePageTransformer2);
        binding.pagerSecond.registerOnPageChangeCallback(new WatchlistPageChangeCallback(this));

        endpoint = "allwatchlistmedia";
        // The watchlist response also carries the create-list flags, which onWatchlistMediaLoaded
        // reads.
        loadFirstPage(10, "");
        // Applies the current flags before that response arrives. Both flags start false, so the
        // first setup shows llFour and llSix and hides llOne.
        updateCreateButtons();

        endpoint = "hiddengems";
        binding.includeItemThree.htmlText.setText(" " + getString(R.string.hidden_gems_label));
        binding.includeItemThree.actionText.setText("don't miss these!");
        CustomLinearLayoutManager layoutManager6 = new CustomLinearLayoutManager(fragmentContext, RecyclerView.HORIZONTAL, false);
        binding.includeItemThree.reviewsList.removeItemDecoration(tileSpacing);
        hiddenGemsAdapter = new MediaTileAdapter(fragmentContext, 0, false, new ArrayList<TrendingContentData>(), endpoint, true);
        binding.includeItemThree.reviewsList.setLayoutManager(layoutManager6);
        binding.includeItemThree.reviewsList.setItemAnimator(null);
        binding.includeItemThree.reviewsList.addItemDecoration(tileSpacing);
        binding.includeItemThree.reviewsList.setAdapter(hiddenGemsAdapter);
        loadFirstPage(10, "");

        // This title is replaced with the chosen language when onLanguagesAndGenresLoaded or
        // onLanguageActionWithRating runs.
        Spannable spannableText3 = AppUtils.highlightText("popular free in language", "language", fragmentContext.getResources().getColor(R.color.selected_color_new));
        binding.includeItemFour.titleText.setVisibility(View.VISIBLE);
        binding.includeItemFour.titleText.setText(spannableText3);
        binding.includeItemFour.actionText.setText("get language specific content");

        CustomLinearLayoutManager layoutManager8 = new CustomLinearLayoutManager(fragmentContext, RecyclerView.HORIZONTAL, false);
        binding.includeItemFour.reviewsList.removeItemDecoration(tileSpacing);
        languageMediaAdapter = new MediaTileAdapter(fragmentContext, 0, false, new ArrayList<TrendingContentData>(), endpoint, true);
        binding.includeItemFour.reviewsList.setLayoutManager(layoutManager8);
        binding.includeItemFour.reviewsList.setItemAnimator(null);
        binding.includeItemFour.reviewsList.addItemDecoration(tileSpacing);
        binding.includeItemFour.reviewsList.setAdapter(languageMediaAdapter);

        // This title is replaced with the chosen genre in onGenreAdded.
        Spannable spannableText2 = AppUtils.highlightText("popular free in genre", "genre", fragmentContext.getResources().getColor(R.color.selected_color_new));
        binding.includeItemTwo.titleText.setVisibility(View.VISIBLE);
        binding.includeItemTwo.titleText.setText(spannableText2);
        binding.includeItemTwo.actionText.setText("let your mood decide");
        CustomLinearLayoutManager layoutManager7 = new CustomLinearLayoutManager(fragmentContext, RecyclerView.HORIZONTAL, false);
        binding.includeItemTwo.reviewsList.removeItemDecoration(tileSpacing);
        genreMediaAdapter = new MediaTileAdapter(fragmentContext, 0, false, new ArrayList<TrendingContentData>(), endpoint, true);
        binding.includeItemTwo.reviewsList.addItemDecoration(tileSpacing);
        binding.includeItemTwo.reviewsList.setLayoutManager(layoutManager7);
        binding.includeItemTwo.reviewsList.setItemAnimator(null);
        binding.includeItemTwo.reviewsList.setAdapter(genreMediaAdapter);

        // Requests the section list for rvList; onMoreSectionsLoaded turns each entry into a media
        // row or a video row.
        presenter.loadSections((Activity) fragmentContext, 0);
    }

    /**
     * Routes the two create-list views. The plain one opens the create screen with a null type,
     * and the shared one opens it with "public".
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_create_watchlist2:
                openCreateWatchlist(v, null);
                break;
            case R.id.ll_create_share_watchlist2:
                openCreateWatchlist(v, "public");
                break;
            default:
                break;
        }
    }

    /**
     * llFour shows only while no watchlist exists, llSix only while no sharelist exists, and llOne
     * only when both exist. Example: sharelist true and watchlist false shows llFour alone.
     */
    public final void updateCreateButtons() {
        boolean sharelist = sharelistCreated;
        if (!sharelist && !watchlistCreated) {
            binding.llFour.setVisibility(View.VISIBLE);
            binding.llSix.setVisibility(View.VISIBLE);
            binding.llOne.setVisibility(View.GONE);
        } else if (sharelist && !watchlistCreated) {
            binding.llOne.setVisibility(View.GONE);
            binding.llSix.setVisibility(View.GONE);
            binding.llFour.setVisibility(View.VISIBLE);
        } else if (!sharelist && watchlistCreated) {
            binding.llFour.setVisibility(View.GONE);
            binding.llSix.setVisibility(View.VISIBLE);
            binding.llOne.setVisibility(View.GONE);
        } else {
            binding.llOne.setVisibility(View.VISIBLE);
            binding.llFour.setVisibility(View.GONE);
            binding.llSix.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces watchlistItems rather than appending to it, and refreshes the create-list flags
     * from the same response.
     */
    @Override
    public final void onWatchlistMediaLoaded(JsonResponse jsonData) {

        // status is 1 only when jsonData is present and its status field is true. Every other
        // callback here uses the same test.
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            Type contentToken = new WatchlistListToken().getType();
            // Results come from data.results as a list of TrendingContentData.
            watchlistItems = (ArrayList) ResponseParser.parseNested(jsonData, "data", "results", jsonParser, contentToken);
            // If status_flag or either flag is missing, the exception is printed and the buttons
            // keep their previous state.
            try {
                watchlistCreated = jsonData.get("data").asObject().getObject("status_flag").get("watchlist_created").asBoolean();
                sharelistCreated = jsonData.get("data").asObject().getObject("status_flag").get("sharelist_created").asBoolean();
                updateCreateButtons();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (watchlistItems.size() > 0) {
                // Shows the first item's created_at followed by " days", so a created_at of 3
                // reads "3 days".
                binding.txtTitle.setText(watchlistItems.get(0).getCreated_at() + " days");


                if (watchlistItems != null && watchlistItems.size() > 0) {
                    // A null name becomes empty, leaving an empty pair of quotes in the sentence.
                    String watchlistName = watchlistItems.get(0).getWatchlist_name() == null ? "" : watchlistItems.get(0).getWatchlist_name();
                    binding.txtSource.setText("since you added to your “" + watchlistName + "” watchlist");
                }

                binding.llFive.setVisibility(View.VISIBLE);
                watchlistAdapter.setItems(watchlistItems);

            } else {
                // An empty result hides the whole watchlist block, and so does a failed status
                // below.
                binding.llFive.setVisibility(View.GONE);
            }

        } else {
            binding.llFive.setVisibility(View.GONE);
        }
    }

    /**
     * Sends one media request for url. If isAdapterCalled is true, it first clears the list picked
     * by id (0 platform, 1 genre, 2 language), so a new chip's results replace the old ones. Any
     * other id, such as the -1 from loadFirstPage, clears nothing.
     */
    public final void loadMediaPage(int page, int limit, String url, String headerTitle, boolean isAdapterCalled, int id) {
        String filtersJson = filters != null ? filters.toString() : "{}";

        if (id == 0) {
            if (platformItems != null) {
                if (isAdapterCalled) {
                    platformItems.clear();
                }
            }
        } else if (id == 1) {
            if (genreItems != null) {
                if (isAdapterCalled) {
                    genreItems.clear();
                }
            }
        } else if (id == 2) {
            if (languageItems != null) {
                if (isAdapterCalled) {
                    languageItems.clear();
                }
            }
        }


        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // mediaType stays "all" throughout this class; url, page, limit and headerTitle are passed
        // through unchanged.
        presenter.loadSectionMedia((Activity) fragmentContext, url, filtersJson, page, limit, mediaType, "true", headerTitle);
    }

    /**
     * When the network is up, requests the OTT platform list with the API service's access token.
     * Otherwise the no-connection message goes out through the presenter's view reference.
     */
    public final void refreshFeed() {
        ActionPresenter currentPresenter = presenter;
        Activity activity = (Activity) fragmentContext;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = currentPresenter.apiService;
            apiService.fetchOttServices(activity, apiService.getAccessToken(), new PlatformsResponseCallback(currentPresenter));
        } else {
            currentPresenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Resets page to 1 and sends id -1 with isAdapterCalled false, so no list is cleared and the
     * response appends to what the section already holds. The short-page fallbacks depend on this
     * to top up a partly filled row.
     */
    public final void loadFirstPage(int limit, String heading) {
        page = 1;
        loadMediaPage(1, limit, endpoint, heading, false, -1);
    }

    /**
     * Appends to freshItems, which only setupViews clears. Hides the row's header block when
     * nothing came back or the status failed.
     */
    @Override
    public final void onFreshLoaded(JsonResponse jsonData) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            Type contentToken = new FreshListToken().getType();
            List<TrendingContentData> mediaList = ResponseParser.parseNested(jsonData, "data", "results", jsonParser, contentToken);
            if (mediaList.size() > 0) {
                binding.includeItemOne.menuLayout.setVisibility(View.VISIBLE);
                freshItems.addAll(mediaList);
                freshAdapter.setItems(freshItems);
            } else {
                binding.includeItemOne.menuLayout.setVisibility(View.GONE);
            }
        } else {
            binding.includeItemOne.menuLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same append-and-show pattern as onFreshLoaded, for the top ten row.
     */
    @Override
    public final void onTopTenLoaded(JsonResponse jsonData) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            Type contentToken = new TopTenListToken().getType();
            ArrayList topTenList = (ArrayList) ResponseParser.parseNested(jsonData, "data", "results", jsonParser, contentToken);


            if (topTenList.size() > 0) {
                topTenItems.addAll(topTenList);
                binding.includeItemSeven.menuLayout.setVisibility(View.VISIBLE);
                topTenAdapter.setItems(topTenItems);
            } else {
                binding.includeItemSeven.menuLayout.setVisibility(View.GONE);
            }
        } else {
            binding.includeItemSeven.menuLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the platform chips from a successful response and selects the first chip. On a
     * failed status nothing changes, including the title set in setupViews.
     */
    @Override
    public final void onPlatformsLoaded(JsonResponse jsonData) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            Type contentToken = new OttServiceListToken().getType();
            platforms = ResponseParser.parseNested(jsonData, "data", "results", jsonParser, contentToken);
            // platformList is refilled here, and onPlatformSelected indexes it by chip
            // position.
            platformList.clear();
            platformList.addAll(platforms);
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(fragmentContext, RecyclerView.HORIZONTAL, false);


            // Creates a new adapter per response, with this fragment as its selection listener.
            platformAdapter = new OttPlatformAdapter3(fragmentContext, this, 0, false);
            binding.includeItemFive.trendingList.removeItemDecoration(chipSpacing);
            binding.includeItemFive.trendingList.setLayoutManager(layoutManager);
            binding.includeItemFive.trendingList.setVisibility(View.VISIBLE);
            binding.includeItemFive.trendingList.addItemDecoration(chipSpacing);
            binding.includeItemFive.trendingList.setAdapter(platformAdapter);
            // Position 0 is passed as the selected chip, matching the platform whose media is
            // loaded below.
            platformAdapter.setItems(platformList, 0);

            // Cleared because loadFirstPage appends, and the previous platform's tiles must go.
            platformItems.clear();
            // Example: a uuid of p1 gives "platformmedia?platform=p1&show_latest_first=yes".
            endpoint = "platformmedia?platform=" + ((OttServiceData) platformList.get(0)).getUuid() + "&show_latest_first=yes";
            AppUtils.setPrefixedTextNormalized(fragmentContext, binding.includeItemFive.titleText, ((OttServiceData) platformList.get(0)).getOtt_name(), fragmentContext.getResources().getString(R.string.prefix_trending_free) + " ");
            loadFirstPage(10, "");
        }
    }

    /**
     * Parses both lists and, when clearAdapter is true, builds fresh chip adapters. id picks which
     * rows get new data: 0 both, 1 languages only, anything else genres only. With clearAdapter
     * false the adapters from an earlier call are reused, so a call with clearAdapter true must
     * come first.
     */
    @Override
    public final void onLanguagesAndGenresLoaded(JsonResponse jsonData, boolean clearAdapter, int id) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            new OttServiceListTokenAlt();
            Type languageListType = new LanguageListToken().getType();
            Type genreListType = new GenreListToken().getType();

            // Parse languages
            languages = ResponseParser.parseNested(jsonData, "data", "languages", jsonParser, languageListType);
            // Parse genres
            genres = ResponseParser.parseNested(jsonData, "data", "genres", jsonParser, genreListType);

            // One blank entry is added to each parsed list, so each adapter gets at least one item
            // and languages.get(0) below always has an entry. With an empty response, that entry
            // is the blank one.
            languages.add(new LanguageDataModel());
            genres.add(new GenresDataModel());

            if (clearAdapter) {

                CustomLinearLayoutManager languageLayoutManager = new CustomLinearLayoutManager(fragmentContext, RecyclerView.HORIZONTAL, false);
                binding.includeItemFour.trendingList.removeItemDecoration(chipSpacing);
                ArrayList<LanguageDataModel> demoLangList = new ArrayList<>();
                // Both adapters start with empty lists; setLanguages and updateGenres below give
                // them their data.
                languageAdapter = new LanguageAdapter(fragmentContext, demoLangList, this, 1);
                binding.includeItemFour.trendingList.addItemDecoration(chipSpacing);
                binding.includeItemFour.trendingList.setLayoutManager(languageLayoutManager);
                binding.includeItemFour.trendingList.setAdapter(languageAdapter);
                binding.includeItemFour.trendingList.setVisibility(View.VISIBLE);
                binding.includeItemFour.trendingList.setVisibility(View.VISIBLE);

                CustomLinearLayoutManager genreLayoutManager = new CustomLinearLayoutManager(fragmentContext, RecyclerView.HORIZONTAL, false);
                binding.includeItemTwo.trendingList.removeItemDecoration(chipSpacing);
                ArrayList<GenresDataModel> demoGenreList = new ArrayList<>();
                genreAdapter = new GenreAdapter2(fragmentContext, demoGenreList, this, 1);
                binding.includeItemTwo.trendingList.addItemDecoration(chipSpacing);
                binding.includeItemTwo.trendingList.setLayoutManager(genreLayoutManager);
                binding.includeItemTwo.trendingList.setAdapter(genreAdapter);
                binding.includeItemTwo.trendingList.setVisibility(View.VISIBLE);
                binding.includeItemTwo.reviewsList.setVisibility(View.VISIBLE);
            }
            if (id == 0) {
                languageAdapter.setLanguages(languages, 0);
                genreAdapter.updateGenres(genres, 0);
            } else if (id == 1) {
                languageAdapter.setLanguages(languages, 0);
            } else {
                genreAdapter.updateGenres(genres, 0);
            }
            // When the language chips were reset (id 0 or 1), the language section is reset to
            // the first language and reloaded from an empty list.
            if (id == 0 || id == 1) {
                endpoint = "languagemedia?language=" + languages.get(0).getUuid() + "&show_latest_first=yes";
                // Cleared here because loadFirstPage never clears.
                languageItems.clear();
                AppUtils.setSpacedText(fragmentContext, binding.includeItemFour.titleText, languages.get(0).getLanguage(), fragmentContext.getResources().getString(R.string.prefix_popular_free) + " ");
                loadFirstPage(10, "");
            }
            // Handler() binds to the calling thread's looper. DeferredTask with code 3 runs one
            // second later for every id except 1.
            if (id != 1) new Handler().postDelayed(new DeferredTask(this, 3), 1000);

        }
    }

    /**
     * Switches the genre row to the chosen genre. It sets endpoint, for example
     * "genremedia?genre=g1&show_latest_first=yes", retitles the row and reloads with id 1, which
     * clears genreItems before the request.
     */
    @Override
    public final void onGenreAdded(String uuid, int position, int app, String genre) {
        selectedGenre = position;
        endpoint = "genremedia?genre=" + uuid + "&show_latest_first=yes";
        AppUtils.setPrefixedText(fragmentContext, binding.includeItemTwo.titleText, genre, fragmentContext.getResources().getString(R.string.prefix_popular_free) + " ");
        loadMediaPage(page, 10, endpoint, "", true, 1);
    }

    /**
     * Switches the language row to the chosen language. It sets endpoint, retitles the row and
     * reloads with id 2, which clears languageItems before the request.
     */
    @Override
    public final void onLanguageActionWithRating(String uuid, int position, int app, String language) {
        selectedLanguage = position;
        endpoint = "languagemedia?language=" + uuid + "&show_latest_first=yes";
        AppUtils.setSpacedText(fragmentContext, binding.includeItemFour.titleText, language, fragmentContext.getResources().getString(R.string.prefix_popular_free) + " ");
        loadMediaPage(page, 10, endpoint, "", true, 2);
    }

    @Override
    public final void onEmptyGenres() {

    }

    /**
     * position indexes platformList, which must hold the chips in the order onPlatformsLoaded gave
     * the adapter. The platform name goes out as the request header, which onPlatformMediaLoaded
     * passes on when it tops up the row.
     */
    @Override
    public final void onPlatformSelected(String uuid, int position, int app) {
        selectedPlatform = position;
        endpoint = "platformmedia?platform=" + uuid + "&show_latest_first=yes";
        AppUtils.setPrefixedTextNormalized(fragmentContext, binding.includeItemFive.titleText, ((OttServiceData) platformList.get(position)).getOtt_name(), fragmentContext.getResources().getString(R.string.prefix_trending_free) + " ");
        loadMediaPage(page, 10, endpoint, ((OttServiceData) platformList.get(position)).getOtt_name(), true, 0);
    }

    /**
     * Opens the platform picker sheet. When onClosed is called, it refetches the platform list.
     */
    @Override
    public final void onFilterClick(int position) {
        new PlatformSelectSheet(fragmentContext, this, 0).showSheet();
    }

    @Override
    public final void onLanguageItemAction(String language, int position, SearchSectionAdapter2.SectionViewHolder viewHolder) {

    }

    @Override
    public final void loadPlatformMedia(String filter, int position, SearchSectionAdapter2.SectionViewHolder viewHolder) {

    }

    /**
     * Opens the language sheet; onLanguagesChosen then reloads with type 1.
     */
    @Override
    public final void onLanguageSelected(int number) {
        new LanguageSelectorSheet(fragmentContext, this, 0).show();
    }

    @Override
    public final void onEmptyLanguages(JsonResponse jsonResponse) {

    }

    /**
     * Type 1 is the code onLanguagesAndGenresLoaded handles as languages only, which also resets
     * and reloads the language row.
     */
    @Override
    public final void onLanguagesChosen() {
        loadPage(false, 1);
    }

    @Override
    public final void onGenreSelected(String filter, int position, SearchSectionAdapter2.SectionViewHolder holder) {

    }

    /**
     * Opens the genre picker; onGenresDone then reloads with type 2, which
     * onLanguagesAndGenresLoaded handles as genres only.
     */
    @Override
    public final void onGenreRemoved(int number) {
        new GenresPickerDialog(fragmentContext, this, 0).showGenresDialog();
    }

    @Override
    public final void onGenresDone() {
        loadPage(false, 2);
    }

    /**
     * Forwards freshStart and type to the presenter unchanged.
     */
    public final void loadPage(boolean freshStart, int type) {
        presenter.loadLanguagesAndGenres((Activity) fragmentContext, freshStart, type);
    }

    /**
     * Stops the timer first, then logs stayTime to analytics and to the presenter before the base
     * pause runs.
     */
    @Override
    public final void onPause() {
        // handler is null until the first onResume, hence the check.
        if (handler != null && timerRunnable != null) handler.removeCallbacks(timerRunnable);
        Properties p = new Properties();
        p.addAttribute("stay_time", stayTime);
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragmentContext);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Free", p);
        presenter.trackStayTime(getActivity(), "for_you", stayTime);
        super.onPause();
    }

    public Handler handler;

    /**
     * A new Handler is made on each resume and kept in the field, so onPause removes the runnable
     * from the same queue. The timer first runs one second after resume.
     */
    @Override
    public final void onResume() {
        handler = new Handler();
        try {
            timerRunnable = new MainThreadRunnable2(this, 6);
            handler.removeCallbacks(timerRunnable);
            handler.postDelayed(timerRunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MoEInAppHelper.getInstance().showInApp(fragmentContext);
        super.onResume();
    }

    /**
     * Sets the in-app messaging screen context to ForYou_Fragment while the fragment is started;
     * onStop resets it.
     */
    @Override
    public final void onStart() {
        HashSet<String> ScreenList = new HashSet<>();
        ScreenList.add("ForYou_Fragment");
        MoEInAppHelper.getInstance().setInAppContext(ScreenList);
        MoEInAppHelper.getInstance().showInApp(fragmentContext);
        super.onStart();
    }

    @Override
    public final void onStop() {
        MoEInAppHelper.getInstance().resetInAppContext();
        super.onStop();
    }

    @Override
    public final void hideLoading() {

        super.hideLoading();
    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }

    /**
     * Refetches the platform list through refreshFeed.
     */
    @Override
    public final void onClosed() {
        refreshFeed();
    }

    @Override
    public final void onMessage(String mess) {
        SnackbarHelper.showSnackbar((Activity) fragmentContext, mess);
    }

    /**
     * 500 shows a fixed message. 404, 101 and 400 show the server's errorMessage. Every other code
     * shows nothing.
     */
    @Override
    public final void onError(int statusCode, String errorMessage) {
        switch (statusCode) {
            case 500:
                SnackbarHelper.showSnackbar((Activity) fragmentContext, "something went wrong");

                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) fragmentContext, errorMessage);
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) fragmentContext, errorMessage);
                break;
            case 400:
                SnackbarHelper.showSnackbar((Activity) fragmentContext, errorMessage);
                break;
        }
    }

    /**
     * onClick passes null for a personal list and "public" for a shared one.
     */
    public final void openCreateWatchlist(View v, String id) {
        Bundle bundle = androidx.activity.f_2.b("type", id);
        // A popEnterAnim of 0 means no animation when this screen is returned to.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(v).navigate(R.id.nav_create_watchlist_fragment, bundle, navOptions);
    }

    /**
     * Opens the more screen for section s with item i selected. is_free is passed as the string
     * "true", not as a boolean.
     */
    public final void openMoreSection(View v, String s, int i) {
        Bundle bundle = new Bundle();
        bundle.putString("section_type", s);
        bundle.putInt("selected_pos", i);
        bundle.putString("is_free", "true");
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(v).navigate(R.id.nav_more, bundle, navOptions);
    }

    /**
     * Reads data.handpicked_response.response rather than data.results. A non-empty list is
     * appended and shown. An empty one shows five blank items with the heading hidden. A failed
     * status hides both the pager block and the heading.
     */
    @Override
    public final void onHandpickedLoaded(JsonResponse jsonData) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            Type contentToken = new SectionMediaListToken().getType();
            ArrayList<TrendingContentData> contentList = (ArrayList) jsonParser.fromJson(jsonData.get("data").asObject().get("handpicked_response").asObject().get("response").asArray().toString(), contentToken);

            if (contentList.size() > 0) {
                handpickedItems.addAll(contentList);
                binding.rlContainer.setVisibility(View.VISIBLE);
                handpickedAdapter.setItems(handpickedItems);
                // Posted to the pager's message queue, so it runs after this callback returns.
                binding.pagerMain.post(new CleanupRunnable(this, 2));
            } else {

                TrendingContentData defaultItem = new TrendingContentData();
                TrendingContentData defaultItem1 = new TrendingContentData();
                TrendingContentData defaultItem2 = new TrendingContentData();
                TrendingContentData defaultItem3 = new TrendingContentData();
                TrendingContentData defaultItem4 = new TrendingContentData();


                handpickedItems.add(defaultItem);
                handpickedItems.add(defaultItem1);
                handpickedItems.add(defaultItem2);
                handpickedItems.add(defaultItem3);
                handpickedItems.add(defaultItem4);


                binding.txtHtmlBody.setVisibility(View.GONE);
                binding.rlContainer.setVisibility(View.VISIBLE);
                handpickedAdapter.setItems(handpickedItems);

            }
        } else {
            binding.txtHtmlBody.setVisibility(View.GONE);
            binding.rlContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onEmptyHandpicked(JsonResponse jsonData) {

    }

    @Override
    public final void onTrendingMediaLoaded(JsonResponse jsonData, int limit, String requestUrl) {

    }

    /**
     * Handles one page of video results for a row of rvList. Page 1 empties both the holder's list
     * and the adapter's list first, and later pages append. After a non-empty page, the adapter
     * holds the holder's own list object.
     */
    @Override
    public final void onMoreSectionLoaded(JsonResponse jsonData, RecyclerView.ViewHolder viewHolder) { MoreSectionAdapter.SectionViewHolder holder = (MoreSectionAdapter.SectionViewHolder) viewHolder;
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            holder.paginationData = (PaginationDataModel) com.stripe.android.a_2.a(jsonData, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type trailerList = new TrailerTypeToken().getType();
            List<TrailerDataModel> trendingContentDataList = ResponseParser.parseNested(jsonData, "data", "results", jsonParser, trailerList);
            if (holder.youtubeAdapter != null) {
                if (holder.pageNumber == 1) {
                    if (holder.trailerItems != null) {
                        holder.trailerItems.clear();
                    }
                    int size = holder.youtubeAdapter.trailers.size();
                    holder.youtubeAdapter.trailers.clear();
                    holder.youtubeAdapter.notifyItemRangeRemoved(0, size);
                }

                if (trendingContentDataList.size() > 0) {
                    holder.contentRecycler.setVisibility(View.VISIBLE);
                    holder.trailerItems.addAll(trendingContentDataList);

                    holder.youtubeAdapter.trailers = holder.trailerItems;
                    holder.youtubeAdapter.notifyDataSetChanged();

                    // loading is set true after a non-empty page and false after an empty or
                    // failed one. The row hides only when it holds nothing.
                    holder.sliderScroller.loading = true;
                } else {

                    holder.sliderScroller.loading = false;
                    if (holder.trailerItems.size() == 0) {
                        holder.contentRecycler.setVisibility(View.GONE);
                    }
                }

            }
        } else {
            // A failed status makes the card visible and resets loading when a scroller exists.
            holder.sectionCard.setVisibility(View.VISIBLE);
            ViewPagerPaginator sliderScroller = holder.sliderScroller;
            if (sliderScroller != null)
                sliderScroller.loading = false;
        }
    }

    /**
     * The media counterpart of onMoreSectionLoaded, with the same page-1 reset. Here the items go
     * to mediaAdapter through replaceItemsRaw, and the flag lives on endlessScroller; section_type
     * is not read.
     */
    @Override
    public final void onMoreSectionActionDone(JsonResponse jsonData, RecyclerView.ViewHolder viewHolder, String section_type) { MoreSectionAdapter.SectionViewHolder holder = (MoreSectionAdapter.SectionViewHolder) viewHolder;
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            holder.paginationData = (PaginationDataModel) com.stripe.android.a_2.a(jsonData, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type trailerList = new TrendingContentTypeToken().getType();
            List<TrendingContentData> trendingContentDataList = ResponseParser.parseNested(jsonData, "data", "results", jsonParser, trailerList);


            if (holder.mediaAdapter != null) {
                if (holder.pageNumber == 1) {
                    if (holder.trendingItems != null) {
                        holder.trendingItems.clear();
                    }
                    int size = holder.mediaAdapter.items.size();
                    holder.mediaAdapter.items.clear();
                    holder.mediaAdapter.notifyItemRangeRemoved(0, size);

                }

                if (trendingContentDataList.size() > 0) {
                    holder.contentRecycler.setVisibility(View.VISIBLE);
                    holder.trendingItems.addAll(trendingContentDataList);
                    holder.mediaAdapter.replaceItemsRaw(holder.trendingItems);

                    holder.endlessScroller.loading = true;
                } else {

                    holder.endlessScroller.loading = false;
                    if (holder.trendingItems.size() == 0) {
                        holder.contentRecycler.setVisibility(View.GONE);
                    }
                }

            }
        } else {
            holder.sectionCard.setVisibility(View.VISIBLE);
            PaginationScrollListener endlessScroller = holder.endlessScroller;
            if (endlessScroller != null)
                endlessScroller.loading = false;
        }
    }

    /**
     * Appends to hiddenGemsItems. On empty or failed results it hides only the tile list, not the
     * header.
     */
    @Override
    public final void onHiddenGemsLoaded(JsonResponse jsonData) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            Type contentToken = new HiddenGemsListToken().getType();
            List<TrendingContentData> mediaList = ResponseParser.parseNested(jsonData, "data", "results", jsonParser, contentToken);
            if (mediaList.size() > 0) {
                binding.includeItemThree.reviewsList.setVisibility(View.VISIBLE);
                hiddenGemsItems.addAll(mediaList);
                hiddenGemsAdapter.setItems(hiddenGemsItems);
            } else {
                binding.includeItemThree.reviewsList.setVisibility(View.GONE);
            }
        } else {
            binding.includeItemThree.reviewsList.setVisibility(View.GONE);
        }
    }

    /**
     * Each page goes into both popularTodayItems, which the adapter shows, and popularTodayAll.
     * setupViews clears both on reruns.
     */
    @Override
    public final void onPopularTodayLoaded(JsonResponse jsonData) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            Type contentToken = new PopularTodayListToken().getType();
            List<TrendingContentData> mediaList = ResponseParser.parseNested(jsonData, "data", "results", jsonParser, contentToken);
            if (mediaList.size() > 0) {
                binding.includeItemSix.reviewsList.setVisibility(View.VISIBLE);
                popularTodayItems.addAll(mediaList);

                popularTodayAll.addAll(mediaList);
                popularTodayAdapter.setItems(popularTodayItems);
            } else {
                binding.includeItemSix.reviewsList.setVisibility(View.GONE);
            }
        } else {
            binding.includeItemSix.reviewsList.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the genre row up to limit items. Example with limit 10: 15 results add the first 10,
     * while 6 results add all 6 and request 4 more with show_latest_first=no. That follow-up
     * appends here without a further fallback, because its url no longer contains "yes".
     */
    @Override
    public final void onGenreMediaLoaded(JsonResponse jsonData, int limit, String requestUrl) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            Type contentToken = new GenreMediaListToken().getType();
            List<TrendingContentData> mediaList = ResponseParser.parseNested(jsonData, "data", "results", new JsonParser(), contentToken);

            // Discards pooled item views and halts any scroll before the row's data changes.
            binding.includeItemTwo.reviewsList.getRecycledViewPool().clear();
            binding.includeItemTwo.reviewsList.stopScroll();

            if (mediaList.size() > 0) {

                if (mediaList.size() >= limit) {
                    genreItems.addAll(mediaList.subList(0, limit));
                } else {

                    genreItems.addAll(mediaList);
                    int additional = limit - mediaList.size();
                    // fall back to the not-latest-first listing to fill the remaining slots
                    if (requestUrl.contains("show_latest_first=yes")) {
                        // The leading ampersand is part of the match. Every endpoint built in this
                        // class has it, because show_latest_first follows another query parameter.
                        endpoint = requestUrl.replace("&show_latest_first=yes", "&show_latest_first=no");
                        loadFirstPage(additional, "");
                    }
                }

                binding.includeItemTwo.reviewsList.setVisibility(View.VISIBLE);
                genreMediaAdapter.setItems(genreItems);

            } else {
                // With nothing shown yet, this retries as show_latest_first=no for 10 items, and
                // hides the list if that was already the no request. A non-empty row is left as it
                // is.
                if (genreItems.size() == 0) {
                    if (requestUrl.contains("show_latest_first=yes")) {
                        endpoint = requestUrl.replace("&show_latest_first=yes", "&show_latest_first=no");
                        loadFirstPage(10, "");
                    } else {
                        binding.includeItemTwo.reviewsList.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            binding.includeItemTwo.reviewsList.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same fill-to-limit and fallback as onGenreMediaLoaded, for the platform row. The
     * header is passed on to the follow-up request.
     */
    @Override
    public final void onPlatformMediaLoaded(JsonResponse jsonData, int limit, String requestUrl, String header) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            Type contentToken = new PlatformMediaListToken().getType();
            List<TrendingContentData> mediaList = ResponseParser.parseNested(jsonData, "data", "results", new JsonParser(), contentToken);

            binding.includeItemFive.reviewsList.getRecycledViewPool().clear();
            binding.includeItemFive.reviewsList.stopScroll();

            if (mediaList.size() > 0) {

                if (mediaList.size() >= limit) {
                    platformItems.addAll(mediaList.subList(0, limit));
                } else {

                    platformItems.addAll(mediaList);
                    int additional = limit - mediaList.size();
                    if (requestUrl.contains("show_latest_first=yes")) {
                        endpoint = requestUrl.replace("&show_latest_first=yes", "&show_latest_first=no");
                        loadFirstPage(additional, header);
                    }
                }

                binding.includeItemFive.reviewsList.setVisibility(View.VISIBLE);
                // replaceItemsRaw is used here, where the genre and language rows use setItems.
                platformMediaAdapter.replaceItemsRaw(platformItems);

            } else {
                // The request retries with "no" when nothing has loaded yet, and the list is
                // hidden only while it holds no items.
                if (platformItems.size() == 0 && requestUrl.contains("show_latest_first=yes")) {
                    endpoint = requestUrl.replace("&show_latest_first=yes", "&show_latest_first=no");
                    loadFirstPage(10, header);
                }
                if (platformItems.size() == 0) {
                    binding.includeItemFive.reviewsList.setVisibility(View.GONE);
                }
            }
        } else {
            binding.includeItemFive.reviewsList.setVisibility(View.GONE);
        }
    }

    /**
     * Builds rvList from the section list. A failed or empty response leaves rvList unchanged.
     */
    @Override
    public final void onMoreSectionsLoaded(JsonResponse jsonData) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            Type contentToken = new MoreSectionListToken().getType();
            List<MoreSectionModel> sectionList = (List<MoreSectionModel>) com.stripe.android.a_2.b(jsonData, "data", jsonParser, contentToken);
            if (sectionList.size() > 0) {
                CustomLinearLayoutManager manager = new CustomLinearLayoutManager(fragmentContext, RecyclerView.VERTICAL, false);
                binding.rvList.removeItemDecoration(dividerDecoration);
                binding.rvList.setLayoutManager(manager);
                binding.rvList.setItemAnimator(null);
                for (int i = 0; i < sectionList.size(); i++) {
                    MoreSectionModel sectionModel = sectionList.get(i);
                    // main_type is the heading with spaces turned into underscores, then
                    // lowercased: "Hidden Picks" becomes "hidden_picks".
                    sectionList.get(i).setMain_type(sectionModel.getSection_heading().replace(" ", "_").toLowerCase());
                    sectionList.get(i).setMedia_type("all");
                    sectionList.get(i).setFilters("{}");
                    sectionList.get(i).setMain_page(true);
                    // Only collection_type "collection" becomes a media row, using
                    // collectionsmedia/<uuid>. Any other type becomes a youtube row, using
                    // youtubelistingdetailsbyuser/<uuid>.
                    if (sectionModel.getCollection_type().equals("collection")) {
                        sectionList.get(i).setSection_type("media");
                        sectionList.get(i).setEndpoint("collectionsmedia/" + sectionModel.getCollection_uuid());
                    } else {
                        sectionList.get(i).setSection_type("youtube");
                        sectionList.get(i).setEndpoint("youtubelistingdetailsbyuser/" + sectionModel.getCollection_uuid());
                    }

                }

                // A new adapter, given the presenter, is set on each successful non-empty
                // response.
                MoreSectionAdapter sectionAdapter = new MoreSectionAdapter(fragmentContext, sectionList, presenter, new ArrayList(), new ArrayList(), new ArrayList(), "true");
                binding.rvList.addItemDecoration(dividerDecoration);
                binding.rvList.setAdapter(sectionAdapter);


            }
        }
    }

    /**
     * The language counterpart of onGenreMediaLoaded. It uses the same fill-to-limit and
     * show_latest_first=no fallback into languageItems.
     */
    @Override
    public final void onLanguageMediaLoaded(JsonResponse jsonData, int limit, String requestUrl) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            Type contentToken = new LanguageMediaListToken().getType();
            List<TrendingContentData> mediaList = ResponseParser.parseNested(jsonData, "data", "results", new JsonParser(), contentToken);

            binding.includeItemFour.reviewsList.getRecycledViewPool().clear();
            binding.includeItemFour.reviewsList.stopScroll();
            if (mediaList.size() > 0) {

                if (mediaList.size() >= limit) {
                    languageItems.addAll(mediaList.subList(0, limit));
                } else {

                    languageItems.addAll(mediaList);
                    int additional = limit - mediaList.size();
                    if (requestUrl.contains("show_latest_first=yes")) {
                        endpoint = requestUrl.replace("&show_latest_first=yes", "&show_latest_first=no");
                        loadFirstPage(additional, "");
                    }
                }

                binding.includeItemFour.reviewsList.setVisibility(View.VISIBLE);
                languageMediaAdapter.setItems(languageItems);

            } else {
                if (languageItems.size() == 0) {
                    if (requestUrl.contains("show_latest_first=yes")) {
                        endpoint = requestUrl.replace("&show_latest_first=yes", "&show_latest_first=no");
                        loadFirstPage(10, "");
                    } else {
                        binding.includeItemFour.reviewsList.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            binding.includeItemFour.reviewsList.setVisibility(View.GONE);
        }
    }

    /**
     * On success, removes the rated entry at position while more than one entry remains. Rating
     * the last one clears the list and reloads handpicked instead, so with 1 item left the pager
     * is refilled by a new request rather than shown empty.
     */
    @Override
    public final void onRatingSubmitted(JsonResponse jsonData, int position) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            if (handpickedItems.size() > 1) {
                handpickedItems.remove(position);
                handpickedAdapter.setItems(handpickedItems);
            } else {
                endpoint = "handpicked";
                handpickedItems.clear();
                loadFirstPage(10, "");
            }
        }
    }

    @Override
    public final void onEmptyResponse(JsonResponse jsonData) {

    }

    /**
     * Turns each ad-state response into one ad view: active loads a request and shows the view,
     * inactive hides it. A failed status or an unknown adv_type changes nothing.
     */
    @Override
    public final void onAdStateLoaded(JsonResponse jsonData) {
        int status = jsonData != null ? jsonData.get("status").asBoolean() ? 1 : 0 : 0;
        if (status == 1) {
            // One AdRequest is built per response and used only by the matching view.
            AdRequest.Builder adConfigBuilder = new AdRequest.Builder();
            AdRequest adConfig = adConfigBuilder.build();
            AdStateDataModel stateDataModel = (AdStateDataModel) android.support.v4.media.b_2.b(jsonData, "data", jsonParser, AdStateDataModel.class);
            // Mapping: top to adViewFour, popular bottom to adViewThree, platform bottom to
            // adViewTwo, hidden bottom to adViewOne, footer to adViewTop.
            switch (stateDataModel.getAdv_type()) {
                case "free_top_ad":
                    if (stateDataModel.isIs_active()) {
                        binding.adViewFour.loadAd(adConfig);
                        binding.adViewFour.setVisibility(View.VISIBLE);
                    } else {
                        binding.adViewFour.setVisibility(View.GONE);
                    }
                    break;

                case "free_popular_bottom_ad":
                    if (stateDataModel.isIs_active()) {
                        binding.adViewThree.loadAd(adConfig);
                        binding.adViewThree.setVisibility(View.VISIBLE);
                    } else {
                        binding.adViewThree.setVisibility(View.GONE);
                    }
                    break;
                case "free_platform_bottom_ad":
                    if (stateDataModel.isIs_active()) {
                        binding.adViewTwo.loadAd(adConfig);
                        binding.adViewTwo.setVisibility(View.VISIBLE);
                    } else {
                        binding.adViewTwo.setVisibility(View.GONE);
                    }
                    break;
                case "free_hidden_bottom_ad":
                    if (stateDataModel.isIs_active()) {
                        binding.adViewOne.loadAd(adConfig);
                        binding.adViewOne.setVisibility(View.VISIBLE);
                    } else {
                        binding.adViewOne.setVisibility(View.GONE);
                    }
                    break;
                case "free_footer_ad":
                    if (stateDataModel.isIs_active()) {
                        binding.adViewTop.loadAd(adConfig);
                        binding.adViewTop.setVisibility(View.VISIBLE);
                    } else {
                        binding.adViewTop.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
