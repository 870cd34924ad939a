/*
 * Builds a scrolling discovery screen of content rows, each with its own list field and adapter,
 * filled by presenter callbacks. setupViews runs once the views are ready and the network was up;
 * it wires every row and sends the first requests. The shared field currentEndpoint names each
 * request, so a row writes it just before reloadFirstPage reads it. The on...Loaded callbacks
 * parse the response's "data" object, append to the row's list and switch between the list and its
 * empty text. Platform, language and genre rows retry with older titles when a latest-first query
 * returns too few. Lifecycle methods preload clips, show a daily prompt sheet and report stay
 * time.
 */
package com.privodor.app.ui.fragment;

import concurrent.FragmentRunnable;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcherTwo;
import app.listeners.ExploreAllClickListener;
import app.listeners.ExploreClickDispatcher;
import app.listeners.ExplorePageChangeListener;
import app.listeners.ExplorePublicClickListener;
import app.listeners.FragmentClickDispatcher;
import app.listeners.FragmentClickListener;
import app.listeners.NoOpPageChangeListener;
import app.listeners.PagerNextClickListener;
import app.listeners.ScalePageTransformer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.t0_2;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.api.ApiService;

import com.privodor.app.R;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.TrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.data.model.section.MoreSectionModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.inapp.MoEInAppHelper;

import app.databinding.BottomSheetAlertDialogBinding;
import app.databinding.MovieDetailsBinding;

import parsing.ResponseParser;

import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import app.listeners3.FlagReviewClickListener;
import app.listeners3.ViewActionClickListener;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import navigation.NavigationHelper;

import app.ui.adapter.ClickHandler;
import app.ui.adapter.DispatchClickListener2;
import app.ui.adapter.GenreAdapter2;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.MoreSectionAdapter;
import app.ui.adapter.OttPlatformAdapter3;
import app.ui.adapter.HandpickedAdapter;
import app.ui.adapter.TrendingAdapter3;
import app.ui.adapter.TrendingContentAdapter4;
import app.ui.adapter.WatchlistPosterAdapter;

import org.json.JSONObject;

import app.discover.ui.LanguageAdapter;
import app.discover.ui.SearchSectionAdapter2;

import app.dialogs.GenresPickerDialog;
import app.dialogs.LanguageSelectorSheet;
import app.dialogs.MenuClickDispatcher;
import app.dialogs.MultiActionClickListener;
import app.dialogs.PlatformSelectSheet;
import app.dialogs.SwitchClickListener;
import app.dialogs.WatchlistSheetPresenter;

import app.dispatch.MultiTaskRunnable;

import app.callbacks3.ActionPresenter;
import presenters.JoinWatchlistCallback;
import presentation.PlatformsResponseCallback;
import presenters.WatchlistPageCallback;


import com.google.android.gms.ads.AdRequest;

import app.endpoints.ApiEndpoints;

import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import json.JsonParser;
import app.model.JsonResponse;

import jsonutil.ObjectCache;

import decoration.SpacingItemDecoration;


import analytics.AnalyticsTracker;

import inapp.InAppClickListener;

import app.listener.ChannelListener;

import base.BaseFragment;

import mvp.BasePresenter;

/**
 * The fragment implements the adapter and picker-sheet listener interfaces, so it passes itself as
 * the callback to chip adapters, the platform sheet, the language sheet and the genre dialog, and
 * their selections come back to the methods below.
 */
