/*
 * Runs a search screen with two modes. Browse mode shows a tabbed pager of child fragments. Search
 * mode shows live suggestions in genreList, plus a filtered area: a sectioned categoryList for
 * filter 0, or a three-column castList grid of titles, people or watchlists for filters 1–3.
 * Typing, the keyboard search action and the filter buttons lead into showLoading, applyFilter and
 * performSearch, which fetch through the presenter or its ApiService. Results come back through
 * the response callbacks, which share the page counters, filter, accumulated lists and pagination
 * listeners with the loaders. onViewReady must set v, context and the binding before setupViews,
 * and setupViews must run before any filter or response is handled.
 */
package com.privodor.app.ui.fragment;

import app.listeners.SearchFocusListener;
import app.listeners.SearchHistoryEditorActionListener;
import app.listeners.SearchResultsCallback;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import callbacks.NavDestinationListener;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.PersonModel;
import com.privodor.app.data.model.section.SectionOrderDataModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.databinding.TabbedActivityBinding;

import app.listener.ContentListener;

import app.support.SnackbarHelper;
import app.support.PaginationScrollListener;
import app.support.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import navigation.NavigationHelper;

import app.ui.adapter.SearchResultsAdapter;
import app.ui.adapter.SearchPagerAdapter;
import app.ui.adapter.SectionAdapter;
import app.ui.adapter.PersonAdapter;
import app.ui.adapter.PopularMovieAdapter;
import app.ui.adapter.WatchListAdapter2;

import app.dispatch.CallbackAdapter;
import app.dispatch.ActionRunnable;
import app.dispatch.PageLoadCallback;

import app.callbacks3.ShowRequestTask;
import app.callbacks3.SeasonResultHandler;
import presenter.StayTimeCallback;

import app.auth.callbacks.CallbackHandler;

import decoration.SpacingItemDecoration;

import json.JsonParser;
import app.model.JsonResponse;

import mvp.BasePresenter;

import app.data.repository.ApiService;

import analytics.AnalyticsTracker;

import androidx.core.content.res.ResourcesCompat;

import concurrent.FragmentRunnable;

import base.BaseFragment;
import base.BaseActivity;

public class SearchHistoryFragment extends BaseFragment implements ContentListener, View.OnClickListener, SearchResultsAdapter.SearchResultListener, SectionAdapter.SectionListener {
    /**
     * Static, so one binding is shared by every instance of this fragment. onViewReady reassigns
     * it on each view creation, and the static handleEditorAction reaches the views through it
     * instead of through its fragment argument.
     */
    public static TabbedActivityBinding tabbedActivityBinding;
    /**
     * Created once in setupViews. Every response callback parses with it, so a response handled
     * before that point fails inside the callback's try block and is only printed.
     */
    public JsonParser gson;
    public PersonAdapter personAdapter;
    public WatchListAdapter2 watchListAdapter;
    public PopularMovieAdapter movieAdapter;
    public SectionAdapter sectionAdapter;
    /**
     * paginationDataModel goes with the live suggestions, paginationDataModel1 with titles,
     * paginationDataModel2 with people and paginationDataModel3 with watchlists. The callbacks
     * store each response's is_next_page flag here, and for the last three also the page number.
     */
    public PaginationDataModel paginationDataModel, paginationDataModel2;
    public PaginationDataModel paginationDataModel1;
    public PaginationDataModel paginationDataModel3;
    /**
     * paginationScrollListener is built on genreList for the suggestions. Listeners 2, 3 and 4 are
     * built on castList for titles, people and watchlists. Each loader replaces its listener with
     * a new one, and the response callbacks set its loading flag.
     */
    public PaginationScrollListener paginationScrollListener, paginationScrollListener2, paginationScrollListener3, paginationScrollListener4;
    public SearchResultsAdapter searchResultsAdapter;
    /**
     * All page counters start at firstPage (1). applyFilter resets them, and a submitted search
     * resets search_page. The callbacks clear old rows only when their counter equals 1, so 1 must
     * keep meaning "first page". pageSize sends 10 items per request.
     */
    public int firstPage = 1, search_page = 1, title_page = 1, person_page = 1, watchlist_page = 1, pageSize = 10;
    public ArrayList<TrendingContentData> searchResults;
    /**
     * search_mode decides whether back leaves the screen or only returns to browse mode: onError
     * and onMessage set it true, and back and cancel set it false. Every response or error clears
     * api_progress.
     */
    public boolean search_mode = false, api_progress = false;
    /**
     * Selected result filter: 0 is the sectioned list, 1 titles, 2 people and 3 watchlists in
     * castList. applyFilter and all three castList callbacks branch on it. A value outside 0–3
     * makes applyFilter untint every button and load nothing.
     */
    public int filter = 0;
    public ArrayList<TrendingContentData> trendingContentData;
    public ArrayList<PersonModel> personModels;
    public ArrayList<WatchListDataModel> watchListDataModels;
    public TextWatcher searchTextWatcher;
    /**
     * Wall-clock time in milliseconds of the latest text change, written by the text watcher.
     */
    public long lastKeyStrokeTime;
    /**
     * handler and apiRunnable are created together in onResume and must stay paired, because
     * onPause cancels exactly that runnable on exactly that handler.
     */
    public Handler handler;
    public FragmentRunnable apiRunnable;
    /**
     * Sent in onPause, both as the stay_time analytics attribute and to the server as the search
     * screen's stay time.
     */
    public int stayTimeInSeconds;
    public int totalCount;
    public int unreadCount;
    public View v;
    public CustomTextView userNameTxt;
    /**
     * Chosen in onViewReady and cast to Activity for fetch calls, snackbars and navigation, so it
     * must be an Activity whenever those run.
     */
    public Context context;
    public SpacingItemDecoration spacingItemDecoration;
    /**
     * Attached to this fragment in onViewReady. Its apiService makes the direct network calls, and
     * loadTitles, loadCast and loadWatchlists fetch through fetchPrimary, fetchSecondary and
     * fetchTertiary.
     */
    public ShowRequestTask presenter;

