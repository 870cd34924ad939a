/*
 * Runs a search screen with a text box, a tag row (all, titles, cast and crew), result lists and a
 * filter side sheet. setupViews reads the static binding that onViewReady sets. When online, it
 * builds the adapters, pagination listeners and text watcher, then asks the presenter and its data
 * manager for the feed and for platform, language and genre lists. Responses come back through the
 * listener callbacks below. These parse JSON with Gson type tokens into shared lists
 * (contentResults, titleResults, personResults); a page-one response clears its list and later
 * pages append to it. Lifecycle hooks time the stay on screen, send analytics events and set the
 * in-app message context.
 */
package com.privodor.app.ui.fragment;

import app.listeners.ActionHandler;
import app.listeners.FaqOrSearchLoadMoreListener;
import app.listeners.FocusChangeHandler;
import app.listeners.SearchCheckListener;
import app.listeners.SearchEditorActionListener;
import app.listeners.SearchFilterApplyListener;
import app.listeners.SearchPairToggleClick;
import app.listeners.SearchRecyclerToggleClick;
import app.listeners.SearchToggleClick;
import app.listeners.SearchToggleListener;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.a1_2;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.SearchSectionModel;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.inapp.MoEInAppHelper;

import app.data.repository.ApiService;
import app.databinding.ProgressRecyclerBinding;
import app.discover.ui.SearchSectionAdapter;
import app.discover.ui.SearchSectionAdapter2;
import app.dispatch.MixedUiListener;
import app.dispatch.TaskRunnable;
import app.listener.PaymentListener;
import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.ui.adapter.GenreFilterAdapter;
import app.ui.adapter.LanguageFilterAdapter;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.OttServiceAdapter;
import app.ui.adapter.PersonAdapter;
import app.ui.adapter.SearchResultsAdapter;
import app.ui.adapter.TagFilterAdapter3;
import app.ui.adapter.TrendingContentAdapter2;
import app.callbacks3.ArticlePresenter;
import app.callbacks3.SupportCallback;
import presenters.LanguagesCallback;
import presenters.PlatformsCallback;
import presenters.SuggestionsCallback;
import base.BaseActivity;
import base.BaseFragment;
import mvp.BasePresenter;
import decoration.SpacingItemDecoration;
import json.JsonParser;
import app.model.JsonResponse;
import navigation.NavigationHelper;
import analytics.AnalyticsTracker;
import parsing.ResponseParser;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class SearchFragment
        extends BaseFragment
        implements PaymentListener, View.OnClickListener,
        SearchResultsAdapter.SearchResultListener,
        TagFilterAdapter3.TagSelectListener {

    /**
     * Created in setupViews. afterTextChanged either empties the suggestions (under three trimmed
     * characters) or schedules a search, and onTextChanged stamps lastKeystrokeTime.
     */
    public TextWatcher queryWatcher;
    public View rootView;
    /**
     * Attached to this fragment in onViewReady. Its dataManager makes the network calls below, and
     * its navigator receives the offline message when a call is skipped.
     */
    public ArticlePresenter presenter;
    /**
     * Labels for the tag row. onTagSelected compares the picked label to "all" and "titles"
     * ignoring case and treats any other label as the people tab.
     */
    public ArrayList filterTabs;
    /**
     * Adapter for the horizontal tag row in rvFirst, built with this fragment as its
     * TagSelectListener.
     */
    public TagFilterAdapter3 taskRunnable;
    /**
     * Posted one second after each onResume and removed in onPause; stayTime is sent as the
     * stay_time attribute of the FR3_Find event on pause.
     */
    public TaskRunnable stayTimeTask;
    public int stayTime;

    /**
     * Filter options parsed from the combined filters response; onFiltersLoaded appends one blank
     * entry to each of the three lists.
     */
    public List<OttServiceData> platforms;
    public List<LanguageDataModel> languageFilters;
    public List<GenresDataModel> genreFilters;

    /**
     * Lists from the separate platforms, languages and genres requests; these feed the adapters in
     * the filter side sheet.
     */
    public List<OttServiceData> ottSearchResults;
    public List<GenresDataModel> genres;
    public List<LanguageDataModel> languages;

    /**
     * Page for title results. It is reset to 1 when the all or titles tab is picked, and a
     * response for page 1 replaces titleResults instead of appending.
     */
    public int page = 1;
    /**
     * Items per page passed with the titles and people requests in onTagSelected.
     */
    public int pageSize = 12;

    public OttServiceAdapter platformAdapter;
    public LanguageFilterAdapter languageAdapter;
    public GenreFilterAdapter genreAdapter;

    /**
     * Section adapter for the browse sections in rvSecond. It is null until a filters response
     * arrives with isSearchFilter set, so every callback that forwards to it checks for null and
     * drops the response otherwise.
     */
    public SearchSectionAdapter2 searchAdapter;
    public JsonParser gson;

    /**
     * Untyped list of SearchSectionModel that onFiltersLoaded appends to without clearing.
     */
    public ArrayList sections;
    /**
     * Static, so one binding is shared by all instances; onViewReady reassigns it each time a view
     * is ready.
     */
    public static ProgressRecyclerBinding binding;

    public MediaTileAdapter titleAdapter;
    public PersonAdapter personAdapter;

    /**
     * Scroll listeners for the titles and people grids, created in onTagSelected; their loading
     * flag is set true after a page with items and false after an empty or failed one.
     */
    public PaginationScrollListener titleScrollListener;
    public PaginationScrollListener personScrollListener;

    /**
     * Hold page and is_next_page from the last title or people response; onTagSelected replaces
     * them with fresh models when a tab is picked.
     */
    public PaginationDataModel titlePagination;
    public PaginationDataModel personPagination;

    /**
     * Accumulated results shown in the titles grid, or in a section holder's adapter for the all
     * tab.
     */
    public ArrayList<TrendingContentData> titleResults;
    public ArrayList personResults;
    /**
     * Page checked by onPersonsLoaded: a value of 1 clears personResults before new items are
     * added.
     */
    public int personPage = 1;

    public Context context;
    public JSONObject jsonParams;
    /**
     * Reset to false in onResume and by the cancel button; while true, incoming results never show
     * the suggestion card.
     */
    public boolean searchCleared = false;
    public SpacingItemDecoration itemDecoration;
    /**
     * Page for suggestion searches; startSearchDelayed resets it to 1, and page-one responses
     * clear old suggestions before adding new ones.
     */
    public int searchPage = 1;
    /**
     * Wall-clock milliseconds of the latest text change in the search box.
     */
    public long lastKeystrokeTime;
    public ArrayList<TrendingContentData> contentResults;

    public DividerItemDecoration dividerDecoration;
    public SearchResultsAdapter contentAdapter;

    public PaginationDataModel contentPagination;
    public PaginationScrollListener contentScrollListener;

    /**
     * Cleared when suggestion results arrive and on either error callback.
     */
    public boolean isLoading = false;
    public Handler handler;
    /**
     * Filter side-sheet state, reset each time the sheet is opened from the filter button.
     */
    public boolean filtersChanged = false;
    public boolean moviesOnly = false;
    public boolean seriesOnly = false;
    public boolean filterApplied = false;
    public String pendingQuery = null;
    public String searchQuery;
    public String alreadySeen;

    /**
     * Reset to 0 whenever the filter side sheet is opened.
     */
    public int filterCount = 0;

    @Override
    public int getBindingVariable() {
        return 82;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /*  BaseFragment lifecycle  */

    @Override
    public void onViewReady(View view, boolean isInternetAvailable) {

        // The view and the cast binding are stored here because setupViews and every callback read
        // the static binding.
        this.rootView = view;
        binding = (ProgressRecyclerBinding) viewDataBinding;
        presenter.attachView(this);

        // The context falls back from the activity to baseActivity to the view's context. If all
        // three are null, the value onAttach stored is kept.
        if (getActivity() != null) {
            context = getActivity();
        } else {
            BaseActivity activity = baseActivity;
            if (activity != null) {
                context = activity;
            } else if (view.getContext() != null) {
                context = view.getContext();
            }
        }
    }

    /**
     * Wires click handlers and the header (profile picture and two formatted counts) on every
     * call. The lists, adapters, text watcher and network requests are created only when
     * isInternetAvailable is true; offline, those fields are not created here.
     */
    @Override
    public void setupViews(boolean isInternetAvailable) {

        binding.includeEmpty.backIcon.setOnClickListener(this);
        binding.includeEmpty.userPicImage.setOnClickListener(this);
        binding.includeEmpty.bottomRow.setOnClickListener(this);

        binding.ivIcon.setOnClickListener(this);
        binding.ivAction.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.rl_search_temp).setOnClickListener(this);

        // One spacing decoration shared by the tag row and the grids built later in onTagSelected.
        itemDecoration = new SpacingItemDecoration(16);

        // A missing or empty profile image URL falls back to the bundled default picture.
        if (presenter.dataManager.getProfileImage() != null && !presenter.dataManager.getProfileImage().equals("")) {
            Glide.with(this.context)
                    .load(presenter.dataManager.getProfileImage()).into(binding.includeEmpty.userPicImage);
        } else
            Glide.with(this.context)
                    .load(R.drawable.default_profile).into(binding.includeEmpty.userPicImage);
        binding.includeEmpty.subtitleText.setText(AppUtils.formatCount(presenter.dataManager.getFrenziPoints()));
        binding.includeEmpty.nameText.setText(AppUtils.formatCount(presenter.dataManager.getCinescore()));


        if (isInternetAvailable) {

            // Fresh parser, params and empty lists, so the callbacks below can append to them
            // without null checks.
            gson = new JsonParser();
            jsonParams = new JSONObject();
            ottSearchResults = new ArrayList<>();
            genres = new ArrayList<>();
            genreFilters = new ArrayList<>();
            languages = new ArrayList<>();
            languageFilters = new ArrayList<>();

            sections = new ArrayList<>();
            titleResults = new ArrayList<>();
            personResults = new ArrayList<>();

            presenter.loadFeed((Activity) context, true, 0);


            // Divider drawn between rows of the suggestion list here and of the browse sections in
            // onFiltersLoaded.
            dividerDecoration = new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL);
            dividerDecoration.setDrawable(ContextCompat.getDrawable(
                    context, R.drawable.divider_search_gray));

            // Tab labels in display order. "all" and "titles" are matched by name in
            // onTagSelected, and "cast and crew" reaches its final branch.
            filterTabs = new ArrayList();
            filterTabs.add("all");
            filterTabs.add("titles");
            filterTabs.add("cast and crew");

            CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(
                    this.context, RecyclerView.HORIZONTAL, false);

            binding.rvFirst.removeItemDecoration(itemDecoration);
            taskRunnable = new TagFilterAdapter3(this.context, filterTabs, this);
            binding.rvFirst.setLayoutManager(layoutManager1);
            binding.rvFirst.setItemAnimator(null);
            binding.rvFirst.addItemDecoration(itemDecoration);
            binding.rvFirst.setAdapter(taskRunnable);
            binding.rvFirst.scrollToPosition(0);

            // Vertical list for live suggestions, whose adapter reports taps back to
            // onTrendingItemSelected.
            CustomLinearLayoutManager layoutManager =
                    new CustomLinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
            binding.rvFourth.setLayoutManager(layoutManager);
            binding.rvFourth.setItemAnimator(null);
            binding.rvFourth.removeItemDecoration(dividerDecoration);
            contentAdapter = new SearchResultsAdapter(this.context, this);
            binding.rvFourth.setAdapter(contentAdapter);
            binding.rvFourth.addItemDecoration(dividerDecoration);

            contentResults = new ArrayList<>();

            // Stores is_next_page from each suggestion response.
            contentPagination = new PaginationDataModel();
            contentScrollListener = new PaginationScrollListener(binding.rvFourth);

            // Starts false; onSearchResultsLoaded sets it true after a page with items and false
            // after an empty one.
            contentScrollListener.loading = false;
            contentScrollListener.listener = new FaqOrSearchLoadMoreListener(this, 1);

            queryWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // fewer than three characters: clear the suggestions instead of searching
                    if (binding.etInput.getText().toString().trim().length() < 3) {
                        // Both the fragment's contentResults and the adapter's own trendingItems
                        // are emptied, and the whole list is redrawn; without an adapter, only the
                        // icon and card are hidden.
                        if (contentAdapter != null && contentAdapter.trendingItems != null) {
                            binding.progressBar.setVisibility(View.GONE);
                            if (contentResults != null) {
                                contentResults.clear();
                            }
                            if (contentAdapter != null) {
                                ArrayList items = contentAdapter.trendingItems;
                                if (items != null) {
                                    items.clear();
                                    contentAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        binding.ivIcon.setVisibility(View.GONE);
                        binding.cardView.setVisibility(View.GONE);
                    } else {
                        // For example, " ab " trims to 2 characters and clears the list, while
                        // "abc" schedules a search.
                        startSearchDelayed();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    lastKeystrokeTime = System.currentTimeMillis();
                }
            };

            binding.etInput.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
            binding.etInput.setOnEditorActionListener(new SearchEditorActionListener(this));

            // Each of the three lookups below checks connectivity first. Offline, the presenter's
            // navigator gets the check-internet message and no request is made.
            ArticlePresenter platformsPresenter = presenter;
            Activity platformsActivity = (Activity) this.context;
            if (NetworkUtils.isNetworkAvailable(platformsActivity)) {
                ApiService dataManager = platformsPresenter.dataManager;
                dataManager.fetchOttServices(platformsActivity, dataManager.getAccessToken(), new PlatformsCallback(platformsPresenter));
            } else {
                platformsPresenter.navigator.get().onSearchFailed(platformsActivity.getResources().getString(R.string.check_internet_connection));
            }

            ArticlePresenter languagesPresenter = presenter;
            Activity languagesActivity = (Activity) this.context;
            if (NetworkUtils.isNetworkAvailable(languagesActivity)) {
                ApiService dataManager = languagesPresenter.dataManager;
                dataManager.getLanguages(dataManager.getAccessToken(), new LanguagesCallback(languagesPresenter));
            } else {
                languagesPresenter.navigator.get().onSearchFailed(languagesActivity.getResources().getString(R.string.check_internet_connection));
            }

            ArticlePresenter genresPresenter = presenter;
            Activity genresActivity = (Activity) this.context;
            if (NetworkUtils.isNetworkAvailable(genresActivity)) {
                ApiService dataManager = genresPresenter.dataManager;
                dataManager.getGenres(genresActivity, dataManager.getAccessToken(), new SupportCallback(genresPresenter));
            } else {
                genresPresenter.navigator.get().onSearchFailed(genresActivity.getResources().getString(R.string.check_internet_connection));
            }

        }

        // Runs on every call, online or not.
        presenter.dataManager.refresh();
    }

    /**
     * The three forwarders below hand section responses to searchAdapter; a response that arrives
     * before that adapter exists is dropped.
     */
    @Override
    public void onItemUpdated(JsonResponse response, SearchSectionAdapter2.SectionViewHolder holder, String queryww) {
        if (searchAdapter != null) {
            searchAdapter.handleSectionResponse(response, holder, queryww);
        }
    }

    @Override
    public void onItemRefreshed(JsonResponse response, SearchSectionAdapter2.SectionViewHolder holder) {
        if (searchAdapter != null) {
            searchAdapter.handleTrailerResponse(response, holder);
        }
    }

    @Override
    public void onHistoryUpdated(JsonResponse response, SearchSectionAdapter2.SectionViewHolder holder) {
        if (searchAdapter != null) {
            searchAdapter.handleSearchResponse(response, holder);
        }
    }

    @Override
    public void removeHistoryItem(JsonResponse response, int position, SearchSectionAdapter2.SectionViewHolder holder) {
        // Acts only on a response with status true. The position must lie inside the holder's
        // inner list, or nothing is removed and only the snackbar shows.
        if (response != null && response.get("status").asBoolean()) {
            SnackbarHelper.showSnackbar((Activity) context, "History cleared");
            if (searchAdapter != null) {
                if (holder != null) {
                    List<TrendingContentData> historyItems = holder.innerAdapter.items;
                    if (historyItems != null && historyItems.size() > position) {
                        holder.innerAdapter.notifyItemChanged(position);
                        holder.innerAdapter.items.remove(position);
                        TrendingContentAdapter2 trendingAdapter = holder.innerAdapter;
                        trendingAdapter.setItems(trendingAdapter.items, holder.trailerPagination);
                    }
                }
            }
        }
    }

    /**
     * Puts the chosen title in the search box and opens the screen for the item's type: person,
     * media or watchlist, compared ignoring case. Any other type only changes the text. Any
     * exception, including one from a null type, is printed and swallowed.
     */
    @Override
    public void onTrendingItemSelected(TrendingContentData items) {

        try {
            // The watcher is taken off around setText so that filling in the title does not
            // schedule another search, then it is attached again.
            binding.etInput.removeTextChangedListener(queryWatcher);
            binding.etInput.setText(items.getTitle());
            binding.etInput.addTextChangedListener(queryWatcher);

            if (items.getType().equalsIgnoreCase("person")) {

                openActorDetail(((Activity) context).findViewById(R.id.nav_host_fragment), items);

            } else if (items.getType().equalsIgnoreCase("media")) {

                // A media item opens its detail screen with its endpoint and media type in the
                // bundle; a navigation failure is printed and the screen stays.
                View view = ((Activity) context).findViewById(R.id.nav_host_fragment);
                String endPoint = items.getMedia();
                String mediaType = items.getMedia_type();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("end_point", endPoint);
                    bundle.putString("media_type", mediaType);

                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                            .setPopExitAnim(R.anim.slide_out1).build();
                    NavigationHelper.findNavController(view).navigate(R.id.nav_movie_detail, bundle, navOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (items.getType().equalsIgnoreCase("watchlist")) {

                openWatchlist(((Activity) context).findViewById(R.id.nav_host_fragment), items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the FR_Join_Watchlist analytics event, then navigates to the watchlist screen with the
     * item's uuid and public flag.
     */
    public void openWatchlist(View view, TrendingContentData item) {

        Properties properties = androidx.activity.f_2.d("ref_page", "search");
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR_Join_Watchlist", properties);

        Bundle bundle = new Bundle();
        bundle.putString("watchlist_id", item.getUuid());
        // Without a title the watchlist_name key is left out of the bundle rather than set to
        // null.
        if (item.getTitle() != null) {
            bundle.putString("watchlist_name", item.getTitle());
        }
        bundle.putBoolean("is_public", item.isIs_public());
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_watchlist_movies, bundle, navOptions);
    }

    /**
     * Requests one page of title suggestions for query at the current searchPage, read at call
     * time. Offline, the presenter's navigator gets the connection message instead of a request.
     */
    public void fetchSuggestions(String query) {
        ArticlePresenter searchPresenter = presenter;
        Activity activity = (Activity) this.context;
        int currentPage = this.searchPage;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService dataManager = searchPresenter.dataManager;
            dataManager.searchTitles(activity, dataManager.getAccessToken(), query, currentPage, new SuggestionsCallback(searchPresenter));
        } else {
            searchPresenter.navigator.get().onSearchFailed(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Resets paging to 1 and gives contentResults a new empty list. It swaps the search icon for a
     * steel-tinted spinner and posts a task to the main looper to run after 500 ms. Each call
     * posts its own task.
     */
    public void startSearchDelayed() {
        searchPage = 1;
        binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorSteel)));
        binding.ivIcon.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        contentResults = new ArrayList<>();
        // run the search after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new a1_2(this, 4), 500L);
    }

    /**
     * Opens the actor screen for a person item. The title goes through String.valueOf, so a null
     * title is passed as the text "null".
     */
    public void openActorDetail(View view, TrendingContentData item) {

        Bundle bundle = new Bundle();
        bundle.putString("cast_id", item.getUuid());
        bundle.putString("actor_name", String.valueOf(item.getTitle()));
        bundle.putString("type", "actor");
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_actor_detail, bundle, navOptions);
    }

    /**
     * On a successful response, parses platforms, languages and genres from data and appends one
     * blank entry to each list. It then refreshes one row of an existing section adapter, builds
     * the five browse sections with a new adapter, or does both. For example, position 3 with an
     * adapter present swaps the three lists in and redraws only row 3, while position 0 never
     * touches the current adapter.
     */
    @Override
    public void onFiltersLoaded(JsonResponse response, boolean isSearchFilter, int adapterPosition) {

        if (response != null && response.get("status").asBoolean()) {

            Type platformType = new SearchFragmentFilterPlatformsToken().getType();
            Type languageType = new SearchFragmentFilterLanguagesToken().getType();
            Type genreType = new SearchFragmentFilterGenresToken().getType();

            platforms = ResponseParser.parseNested(response, "data", "platforms", gson, platformType);
            languageFilters = ResponseParser.parseNested(response, "data", "languages", gson, languageType);
            genreFilters = ResponseParser.parseNested(response, "data", "genres", gson, genreType);

            // Each list ends with one default-built item, so a response with 4 platforms gives a
            // list of 5.
            platforms.add(new OttServiceData());
            languageFilters.add(new LanguageDataModel());
            genreFilters.add(new GenresDataModel());

            if (adapterPosition != 0 && searchAdapter != null) {

                searchAdapter.ottServices = platforms;
                searchAdapter.genres = genreFilters;
                searchAdapter.languages = languageFilters;
                searchAdapter.notifyItemChanged(adapterPosition);
            }

            // Sections are appended in this order: recent, most searched, platform, genre,
            // language. Each carries "{}" and "false" as its trailing values.
            if (isSearchFilter) {
                SearchSectionModel s1 = new SearchSectionModel("recent searches", "recent_media", "what you've been curious about", "recent_search", "{}", null, "false");
                sections.add(s1);

                SearchSectionModel s2 = new SearchSectionModel("most searched on frenzi", "top_media", "what caught your attention on Frenzi", "top_searches", "{}", null, "false");
                sections.add(s2);

                SearchSectionModel s3 = new SearchSectionModel("platform-specific searches", "ott", "a quick look at titles across platforms", "ott", "{}", null, "false");
                sections.add(s3);

                SearchSectionModel s4 = new SearchSectionModel("popular searches across genres", "genre", "different strokes for different folks", "ott", "{}", null, "false");
                sections.add(s4);

                SearchSectionModel s5 = new SearchSectionModel("most searched in language", "language", "titles gaining interest ", "ott", "{}", null, "false");
                sections.add(s5);

                CustomLinearLayoutManager layoutManager =
                        new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.rvSecond.setLayoutManager(layoutManager);
                // The divider is removed before it is added so that this list never draws it
                // twice.
                binding.rvSecond.removeItemDecoration(dividerDecoration);
                searchAdapter = new SearchSectionAdapter2(context, sections, presenter,
                        platforms, languageFilters, genreFilters);
                binding.rvSecond.addItemDecoration(dividerDecoration);

                binding.rvSecond.setAdapter(searchAdapter);

            }

        }
    }

    /**
     * Replaces languages with data.languages from a successful response; a false status leaves the
     * previous list in place.
     */
    @Override
    public void onLanguagesLoaded(JsonResponse response) {

        if (response != null && response.get("status").asBoolean()) {
            Type langType = new SearchFragmentLanguagesToken().getType();
            languages = (List) gson.fromJson(response.get("data").asObject().get("languages").asArray().toString(), langType);
        }
    }

    /**
     * Replaces genres with data.genres from a successful response; otherwise the previous list
     * stays.
     */
    @Override
    public void onGenresLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            Type genreType = new SearchFragmentGenresToken().getType();
            genres = (List) gson.fromJson(response.get("data").asObject().get("genres").asArray().toString(), genreType);
        }
    }

    /**
     * Reads data.results into ottSearchResults. A parse error is printed and the previous list is
     * kept.
     */
    @Override
    public void onOttServicesLoaded(JsonResponse response) {

        if (response != null && response.get("status").asBoolean()) {
            Type ottType = new SearchFragmentOttServicesToken().getType();
            try {
                ottSearchResults = (List) gson.fromJson(response.get("data").asObject().get("results").asArray().toString(), ottType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuggestionSelected(String query) {
    }

    /**
     * Returns the screen to idle: card and spinner hidden, icon shown, isLoading cleared, keyboard
     * hidden, message shown. Removing the watcher before adding it keeps it from being attached
     * twice.
     */
    @Override
    public void onSearchFailed(String message) {
        binding.etInput.removeTextChangedListener(queryWatcher);
        binding.etInput.addTextChangedListener(queryWatcher);
        binding.cardView.setVisibility(View.GONE);
        isLoading = false;
        binding.progressBar.setVisibility(View.GONE);
        binding.ivIcon.setVisibility(View.VISIBLE);
        hideKeyboard();
        SnackbarHelper.showSnackbar((Activity) this.context, message);
    }

    /**
     * Shows a page of suggestions. The spinner is hidden first, whatever the response holds.
     */
    @Override
    public void onSearchResultsLoaded(JsonResponse response) {

        isLoading = false;
        binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorSteel)));
        binding.progressBar.setVisibility(View.GONE);
        binding.ivIcon.setVisibility(View.VISIBLE);

        // On page one the card appears before parsing, unless the user cleared the search.
        if (searchPage == 1 && !searchCleared) {
            binding.cardView.setVisibility(View.VISIBLE);
        }

        if (response != null) {
            Type contentType = new SearchFragmentSuggestionsToken().getType();

            // Stale responses are caught by comparing data.query with the current box text,
            // ignoring case. For example, a reply for "batm" after the user typed "batman" fails
            // the match and schedules a new search instead of being shown.
            try {
                String query = response.get("data").asObject().get("query").asString();
                if (!query.equalsIgnoreCase(Objects.requireNonNull(binding.etInput.getText()).toString())) {
                    startSearchDelayed();
                } else {

                    if (searchPage == 1) {
                        if (contentResults != null) {
                            contentResults.clear();
                        }

                        // The old count is taken before clearing, so notifyItemRangeRemoved gets
                        // the real range; with 10 rows shown it removes positions 0 to 9.
                        int itemCount = contentAdapter.trendingItems.size();
                        contentAdapter.trendingItems.clear();
                        contentAdapter.notifyItemRangeRemoved(0, itemCount);
                    }

                    contentPagination.setIs_next_page(response.get("data").asObject().get("is_next_page").asBoolean());
                    List loadedResults = (List) gson.fromJson(
                            response.get("data").asObject().get("results").asArray().toString(),
                            contentType
                    );

                    // A page with items sets loading true and shows the card. An empty page sets
                    // loading false and keeps the card only if earlier pages left results.
                    if (loadedResults.size() != 0) {
                        contentScrollListener.loading = true;
                        contentResults.addAll(loadedResults);
                        contentAdapter.setFilteredTrendingItems(contentResults, binding.etInput.getText().toString());
                        if (!searchCleared) binding.cardView.setVisibility(View.VISIBLE);
                    } else {
                        contentScrollListener.loading = false;
                        if (contentResults.size() != 0) {
                            contentAdapter.setFilteredTrendingItems(contentResults, binding.etInput.getText().toString());
                            if (!searchCleared) binding.cardView.setVisibility(View.VISIBLE);
                        } else {
                            binding.cardView.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Stores page and is_next_page in titlePagination, created by onTagSelected, then adds the
     * parsed titles to titleResults, clearing first when page is 1. The all tab sends the list to
     * the holder's media adapter with a fresh pagination; other tabs send it to titleAdapter. Any
     * exception, including one from a field not yet set up, is printed.
     */
    @Override
    public void onSearchTitlesLoaded(JsonResponse response, String filterType, SearchSectionAdapter.SectionViewHolder holder) {

        try {
            if (response.get("status").asBoolean()) {

                titlePagination.setPage(response.get("data").asObject().get("page").asInt());
                titlePagination.setIs_next_page(response.get("data").asObject().get("is_next_page").asBoolean());

                Type trendingType = new SearchFragmentTitleResultsToken().getType();
                List items = (List) gson.fromJson(
                        response.get("data").asObject().get("results").asArray().toString(),
                        trendingType
                );

                // An empty page leaves titleResults as it was and only clears the loading flag.
                if (items.size() > 0) {
                    if (page == 1 && titleResults != null)
                        titleResults.clear();

                    titleResults.addAll(items);

                    if (filterType.equalsIgnoreCase("all")) {
                        if (holder != null)
                            holder.mediaAdapter.setItems(titleResults,
                                    new PaginationDataModel());
                    } else {
                        titleAdapter.setItems(titleResults);
                    }

                    titleScrollListener.loading = true;
                } else {
                    titleResults.size();
                    titleScrollListener.loading = false;
                }
            } else {
                titleResults.size();
                titleScrollListener.loading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null holder means the people grid in rvThird, so page data and the loading flag go to
     * personPagination and personScrollListener. With a holder, they go to its own pagination,
     * adapter and paginationHelper. Both paths share personResults, which is cleared first while
     * personPage is 1.
     */
    @Override
    public void onPersonsLoaded(JsonResponse response, SearchSectionAdapter.SectionViewHolder holder) {

        try {
            if (response.get("status").asBoolean()) {
                if (holder == null) {
                    personPagination.setPage(response.get("data").asObject().get("page").asInt());
                    personPagination.setIs_next_page(response.get("data").asObject().get("is_next_page").asBoolean());
                } else {
                    holder.pagination.setPage(response.get("data").asObject().get("page").asInt());
                    holder.pagination.setIs_next_page(response.get("data").asObject().get("is_next_page").asBoolean());
                }

                Type personType = new SearchFragmentPersonResultsToken().getType();
                List items = (List) gson.fromJson(
                        response.get("data").asObject().get("results").asArray().toString(),
                        personType
                );

                // An empty or failed page leaves personResults as it was and only clears the
                // relevant loading flag.
                if (items.size() > 0) {
                    if (personPage == 1 && personResults != null)
                        personResults.clear();

                    personResults.addAll(items);

                    if (holder != null) {
                        holder.personAdapter.setPersons(personResults);
                    } else {
                        personAdapter.setPersons(personResults);
                    }

                    if (holder == null) {
                        personScrollListener.loading = true;
                    } else {
                        holder.paginationHelper.loading = true;
                    }
                } else {
                    personResults.size();
                    if (holder == null) {
                        personScrollListener.loading = false;
                    } else {
                        holder.paginationHelper.loading = false;
                    }
                }
            } else {
                personResults.size();
                if (holder == null) {
                    personScrollListener.loading = false;
                } else {
                    holder.paginationHelper.loading = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*  TagFilterAdapter3.TagSelectListener  */

    @Override
    public void onTagSelected(String filterType) {
        // Rebuilds rvThird for the picked tab, using searchQuery as the query. "all" shows a title
        // section and a people section; "titles" shows a three-column title grid and requests page
        // 1. Any other label shows a three-column people grid and requests personPage.
        if (filterType.equalsIgnoreCase("all")) {

            page = 1;
            titlePagination = new PaginationDataModel();
            if (titleScrollListener != null) {
                titleScrollListener.loading = false;
            }
            // A null searchQuery is joined into the section texts as "null".
            String qu = searchQuery;

            ArrayList<SearchSectionModel> sectionModels = new ArrayList();

            SearchSectionModel s1 = new SearchSectionModel("titles based on " + qu,
                    "media", "your search for " + qu + "-specific titles",
                    "recent_search", "{}", null, "false");
            sectionModels.add(s1);

            SearchSectionModel s2 = new SearchSectionModel("people similar to " + qu,
                    "person", "other film folks you may want to look up",
                    "top_searches", "{}", null, "false");
            sectionModels.add(s2);

            CustomLinearLayoutManager layoutManager2 =
                    new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.rvThird.setLayoutManager(layoutManager2);
            SearchSectionAdapter searchAdapter = new SearchSectionAdapter(context, sectionModels, presenter
                    , qu);

            binding.rvThird.setAdapter(searchAdapter);
        } else if (filterType.equalsIgnoreCase("titles")) {
            String qu = searchQuery;


            // The titles tab hides the browse sections and the suggestion card, leaving the tag
            // row and the grid visible.
            binding.rvSecond.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.GONE);
            binding.rvFirst.setVisibility(View.VISIBLE);
            binding.rvThird.setVisibility(View.VISIBLE);

            // Fresh pagination and a new scroll listener with loading false, so paging restarts at
            // page 1 for this query.
            titlePagination = new PaginationDataModel();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 3, RecyclerView.VERTICAL, false);
            binding.rvThird.removeItemDecoration(itemDecoration);
            binding.rvThird.setLayoutManager(gridLayoutManager);
            titleAdapter = new MediaTileAdapter(this.context, 2, false, titleResults, "search", false);
            binding.rvThird.setAdapter(titleAdapter);
            binding.rvThird.addItemDecoration(itemDecoration);

            page = 1;
            titleScrollListener = new PaginationScrollListener(binding.rvThird);
            titleScrollListener.loading = false;
            titleScrollListener.listener = new MixedUiListener(this, 2);

            // searchQuery must be non-null here; an empty query builds the grid but makes no
            // request.
            if (!qu.equals("")) {
                presenter.saveArticle((Activity) context, qu, page, pageSize, "", null);
            }

        } else {
            String qu = searchQuery;
            // Unlike the titles branch, personPage is not reset here; the grid and listener are
            // rebuilt from scratch.
            personPagination = new PaginationDataModel();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 3,
                    RecyclerView.VERTICAL, false);
            binding.rvThird.removeItemDecoration(itemDecoration);
            binding.rvThird.setLayoutManager(gridLayoutManager);
            personAdapter = new PersonAdapter(this.context);
            binding.rvThird.setAdapter(personAdapter);
            binding.rvThird.addItemDecoration(itemDecoration);
            personScrollListener = new PaginationScrollListener(binding.rvThird);
            personScrollListener.loading = false;
            personScrollListener.listener = new ActionHandler(this, 3);

            // Same rule as the titles branch: a non-null query is required, and an empty one skips
            // the request.
            if (!qu.equals("")) {
                presenter.updateArticle((Activity) context, qu, personPage, pageSize, null);
            }

        }
    }

    /*  Loading / error states  */

    @Override
    public void onRequestError(int statusCode, String message) {
        // Same idle reset as onSearchFailed, then the status code picks the message: 400, 404 and
        // 101 show the server message, 500 shows a fixed text, and any other code shows nothing.
        binding.etInput.removeTextChangedListener(queryWatcher);
        binding.etInput.addTextChangedListener(queryWatcher);
        binding.cardView.setVisibility(View.GONE);
        isLoading = false;
        binding.progressBar.setVisibility(View.GONE);
        binding.ivIcon.setVisibility(View.VISIBLE);
        hideKeyboard();
        switch (statusCode) {
            case 400:
            case 404:
                SnackbarHelper.showSnackbar((Activity) this.context, message);
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) this.context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) this.context, "something went wrong");
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // A new Handler on the calling thread is made on each resume, and the stay-time task is
        // posted on it one second later.
        handler = new Handler();
        try {
            stayTimeTask = new TaskRunnable(this, 3);
            handler.removeCallbacks(stayTimeTask);
            handler.postDelayed(stayTimeTask, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
        // Clearing the flag lets results show the suggestion card again after returning to the
        // screen.
        searchCleared = false;
        MoEInAppHelper.getInstance().showInApp(context);

    }

    @Override
    public void onPause() {
        // The watcher is detached so that text changes while paused start no search.
        binding.etInput.removeTextChangedListener(queryWatcher);
        // Turning focusability off makes the box lose focus, and turning it back on lets it take
        // focus on the next visit.
        binding.etInput.setFocusableInTouchMode(false);
        binding.etInput.setFocusable(false);
        binding.etInput.setFocusableInTouchMode(true);
        binding.etInput.setFocusable(true);

        if (handler != null && stayTimeTask != null) {
            handler.removeCallbacks(stayTimeTask);
        }

        // Sends FR3_Find with the stay time gathered since resume, after the task has been
        // stopped.
        Properties properties = new Properties();
        properties.addAttribute("stay_time", stayTime);
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Find", properties);
        hideKeyboard();

        super.onPause();
    }

    @Override
    public void onStart() {
        // The in-app context is set to this screen before showInApp, so messages tied to this
        // screen can appear; onStop resets it.
        HashSet<String> screens = new HashSet<>();
        screens.add("Search_Fragment");
        MoEInAppHelper.getInstance().setInAppContext(screens);
        MoEInAppHelper.getInstance().showInApp(context);
        super.onStart();
    }

    @Override
    public void onStop() {
        MoEInAppHelper.getInstance().resetInAppContext();
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Opens the filter side sheet. It sets the data manager's filter flag, logs
            // filter_click (ignoring any error), then inflates the sheet into flLoading with a
            // slide-in from the right.
            case R.id.btn_filter:

                presenter.dataManager.setFilterVisible(true);

                try {
                    Properties recentSearchProperties = new Properties();

                    recentSearchProperties.addAttribute("filter_click", "yes");

                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Find", recentSearchProperties);
                } catch (Exception e) {
                }

                binding.flLoading.setVisibility(View.VISIBLE);
                View popupView1 = View.inflate(context, R.layout.filter_side_sheet_layout_v2, null);
                binding.flLoading.addView(popupView1);
                Animation slideInAnimation1 = AnimationUtils.loadAnimation(context, R.anim.fab_slide_in_from_right);
                binding.flLoading.startAnimation(slideInAnimation1);

                // The views are looked up from the root view, so they are found wherever the
                // inflated sheet sits in the hierarchy.
                AppCompatButton cancelButton = binding.flLoading.getRootView().findViewById(R.id.button_cancel);
                AppCompatButton applyButton = binding.flLoading.getRootView().findViewById(R.id.btn_apply);
                RelativeLayout filterFrame = binding.flLoading.getRootView().findViewById(R.id.filterFrame);

                RelativeLayout contentTypeRow =
                        binding.flLoading.getRootView().findViewById(R.id.rl_content_type);
                RelativeLayout platformRow = binding.flLoading.getRootView().findViewById(R.id.rl_platform);
                RelativeLayout languageRow = binding.flLoading.getRootView().findViewById(R.id.rl_language);
                RelativeLayout genreRow = binding.flLoading.getRootView().findViewById(R.id.rl_genre);

                LinearLayout contentTypeContent =
                        binding.flLoading.getRootView().findViewById(R.id.ll_content_type_content);
                RecyclerView platformList = binding.flLoading.getRootView().findViewById(R.id.recyclerPlatform);
                RecyclerView languageList = binding.flLoading.getRootView().findViewById(R.id.recyclerLanguages);
                RecyclerView genreList = binding.flLoading.getRootView().findViewById(R.id.recyclerGenres);
                View dividerView = binding.flLoading.getRootView().findViewById(R.id.view_platform);

                CheckBox checkMovies = binding.flLoading.getRootView().findViewById(R.id.checkbox_movies);
                CheckBox checkSeries = binding.flLoading.getRootView().findViewById(R.id.checkbox_series);
                CheckBox checkSeen = binding.flLoading.getRootView().findViewById(R.id.checkbox_seen);

                // Each opening resets the filter state: applied becomes true, and the changed
                // flag, both content-type flags and the count start from zero.
                filterApplied = true;
                filtersChanged = false;
                seriesOnly = false;
                moviesOnly = false;
                filterCount = 0;

                // The content-type section starts expanded; each row header gets a listener for
                // its own list.
                contentTypeContent.setVisibility(View.VISIBLE);
                contentTypeRow.setOnClickListener(new SearchToggleClick(this, contentTypeContent));
                platformRow.setOnClickListener(new SearchPairToggleClick(this, platformList, dividerView));
                languageRow.setOnClickListener(new SearchRecyclerToggleClick(this, languageList));
                genreRow.setOnClickListener(new SearchToggleListener(this, genreList));

                cancelButton.setOnClickListener(new SearchCancelClickListener(this));
                checkSeen.setOnCheckedChangeListener(new SearchCheckListener(this, checkSeen));


                binding.flLoading.requestFocus();

                platformList.setLayoutManager(
                        new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                // Platforms and genres are passed as new lists, empty when not yet loaded, so
                // these adapters never get null. Languages is passed as is, not copied.
                platformAdapter = new OttServiceAdapter(
                        context, ottSearchResults != null
                        ? new ArrayList(ottSearchResults) : new ArrayList());
                platformList.setAdapter(platformAdapter);

                languageList.setLayoutManager(
                        new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                languageAdapter = new LanguageFilterAdapter(context, languages);
                languageList.setAdapter(languageAdapter);

                genreList.setLayoutManager(
                        new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                genreAdapter = new GenreFilterAdapter(
                        context, genres != null
                        ? new ArrayList(genres) : new ArrayList());
                genreList.setAdapter(genreAdapter);


                // The apply listener gets the movies and series checkboxes to read when applied.
                applyButton.setOnClickListener(new SearchFilterApplyListener(this, checkMovies, checkSeries));

                break;

            case R.id.btn_cancel:
                // Emptying the box gives a trimmed length of 0, so an attached watcher clears the
                // suggestions instead of searching.
                searchCleared = false;
                binding.etInput.setText("");
                binding.ivIcon.setVisibility(View.GONE);
                binding.cardView.setVisibility(View.GONE);
                break;

            case R.id.user_pic:
            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_settings, null, navOptions);
                break;

            case R.id.btn_watchlist:
                navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                Bundle b = androidx.activity.f_2.b("tab", "my_watchlist");
                NavigationHelper.findNavController(view).navigate(R.id.nav_sharelist, b, navOptions);

                break;

            case R.id.ll_points:
                navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_deals, null, navOptions);
                break;

            case R.id.rl_country:
                RelativeLayout rlCountry = binding.includeEmpty.bottomRow;
                break;

            case R.id.chat:
                navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, navOptions);
                break;

            case R.id.rl_search_temp:
                // The search history screen opens without the slide animations the other targets
                // use.
                NavigationHelper.findNavController(view).navigate(R.id.nav_search_history, null, null);
                break;
            case R.id.profile:
                navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_add_invite, null, navOptions);
                break;

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is the earliest point the context is stored; onViewReady may replace it with the
        // activity or the view's context.
        this.context = context;
    }

    /*  PaymentListener  */

    @Override
    public void onRetryClicked() {
        showLoading();
    }

    @Override
    public void onLoadMore() {
        hideLoading();
    }

    @Override
    public void onPageDismissed() {
    }
}