public class ExploreFragment extends BaseFragment implements
        ChannelListener,
        View.OnClickListener,
        OttPlatformAdapter3.PlatformSelectionListener,
        LanguageAdapter.LanguageListener,
        GenreAdapter2.GenreListener,
        TrendingAdapter3.OnItemSelectedListener,
        PlatformSelectSheet.PlatformSheetCallback,
        LanguageSelectorSheet.LanguageSelectionCallback,
        GenresPickerDialog.OnGenresDialogListener {

    public static final int DEFAULT_INDEX;
    /**
     * Raw list holding the server's platforms plus one blank OttServiceData that onPlatformsLoaded
     * appends at the end; positions reported by the platform chips index into this list.
     */
    public ArrayList ottServices;
    /**
     * Runnable posted one second after every resume and removed again in onPause.
     */
    public androidx.activity.k_2 refreshRunnable;
    public OttPlatformAdapter3 ottAdapter;
    public TrendingAdapter3 comingSoonAdapter;
    public MediaTileAdapter freshAdapter;
    public MediaTileAdapter platformAdapter;
    public MediaTileAdapter friendsAdapter;
    public MediaTileAdapter popularAdapter;
    public MediaTileAdapter topTenAdapter;
    public MediaTileAdapter languageAdapter;
    public MediaTileAdapter genreAdapter;
    public LanguageAdapter languageChipAdapter;
    public HandpickedAdapter handpickedAdapter;
    public TrendingContentAdapter4 watchlistPagerAdapter;
    public GenreAdapter2 genreChipAdapter;
    /**
     * Replaced as a whole by each watchlist-media response rather than appended to, then handed to
     * the watchlist pager.
     */
    public ArrayList<TrendingContentData> watchlistContent;
    public WatchlistPosterAdapter joinWatchlistAdapter;
    public androidx.recyclerview.widget.DividerItemDecoration dividerDecoration;
    /**
     * Pagination block from the most recent public-watchlists response.
     */
    public PaginationDataModel pagination;
    /**
     * Accumulates public watchlists across pages; onPublicWatchlistsLoaded makes it the join
     * adapter's own poster list.
     */
    public ArrayList watchlistItems;
    public PaginationScrollListener endlessScrollListener;
    public CompositePageTransformer pageTransformer;
    public FrameLayout showcaseFrame;
    public ActionPresenter presenter;
    /**
     * Both flags come from data.status_flag in the watchlist-media response and start false, and
     * updateWatchlistVisibility reads them to choose which create-list cards to show.
     */
    public boolean watchlistCreated;
    public boolean sharelistCreated;
    public MovieDetailsBinding binding;
    public Context context;
    public JsonParser gson;
    /**
     * Reported as the stay_time attribute and to the presenter in onPause.
     */
    public int viewDuration;
    public Handler refreshHandler;
    public View rootView;
    public List<GenresDataModel> genres;
    public List<LanguageDataModel> languages;
    public JSONObject filters;
    public ArrayList<TrendingContentData> freshContent;
    public ArrayList<TrendingContentData> topTenContent;
    public ArrayList<TrendingContentData> platformContent;
    public ArrayList<TrendingContentData> handpickedContent;
    public ArrayList<TrendingContentData> comingSoonContent;
    public ArrayList<TrendingContentData> friendsContent;
    public ArrayList<TrendingContentData> popularContent;
    /**
     * Receives every popular item that popularContent receives, in the same order.
     */
    public ArrayList<TrendingContentData> popularBackup;
    public ArrayList<TrendingContentData> languageContent;
    public ArrayList<TrendingContentData> genreContent;
    public SpacingItemDecoration sectionSpacing;
    public SpacingItemDecoration itemSpacing;
    /**
     * Platform list exactly as parsed, before the blank entry is appended to ottServices.
     */
    public List<OttServiceData> ottServicesResponse;
    /**
     * Sent with every section request made through loadPlatformContent.
     */
    public String mediaType = "all";
    /**
     * reloadFirstPage resets this to 1, and the three chip selections pass it as the page number.
     */
    public int currentPage = 1;
    /**
     * Page that loadWatchlistPage requests; a value of 1 makes onPublicWatchlistsLoaded empty the
     * list and adapter before adding results.
     */
    public int nextPage = 1;
    /**
     * Copy of the connection state seen in onViewReady; when false, setupViews builds nothing and
     * sends no request.
     */
    public boolean loadEnabled = true;
    /**
     * Shared request path. Each loader writes it immediately before reloadFirstPage, which hands
     * it on at once, so two writes with no call between them lose the first value.
     */
    public String currentEndpoint = "for_you";
    /**
     * Chip positions recorded by the platform, language and genre selection callbacks.
     */
    public int selectedPlatformPos = 0;
    public int selectedLanguagePos = 0;
    public int selectedGenrePos = 0;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_explore;
    }

    @Override
    public final int getBindingVariable() {
        return 33;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void onViewReady(View rootView, boolean isConnected) {
        // Keeps the root view and the binding cast to the screen's generated binding class; every
        // later method reads views through this binding.
        this.rootView = rootView;
        binding = (MovieDetailsBinding) viewDataBinding;
        presenter.attachView(this);
        // The flag taken here decides whether setupViews does anything.
        loadEnabled = isConnected;
        // Context is taken from the base activity first, then the root view, then the hosting
        // activity; if all three are null it stays unset and later casts to Activity would fail.
        if (baseActivity != null) {
            context = baseActivity;
        } else if (rootView.getContext() != null) {
            context = rootView.getContext();
        } else if (getActivity() != null) {
            context = getActivity();
        }

        showcaseFrame = rootView.findViewById(R.id.frame_showcase);
    }

    @Override
    public final void setupViews(boolean isNetworkAvailable) {
        if (loadEnabled) {

            // Start shimmer while the sections load
            binding.toolbar.shimmerLayout.startShimmer();

            // One parser shared by most callbacks; the genre, platform and language callbacks
            // create their own.
            gson = new JsonParser();
            new ObjectCache<>();

            // Spacing of 16 goes between tiles in content rows and 10 between chips in the filter
            // rows.
            sectionSpacing = new SpacingItemDecoration(16);
            itemSpacing = new SpacingItemDecoration(10);

            freshContent = new ArrayList<>();
            handpickedContent = new ArrayList<>();
            watchlistContent = new ArrayList<>();
            platformContent = new ArrayList<>();
            comingSoonContent = new ArrayList<>();
            new ArrayList<>();
            popularContent = new ArrayList<>();
            friendsContent = new ArrayList<>();
            popularBackup = new ArrayList<>();
            ottServices = new ArrayList<>();
            new ArrayList<>();
            languageContent = new ArrayList<>();
            genreContent = new ArrayList<>();
            topTenContent = new ArrayList<>();
            watchlistItems = new ArrayList<>();

            // Vertical divider used between the extra sections placed in castList by
            // onMoreSectionsLoaded.
            dividerDecoration = new androidx.recyclerview.widget.DividerItemDecoration(context, RecyclerView.VERTICAL);
            dividerDecoration.setDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.vertical_divider));

            // Empty filters object, serialised to "{}" for each section request.
            filters = new JSONObject();

            mediaType = "all";

            // Six ad-state requests, one per key; onAdStateLoaded later maps each key to an ad
            // view by the adv_type in the response.
            presenter.loadAdState(getActivity(), "fresh_bottom_ad");
            presenter.loadAdState(getActivity(), "trending_bottom_ad");
            presenter.loadAdState(getActivity(), "whom_bottom_ad");
            presenter.loadAdState(getActivity(), "popular_bottom_ad");
            presenter.loadAdState(getActivity(), "refer_bottom_ad");
            presenter.loadAdState(getActivity(), "footer_ad");

            // Analytics event sent when the screen is set up; any exception is swallowed so the
            // rest of the setup still runs.
            try {
                Properties properties = new Properties();
                properties.addAttribute("frenzi_click", "yes");
                MoEAnalyticsHelper.INSTANCE.trackEvent(
                        AnalyticsTracker.getInstance(context).appContext,
                        "FR3_Frenzi",
                        properties
                );
            } catch (Exception ignored) {
            }

            // --- CLICK LISTENERS ---
            binding.sectionTwo.setOnClickListener(this);
            // Both views go to onClick, which reacts only to the two create-watchlist ids and
            // ignores every other id.
            binding.sectionThree.setOnClickListener(this);

            // Each row header gets its own listener object built with the fragment and an integer
            // code.
            binding.itemC.tabsLayout.setOnClickListener(new SwitchClickListener(this, 2));
            binding.itemE.tabsLayout.setOnClickListener(new ClickDispatcher(this, 1));
            binding.itemF.tabsLayout.setOnClickListener(new ClickDispatcherTwo(this, 1));
            binding.headerA.tabsLayout.setOnClickListener(new ExploreClickDispatcher(this, 0));
            binding.headerB.tabsLayout.setOnClickListener(new MenuClickDispatcher(this, 2));
            binding.itemD.tabsLayout.setOnClickListener(new ViewActionClickListener(this, 3));
            binding.itemB.tabsLayout.setOnClickListener(new FlagReviewClickListener(this, 4));
            binding.headerC.tabsLayout.setOnClickListener(new FragmentClickListener(this, 1));
            binding.castSection.button.setOnClickListener(new FragmentClickDispatcher(this, 1));
            binding.topContainer.setOnClickListener(new DispatchClickListener2(this, 4));

            // --- POPULATE CONTENT ---

            binding.firstSection.bodyHtml.setText(context.getResources().getString(R.string.create_a_sharelist));
            binding.firstSection.titleText.setText("create & share your list with friends");
            android.support.v4.media.h_2.f(context, R.drawable.create_sharelist_graphics, binding.firstSection.leftImage);

            binding.secondSection.bodyHtml.setText(context.getResources().getString(R.string.create_a_watchlist));
            binding.secondSection.titleText.setText("your personal entertainment hub");
            android.support.v4.media.h_2.f(context, R.drawable.create_watchlist_graphics, binding.secondSection.leftImage);

            // The share-list card's button and the watchlist card's button get separate listeners.
            binding.firstSection.actionButton.setOnClickListener(new ExplorePublicClickListener(this));
            binding.secondSection.actionButton.setOnClickListener(new ExploreAllClickListener(this));

            binding.thirdSection.bodyHtml.setText("ticket to OTT subscription");
            binding.thirdSection.titleText.setText("redeem points and buy OTT subscriptions");
            binding.thirdSection.actionButton.setText("learn");
            binding.thirdSection.actionButton.setOnClickListener(new ActionClickListener(this, 0));

            binding.fifthSection.bodyHtml.setText("invite friends & earn");
            binding.fifthSection.titleText.setText("get 500 points on every successful referral");
            binding.fifthSection.actionButton.setText("refer");
            binding.fifthSection.actionButton.setOnClickListener(new MultiActionClickListener(this, 1));

            binding.fourthSection.bodyHtml.setText("watch movies earn points");
            binding.fourthSection.titleText.setText("redeem them for great deals and rewards");
            binding.fourthSection.actionButton.setText("learn");
            binding.fourthSection.actionButton.setOnClickListener(new ClickHandler(this, 2));

            // 20 px margin between pages plus the scale transformer; the same composite instance
            // is later given to the watchlist pager too.
            pageTransformer = new CompositePageTransformer();
            pageTransformer.addTransformer(new MarginPageTransformer(20));
            pageTransformer.addTransformer(ScalePageTransformer.EXPLORE_INSTANCE);

            // First call passes true so the language and genre chip adapters exist before the
            // picker callbacks ask for refreshes with false.
            loadLanguages(true, 0);

            // ═══════════════════════════════════════════════════════════
            // SECTION 1: Handpicked
            // ═══════════════════════════════════════════════════════════

            currentEndpoint = "handpicked";
            binding.topImage.setOnClickListener(new app.dialogs.ActionClickListener(this, 1));
            binding.topIcon.setOnClickListener(new PagerNextClickListener(this, 0));
            // The handpicked adapter is handed the presenter as well as the context.
            handpickedAdapter = new HandpickedAdapter(context, presenter, false);
            binding.imagePager.setAdapter(handpickedAdapter);
            // Turning off clipping and keeping three pages off screen lets neighbouring pages stay
            // laid out and drawn beside the current one.
            binding.imagePager.setClipToPadding(false);
            binding.imagePager.setClipChildren(false);
            binding.imagePager.setOffscreenPageLimit(3);
            // A ViewPager2's first child is its internal RecyclerView, so this turns off
            // over-scroll glow; it relies on the pager already having that child.
            binding.imagePager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            binding.imagePager.setPageTransformer(pageTransformer);
            binding.imagePager.registerOnPageChangeCallback(new NoOpPageChangeListener());

            // Requests 10 items with currentEndpoint set to "handpicked"; the result is handled in
            // onHandpickedLoaded.
            reloadFirstPage(10, "");

            // ═══════════════════════════════════════════════════════════
            // SECTION 2: Fresh content
            // ═══════════════════════════════════════════════════════════

            currentEndpoint = "fresh";
            // The label is lowercased with Locale.ROOT so the result does not change with the
            // device language.
            binding.itemC.htmlText.setText(android.support.v4.media.h_2.e(" ")
                    .append(getString(R.string.newly_added_label).toLowerCase(Locale.ROOT)).toString());
            binding.itemC.actionText.setText("on your preferred platforms");

            CustomLinearLayoutManager freshRow = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            // Removing the decoration before adding it keeps this instance from being attached
            // twice to the same list.
            binding.itemC.reviewsList.removeItemDecoration(sectionSpacing);
            // The adapter gets currentEndpoint's value at construction, so the assignment above
            // must come first.
            freshAdapter = new MediaTileAdapter(context, 0, false, new ArrayList<TrendingContentData>(), currentEndpoint, false);
            binding.itemC.reviewsList.setLayoutManager(freshRow);
            // With no item animator, setItems changes show at once without change animations.
            binding.itemC.reviewsList.setItemAnimator(null);
            binding.itemC.reviewsList.addItemDecoration(sectionSpacing);
            binding.itemC.reviewsList.setAdapter(freshAdapter);

            reloadFirstPage(10, "");

            // ═══════════════════════════════════════════════════════════
            // SECTION 3: Top ten content
            // ═══════════════════════════════════════════════════════════

            currentEndpoint = "topten";
            binding.itemE.htmlText.setText(android.support.v4.media.h_2.e(" ")
                    .append(getString(R.string.top_20_label).toLowerCase(Locale.ROOT)).toString());
            binding.itemE.actionText.setText("trending across platforms");

            CustomLinearLayoutManager topTenRow = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.itemE.reviewsList.removeItemDecoration(sectionSpacing);
            // Same tile adapter as the other rows, but with the third argument true.
            topTenAdapter = new MediaTileAdapter(context, 0, true, new ArrayList<TrendingContentData>(), currentEndpoint, false);
            binding.itemE.reviewsList.setLayoutManager(topTenRow);
            binding.itemE.reviewsList.setItemAnimator(null);
            binding.itemE.reviewsList.addItemDecoration(sectionSpacing);
            binding.itemE.reviewsList.setAdapter(topTenAdapter);

            reloadFirstPage(10, "");

            // ═══════════════════════════════════════════════════════════
            // SECTION 4: Platform Content
            // ═══════════════════════════════════════════════════════════

            Spannable platformText = AppUtils.highlightText("trending on platform", "platform", context.getResources().getColor(R.color.selected_color_new));
            // The title is shown with "platform" highlighted until onPlatformsLoaded replaces it
            // with the first platform's name.
            binding.itemF.titleText.setVisibility(View.VISIBLE);
            binding.itemF.titleText.setText(platformText);
            binding.itemF.actionText.setText("surfing across platforms made simple");

            // Requests the platform list; its response, handled by onPlatformsLoaded, selects the
            // first platform and loads that platform's media.
            loadPlatforms();

            CustomLinearLayoutManager platformRow = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.itemF.reviewsList.removeItemDecoration(sectionSpacing);
            // This section assigns no endpoint of its own, so the adapter receives whatever
            // currentEndpoint holds at this moment.
            platformAdapter = new MediaTileAdapter(context, 0, false, new ArrayList<TrendingContentData>(), currentEndpoint, false);
            binding.itemF.reviewsList.setLayoutManager(platformRow);
            binding.itemF.reviewsList.setItemAnimator(null);
            binding.itemF.reviewsList.addItemDecoration(sectionSpacing);
            binding.itemF.reviewsList.setAdapter(platformAdapter);

            // ═══════════════════════════════════════════════════════════
            // SECTION 5: Coming soon
            // ═══════════════════════════════════════════════════════════
            currentEndpoint = "comingsoon";
            binding.headerA.htmlText.setText(android.support.v4.media.h_2.e(" ")
                    .append(getString(R.string.coming_soon_label).toLowerCase(Locale.ROOT)).toString());
            binding.headerA.actionText.setText("get notified on release");

            // Unlike the other rows, coming soon is a vertical list driven by a TrendingAdapter3
            // that reports selections back to this fragment.
            CustomLinearLayoutManager soonRow = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.headerA.reviewsList.removeItemDecoration(sectionSpacing);
            comingSoonAdapter = new TrendingAdapter3(context, this);
            binding.headerA.reviewsList.setLayoutManager(soonRow);
            binding.headerA.reviewsList.setItemAnimator(null);
            binding.headerA.reviewsList.addItemDecoration(sectionSpacing);
            binding.headerA.reviewsList.setAdapter(comingSoonAdapter);

            // Asks for 3 items, and onComingSoonLoaded also cuts any longer response to its first
            // 3.
            reloadFirstPage(3, "");

            // ═══════════════════════════════════════════════════════════
            // SECTION 6: Trending among friends
            // ═══════════════════════════════════════════════════════════

            currentEndpoint = "trendinginfriends";
            binding.headerB.htmlText.setText(android.support.v4.media.h_2.e(" ")
                    .append(getString(R.string.what_friends_watching_label).toLowerCase(Locale.ROOT)).toString());
            binding.headerB.actionText.setText("buzzing in your circles");

            CustomLinearLayoutManager friendsRow = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.headerB.reviewsList.removeItemDecoration(sectionSpacing);
            friendsAdapter = new MediaTileAdapter(context, 0, false, new ArrayList<TrendingContentData>(), currentEndpoint, false);
            binding.headerB.reviewsList.setLayoutManager(friendsRow);
            binding.headerB.reviewsList.setItemAnimator(null);
            binding.headerB.reviewsList.addItemDecoration(sectionSpacing);
            binding.headerB.reviewsList.setAdapter(friendsAdapter);

            reloadFirstPage(10, "");

            // ═══════════════════════════════════════════════════════════
            // SECTION 7: Most viewed content on frenzi
            // ═══════════════════════════════════════════════════════════

            currentEndpoint = "populartoday";
            // This label is only lowercased, without the leading space the other row titles get.
            binding.itemD.htmlText.setText(getString(R.string.popular_on_frenzi_label).toLowerCase(Locale.ROOT));
            binding.itemD.actionText.setText("discover the most liked titles");

            CustomLinearLayoutManager popularRow = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.itemD.reviewsList.removeItemDecoration(sectionSpacing);
            popularAdapter = new MediaTileAdapter(context, 0, false, new ArrayList<TrendingContentData>(), currentEndpoint, false);
            binding.itemD.reviewsList.setLayoutManager(popularRow);
            binding.itemD.reviewsList.setItemAnimator(null);
            binding.itemD.reviewsList.addItemDecoration(sectionSpacing);
            binding.itemD.reviewsList.setAdapter(popularAdapter);

            reloadFirstPage(10, "");

            // ═══════════════════════════════════════════════════════════
            // SECTION 8: Join public watchlist
            // ═══════════════════════════════════════════════════════════

            binding.itemA.htmlText.setText(android.support.v4.media.h_2.e(" ")
                    .append(getString(R.string.join_watchlist_label).toLowerCase(Locale.ROOT)).toString());
            binding.itemA.actionText.setText("curated specially for you");
            // The public watchlist row has no tabs, so its tabs layout is hidden.
            binding.itemA.tabsLayout.setVisibility(View.GONE);

            CustomLinearLayoutManager watchlistGrid = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.itemA.reviewsList.removeItemDecoration(sectionSpacing);
            joinWatchlistAdapter = new WatchlistPosterAdapter(context);
            binding.itemA.reviewsList.setLayoutManager(watchlistGrid);
            binding.itemA.reviewsList.setItemAnimator(null);
            binding.itemA.reviewsList.addItemDecoration(sectionSpacing);
            binding.itemA.reviewsList.setAdapter(joinWatchlistAdapter);

            // Paging listener for the public watchlist row; it starts with loading false, and
            // onPublicWatchlistsLoaded sets the flag after each page.
            endlessScrollListener = new PaginationScrollListener(binding.itemA.reviewsList);
            endlessScrollListener.loading = false;
            endlessScrollListener.listener = new t0_2(this);

            // Loads the page held in nextPage, which starts at 1.
            loadWatchlistPage();

            // ═══════════════════════════════════════════════════════════
            // SECTION 9: Language Content
            // ═══════════════════════════════════════════════════════════

            Spannable langText = AppUtils.highlightText("trending in language", "language", context.getResources().getColor(R.color.selected_color_new));
            binding.itemB.titleText.setVisibility(View.VISIBLE);
            binding.itemB.titleText.setText(langText);
            binding.itemB.actionText.setText("stories that speak to you ");

            CustomLinearLayoutManager langRow = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.itemB.reviewsList.removeItemDecoration(sectionSpacing);
            // No request is made for this row here; its content arrives after
            // onLanguagesAndGenresLoaded builds a language endpoint and calls reloadFirstPage.
            languageAdapter = new MediaTileAdapter(context, 0, false, new ArrayList<TrendingContentData>(), currentEndpoint, false);
            binding.itemB.reviewsList.setLayoutManager(langRow);
            binding.itemB.reviewsList.setItemAnimator(null);
            binding.itemB.reviewsList.addItemDecoration(sectionSpacing);
            binding.itemB.reviewsList.setAdapter(languageAdapter);

            // ═══════════════════════════════════════════════════════════
            // SECTION 10: Genre Content
            // ═══════════════════════════════════════════════════════════

            Spannable genreText = AppUtils.highlightText("trending in genre", "genre", context.getResources().getColor(R.color.selected_color_new));
            binding.headerC.titleText.setVisibility(View.VISIBLE);
            binding.headerC.titleText.setText(genreText);
            binding.headerC.actionText.setText("content that goes with your mood");

            CustomLinearLayoutManager genreRow = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.headerC.reviewsList.removeItemDecoration(sectionSpacing);
            // The genre row is likewise filled only after onLanguagesAndGenresLoaded posts the
            // delayed genre request.
            genreAdapter = new MediaTileAdapter(context, 0, false, new ArrayList<TrendingContentData>(), currentEndpoint, false);
            binding.headerC.reviewsList.addItemDecoration(sectionSpacing);
            binding.headerC.reviewsList.setLayoutManager(genreRow);
            binding.headerC.reviewsList.setItemAnimator(null);
            binding.headerC.reviewsList.setAdapter(genreAdapter);

            // ═══════════════════════════════════════════════════════════
            // SECTION 11: Watchlist Pager Initialization
            // ═══════════════════════════════════════════════════════════

            binding.descriptionHtml.setText(getText(R.string.in_your_watchlist_label));
            // Pager for titles in the user's own watchlist, with the same clipping, page limit and
            // transformer as the handpicked pager.
            watchlistPagerAdapter = new TrendingContentAdapter4(context);
            binding.videoPager.setAdapter(watchlistPagerAdapter);
            binding.videoPager.setClipToPadding(false);
            binding.videoPager.setClipChildren(false);
            binding.videoPager.setOffscreenPageLimit(3);
            binding.videoPager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            binding.videoPager.setPageTransformer(pageTransformer);
            // The page-change listener is given the fragment so it can call back into it.
            binding.videoPager.registerOnPageChangeCallback(new ExplorePageChangeListener(this));

            currentEndpoint = "allwatchlistmedia";
            // Requests 10 watchlist titles; onWatchlistMediaLoaded handles the response.
            reloadFirstPage(10, "");

            // Both flags are still false here, so the share-list and watchlist cards show and
            // sectionOne is hidden until the response arrives.
            updateWatchlistVisibility();

            // Requests page 1 of the presenter's section list.
            presenter.loadSections((Activity) context, 1);
        }
    }

    @Override public final void onFreshLoaded(JsonResponse apiResponse) {
        // A null response or a false status hides the whole fresh row; otherwise results are
        // appended and shown.
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            Type listType = new FreshTrendingListType().getType();
            List<TrendingContentData> currentResponse = ResponseParser.parseNested(apiResponse, "data", "results", gson, listType);
            // New items are appended and the adapter gets the full list, so repeated responses add
            // to the row.
            if (currentResponse.size() > 0) {
                binding.itemC.subtitleText.setVisibility(View.GONE);
                binding.itemC.reviewsList.setVisibility(View.VISIBLE);
                freshContent.addAll(currentResponse);
                freshAdapter.setItems(freshContent);
            } else if (freshContent.size() == 0) {
                binding.itemC.reviewsList.setVisibility(View.GONE);
                binding.itemC.subtitleText.setVisibility(View.VISIBLE);
            } else {
                binding.itemC.subtitleText.setVisibility(View.GONE);
                binding.itemC.reviewsList.setVisibility(View.VISIBLE);
            }
        } else {
            binding.itemC.menuLayout.setVisibility(View.GONE);
        }
    }

    @Override public final void onTopTenLoaded(JsonResponse apiResponse) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            Type listType = new TopTenTrendingListType().getType();
            // Parsed like fresh content and cast to ArrayList; the empty and non-empty cases match
            // onFreshLoaded.
            ArrayList<TrendingContentData> currentResponse = (ArrayList) ResponseParser.parseNested(apiResponse, "data", "results", gson, listType);
            if (currentResponse.size() > 0) {
                topTenContent.addAll(currentResponse);
                binding.itemE.subtitleText.setVisibility(View.GONE);
                binding.itemE.reviewsList.setVisibility(View.VISIBLE);
                topTenAdapter.setItems(topTenContent);
            } else if (topTenContent.size() == 0) {
                binding.itemE.reviewsList.setVisibility(View.GONE);
                binding.itemE.subtitleText.setVisibility(View.VISIBLE);
            } else {
                binding.itemE.subtitleText.setVisibility(View.GONE);
                binding.itemE.reviewsList.setVisibility(View.VISIBLE);
            }
        } else {
            binding.itemE.menuLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPopularTodayLoaded(JsonResponse apiResponse) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            Type listType = new PopularListType().getType();
            List<TrendingContentData> currentResponse = ResponseParser.parseNested(apiResponse, "data", "results", gson, listType);
            // Items go into both popularContent and popularBackup, and the adapter shows
            // popularContent.
            if (currentResponse.size() > 0) {
                binding.itemD.subtitleText.setVisibility(View.GONE);
                binding.itemD.reviewsList.setVisibility(View.VISIBLE);
                popularContent.addAll(currentResponse);
                popularBackup.addAll(currentResponse);
                popularAdapter.setItems(popularContent);
            } else {
                binding.itemD.subtitleText.setVisibility(View.VISIBLE);
                binding.itemD.reviewsList.setVisibility(View.GONE);
            }
        } else {
            binding.itemD.reviewsList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onWatchlistMediaLoaded(JsonResponse apiResponse) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            Type listType = new WatchlistContentListType().getType();
            // The whole list is replaced, so the pager shows only the latest response.
            watchlistContent = (ArrayList) ResponseParser.parseNested(apiResponse, "data", "results", gson, listType);

            try {
                // Both flags come from data.status_flag. If either lookup throws, the exception is
                // caught, updateWatchlistVisibility is skipped and any flag not yet assigned keeps
                // its earlier value.
                watchlistCreated = apiResponse
                        .get("data").getAsJsonObject()
                        .getAsJsonObject("status_flag").get("watchlist_created").getAsBoolean();

                sharelistCreated = apiResponse
                        .get("data").getAsJsonObject()
                        .getAsJsonObject("status_flag").get("sharelist_created").getAsBoolean();

                updateWatchlistVisibility();

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (watchlistContent.size() > 0) {
                // The first title's created_at value is shown with " days" appended, e.g. 5 gives
                // "5 days".
                binding.titleText.setText(watchlistContent.get(0).getCreated_at() + " days");

                if (watchlistContent != null && watchlistContent.size() > 0) {
                    String label;
                    // A null watchlist name becomes an empty label, so the text reads with empty
                    // quotes rather than "null".
                    if (watchlistContent.get(0).getWatchlist_name() == null) {
                        label = "";
                    } else {
                        label = watchlistContent.get(0).getWatchlist_name();
                    }
                    binding.ratingText.setText("since you added to your \u201C" + label + "\u201D watchlist");
                }
                binding.sectionSeven.setVisibility(View.VISIBLE);
                watchlistPagerAdapter.setItems(watchlistContent);
            } else {
                binding.sectionSeven.setVisibility(View.GONE);
            }
        } else {
            binding.sectionSeven.setVisibility(View.GONE);
        }
    }

    /**
     * Latest-first requests that return too few items are topped up from the same path with
     * show_latest_first=no, asking only for the shortfall.
     */
    @Override public final void onGenreMediaLoaded(JsonResponse apiResponse, int apiItemCount, String endpoint) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            Type listType = new GenreTrendingListType().getType();
            // Each call creates a new parser rather than using the shared one.
            List<TrendingContentData> currentResponse = ResponseParser.parseNested(apiResponse, "data", "results", new JsonParser(), listType);
            // The recycled view pool is cleared and scrolling stopped before the list contents
            // change.
            binding.headerC.reviewsList.getRecycledViewPool().clear();
            binding.headerC.reviewsList.stopScroll();
            if (currentResponse.size() > 0) {
                // With apiItemCount 10: a 12-item response adds its first 10; a 4-item response
                // adds 4 and, on a latest-first path, re-requests 6 older items.
                if (currentResponse.size() >= apiItemCount) {
                    genreContent.addAll(currentResponse.subList(0, apiItemCount));
                } else {
                    genreContent.addAll(currentResponse);
                    if (endpoint.contains("show_latest_first=yes")) {
                        // The switch matches "&show_latest_first=yes" with its ampersand, which is
                        // how the selection callbacks and onLanguagesAndGenresLoaded build the
                        // path.
                        currentEndpoint = endpoint.replace("&show_latest_first=yes", "&show_latest_first=no");
                        reloadFirstPage(apiItemCount - currentResponse.size(), "");
                    }
                }
                binding.headerC.subtitleText.setVisibility(View.GONE);
                binding.headerC.reviewsList.setVisibility(View.VISIBLE);
                genreAdapter.setItems(genreContent);
            } else if (genreContent.size() == 0) {
                if (endpoint.contains("show_latest_first=yes")) {
                    currentEndpoint = endpoint.replace("&show_latest_first=yes", "&show_latest_first=no");
                    reloadFirstPage(10, "");
                } else {
                    binding.headerC.subtitleText.setVisibility(View.VISIBLE);
                    binding.headerC.reviewsList.setVisibility(View.GONE);
                }
            }
        } else {
            binding.headerC.reviewsList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPlatformMediaLoaded(JsonResponse apiResponse, int apiItemCount, String endpoint, String platformName) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            Type listType = new PlatformTrendingListType().getType();
            List<TrendingContentData> currentResponse = ResponseParser.parseNested(apiResponse, "data", "results", new JsonParser(), listType);
            binding.itemF.reviewsList.getRecycledViewPool().clear();
            binding.itemF.reviewsList.stopScroll();
            if (currentResponse.size() > 0) {
                if (currentResponse.size() >= apiItemCount) {
                    platformContent.addAll(currentResponse.subList(0, apiItemCount));
                } else {
                    platformContent.addAll(currentResponse);
                    if (endpoint.contains("show_latest_first=yes")) {
                        currentEndpoint = endpoint.replace("&show_latest_first=yes", "&show_latest_first=no");
                        reloadFirstPage(apiItemCount - currentResponse.size(), platformName);
                    }
                }
                binding.itemF.subtitleText.setVisibility(View.GONE);
                binding.itemF.reviewsList.setVisibility(View.VISIBLE);
                platformAdapter.setItems(platformContent);
            } else if (platformContent.size() == 0 && endpoint.contains("show_latest_first=yes")) {
                currentEndpoint = endpoint.replace("&show_latest_first=yes", "&show_latest_first=no");
                reloadFirstPage(10, platformName);
            } else if (platformContent.size() == 0) {
                binding.itemF.reviewsList.setVisibility(View.GONE);
                binding.itemF.subtitleText.setVisibility(View.VISIBLE);
            } else {
                binding.itemF.reviewsList.setVisibility(View.VISIBLE);
                binding.itemF.subtitleText.setVisibility(View.GONE);
            }
        } else {
            binding.itemF.reviewsList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onComingSoonLoaded(JsonResponse apiResponse) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            Type listType = new ComingSoonListType().getType();
            // Parsed directly with the shared parser; a parse failure is caught and leaves the
            // result null, which is then treated like an empty response.
            List<TrendingContentData> currentResponse = null;
            try {
                currentResponse = (List) gson.fromJson(
                        apiResponse.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(),
                        listType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (currentResponse != null && currentResponse.size() > 0) {
                binding.headerA.subtitleText.setVisibility(View.GONE);
                binding.headerA.reviewsList.setVisibility(View.VISIBLE);
                // At most the first 3 results are appended; the list is never cleared here.
                comingSoonContent.addAll(currentResponse.size() > 3 ? currentResponse.subList(0, 3) : currentResponse);
                comingSoonAdapter.setItems(comingSoonContent);
            } else {
                binding.headerA.reviewsList.setVisibility(View.GONE);
                binding.headerA.subtitleText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.headerA.reviewsList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMoreSectionActionDone(JsonResponse apiResponse, RecyclerView.ViewHolder viewHolder, String mediaType) { MoreSectionAdapter.SectionViewHolder holder = (MoreSectionAdapter.SectionViewHolder) viewHolder;
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            // Pagination for this section is stored on its holder, not on the fragment.
            holder.paginationData = (PaginationDataModel) com.stripe.android.a_2.a(apiResponse, "data", "pagination", gson, PaginationDataModel.class);
            Type listType = new TrendingContentListTypeToken().getType();
            List<TrendingContentData> currentResponse = ResponseParser.parseNested(apiResponse, "data", "results", gson, listType);
            if (holder.mediaAdapter != null) {
                // Page 1 empties both the holder's list and the adapter's items, notifying the
                // removed range, before new results are added.
                if (holder.pageNumber == 1) {
                    if (holder.trendingItems != null) holder.trendingItems.clear();
                    int size = holder.mediaAdapter.items.size();
                    holder.mediaAdapter.items.clear();
                    holder.mediaAdapter.notifyItemRangeRemoved(0, size);
                }
                if (currentResponse.size() > 0) {
                    holder.contentRecycler.setVisibility(View.VISIBLE);
                    holder.trendingItems.addAll(currentResponse);
                    holder.mediaAdapter.setItems(holder.trendingItems);
                    // loading is set true after a page that brought items and false after an empty
                    // one.
                    holder.endlessScroller.loading = true;
                } else {
                    holder.endlessScroller.loading = false;
                    // The row is hidden only when this section has never received items.
                    if (holder.trendingItems.size() == 0) {
                        holder.contentRecycler.setVisibility(View.GONE);
                        holder.noDataText.setVisibility(View.VISIBLE);
                    } else {
                        holder.noDataText.setVisibility(View.GONE);
                        holder.contentRecycler.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // On failure the section card stays visible and the row's paging flag is cleared when
            // a scroller exists.
            holder.sectionCard.setVisibility(View.VISIBLE);
            if (holder.endlessScroller != null) holder.endlessScroller.loading = false;
        }
    }

    /**
     * Trailer version of the section callback, with the same page-1 reset and paging-flag rules as
     * onMoreSectionActionDone.
     */
    @Override public final void onMoreSectionLoaded(JsonResponse apiResponse, RecyclerView.ViewHolder viewHolder) { MoreSectionAdapter.SectionViewHolder sectionViewHolder = (MoreSectionAdapter.SectionViewHolder) viewHolder;
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            sectionViewHolder.paginationData = (PaginationDataModel) com.stripe.android.a_2.a(apiResponse, "data", "pagination", gson, PaginationDataModel.class);
            Type listType = new TrailerListTypeToken().getType();
            List<TrailerDataModel> currentResponse = ResponseParser.parseNested(apiResponse, "data", "results", gson, listType);
            if (sectionViewHolder.youtubeAdapter != null) {
                if (sectionViewHolder.pageNumber == 1) {
                    if (sectionViewHolder.trailerItems != null) sectionViewHolder.trailerItems.clear();
                    int size = sectionViewHolder.youtubeAdapter.trailers.size();
                    sectionViewHolder.youtubeAdapter.trailers.clear();
                    sectionViewHolder.youtubeAdapter.notifyItemRangeRemoved(0, size);
                }
                if (currentResponse.size() > 0) {
                    sectionViewHolder.contentRecycler.setVisibility(View.VISIBLE);
                    sectionViewHolder.trailerItems.addAll(currentResponse);
                    // After this assignment the adapter and the holder share one list object.
                    sectionViewHolder.youtubeAdapter.trailers = sectionViewHolder.trailerItems;
                    sectionViewHolder.youtubeAdapter.notifyDataSetChanged();
                    sectionViewHolder.sliderScroller.loading = true;
                } else {
                    sectionViewHolder.sliderScroller.loading = false;
                    if (sectionViewHolder.trailerItems.size() == 0) sectionViewHolder.contentRecycler.setVisibility(View.GONE);
                }
            }
        } else {
            sectionViewHolder.sectionCard.setVisibility(View.VISIBLE);
            if (sectionViewHolder.sliderScroller != null) sectionViewHolder.sliderScroller.loading = false;
        }
    }

    /**
     * Handpicked titles sit under data.handpicked_response.response, not data.results.
     */
    @Override public final void onHandpickedLoaded(JsonResponse apiResponse) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            Type listType = new HandpickedListType().getType();
            ArrayList<TrendingContentData> currentResponse = (ArrayList) gson.fromJson(apiResponse.get("data").getAsJsonObject().get("handpicked_response").getAsJsonObject().get("response").getAsJsonArray().toString(), listType);
            if (currentResponse.size() > 0) {
                handpickedContent.addAll(currentResponse);
                binding.overviewText.setVisibility(View.GONE);
                binding.footerRow.setVisibility(View.VISIBLE);
                handpickedAdapter.setItems(handpickedContent);
                // post queues the runnable on the pager's message queue, so it runs after this
                // callback returns.
                binding.imagePager.post(new FragmentRunnable(this, 4));
            } else {
                // An empty response fills the pager with five blank models and still shows the
                // footer row.
                TrendingContentData item1 = new TrendingContentData();
                TrendingContentData item2 = new TrendingContentData();
                TrendingContentData item3 = new TrendingContentData();
                TrendingContentData item4 = new TrendingContentData();
                TrendingContentData item5 = new TrendingContentData();
                handpickedContent.add(item1);
                handpickedContent.add(item2);
                handpickedContent.add(item3);
                handpickedContent.add(item4);
                handpickedContent.add(item5);
                binding.overviewText.setVisibility(View.GONE);
                binding.footerRow.setVisibility(View.VISIBLE);
                handpickedAdapter.setItems(handpickedContent);
            }
        } else {
            // On failure both the overview text and the footer row are hidden.
            binding.overviewText.setVisibility(View.GONE);
            binding.footerRow.setVisibility(View.GONE);
        }
    }

    /**
     * i is the index of the rated title in handpickedContent.
     */
    @Override public final void onRatingSubmitted(JsonResponse apiResponse, int i) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            // With three titles, rating index 1 leaves two. When only one title is left it is kept
            // and a new handpicked page is requested, and onHandpickedLoaded appends that page
            // after it.
            if (handpickedContent.size() > 1) {
                handpickedContent.remove(i);
                handpickedAdapter.setItems(handpickedContent);
                binding.imagePager.post(new MultiTaskRunnable(this, 3));
            } else {
                currentEndpoint = "handpicked";
                reloadFirstPage(10, "");
            }
        }
    }

    /**
     * Requests the public watchlists page held in nextPage with the stored access token, or shows
     * a no-connection message through the presenter's view.
     */
    public final void loadWatchlistPage() {
        ActionPresenter actionPresenter = presenter;
        Activity activity = (Activity) context;
        int page = nextPage;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            app.data.repository.ApiService dataManager = actionPresenter.repository;
            dataManager.getPublicWatchlists(activity, dataManager.getAccessToken(), page, new WatchlistPageCallback(actionPresenter));
        } else {
            actionPresenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onPublicWatchlistsLoaded(JsonResponse apiResponse) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            // The pagination block is kept on the fragment for the public watchlist row.
            pagination = (PaginationDataModel) com.stripe.android.a_2.a(apiResponse, "data", "pagination", gson, PaginationDataModel.class);
            Type listType = new WatchlistListType().getType();
            List<WatchListDataModel> currentResponse = ResponseParser.parseNested(apiResponse, "data", "results", gson, listType);

            // Page 1 empties the accumulated list and the adapter, notifying the removed range,
            // before results are added.
            if (nextPage == 1) {
                if (watchlistItems != null) watchlistItems.clear();
                int size = joinWatchlistAdapter.posters.size();
                joinWatchlistAdapter.posters.clear();
                joinWatchlistAdapter.notifyItemRangeRemoved(0, size);
            }
            if (currentResponse.size() > 0) {
                watchlistItems.addAll(currentResponse);
                binding.itemA.menuLayout.setVisibility(View.VISIBLE);
                // From here the adapter's posters list and watchlistItems are the same object.
                joinWatchlistAdapter.posters = watchlistItems;
                joinWatchlistAdapter.notifyDataSetChanged();
                // loading is set true after a page with items and false after an empty one.
                endlessScrollListener.loading = true;
            } else {
                endlessScrollListener.loading = false;
                // The row is hidden only if no watchlist has ever arrived.
                if (watchlistItems.size() == 0) binding.itemA.menuLayout.setVisibility(View.GONE);
            }
        } else {
            binding.itemA.menuLayout.setVisibility(View.GONE);
        }
    }

    @Override public final void onMediaListLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            Type listType = new UnspecifiedTrendingListType().getType();
            ResponseParser.parseNested(jsonResponse, "data", "results", gson, listType).size();
        }
    }

    @Override
    public final void onPlatformsLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            Type listType = new OttServiceListType().getType();
            ottServicesResponse = ResponseParser.parseNested(jsonResponse, "data", "results", gson, listType);
            ottServices.clear();
            ottServices.addAll(ottServicesResponse);
            OttServiceData allPlatform = new OttServiceData();
            // A blank platform model is appended at the end, after the server's entries.
            ottServices.add(allPlatform);
            CustomLinearLayoutManager ottRow = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            ottAdapter = new OttPlatformAdapter3(context, this, 0, true);
            binding.itemF.trendingList.removeItemDecoration(itemSpacing);
            binding.itemF.trendingList.setLayoutManager(ottRow);
            binding.itemF.trendingList.setItemAnimator(null);
            binding.itemF.trendingList.setVisibility(View.VISIBLE);
            binding.itemF.trendingList.addItemDecoration(itemSpacing);
            binding.itemF.trendingList.setAdapter(ottAdapter);
            // Chip position 0 is marked as selected, matching the endpoint built below.
            ottAdapter.setItems(ottServices, 0);
            // platformContent is cleared here because reloadFirstPage never clears a list itself.
            platformContent.clear();
            // For a first platform whose uuid is "abc" the path is
            // "platformmedia?platform=abc&show_latest_first=yes"; with no server entries, index 0
            // is the blank model.
            currentEndpoint = "platformmedia?platform=" + ((OttServiceData) ottServices.get(0)).getUuid() + "&show_latest_first=yes";
            AppUtils.setPrefixedTextNormalized(context, binding.itemF.titleText, ((OttServiceData) ottServices.get(0)).getOtt_name(), context.getResources().getString(R.string.prefix_trending_on) + " ");
            reloadFirstPage(10, ((OttServiceData) ottServices.get(0)).getOtt_name());
        }
    }

    @Override
    public final void onNotifyMeUpdated(JsonResponse jsonResponse, int i, String endpoint) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            String message = jsonResponse.get("message").getAsString();
            boolean status = jsonResponse.get("data").getAsJsonObject().get("notify_me").getAsBoolean();
            SnackbarHelper.showSnackbar((Activity) context, message);
            if (endpoint.equals("comingsoon")) {
                comingSoonContent.get(i).setNotify_me(status);
                comingSoonAdapter.setItems(comingSoonContent);
            }
        }
    }

    /**
     * Parses languages and genres and appends a blank model to each list. The chip adapters are
     * created only when isFooter is true, so a call with isFooter false needs an earlier true
     * call. tabPosition 0 refreshes both chip lists, 1 refreshes only languages, and any other
     * value refreshes only genres. Each refreshed row then reloads from its first entry with
     * latest-first ordering.
     */
    @Override
    public final void onLanguagesAndGenresLoaded(JsonResponse apiResponse, boolean isFooter, int tabPosition) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            new OttServiceSecondaryListType();
            Type listType = new LanguageListType().getType();
            Type listType2 = new GenreListType().getType();
            languages = ResponseParser.parseNested(apiResponse, "data", "languages", gson, listType);
            genres = ResponseParser.parseNested(apiResponse, "data", "genres", gson, listType2);
            // A blank model is appended to each list, so languages.get(0) and genres.get(0) below
            // never throw; with no server entries, index 0 is that blank model.
            languages.add(new LanguageDataModel());
            genres.add(new GenresDataModel());
            // Both chip adapters are created with empty lists; the tab branch below then fills
            // them.
            if (isFooter) {
                binding.itemB.trendingList.removeItemDecoration(itemSpacing);
                languageChipAdapter = new LanguageAdapter(context, new ArrayList(), this, 1);
                binding.itemB.trendingList.addItemDecoration(itemSpacing);
                binding.itemB.trendingList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                binding.itemB.trendingList.setAdapter(languageChipAdapter);
                binding.itemB.trendingList.setVisibility(View.VISIBLE);
                binding.itemB.trendingList.setVisibility(View.VISIBLE);
                binding.headerC.trendingList.removeItemDecoration(itemSpacing);
                genreChipAdapter = new GenreAdapter2(context, new ArrayList(), this, 1);
                binding.headerC.trendingList.addItemDecoration(itemSpacing);
                binding.headerC.trendingList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                binding.headerC.trendingList.setAdapter(genreChipAdapter);
                binding.headerC.trendingList.setVisibility(View.VISIBLE);
                binding.headerC.reviewsList.setVisibility(View.VISIBLE);
            }
            if (tabPosition == 0) {
                languageChipAdapter.setLanguages(languages, 0);
                genreChipAdapter.updateGenres(genres, 0);
            } else if (tabPosition == 1) {
                languageChipAdapter.setLanguages(languages, 0);
            } else {
                genreChipAdapter.updateGenres(genres, 0);
            }
            if (tabPosition == 0 || tabPosition == 1) {
            // For a first language uuid "abc" the path becomes
            // "languagemedia?language=abc&show_latest_first=yes"; the list is cleared because
            // reloadFirstPage appends.
            currentEndpoint = android.support.v4.media.h_2.e("languagemedia?language=").append(languages.get(0).getUuid())
                    .append("&show_latest_first=yes").toString();
            languageContent.clear();
            AppUtils.setSpacedText(context, binding.itemB.titleText, languages.get(0).getLanguage(), context.getResources().getString(R.string.prefix_trending) + " ");
            reloadFirstPage(10, "");
            }
            // The genre reload is posted one second later on a new Handler bound to the calling
            // thread's looper. The language request has already taken its endpoint, so overwriting
            // currentEndpoint then does not affect it.
            if (tabPosition != 1) new Handler().postDelayed(new Runnable() {
                @Override public final void run() {
                    currentEndpoint = android.support.v4.media.h_2.e("genremedia?genre=")
                            .append(genres.get(0).getUuid()).append("&show_latest_first=yes")
                            .toString();
                    genreContent.clear();
                    AppUtils.setPrefixedText(context, binding.headerC.titleText, genres.get(0).getGenre(), context.getResources().getString(R.string.prefix_trending) + " ");
                    reloadFirstPage(10, "");
                }
            }, 1000L);
        }
    }

    @Override
    public final void onItemSelected(int position, String itemId, MoreSectionAdapter.SectionViewHolder holder) {
        ActionPresenter actionPresenter = presenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            actionPresenter.viewRef.get().showLoading();
            app.data.repository.ApiService dataManager = actionPresenter.repository;
            dataManager.joinWatchlist(activity, dataManager.getAccessToken(), itemId, new JoinWatchlistCallback(actionPresenter, position));
        } else {
            actionPresenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onClosed() {
        loadPlatforms();
    }

    /**
     * Fetches the platform list with the stored access token, or shows a no-connection message
     * when offline.
     */
    public final void loadPlatforms() {
        ActionPresenter actionPresenter = presenter;
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            app.data.repository.ApiService dataManager = actionPresenter.repository;
            dataManager.fetchOttServices(activity, dataManager.getAccessToken(), new PlatformsResponseCallback(actionPresenter));
        } else {
            actionPresenter.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onMoreSectionsLoaded(JsonResponse apiResponse) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            Type listType = new MoreSectionListType().getType();
            // Parsed from data directly; each section gets derived fields before the adapter sees
            // it.
            List<MoreSectionModel> currentResponse = (List) com.stripe.android.a_2.b(apiResponse, "data", gson, listType);
            if (currentResponse.size() > 0) {
                CustomLinearLayoutManager moreSectionRow = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.castList.removeItemDecoration(dividerDecoration);
                binding.castList.setLayoutManager(moreSectionRow);
                binding.castList.setItemAnimator(null);
                for (int i = 0; i < currentResponse.size(); i++) {
                    MoreSectionModel model = currentResponse.get(i);
                    // The section key comes from the heading: "Top Picks" becomes "top_picks",
                    // lowercased with the device's default locale.
                    currentResponse.get(i).setMain_type(model.getSection_heading().replace(" ", "_").toLowerCase());
                    currentResponse.get(i).setMedia_type("all");
                    currentResponse.get(i).setFilters("{}");
                    currentResponse.get(i).setMain_page(true);
                    // Sections of type "collection" become media rows reading
                    // "collectionsmedia/<uuid>"; every other type becomes a video row reading
                    // "youtubelistingdetailsbyuser/<uuid>".
                    if (model.getCollection_type().equals("collection")) {
                        currentResponse.get(i).setSection_type("media");
                        currentResponse.get(i).setEndpoint(android.support.v4.media.h_2.e("collectionsmedia/")
                                .append(model.getCollection_uuid()).toString());
                    } else {
                        currentResponse.get(i).setSection_type("youtube");
                        currentResponse.get(i).setEndpoint(android.support.v4.media.h_2.e("youtubelistingdetailsbyuser/")
                                .append(model.getCollection_uuid()).toString());
                    }
                }
                // The adapter receives the presenter, so each section row sends its own requests,
                // which come back through onMoreSectionActionDone and onMoreSectionLoaded.
                MoreSectionAdapter sectionAdapter = new MoreSectionAdapter(context, currentResponse, presenter, new ArrayList(), new ArrayList(), new ArrayList(), null);
                binding.castList.addItemDecoration(dividerDecoration);
                binding.castList.setAdapter(sectionAdapter);
            }
        }
    }

    @Override public final void onAdStateLoaded(JsonResponse apiResponse) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            // One default ad request is built per response and used for whichever view the type
            // selects.
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            AdRequest adConfig = adBuilder.build();
            AdStateDataModel stateDataModel = (AdStateDataModel) android.support.v4.media.b_2.b(apiResponse, "data", gson, AdStateDataModel.class);
            // Each known key drives one view, e.g. "fresh_bottom_ad" drives midAdView and
            // "footer_ad" drives topAdView; an inactive state hides that view and an unknown type
            // changes nothing.
            switch (stateDataModel.getAdv_type()) {
                case "trending_bottom_ad":
                    if (stateDataModel.isIs_active()) { binding.adView.loadAd(adConfig); binding.adView.setVisibility(View.VISIBLE); }
                    else { binding.adView.setVisibility(View.GONE); }
                    break;
                case "whom_bottom_ad":
                    if (stateDataModel.isIs_active()) { binding.tailAdView.loadAd(adConfig); binding.tailAdView.setVisibility(View.VISIBLE); }
                    else { binding.tailAdView.setVisibility(View.GONE); }
                    break;
                case "popular_bottom_ad":
                    if (stateDataModel.isIs_active()) { binding.bottomAdView.loadAd(adConfig); binding.bottomAdView.setVisibility(View.VISIBLE); }
                    else { binding.bottomAdView.setVisibility(View.GONE); }
                    break;
                case "refer_bottom_ad":
                    if (stateDataModel.isIs_active()) { binding.footerAdView.loadAd(adConfig); binding.footerAdView.setVisibility(View.VISIBLE); }
                    else { binding.footerAdView.setVisibility(View.GONE); }
                    break;
                case "footer_ad":
                    if (stateDataModel.isIs_active()) { binding.topAdView.loadAd(adConfig); binding.topAdView.setVisibility(View.VISIBLE); }
                    else { binding.topAdView.setVisibility(View.GONE); }
                    break;
                case "fresh_bottom_ad":
                    if (stateDataModel.isIs_active()) { binding.midAdView.loadAd(adConfig); binding.midAdView.setVisibility(View.VISIBLE); }
                    else { binding.midAdView.setVisibility(View.GONE); }
                    break;
            }
        }
    }

    /**
     * Called as (true, 0) from setupViews, (false, 1) from onLanguagesChosen and (false, 2) from
     * onGenresDone.
     */
    public final void loadLanguages(boolean isFooter, int position) {
        presenter.loadLanguagesAndGenres((Activity) context, isFooter, position);
    }

    /**
     * When override is true, apiCode 0 clears platformContent, 1 clears genreContent and 2 clears
     * languageContent; any other code clears nothing.
     */
    public final void loadPlatformContent(int page, int limit, String platformEndpoint, String platformName, boolean override, int apiCode) {
        String filtersJson = filters != null ? filters.toString() : "{}";
        if (apiCode == 0 && platformContent != null && override) platformContent.clear();
        else if (apiCode == 1 && genreContent != null && override) genreContent.clear();
        else if (apiCode == 2 && languageContent != null && override) languageContent.clear();

        try {
            // Blocks the calling thread for 100 ms before every section request; an interruption
            // is rethrown as an unchecked exception.
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // The request carries the serialised filters, the page, the limit and mediaType, with null
        // as the seventh argument.
        presenter.loadSectionMedia((Activity) context, platformEndpoint, filtersJson, page, limit, mediaType, null, platformName);
    }

    /**
     * Always page 1 with override false and code -1, so no list is cleared; callers that need a
     * fresh row empty its list first.
     */
    public final void reloadFirstPage(int apiDataLimit, String filterValue) {
        int pageNum = 1;
        currentPage = pageNum;
        loadPlatformContent(pageNum, apiDataLimit, currentEndpoint, filterValue, false, -1);
    }

    /**
     * Asks for five clips per page; includeViewedClips goes last in the query.
     */
    public final void loadClipsPage(int pageNumber, int includeViewedClips) {
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.d_2.d(builder, ApiEndpoints.discoverPostList, "?page=", pageNumber, "&pagelimit=5&include_viewed_clips=");
        String clipsUrl = builder.append(includeViewedClips).toString();
        // The API service is created once on first use and stored in the shared holder.
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        // The request carries the stored access token as a Bearer authorization header.
        ApiClientHolder.apiService.getPostList(clipsUrl, android.support.v4.media.h_2.e("Bearer ").append(presenter.repository.getAccessToken()).toString()).enqueue(new ResponseCallback<JsonResponse>() {
            @Override public final void onResponse(ApiCall<JsonResponse> apiCall, ApiResponse<JsonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body != null && response.body.get("status").getAsBoolean()) {
                        JsonArray results = response.body.get("data").getAsJsonObject().get("results").getAsJsonArray();
                        try {
                            // A non-empty status_flag object is stored as the preloaded ad; when
                            // the flag is missing or not an object the lookup throws, the
                            // exception is caught and the stored value is left as it was.
                            if (!((Object) response.body.get("data").getAsJsonObject().get("status_flag").getAsJsonObject() instanceof JsonNull)
                                    && !response.body.get("data").getAsJsonObject().get("status_flag").getAsJsonObject().toString().isEmpty()) {
                                presenter.repository.setPreLoadedAd(response.body.get("data").getAsJsonObject().get("status_flag").getAsJsonObject().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Non-empty results are stored as preloaded reels; when viewed clips were
                        // excluded, the stored flag and page count are reset to 0 and 1.
                        if (results.size() != 0) {
                            if (includeViewedClips == 0) {
                                presenter.repository.setIncludeViewedClips(includeViewedClips);
                                presenter.repository.setPageCount(1);
                            }
                            presenter.repository.setPreLoadedReels(results.toString());
                        } else {
                            // Empty results with viewed clips excluded switch the stored flag to
                            // 1, reset the page to 1 and request again. That second call has
                            // includeViewedClips 1, so it cannot retry further.
                            if (includeViewedClips == 0) {
                                presenter.repository.setIncludeViewedClips(1);
                                presenter.repository.setPageCount(1);
                                loadClipsPage(presenter.repository.getPageCount(), presenter.repository.getIncludeViewedClips());
                            }
                        }
                    }
                }
            }
            // A failed call is only printed; nothing stored changes.
            @Override public final void onFailure(ApiCall<JsonResponse> apiCall, Throwable throwable) { throwable.printStackTrace(); }
        });
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
        // Only while the shimmer is running does this swap the shimmer toolbar for the scroll
        // view, so later calls leave the views as they are.
        if (binding.toolbar.shimmerLayout.isShimmerStarted()) {
            binding.toolbar.shimmerLayout.stopShimmer();
            binding.toolbar.getRoot().setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        // A new handler and runnable are created on every resume; the runnable runs one second
        // later unless onPause removes it first.
        refreshHandler = new Handler();
        try {
            refreshRunnable = new androidx.activity.k_2(this, 2);
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshHandler.postDelayed(refreshRunnable, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The in-app helper is asked to show messages and given a click handler for them.
        MoEInAppHelper.getInstance().showInApp(context);
        MoEInAppHelper.getInstance().setClickActionListener(new InAppClickListener(context));
        super.onResume();

        // Skipped while a did-you-watch sheet is already open; the sheet's dismiss listener clears
        // that shared field.
        if (WatchlistSheetPresenter.activeSheet == null || !WatchlistSheetPresenter.activeSheet.isShowing()) {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String todayDate = dateFormat.format(new Date());
                // With no stored date, today's date is used, so the comparison is equal and the
                // sheet shows.
                Date didUWatchDate = dateFormat.parse(presenter.repository.getDidYouWatchDate() == null ? todayDate : presenter.repository.getDidYouWatchDate());
                if (dateFormat.parse(todayDate).compareTo(didUWatchDate) >= 0) {
                    showDidYouWatchSheet(context);
                    // After showing, the stored date becomes now plus 86,400,000 ms (one day), so
                    // a later resume on the same day skips the sheet.
                    didUWatchDate = new Date(new Date().getTime() + 1000 * 60 * 60 * 24);
                    presenter.repository.setDidYouWatchDate(dateFormat.format(didUWatchDate));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Clips are preloaded with the page count and viewed-clips flag that loadClipsPage last
        // stored.
        loadClipsPage(presenter.repository.getPageCount(), presenter.repository.getIncludeViewedClips());
    }

    @Override
    public final void onStart() {
        // The screen name set here scopes in-app messages until onStop resets it.
        Set<String> screenName = new HashSet<>();
        screenName.add("ForYou_Fragment");
        MoEInAppHelper.getInstance().setInAppContext(screenName);
        MoEInAppHelper.getInstance().showInApp(context);
        super.onStart();
    }

    @Override
    public final void onStop() {
        MoEInAppHelper.getInstance().resetInAppContext();
        super.onStop();
    }

    @Override
    public final void onPause() {
        // Cancels the pending refresh runnable, then reports viewDuration both as an analytics
        // attribute and to the presenter under "for_you".
        Handler handler = this.refreshHandler;
        if (handler != null) {
            androidx.activity.k_2 runnable = refreshRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
        Context context = this.context;
        int duration = this.viewDuration;
        Properties properties = new Properties();
        properties.addAttribute("stay_time", duration);
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.appContext, "FR3_Frenzi", properties);
        presenter.trackStayTime(getActivity(), "for_you", this.viewDuration);
        super.onPause();
    }

    @Override
    public final void onClick(View view) {
        // The share-list id opens creation with type "public"; the watchlist id passes null.
        switch (view.getId()) {
            case R.id.ll_create_share_watchlist2:
                openCreateWatchlist(view, "public");
                break;
            case R.id.ll_create_watchlist2:
                openCreateWatchlist(view, null);
                break;
            default:
                break;
        }
    }

    public final void openCreateWatchlist(View view, String type) {
        Bundle bundle = androidx.activity.f_2.b("type", type);
        // Slide animations on enter, exit and pop exit, with no pop-enter animation (0).
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_create_watchlist_fragment, bundle, navOptions);
    }

    /**
     * Opens the earn-points screen with the chosen tab, using the same animations as
     * openCreateWatchlist.
     */
    public final void openHowToEarn(View view, String tab) {
        Bundle bundle = androidx.activity.f_2.b("tab", tab);
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_how_to_earn, bundle, navOptions);
    }

    public final void openMoreSection(String sectionType, int selectedPos) {
        Bundle bundle = new Bundle();
        bundle.putString("section_type", sectionType);
        bundle.putInt("selected_pos", selectedPos);
        // Kids sections carry an explicit null age_range entry.
        if (sectionType.contains("kids")) {
            bundle.putString("age_range", null);
        }
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        // Navigates through the activity's nav_host_fragment, so context must be a
        // DashboardActivity.
        NavigationHelper.findNavController(((DashboardActivity) context).findViewById(R.id.nav_host_fragment))
                .navigate(R.id.nav_more, bundle, navOptions);
    }

    public final void showDidYouWatchSheet(Context context) {
        // The sheet, its binding and the active-sheet check live in static fields of
        // WatchlistSheetPresenter, shared with onResume's guard.
        WatchlistSheetPresenter sheetPresenter = new WatchlistSheetPresenter(context, (WatchlistSheetPresenter.ActionListener) null);
        sheetPresenter.authToken = presenter.repository.getAccessToken();
        WatchlistSheetPresenter.activeSheet = new BottomSheetDialog(sheetPresenter.context, R.style.BottomSheetDialogStyle);
        BottomSheetAlertDialogBinding sheetBinding = WatchlistSheetPresenter.sheetBinding =
                BottomSheetAlertDialogBinding.inflate(LayoutInflater.from(sheetPresenter.context));
        WatchlistSheetPresenter.activeSheet.setContentView(sheetBinding.getRoot());
        WatchlistSheetPresenter.sheetBinding.titleText.setText("did you watch these?");
        WatchlistSheetPresenter.sheetBinding.optionList.setVisibility(View.VISIBLE);
        WatchlistSheetPresenter.sheetBinding.neutralButton.setVisibility(View.GONE);
        WatchlistSheetPresenter.sheetBinding.closeButton.setVisibility(View.GONE);
        WatchlistSheetPresenter.sheetBinding.iconImage.setVisibility(View.GONE);
        WatchlistSheetPresenter.sheetBinding.messageHtml.setVisibility(View.GONE);
        if (WatchlistSheetPresenter.activeSheet.isShowing()) {
            WatchlistSheetPresenter.activeSheet.dismiss();
        }
        sheetPresenter.trendingItems = new ArrayList<>();
        WatchlistSheetPresenter.sheetBinding.optionList.removeItemDecoration(new SpacingItemDecoration(16));
        WatchlistSheetPresenter.sheetBinding.optionList.setLayoutManager(new CustomLinearLayoutManager(sheetPresenter.context, RecyclerView.VERTICAL, false));
        WatchlistSheetPresenter.sheetBinding.optionList.addItemDecoration(new SpacingItemDecoration(16));
        // The list adapter is also stored on the sheet presenter, which fetches trending trailers
        // to fill it.
        MediaTileAdapter sheetAdapter = sheetPresenter.trailerAdapter = new MediaTileAdapter(sheetPresenter.context, new ArrayList(), sheetPresenter);
        WatchlistSheetPresenter.sheetBinding.optionList.setAdapter(sheetAdapter);
        sheetPresenter.fetchTrendingTrailers();
        // Dismissing clears both static fields, so the next onResume check finds no active sheet.
        WatchlistSheetPresenter.activeSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                WatchlistSheetPresenter.activeSheet.dismiss();
                WatchlistSheetPresenter.activeSheet = null;
                WatchlistSheetPresenter.sheetBinding = null;
            }
        });
    }

    /**
     * Results: both flags true show sectionOne only; both false show sectionFour and sectionNine;
     * watchlist only shows sectionOne and sectionNine; share list only hides sectionNine, shows
     * sectionFour and leaves sectionOne as it was.
     */
    public final void updateWatchlistVisibility() {
        boolean watchlistDone = watchlistCreated;
        if (watchlistDone && sharelistCreated) {
            binding.sectionOne.setVisibility(View.VISIBLE);
            binding.sectionNine.setVisibility(View.GONE);
            binding.sectionFour.setVisibility(View.GONE);
        } else if (!watchlistDone && !sharelistCreated) {
            binding.sectionOne.setVisibility(View.GONE);
            binding.sectionFour.setVisibility(View.VISIBLE);
            binding.sectionNine.setVisibility(View.VISIBLE);
        } else if (watchlistDone) {
            binding.sectionFour.setVisibility(View.GONE);
            binding.sectionOne.setVisibility(View.VISIBLE);
            if (sharelistCreated) {
                binding.sectionNine.setVisibility(View.GONE);
            } else {
                binding.sectionNine.setVisibility(View.VISIBLE);
            }
        } else {
            binding.sectionNine.setVisibility(View.GONE);
            if (watchlistCreated) {
                binding.sectionFour.setVisibility(View.GONE);
                binding.sectionOne.setVisibility(View.VISIBLE);
            } else {
                binding.sectionFour.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onFriendsTrendingLoaded(JsonResponse apiResponse) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            // The token yields List<TrendingContentData>; results append to friendsContent, and an
            // empty response shows the empty text.
            Type listType = new TrailerListType().getType();
            List<TrendingContentData> currentResponse = ResponseParser.parseNested(apiResponse, "data", "results", gson, listType);
            if (currentResponse.size() > 0) {
                binding.headerB.subtitleText.setVisibility(View.GONE);
                binding.headerB.reviewsList.setVisibility(View.VISIBLE);
                friendsContent.addAll(currentResponse);
                friendsAdapter.setItems(friendsContent);
            } else {
                binding.headerB.reviewsList.setVisibility(View.GONE);
                binding.headerB.subtitleText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.headerB.reviewsList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLanguageMediaLoaded(JsonResponse apiResponse, int apiItemCount, String endpoint) {
        if (apiResponse != null && apiResponse.get("status").getAsBoolean()) {
            Type listType = new LanguageTrendingListType().getType();
            List<TrendingContentData> currentResponse = ResponseParser.parseNested(apiResponse, "data", "results", new JsonParser(), listType);
            binding.itemB.reviewsList.getRecycledViewPool().clear();
            binding.itemB.reviewsList.stopScroll();
            if (currentResponse.size() > 0) {
                if (currentResponse.size() >= apiItemCount) {
                    languageContent.addAll(currentResponse.subList(0, apiItemCount));
                } else {
                    languageContent.addAll(currentResponse);
                    if (endpoint.contains("show_latest_first=yes")) {
                        currentEndpoint = endpoint.replace("&show_latest_first=yes", "&show_latest_first=no");
                        reloadFirstPage(apiItemCount - currentResponse.size(), "");
                    }
                }
                binding.itemB.subtitleText.setVisibility(View.GONE);
                binding.itemB.reviewsList.setVisibility(View.VISIBLE);
                languageAdapter.setItems(languageContent);
            } else if (languageContent.size() == 0) {
                if (endpoint.contains("show_latest_first=yes")) {
                    currentEndpoint = endpoint.replace("&show_latest_first=yes", "&show_latest_first=no");
                    reloadFirstPage(10, "");
                } else {
                    binding.itemB.subtitleText.setVisibility(View.VISIBLE);
                    binding.itemB.reviewsList.setVisibility(View.GONE);
                }
            }
        } else {
            binding.itemB.reviewsList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPlatformSelected(String platformId, int position, int count) {
        selectedPlatformPos = position;
        currentEndpoint = android.support.v4.media.g.c("platformmedia?platform=", platformId, "&show_latest_first=yes");
        AppUtils.setPrefixedTextNormalized(context, binding.itemF.titleText, ((OttServiceData) ottServices.get(position)).getOtt_name(),
                context.getResources().getString(R.string.prefix_trending_on) + " ");
        loadPlatformContent(currentPage, 10, currentEndpoint, ((OttServiceData) ottServices.get(position)).getOtt_name(), true, 0);
    }

    @Override
    public final void onGenreAdded(String genreId, int position, int count, String genreName) {
        selectedGenrePos = position;
        currentEndpoint = android.support.v4.media.g.c("genremedia?genre=", genreId, "&show_latest_first=yes");
        AppUtils.setPrefixedText(context, binding.headerC.titleText, genreName, context.getResources().getString(R.string.prefix_trending) + " ");
        loadPlatformContent(currentPage, 10, currentEndpoint, "", true, 1);
    }

    @Override
    public final void onLanguageActionWithRating(String languageId, int position, int count, String languageName) {
        selectedLanguagePos = position;
        currentEndpoint = android.support.v4.media.g.c("languagemedia?language=", languageId, "&show_latest_first=yes");
        AppUtils.setSpacedText(context, binding.itemB.titleText, languageName, context.getResources().getString(R.string.prefix_trending) + " ");
        loadPlatformContent(currentPage, 10, currentEndpoint, "", true, 2);
    }

    @Override
    public final void onError(int code, String message) {
        if (code != 101) {
            if (code != 400) {
                if (code != 404) {
                    if (code == 500) {
                        SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                    }
                } else {
                    SnackbarHelper.showSnackbar((Activity) context, message);
                }
            } else {
                SnackbarHelper.showSnackbar((Activity) context, message);
            }
        } else {
            SnackbarHelper.showSnackbar((Activity) context, message);
        }
    }

    @Override
    public final void onGenreRemoved(int position) {
        // Opens the genre picker with the fragment as its listener; onGenresDone then refreshes
        // only the genre chips.
        new GenresPickerDialog(context, this, 0).showGenresDialog();
    }

    @Override
    public final void onGenreSelected(String itemId, int position, SearchSectionAdapter2.SectionViewHolder holder) {}

    @Override
    public final void onFilterClick(int position) {
        // Opens the platform sheet with the fragment as its callback; onClosed reloads the
        // platform list.
        new PlatformSelectSheet(context, this, 0).showSheet();
    }

    @Override
    public final void onLanguagesChosen() {
        // Refreshes only the language chips and row (tab 1).
        loadLanguages(false, 1);
    }

    @Override
    public final void onLanguageSelected(int position) {
        // Opens the language sheet with the fragment as its callback.
        new LanguageSelectorSheet(context, this, 0).show();
    }

    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }

    @Override
    public final void onLanguageItemAction(String itemId, int position, SearchSectionAdapter2.SectionViewHolder holder) {}

    @Override
    public final void onRetry() {}

    @Override
    public final void loadPlatformMedia(String itemId, int position, SearchSectionAdapter2.SectionViewHolder holder) {}

    @Override
    public final void onGenresDone() {
        loadLanguages(false, 2);
    }
}