    // Called from the search field's editor action listener.
    public static boolean handleEditorAction(SearchHistoryFragment fragment, int actionId) {
        // Returns true for every search action, even with blank input, and false for any other
        // action id. Input made only of spaces is empty once the spaces are stripped, so it starts
        // no search. Only spaces are stripped.
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!tabbedActivityBinding.searchInput.getText().toString().replace(" ", "").isEmpty()) {
                fragment.hideKeyboard();
                tabbedActivityBinding.trailerContainer.setVisibility(View.GONE);
                String query = tabbedActivityBinding.searchInput.getText().toString();
                // A submitted query always restarts at the first page with the "all" filter. It
                // leaves browse mode for the category view before applyFilter loads results for
                // the query.
                fragment.search_page = fragment.firstPage;
                fragment.filter = 0;
                tabbedActivityBinding.genreList.setVisibility(View.GONE);
                tabbedActivityBinding.reviewContainer.setVisibility(View.GONE);
                tabbedActivityBinding.viewPager.setVisibility(View.GONE);
                tabbedActivityBinding.categoryScroll.setVisibility(View.VISIBLE);
                tabbedActivityBinding.categoryList.setVisibility(View.VISIBLE);
                tabbedActivityBinding.newsContainer.setVisibility(View.VISIBLE);
                fragment.applyFilter(query, fragment.filter);
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public final void hideKeyboard() {
        super.hideKeyboard();
    }

    @Override
    public final void onLoadComplete() {

    }

    @Override
    public final int getBindingVariable() {
        return 81;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void onViewReady(View view, boolean firstTime) {
        // Kept so setupViews can look up userNameTxt on it.
        v = view;
        // The static binding is reassigned here, so setupViews and every callback use the binding
        // of the latest view.
        tabbedActivityBinding = (TabbedActivityBinding) viewDataBinding;
        presenter.attachView(this);
        // Context is taken from the base activity, then getContext(), then getActivity(). If all
        // three are null, the previous value stays, and later Activity casts depend on it.
        BaseActivity activity = baseActivity;
        if (activity != null) {
            context = activity;
        } else if (getContext() != null) {
            context = getContext();
        } else if (getActivity() != null) {
            context = getActivity();
        }
    }

    @Override
    public final void setupViews(boolean firstTime) {
        // This block runs only on the first setup: listeners, adapters, pagination listeners and
        // the initial loads. The unread count and notification fetch after the block run on every
        // call.
        if (firstTime) {
            // Looked up on the root view v. The no-results branches of the callbacks write the
            // greeting into it, so they rely on this lookup.
            userNameTxt = v.findViewById(R.id.userNameTxt);
            tabbedActivityBinding.searchInput.requestFocus();
            // Focus is requested now, and a follow-up task is posted on the field 200 ms later.
            tabbedActivityBinding.searchInput.postDelayed(new androidx.activity.j_2(this, 4), 200);

            gson = new JsonParser();
            // All these views share onClick, which dispatches on the view id.
            tabbedActivityBinding.emptyIcon.setOnClickListener(this);
            tabbedActivityBinding.profileIcon.setOnClickListener(this);
            tabbedActivityBinding.toolbarLayout.setOnClickListener(this);
            tabbedActivityBinding.menuIcon.setOnClickListener(this);
            tabbedActivityBinding.backButton.setOnClickListener(this);
            tabbedActivityBinding.searchIcon.setOnClickListener(this);
            tabbedActivityBinding.bannerContainer.setOnClickListener(this);
            tabbedActivityBinding.watchlistContainer.setOnClickListener(this);
            tabbedActivityBinding.featuredContainer.setOnClickListener(this);
            tabbedActivityBinding.promoContainer.setOnClickListener(this);

            // The pager uses the child fragment manager, so its pages belong to this fragment. The
            // tab layout is wired to follow the pager.
            SearchPagerAdapter adapter = new SearchPagerAdapter(getChildFragmentManager());
            tabbedActivityBinding.viewPager.setAdapter(adapter);
            tabbedActivityBinding.tabLayout.setupWithViewPager(tabbedActivityBinding.viewPager);
            tabbedActivityBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Any page scroll hides the keyboard. The menu icon is set to GONE for every
                    // position.
                    hideKeyboard();
                    if (position == 0) {
                        tabbedActivityBinding.menuIcon.setVisibility(View.GONE);
                    } else {
                        tabbedActivityBinding.menuIcon.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // One spacing decoration of 5 is shared by every castList setup. The loaders remove it
            // before adding it again, so switching filters never stacks it.
            spacingItemDecoration = new SpacingItemDecoration(5);

            // Fresh pagination state and empty result lists. applyFilter and the callbacks clear
            // and refill these same objects instead of replacing them.
            paginationDataModel = new PaginationDataModel();
            paginationDataModel1 = new PaginationDataModel();
            paginationDataModel2 = new PaginationDataModel();
            paginationDataModel3 = new PaginationDataModel();
            searchResults = new ArrayList<>();
            trendingContentData = new ArrayList<>();
            personModels = new ArrayList<>();
            watchListDataModels = new ArrayList<>();
            new ArrayList<>();
            // genreList shows the live suggestions. Its item animator is removed, so full
            // refreshes do not animate.
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            tabbedActivityBinding.genreList.setLayoutManager(layoutManager);
            tabbedActivityBinding.genreList.setItemAnimator(null);
            searchResultsAdapter = new SearchResultsAdapter(context, this);
            tabbedActivityBinding.genreList.setAdapter(searchResultsAdapter);
            // Starts with loading false. onSearchResponse sets loading true after appending a
            // non-empty page, and false for an empty page or an error.
            paginationScrollListener = new PaginationScrollListener(tabbedActivityBinding.genreList);
            paginationScrollListener.loading = false;
            paginationScrollListener.listener = new PageLoadCallback(this, 5);

            // The three castList loaders skip their fetch on an empty string, so this only builds
            // the views. loadWatchlists runs last, so castList ends up holding WatchListAdapter2
            // and paginationScrollListener4.
            loadTrending("");
            loadTitles("");
            loadCast("");
            loadWatchlists("");

            // Built here but not added to the field in this method. onError and onMessage add it,
            // and onPause removes it.
            this.searchTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Only records when the text changed; afterTextChanged decides whether to
                    // search.
                    SearchHistoryFragment.this.lastKeyStrokeTime = System.currentTimeMillis();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Fewer than 3 characters after trim() clear the suggestions and hide the
                    // list. For example, "ab" (2) is cleared, while " abc " trims to "abc" (3) and
                    // reaches showLoading. Surrounding spaces never count toward the 3.
                    if (tabbedActivityBinding.searchInput.getText().toString().trim().length() < 3) {
                        // Clearing runs only when the adapter and its list exist. The search icon
                        // and genreList are hidden in either case before returning.
                        if (searchResultsAdapter != null && searchResultsAdapter.trendingItems != null) {
                            tabbedActivityBinding.loadingProgress.setVisibility(View.GONE);
                            if (searchResults != null) {
                                searchResults.clear();
                            }
                            if (searchResultsAdapter != null && searchResultsAdapter.trendingItems != null) {
                                searchResultsAdapter.trendingItems.clear();
                                searchResultsAdapter.notifyDataSetChanged();
                            }
                        }
                        tabbedActivityBinding.searchIcon.setVisibility(View.GONE);
                        tabbedActivityBinding.genreList.setVisibility(View.GONE);
                        return;
                    }
                    // Three or more characters switch to the suggestion view, and the follow-up
                    // task is scheduled there.
                    showLoading();
                }
            };

            tabbedActivityBinding.searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
            // newState 0 is RecyclerView.SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING. The
            // keyboard is hidden only when the user starts dragging the list; settling (2) does
            // nothing.
            tabbedActivityBinding.genreList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView ss, int newState) {
                    switch (newState) {
                        case 0:
                            System.out.println("The RecyclerView is not scrolling");
                            return;
                        case 1:
                            System.out.println("Scrolling now");
                            hideKeyboard();
                            return;
                        default:
                            return;
                    }
                }
            });
            tabbedActivityBinding.searchInput.setOnEditorActionListener(new SearchHistoryEditorActionListener(this));
        }
        // Runs on every setupViews call. The chat count is read straight from the service.
        // Notification counts are fetched only when a network is available, with
        // SearchResultsCallback on this fragment as the callback.
        unreadCount = presenter.apiService.getChatCount();
        if (NetworkUtils.isNetworkAvailable(context)) {
            ApiService apiService = presenter.apiService;
            apiService.fetchNotificationCounts((Activity) context, apiService.getAccessToken(), new SearchResultsCallback(this));
        }
    }

    /**
     * Builds the fixed sections for filter 0: Titles, Cast & Crew and Watchlist at positions 1–3.
     * Their list indices 0–2 are the same indices the callbacks pass to noResultSection. Each call
     * creates a new SectionAdapter, whose inner adapters the callbacks fill while filter is 0. The
     * argument is handed to the adapter unchanged.
     */
    public final void loadTrending(String language) {
        ArrayList<SectionOrderDataModel> sections = new ArrayList<>();

        SectionOrderDataModel item = new SectionOrderDataModel();
        item.setUuid("d646b87e-c835-4ab4-bc5f-c848637917a6");
        item.setPosition(1);
        item.setSection("Titles");
        item.setSection_type("linear");
        item.setEndpoint("native_main/newreleases");
        sections.add(item);

        item = new SectionOrderDataModel();
        item.setUuid("96d8c68a-87d2-4b8d-a0b0-810a42deef50");
        item.setPosition(2);
        item.setSection("Cast & Crew");
        item.setSection_type("linear");
        item.setEndpoint("native_main/recommended");
        sections.add(item);

        item = new SectionOrderDataModel();
        item.setUuid("778ca4aa-c173-4209-8d9f-8a560f3c87c3");
        item.setPosition(3);
        item.setSection("Watchlist");
        item.setSection_type("flex");
        item.setEndpoint("native_main/trendinginfriends");
        sections.add(item);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        tabbedActivityBinding.categoryList.setLayoutManager(layoutManager);
        tabbedActivityBinding.categoryList.setItemAnimator(null);
        sectionAdapter = new SectionAdapter(context, sections, this.presenter, language, this);
        tabbedActivityBinding.categoryList.setAdapter(sectionAdapter);
    }

    /**
     * Every castList loader follows the same steps: a 3-column vertical grid, a new adapter, the
     * shared decoration removed and added again, and a new pagination listener with loading false.
     * The fetch runs only for a non-empty argument, starting at watchlist_page with pageSize
     * items.
     */
    public final void loadWatchlists(String language) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        // Removing first keeps a single copy. RecyclerView adds a decoration again on each add
        // call, which would double the spacing.
        tabbedActivityBinding.castList.removeItemDecoration(spacingItemDecoration);
        tabbedActivityBinding.castList.setLayoutManager(layoutManager);
        this.watchListAdapter = new WatchListAdapter2(context);
        tabbedActivityBinding.castList.setAdapter(watchListAdapter);
        tabbedActivityBinding.castList.addItemDecoration(spacingItemDecoration);

        paginationScrollListener4 = new PaginationScrollListener(tabbedActivityBinding.castList);
        paginationScrollListener4.loading = false;
        paginationScrollListener4.listener = new NavDestinationListener(this, 4);
        if (!language.equals("")) {
            presenter.fetchTertiary((Activity) context, language, watchlist_page, pageSize);
        }
    }

    /**
     * Same steps as loadWatchlists, but with PersonAdapter, paginationScrollListener3 and
     * fetchSecondary at person_page.
     */
    public final void loadCast(String language) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        tabbedActivityBinding.castList.removeItemDecoration(spacingItemDecoration);
        tabbedActivityBinding.castList.setLayoutManager(layoutManager);
        this.personAdapter = new PersonAdapter(context);
        tabbedActivityBinding.castList.setAdapter(personAdapter);
        tabbedActivityBinding.castList.addItemDecoration(spacingItemDecoration);

        paginationScrollListener3 = new PaginationScrollListener(tabbedActivityBinding.castList);
        paginationScrollListener3.loading = false;
        paginationScrollListener3.listener = new CallbackAdapter(this);
        if (!language.equals("")) {
            presenter.fetchSecondary((Activity) context, language, person_page, pageSize);
        }
    }

    /**
     * Same steps as loadWatchlists, but with PopularMovieAdapter, paginationScrollListener2 and
     * fetchPrimary at title_page.
     */
    public final void loadTitles(String language) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        tabbedActivityBinding.castList.removeItemDecoration(spacingItemDecoration);
        tabbedActivityBinding.castList.setLayoutManager(layoutManager);
        this.movieAdapter = new PopularMovieAdapter(context);
        tabbedActivityBinding.castList.setAdapter(movieAdapter);
        tabbedActivityBinding.castList.addItemDecoration(spacingItemDecoration);

        paginationScrollListener2 = new PaginationScrollListener(tabbedActivityBinding.castList);
        paginationScrollListener2.loading = false;
        paginationScrollListener2.listener = new CallbackHandler(this, 3);
        if (!language.equals("")) {
            presenter.fetchPrimary((Activity) context, language, title_page, pageSize);
        }
    }

    /**
     * Resets all three castList result sets before switching: loading flags off, accumulated lists
     * emptied, and the title, person and watchlist pages back to firstPage, so the next response
     * counts as page 1 and clears old rows. It dereferences paginationScrollListener2–4 and the
     * lists, so setupViews must have run first.
     */
    public final void applyFilter(String language, int f) {
        paginationScrollListener2.loading = false;
        paginationScrollListener3.loading = false;
        paginationScrollListener4.loading = false;
        trendingContentData.clear();
        personModels.clear();
        watchListDataModels.clear();
        title_page = firstPage;
        person_page = firstPage;
        watchlist_page = firstPage;
        // Every filter button gets the white border drawable. Only the button matching f (banner
        // 0, watchlist 1, featured 2, promo 3) is also passed the red color; the others have their
        // background tint cleared. For example, f = 2 passes red to featuredContainer and untints
        // the other three.
        if (f == 0) {
            tabbedActivityBinding.bannerContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_border_white, null));
            androidx.activity.g.f(context, R.color.redColor, tabbedActivityBinding.bannerContainer);
        } else {
            tabbedActivityBinding.bannerContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_border_white, null));
            tabbedActivityBinding.bannerContainer.setBackgroundTintList(null);
        }
        if (f == 1) {
            tabbedActivityBinding.watchlistContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_border_white, null));
            androidx.activity.g.f(context, R.color.redColor, tabbedActivityBinding.watchlistContainer);
        } else {
            tabbedActivityBinding.watchlistContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_border_white, null));
            tabbedActivityBinding.watchlistContainer.setBackgroundTintList(null);
        }
        if (f == 2) {
            tabbedActivityBinding.featuredContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_border_white, null));
            androidx.activity.g.f(context, R.color.redColor, tabbedActivityBinding.featuredContainer);
        } else {
            tabbedActivityBinding.featuredContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_border_white, null));
            tabbedActivityBinding.featuredContainer.setBackgroundTintList(null);
        }
        if (f == 3) {
            tabbedActivityBinding.promoContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_border_white, null));
            androidx.activity.g.f(context, R.color.redColor, tabbedActivityBinding.promoContainer);
        } else {
            tabbedActivityBinding.promoContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_border_white, null));
            tabbedActivityBinding.promoContainer.setBackgroundTintList(null);
        }
        // Filter 0 shows categoryList; filters 1–3 show castList instead. Each hides the
        // no-results layout and runs the matching loader with the search text. Any other value
        // returns without changing either list.
        switch (f) {
            case 0:
                tabbedActivityBinding.categoryList.setVisibility(View.VISIBLE);
                tabbedActivityBinding.castList.setVisibility(View.GONE);
                tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.GONE);
                loadTrending(language);
                return;
            case 1:
                tabbedActivityBinding.categoryList.setVisibility(View.GONE);
                tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.GONE);
                tabbedActivityBinding.castList.setVisibility(View.VISIBLE);
                loadTitles(language);
                return;
            case 2:
                tabbedActivityBinding.categoryList.setVisibility(View.GONE);
                tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.GONE);
                tabbedActivityBinding.castList.setVisibility(View.VISIBLE);
                loadCast(language);
                return;
            case 3:
                tabbedActivityBinding.categoryList.setVisibility(View.GONE);
                tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.GONE);
                tabbedActivityBinding.castList.setVisibility(View.VISIBLE);
                loadWatchlists(language);
                return;
            default:
                return;
        }
    }

    /**
     * Tracks the FR3_Find analytics event before any network check, so offline attempts are
     * counted too. When online, searchTitles fetches search_page of the query with a
     * SeasonResultHandler on the presenter as the callback. When offline, the presenter's view
     * receives the check-internet message.
     */
    public final void performSearch(String query) {
        Properties properties = androidx.activity.f_2.d("search_key", query);
        MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Find", properties);
        Activity activity = (Activity) context;
        int page = search_page;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.searchTitles(activity, apiService.getAccessToken(), query, page, new SeasonResultHandler(presenter));
        } else {
            // viewRef.get() is used without a null check, so the presenter must still hold a view
            // when the device is offline here.
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Switches the screen to suggestion mode: the spinner is tinted steel and shown, the search
     * icon is hidden, genreList is shown, and every browse and filter panel is hidden.
     */
    public final void showLoading() {
        tabbedActivityBinding.loadingProgress.setIndeterminateTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorSteel)));
        tabbedActivityBinding.searchIcon.setVisibility(View.GONE);
        tabbedActivityBinding.loadingProgress.setVisibility(View.VISIBLE);
        tabbedActivityBinding.genreList.setVisibility(View.VISIBLE);
        tabbedActivityBinding.newsContainer.setVisibility(View.GONE);
        tabbedActivityBinding.reviewContainer.setVisibility(View.GONE);
        tabbedActivityBinding.categoryScroll.setVisibility(View.GONE);
        tabbedActivityBinding.trailerContainer.setVisibility(View.GONE);
        tabbedActivityBinding.castList.setVisibility(View.GONE);
        tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.GONE);

        // Posted on the main looper 500 ms later. Calls in quick succession each post their own
        // task.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.m_2(this, 4), 500);
    }

    /**
     * Every error first puts the text watcher back (remove then add, so it is registered once),
     * enters search mode, clears api_progress and stops the spinner. Codes 101, 400 and 404 show
     * the server's msg, 500 shows a fixed message, and any other code shows nothing.
     */
    @Override
    public final void onError(int code, String msg) {
        this.tabbedActivityBinding.searchInput.removeTextChangedListener(this.searchTextWatcher);
        this.tabbedActivityBinding.searchInput.addTextChangedListener(this.searchTextWatcher);
        this.search_mode = true;
        this.api_progress = false;
        this.tabbedActivityBinding.loadingProgress.setVisibility(View.GONE);
        this.tabbedActivityBinding.searchIcon.setVisibility(View.VISIBLE);
        super.hideKeyboard();
        if (code != 101) {
            switch (code) {
                case 400:
                    SnackbarHelper.showSnackbar((Activity) this.context, msg);
                    return;
                case 404:
                    SnackbarHelper.showSnackbar((Activity) this.context, msg);
                    return;
                case 500:
                    SnackbarHelper.showSnackbar((Activity) this.context, "something went wrong");
                    return;
                default:
                    return;
            }
        } else {
            SnackbarHelper.showSnackbar((Activity) this.context, msg);
        }
    }

    @Override
    public final void onMessage(String msg) {
        this.tabbedActivityBinding.searchInput.removeTextChangedListener(this.searchTextWatcher);
        this.tabbedActivityBinding.searchInput.addTextChangedListener(this.searchTextWatcher);
        this.search_mode = true;
        this.api_progress = false;
        this.tabbedActivityBinding.loadingProgress.setVisibility(View.GONE);
        this.tabbedActivityBinding.searchIcon.setVisibility(View.VISIBLE);
        super.hideKeyboard();
        SnackbarHelper.showSnackbar((Activity) this.context, msg);
    }

    @Override
    public final void onPause() {
        // With the watcher detached, text changes while paused do not call showLoading.
        this.tabbedActivityBinding.searchInput.removeTextChangedListener(this.searchTextWatcher);
        // Turning focusability off makes the field give up focus; turning it back on lets it take
        // focus again later.
        tabbedActivityBinding.searchInput.setFocusableInTouchMode(false);
        tabbedActivityBinding.searchInput.setFocusable(false);
        tabbedActivityBinding.searchInput.setFocusableInTouchMode(true);
        tabbedActivityBinding.searchInput.setFocusable(true);
        // Cancels the runnable posted in onResume. The null check covers a pause that had no
        // earlier resume.
        Handler handler = this.handler;
        if (handler != null && this.apiRunnable != null) {
            handler.removeCallbacks(this.apiRunnable);
        }
        super.hideKeyboard();

        // Stay time goes to analytics as FR3_Find with stay_time and, when online, to the server
        // under "search". When offline, only a snackbar appears. super.onPause() runs after these
        // calls.
        Properties properties = new Properties();
        properties.addAttribute("stay_time", stayTimeInSeconds);
        MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR3_Find", properties);
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.trackStayTime(activity, apiService.getAccessToken(), "search", stayTimeInSeconds, new StayTimeCallback(presenter));
        } else {
            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Each resume creates a new Handler on the calling thread's looper and a new
        // FragmentRunnable, then posts the runnable after 1000 ms. Any exception here is printed
        // and the resume continues.
        handler = new Handler();
        try {
            apiRunnable = new FragmentRunnable(this, 6);
            handler.removeCallbacks(apiRunnable);
            handler.postDelayed(apiRunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on the clicked view's resource id; ids that are not listed fall through and
        // do nothing.
        switch (view.getId()) {
            case R.id.btn_filter:
                // Hides AdvanceSearchFragment's content frame through its static binding and
                // removes the frame's children.
                AdvanceSearchFragment.binding.contentFrame.setVisibility(View.GONE);
                AdvanceSearchFragment.binding.contentFrame.removeAllViews();
                tabbedActivityBinding.menuIcon.setVisibility(View.GONE);
                return;
            case R.id.back:
                // In search mode, back returns to browse mode: it clears the text, hides the
                // result views and shows the review, pager and news panels, staying on this
                // screen. Otherwise it navigates up.
                if (search_mode) {
                    tabbedActivityBinding.searchInput.setText("");
                    tabbedActivityBinding.genreList.setVisibility(View.GONE);
                    tabbedActivityBinding.searchIcon.setVisibility(View.GONE);
                    tabbedActivityBinding.categoryScroll.setVisibility(View.GONE);
                    tabbedActivityBinding.trailerContainer.setVisibility(View.GONE);
                    tabbedActivityBinding.categoryList.setVisibility(View.GONE);
                    tabbedActivityBinding.castList.setVisibility(View.GONE);
                    tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.GONE);
                    tabbedActivityBinding.reviewContainer.setVisibility(View.VISIBLE);
                    tabbedActivityBinding.viewPager.setVisibility(View.VISIBLE);
                    tabbedActivityBinding.newsContainer.setVisibility(View.VISIBLE);
                    search_mode = false;
                } else {
                    NavigationHelper.findNavController(view).navigateUp();
                }
                return;
            case R.id.btn_cancel:
                // Cancel does the same browse-mode reset as back, and also rewinds search_page to
                // firstPage.
                search_page = firstPage;
                search_mode = false;
                tabbedActivityBinding.searchInput.setText("");
                tabbedActivityBinding.searchIcon.setVisibility(View.GONE);
                tabbedActivityBinding.genreList.setVisibility(View.GONE);
                tabbedActivityBinding.categoryScroll.setVisibility(View.GONE);
                tabbedActivityBinding.trailerContainer.setVisibility(View.GONE);
                tabbedActivityBinding.categoryList.setVisibility(View.GONE);
                tabbedActivityBinding.castList.setVisibility(View.GONE);
                tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.GONE);
                tabbedActivityBinding.reviewContainer.setVisibility(View.VISIBLE);
                tabbedActivityBinding.viewPager.setVisibility(View.VISIBLE);
                tabbedActivityBinding.newsContainer.setVisibility(View.VISIBLE);
                return;
            case R.id.notificationImageView:
                // Notification, chat and profile use the same slide enter and exit animations,
                // pop-enter animation 0 (none) and a pop-exit animation.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, navOptions);
                return;
            case R.id.chat:
                NavOptions navOptions1 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, navOptions1);
                return;
            case R.id.profile:
                NavOptions navOptionsProfile = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_add_invite, null, navOptionsProfile);
                return;
            case R.id.rl_all:
                // Filter buttons map all to 0, title to 1, cast to 2 and watchlist to 3. Each
                // reapplies the filter with the current search text, which resets paging.
                filter = 0;
                applyFilter(tabbedActivityBinding.searchInput.getText().toString(), filter);
                return;
            case R.id.rl_cast:
                filter = 2;
                applyFilter(tabbedActivityBinding.searchInput.getText().toString(), filter);
                return;
            case R.id.rl_title:
                filter = 1;
                applyFilter(tabbedActivityBinding.searchInput.getText().toString(), filter);
                return;
            case R.id.rl_watchlist:
                filter = 3;
                applyFilter(tabbedActivityBinding.searchInput.getText().toString(), filter);
                return;
            default:
        }
    }

    @Override
    public final void onSuggestionSelected(String content) {
        // setText goes through the attached watcher, if any, so a suggestion of 3 or more
        // characters leads to showLoading.
        tabbedActivityBinding.searchInput.setText(content);
    }

    @Override
    public final void onTrendingItemSelected(TrendingContentData trendingContentData) {
        // The watcher is detached around setText, so filling in the chosen title does not start a
        // new suggestion search.
        tabbedActivityBinding.searchInput.removeTextChangedListener(searchTextWatcher);
        tabbedActivityBinding.searchInput.setText(trendingContentData.getTitle());
        tabbedActivityBinding.searchInput.addTextChangedListener(searchTextWatcher);
        // The type is compared case-insensitively. Person opens actor details with the uuid as
        // cast_id, media opens movie details with getMedia() as end_point, and watchlist tracks
        // FR_Join_Watchlist and opens the watchlist. Any other type only fills in the text.
        if (trendingContentData.getType().equalsIgnoreCase("person")) {
            // context is cast to DashboardActivity to find the nav host view, so this branch needs
            // that activity as host.
            View view = ((DashboardActivity) context).findViewById(R.id.nav_host_fragment);
            Bundle bundle = new Bundle();
            bundle.putString("cast_id", trendingContentData.getUuid());
            bundle.putString("actor_name", String.valueOf(trendingContentData.getTitle()));
            bundle.putString("type", "actor");
            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(view).navigate(R.id.nav_actor_detail, bundle, navOptions);
        } else if (trendingContentData.getType().equalsIgnoreCase("media")) {
            View view = ((DashboardActivity) context).findViewById(R.id.nav_host_fragment);
            String end_point = trendingContentData.getMedia();
            String media_type = trendingContentData.getMedia_type();
            // Only the media branch catches navigation failures, and it just prints them.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("end_point", end_point);
                bundle.putString("media_type", media_type);
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_movie_detail, bundle, navOptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (trendingContentData.getType().equalsIgnoreCase("watchlist")) {
            View view = ((DashboardActivity) context).findViewById(R.id.nav_host_fragment);
            Properties properties = androidx.activity.f_2.d("ref_page", "search");
            MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context, "FR_Join_Watchlist", properties);
            Bundle bundle = new Bundle();
            bundle.putString("watchlist_id", trendingContentData.getUuid());
            // watchlist_name is added only for a non-null title; is_public is always added.
            if (trendingContentData.getTitle() != null) {
                bundle.putString("watchlist_name", trendingContentData.getTitle());
            }
            bundle.putBoolean("is_public", trendingContentData.isIs_public());
            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(view).navigate(R.id.nav_watchlist_movies, bundle, navOptions);
        }
    }

    @Override
    public final void onSearchResponse(JsonResponse response) {
        // The spinner stops and api_progress clears for every response, including null and stale
        // ones.
        this.api_progress = false;
        this.tabbedActivityBinding.loadingProgress.setIndeterminateTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorSteel)));
        this.tabbedActivityBinding.loadingProgress.setVisibility(View.GONE);
        this.tabbedActivityBinding.searchIcon.setVisibility(View.VISIBLE);
        if (response != null) {
            Type obj = new SearchResultsTypeToken().getType();
            try {
                // Only a response whose echoed data.query matches the current text, ignoring case,
                // is used. A stale one, such as a reply for "sta" arriving after the user typed
                // "star", calls showLoading again instead. A missing field throws into the catch,
                // which sets loading false.
                if (response.get("data").asObject().get("query").asString().equalsIgnoreCase(Objects.requireNonNull(this.tabbedActivityBinding.searchInput.getText()).toString())) {
                    // On page 1 the old suggestions are dropped. The size is read before clear(),
                    // so the removal notice covers exactly the old rows; for example, 8 rows give
                    // (0, 8).
                    if (this.search_page == 1) {
                        if (this.searchResults != null) {
                            this.searchResults.clear();
                        }
                        int size = this.searchResultsAdapter.trendingItems.size();
                        this.searchResultsAdapter.trendingItems.clear();
                        this.searchResultsAdapter.notifyItemRangeRemoved(0, size);
                    }
                    // For suggestions, only is_next_page is stored, not the page number.
                    this.paginationDataModel.setIs_next_page(response.get("data").asObject().get("is_next_page").asBoolean());
                    List<TrendingContentData> contentData = this.gson.fromJson(response.get("data").asObject().get("results").asArray().toString(), obj);
                    // A non-empty page is appended to searchResults, the whole list is handed to
                    // the adapter, and loading is set true. An empty page sets loading false, and
                    // genreList is hidden only if nothing has accumulated.
                    if (contentData.size() != 0) {
                        this.paginationScrollListener.loading = true;
                        this.searchResults.addAll(contentData);
                        this.searchResultsAdapter.setTrendingItems(this.searchResults);
                    } else {
                        this.paginationScrollListener.loading = false;
                        if (this.searchResults != null && this.searchResults.size() == 0) {
                            this.tabbedActivityBinding.genreList.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showLoading();
                }
            } catch (Exception e) {
                this.paginationScrollListener.loading = false;
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onTrendingResponse(JsonResponse response) {
        // Title results: after a status-true response, the page and is_next_page are stored. With
        // results, page 1 first clears the accumulator and the visible adapter (the section's
        // titleAdapter under filter 0, movieAdapter otherwise), then appends. A false status or an
        // empty page ends with loading false.
        try {
            if (response.get("status").asBoolean()) {
                this.paginationDataModel1.setPage(response.get("data").asObject().get("page").asInt());
                this.paginationDataModel1.setIs_next_page(response.get("data").asObject().get("is_next_page").asBoolean());
                List<TrendingContentData> arrayList = this.gson.fromJson(response.get("data").asObject().get("results").asArray().toString(), new TrendingPageTypeToken().getType());
                if (arrayList.size() > 0) {
                    if (this.title_page == 1) {
                        if (this.trendingContentData != null) {
                            this.trendingContentData.clear();
                        }
                        if (this.filter == 0) {
                            // Size is read before clearing, so the removal notice covers the rows
                            // that were shown.
                            int size = this.sectionAdapter.titleAdapter.items.size();
                            this.sectionAdapter.titleAdapter.items.clear();
                            this.sectionAdapter.titleAdapter.notifyItemRangeRemoved(0, size);
                        } else {
                            int size = this.movieAdapter.items.size();
                            this.movieAdapter.items.clear();
                            this.movieAdapter.notifyItemRangeRemoved(0, size);
                        }
                    }
                    // The adapter's items field is then set to this same trendingContentData
                    // object, so the fragment and adapter share one list. Later clears of
                    // trendingContentData change what the adapter holds.
                    this.trendingContentData.addAll(arrayList);
                    if (this.filter == 0) {
                        this.tabbedActivityBinding.castList.setVisibility(View.GONE);
                        PopularMovieAdapter titleAdapter = this.sectionAdapter.titleAdapter;
                        titleAdapter.items = this.trendingContentData;
                        titleAdapter.notifyDataSetChanged();
                        // After a non-empty page, loading is false under filter 0 and true under
                        // the other filters.
                        this.paginationScrollListener2.loading = false;
                    } else {
                        this.tabbedActivityBinding.castList.setVisibility(View.VISIBLE);
                        this.movieAdapter.items = this.trendingContentData;
                        this.movieAdapter.notifyDataSetChanged();
                        this.paginationScrollListener2.loading = true;
                    }
                } else {
                    // The no-results display appears only when nothing has accumulated across
                    // pages. Under filter 0, section index 0 (Titles) is passed to
                    // noResultSection. Otherwise castList is hidden and the no-results layout
                    // shows "Hi <user name>!".
                    if (this.trendingContentData.size() == 0) {
                        if (this.filter == 0) {
                            this.sectionAdapter.noResultSection(0);
                        } else {
                            this.tabbedActivityBinding.castList.setVisibility(View.GONE);
                            this.tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.VISIBLE);
                            this.tabbedActivityBinding.includedToolbarBinding.greetingLayout.setVisibility(View.VISIBLE);
                            this.tabbedActivityBinding.includedToolbarBinding.greetingImage.setVisibility(View.GONE);
                            this.userNameTxt.setText("Hi " + presenter.apiService.getUserName() + "!");
                        }
                    }
                    this.paginationScrollListener2.loading = false;
                }
            } else {
                // A false status is handled exactly like an empty page.
                if (this.trendingContentData.size() == 0) {
                    if (this.filter == 0) {
                        this.sectionAdapter.noResultSection(0);
                    } else {
                        this.tabbedActivityBinding.castList.setVisibility(View.GONE);
                        this.tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.VISIBLE);
                        this.tabbedActivityBinding.includedToolbarBinding.greetingLayout.setVisibility(View.VISIBLE);
                        this.tabbedActivityBinding.includedToolbarBinding.greetingImage.setVisibility(View.GONE);
                        this.userNameTxt.setText("Hi " + presenter.apiService.getUserName() + "!");
                    }
                }
                this.paginationScrollListener2.loading = false;
            }
        } catch (Exception e) {
            // Exceptions from missing fields or parsing are printed and swallowed.
            e.printStackTrace();
        }
    }

    @Override
    public final void onPersonResponse(JsonResponse response) {
        // People results follow the same steps as onTrendingResponse, with person_page,
        // paginationDataModel2, paginationScrollListener3, the people adapters and section index
        // 1.
        try {
            if (response.get("status").asBoolean()) {
                this.paginationDataModel2.setPage(response.get("data").asObject().get("page").asInt());
                this.paginationDataModel2.setIs_next_page(response.get("data").asObject().get("is_next_page").asBoolean());
                // The local personModels hides the field: the local list is this page only, and
                // this.personModels is the accumulator across pages.
                List<PersonModel> personModels = this.gson.fromJson(response.get("data").asObject().get("results").asArray().toString(), new PersonListTypeToken().getType());
                if (personModels.size() > 0) {
                    if (this.person_page == 1) {
                        if (this.personModels != null) {
                            this.personModels.clear();
                        }
                        if (this.filter == 0) {
                            int size = this.sectionAdapter.personAdapter.persons.size();
                            this.sectionAdapter.personAdapter.persons.clear();
                            this.sectionAdapter.personAdapter.notifyItemRangeRemoved(0, size);
                        } else {
                            int size = this.personAdapter.persons.size();
                            this.personAdapter.persons.clear();
                            this.personAdapter.notifyItemRangeRemoved(0, size);
                        }
                    }
                    this.personModels.addAll(personModels);
                    if (this.filter == 0) {
                        this.tabbedActivityBinding.castList.setVisibility(View.GONE);
                        this.sectionAdapter.personAdapter.setPersons(this.personModels);
                        this.paginationScrollListener3.loading = false;
                    } else {
                        this.tabbedActivityBinding.castList.setVisibility(View.VISIBLE);
                        this.personAdapter.setPersons(this.personModels);
                        this.paginationScrollListener3.loading = true;
                    }
                } else {
                    if (this.personModels.size() == 0) {
                        if (this.filter == 0) {
                            this.sectionAdapter.noResultSection(1);
                        } else {
                            this.tabbedActivityBinding.castList.setVisibility(View.GONE);
                            this.tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.VISIBLE);
                            this.tabbedActivityBinding.includedToolbarBinding.greetingLayout.setVisibility(View.VISIBLE);
                            this.tabbedActivityBinding.includedToolbarBinding.greetingImage.setVisibility(View.GONE);
                            this.userNameTxt.setText("Hi " + presenter.apiService.getUserName() + "!");
                        }
                    }
                    this.paginationScrollListener3.loading = false;
                }
            } else {
                if (this.personModels.size() == 0) {
                    if (this.filter == 0) {
                        this.sectionAdapter.noResultSection(1);
                    } else {
                        this.tabbedActivityBinding.castList.setVisibility(View.GONE);
                        this.tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.VISIBLE);
                        this.tabbedActivityBinding.includedToolbarBinding.greetingLayout.setVisibility(View.VISIBLE);
                        this.tabbedActivityBinding.includedToolbarBinding.greetingImage.setVisibility(View.GONE);
                        this.userNameTxt.setText("Hi " + presenter.apiService.getUserName() + "!");
                    }
                }
                this.paginationScrollListener3.loading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onWatchlistResponse(JsonResponse response) {
        // Watchlist results follow the same steps, with watchlist_page, paginationDataModel3,
        // paginationScrollListener4 and section index 2. The difference is that the adapter update
        // is posted with runOnUiThread.
        try {
            if (response.get("status").asBoolean()) {
                this.paginationDataModel3.setPage(response.get("data").asObject().get("page").asInt());
                this.paginationDataModel3.setIs_next_page(response.get("data").asObject().get("is_next_page").asBoolean());
                // The local list holds this page only; this.watchListDataModels accumulates across
                // pages.
                List<WatchListDataModel> watchListDataModels = this.gson.fromJson(response.get("data").asObject().get("results").asArray().toString(), new WatchlistTypeToken().getType());
                if (watchListDataModels.size() > 0) {
                    if (this.watchlist_page == 1) {
                        if (this.watchListDataModels != null) {
                            this.watchListDataModels.clear();
                        }
                        if (this.filter == 0) {
                            int size = this.sectionAdapter.watchListAdapter.items.size();
                            this.sectionAdapter.watchListAdapter.items.clear();
                            this.sectionAdapter.watchListAdapter.notifyItemRangeRemoved(0, size);
                        } else {
                            int size = this.watchListAdapter.items.size();
                            this.watchListAdapter.items.clear();
                            this.watchListAdapter.notifyItemRangeRemoved(0, size);
                        }
                    }
                    this.watchListDataModels.addAll(watchListDataModels);
                    if (this.filter == 0) {
                        this.tabbedActivityBinding.castList.setVisibility(View.GONE);
                        // The adapter's context is cast to Activity to post an ActionRunnable,
                        // which gets the adapter and the accumulated list, on the UI thread.
                        WatchListAdapter2 sectionWatchlistAdapter = this.sectionAdapter.watchListAdapter;
                        ((Activity) sectionWatchlistAdapter.context).runOnUiThread(new ActionRunnable(sectionWatchlistAdapter, this.watchListDataModels, 3));
                        this.paginationScrollListener4.loading = false;
                    } else {
                        this.tabbedActivityBinding.castList.setVisibility(View.VISIBLE);
                        ((Activity) this.watchListAdapter.context).runOnUiThread(new ActionRunnable(this.watchListAdapter, this.watchListDataModels, 3));
                        this.paginationScrollListener4.loading = true;
                    }
                } else {
                    if (this.watchListDataModels.size() == 0) {
                        if (this.filter == 0) {
                            this.sectionAdapter.noResultSection(2);
                        } else {
                            this.tabbedActivityBinding.castList.setVisibility(View.GONE);
                            this.tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.VISIBLE);
                            this.tabbedActivityBinding.includedToolbarBinding.greetingLayout.setVisibility(View.VISIBLE);
                            this.tabbedActivityBinding.includedToolbarBinding.greetingImage.setVisibility(View.GONE);
                            this.userNameTxt.setText("Hi " + presenter.apiService.getUserName() + "!");
                        }
                    }
                    this.paginationScrollListener4.loading = false;
                }
            } else {
                if (this.watchListDataModels.size() == 0) {
                    if (this.filter == 0) {
                        this.sectionAdapter.noResultSection(2);
                    } else {
                        this.tabbedActivityBinding.castList.setVisibility(View.GONE);
                        this.tabbedActivityBinding.includedToolbarBinding.noResultsLayout.setVisibility(View.VISIBLE);
                        this.tabbedActivityBinding.includedToolbarBinding.greetingLayout.setVisibility(View.VISIBLE);
                        this.tabbedActivityBinding.includedToolbarBinding.greetingImage.setVisibility(View.GONE);
                        this.userNameTxt.setText("Hi " + presenter.apiService.getUserName() + "!");
                    }
                }
                this.paginationScrollListener4.loading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
