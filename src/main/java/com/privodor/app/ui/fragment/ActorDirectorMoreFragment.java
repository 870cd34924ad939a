/*
 * Shows one paged list chosen by the "type" argument: actors, female actors or directors the user
 * is a fan of, top fans for a cast id, top creators, top reviewers, or a sortable and filterable
 * filmography. onViewReady sets the binding, context and presenter view. setupViews then uses them
 * to set headings, pick a layout and adapter, attach a scroll paginator and request page one.
 * Requests go through the presenter's ApiService with callback objects wrapping the presenter, and
 * results come back through the on...Loaded handlers, which clear the backing list when
 * currentPage is 1, append rows and set the paginator's loading flag. currentPage is shared by the
 * paginators, the fetch methods and the handlers. The filmography path also loads platforms,
 * languages and genres for a filter side sheet opened from onClick, and sort choices arrive
 * through onSortSelected.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.actor.ActorDetailDataModel;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.lang.LanguageDataModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.ui.adapter.FilmographyAdapter;
import app.ui.adapter.TopCreatorsAdapter;
import app.ui.adapter.GenreFilterAdapter;
import app.ui.adapter.LanguageFilterAdapter;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.OttServiceAdapter;
import app.ui.adapter.TopFansAdapter;
import app.ui.adapter.TopReviewersAdapter;

import app.data.repository.ApiService;

import base.BaseFragment;

import app.listener.PlayerListener;

import app.databinding.MediaListBinding;

import decoration.SpacingItemDecoration;

import app.dialogs.SortSheet;

import json.JsonParser;
import app.model.JsonResponse;

import app.listeners.ActorDirectorResponseListener;
import app.listeners.ExpandToggleClickListener;
import app.listeners.ExpandToggleListener;
import app.listeners.FilterApplyClickListener;
import app.listeners.ListVisibilityToggleListener;
import app.listeners.ToggleVisibilityClickListener;

import mvp.BasePresenter;

import navigation.NavigationHelper;

import parsing.ResponseParser;

import presenters.ContributionsCallback;
import presenters.FanActorsCallback;
import presenters.FanDirectorsCallback;
import presenters.FanFemaleActorsCallback;
import presenters.FilterOptionsCallback;
import app.callbacks3.GenreResultHandler;
import app.callbacks3.ItemResultHandler;
import app.callbacks3.ListLoadCallback;
import app.callbacks3.PostRequests;
import presenters.TopCreatorsCallback;
import presenters.TopFansCallback;
import presenters.TopReviewersCallback;

import com.google.gson.reflect.TypeToken;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActorDirectorMoreFragment extends BaseFragment implements PlayerListener, View.OnClickListener, SortSheet.SortSheetCallback {
    public static final int DEFAULT_OFFSET = 0;
    /**
     * Raw list that backs the top fans, creators and reviewers adapters; their handlers clear it
     * on page 1 and append to it on later pages.
     */
    public ArrayList movieList;
    /**
     * Actor, female actor and director rows, handed whole to peopleAdapter.setActors after each
     * non-empty page.
     */
    public ArrayList peopleList;
    /**
     * Filmography rows shown by trendingAdapter; cleared when a page-1 response arrives.
     */
    public ArrayList<TrendingContentData> trendingList;
    /**
     * Pages are 1-based: load-more listeners pre-increment currentPage, onSortSelected resets it
     * to initialPage, and every list handler treats currentPage == 1 as the start of a fresh list.
     */
    public int initialPage = 1;
    public int currentPage = 1;
    public Context context;
    /**
     * Chooses heading, layout, adapter and fetch path, compared case-insensitively with actor,
     * femaleactor, director, top_fan, top_creators, top_reviewers and filmography; the "type"
     * argument replaces it when arguments exist.
     */
    public String listType = "actor";
    /**
     * With isProfile set, actor lists go through presenter.fetchUserFanActors, and isMine chooses
     * between a null user and userId.
     */
    public boolean isProfile = false;
    public boolean isMine = false;
    /**
     * Read from "cast_id" only for top_fan and filmography; fetchTopFans sends nothing while it is
     * null.
     */
    public String castId = null;
    public String userId;
    public boolean titleVisible = false;
    public int sessionFlag;
    /**
     * Sort key from the sort sheet, null until one is picked; passed on each filmography request.
     */
    public String sortBy = null;
    /**
     * genres, filterLanguages and platforms are filled by onFilterOptionsLoaded, while genreList,
     * languageList and platformsData are filled by their own loaders and feed the side sheet
     * adapters.
     */
    public List<GenresDataModel> genres;
    public List<GenresDataModel> genreList;
    public List<LanguageDataModel> languageList;
    public List<LanguageDataModel> filterLanguages;
    public List<OttServiceData> platformsData;
    public List<OttServiceData> platforms;
    public LanguageFilterAdapter languageAdapter;
    public boolean headerVisible = false;
    public boolean filterApplied = false;
    /**
     * Sent as a JSON string with each filmography request; its "content_type" array restores the
     * content checkboxes when the side sheet opens.
     */
    public JSONObject filterJson;
    public boolean filterVisible = false;
    /**
     * "yes" (any case) pre-checks the seen box; it is sent as xSeen on later pages and after a new
     * sort.
     */
    public String seenFilter = null;
    /**
     * "both", "tv" or "movie" pre-check the matching content checkboxes; any other value,
     * including the default empty string, checks none.
     */
    public String contentType = "";

    public FilmographyAdapter peopleAdapter;

    /**
     * Replaced by every list response that reports success.
     */
    public PaginationDataModel pagination;

    public TopFansAdapter topFansAdapter;
    public TopCreatorsAdapter topCreatorsAdapter;
    public TopReviewersAdapter topReviewersAdapter;

    /**
     * paginator serves the grid lists and trendingPaginator the filmography list; the handlers set
     * loading true after a non-empty page and false after an empty or failed one.
     */
    public PaginationScrollListener paginator;
    public PaginationScrollListener trendingPaginator;
    public JsonParser gsonParser;
    public MediaListBinding binding;
    public PostRequests presenter;


    /**
     * Holds the chat count read from ApiService at the end of an online setupViews.
     */
    public int profileState;
    /**
     * One shared instance, so removing it before adding keeps a single copy on rvItems if setup
     * runs again.
     */
    public SpacingItemDecoration spacingDecoration;

    public OttServiceAdapter platformAdapter;
    public GenreFilterAdapter genreAdapter;
    /**
     * Rebuilt on every filmography response, so it holds only the trailers of the latest page.
     */
    public ArrayList trailerList;
    public PaginationDataModel trailerPagination;
    public MediaTileAdapter trendingAdapter;

    @Override
    public final int getBindingVariable() {
        return 8;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_actor_director_more;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Does nothing when offline. Online, it resets all lists and the filter object, reads
     * arguments, sets headings, builds the list UI for listType, loads page one and requests
     * notification counts.
     */
    @Override
    public final void setupViews(boolean isOnline) {
        if (isOnline) {
            binding.imgPoster.setOnClickListener(this);
            binding.imgTwo.setOnClickListener(this);
            binding.rlMain.setOnClickListener(this);
            // Each online call starts from empty lists and an empty filter object, so rows loaded
            // earlier are dropped from these fields.
            peopleList = new ArrayList<>();
            movieList = new ArrayList<>();
            trendingList = new ArrayList<>();
            platformsData = new ArrayList<>();
            genreList = new ArrayList<>();
            languageList = new ArrayList<>();
            filterJson = new JSONObject();
            trailerList=new ArrayList<>();

            spacingDecoration = new SpacingItemDecoration(16);
            gsonParser = new JsonParser();

            // Without arguments, listType stays "actor" and isProfile and isMine stay false, so
            // the fan-of-male-actors heading and request path are used.
            if (getArguments() != null) {
                listType = getArguments().getString("type");
                isProfile = getArguments().getBoolean("isProfile", false);
                isMine = getArguments().getBoolean("isMine", false);
                userId = getArguments().getString("user_id");
                // For actors the heading depends on isProfile and isMine; a profile view also
                // titles the second heading "Top Fans".
                if (listType.equalsIgnoreCase("actor")) {
                    if (isProfile) {
                        binding.txtHeading3.setText("Top Fans");
                        if (isMine) {
                            binding.txtHeading1.setText("Your are a FAN of these actors");
                        } else {
                            binding.txtHeading1.setText("FAN of these actors");
                        }
                    } else {
                        binding.txtHeading1.setText("You are a FAN of these Male actors");
                    }
                } else if (listType.equalsIgnoreCase("femaleactor")) {
                    binding.txtHeading1.setText("You are a FAN of these Female actors");
                } else if (listType.equalsIgnoreCase("director")) {
                    binding.txtHeading1.setText("You are a FAN of these Directors");
                } else if (listType.equalsIgnoreCase("top_fan")) {
                    binding.txtHeading3.setText("Top Fans");
                    castId = getArguments().getString("cast_id");
                    binding.txtHeading1.setVisibility(View.GONE);
                } else if (listType.equalsIgnoreCase("top_creators")) {
                    binding.txtHeading3.setText("Top Creators");
                    binding.txtHeading1.setVisibility(View.GONE);
                } else if (listType.equalsIgnoreCase("top_reviewers")) {
                    binding.txtHeading3.setText("Top Reviewers");
                    binding.txtHeading1.setVisibility(View.GONE);

                }
                else if (listType.equalsIgnoreCase("filmography")) {
                    // Four independent requests, each with its own network check, so offline shows
                    // the connection message up to four times, once per request.
                    Activity filterOptionsActivity = (Activity) context;
                    if (NetworkUtils.isNetworkAvailable(filterOptionsActivity)) {
                        ApiService apiService = presenter.apiService;
                        apiService.fetchFilterOptions(apiService.getAccessToken(), new FilterOptionsCallback(presenter));
                    } else {
                        presenter.viewReference.get().onMessage(filterOptionsActivity.getResources().getString(R.string.check_internet_connection));
                    }
                    Activity platformsActivity = (Activity) context;
                    if (NetworkUtils.isNetworkAvailable(platformsActivity)) {
                        ApiService apiService = presenter.apiService;
                        apiService.fetchPlatforms(apiService.getAccessToken(), platformsActivity, new ListLoadCallback(presenter));
                    } else {
                        presenter.viewReference.get().onMessage(platformsActivity.getResources().getString(R.string.check_internet_connection));
                    }
                    Activity languagesActivity = (Activity) context;
                    if (NetworkUtils.isNetworkAvailable(languagesActivity)) {
                        ApiService apiService = presenter.apiService;
                        apiService.fetchLanguages(apiService.getAccessToken(), languagesActivity, new ItemResultHandler(presenter));
                    } else {
                        presenter.viewReference.get().onMessage(languagesActivity.getResources().getString(R.string.check_internet_connection));
                    }
                    Activity genresActivity = (Activity) context;
                    if (NetworkUtils.isNetworkAvailable(genresActivity)) {
                        ApiService apiService = presenter.apiService;
                        apiService.fetchGenres(apiService.getAccessToken(), genresActivity, new GenreResultHandler(presenter));
                    } else {
                        presenter.viewReference.get().onMessage(genresActivity.getResources().getString(R.string.check_internet_connection));
                    }
                    binding.txtHeading3.setText("filmography");
                    castId = getArguments().getString("cast_id");
                    binding.txtHeading1.setVisibility(View.GONE);
                    binding.rlList.setVisibility(View.VISIBLE);

                }
            }
            // Filmography uses a vertical linear list of MediaTileAdapter tiles backed by
            // trendingList; every other type uses a three-column grid.
            if (listType.equalsIgnoreCase("filmography")) {
                binding.txtHeading2.setOnClickListener(this);
                binding.cvCard.setOnClickListener(this);
                CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);

                binding.rvItems.setLayoutManager(layoutManager);
                binding.rvItems.setItemAnimator(null);

                trailerPagination = new PaginationDataModel();
                binding.rvItems.removeItemDecoration(spacingDecoration);
                trendingAdapter = new MediaTileAdapter(context, 1, false, trendingList, "movie", false);
                binding.rvItems.setAdapter(trendingAdapter);
                binding.rvItems.addItemDecoration(spacingDecoration);
                // Restart at page 1 so the first response clears trendingList.
                currentPage = initialPage;
                trendingPaginator = new PaginationScrollListener(binding.rvItems);
                // loading starts false before any page has arrived.
                trendingPaginator.loading = false;
                // Each load-more bumps currentPage before the request, so after page 1 the next
                // call asks for page 2.
                trendingPaginator.listener = new PaginationScrollListener.LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        ((Activity)context).runOnUiThread(() -> {
                            // Runs on the UI thread because it shows the loader and touches views.
                            // Later pages pass the current seen filter for xSeen.
                            fetchSortedList(++currentPage,sortBy, seenFilter);
                        });
                    }

                };

                // First filmography request; it passes null as xSeen, and later pages come from
                // the load-more listener.
                fetchSortedList(currentPage, sortBy, null);
            } else {

                GridLayoutManager layoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);

                binding.rvItems.setLayoutManager(layoutManager);
                binding.rvItems.removeItemDecoration(spacingDecoration);

                // top_fan, top_creators and top_reviewers get their own adapters; actor,
                // femaleactor, director and any other type fall through to FilmographyAdapter with
                // listType.
                if (listType.equalsIgnoreCase("top_fan")) {
                    topFansAdapter = new TopFansAdapter(context, presenter, castId);
                    binding.rvItems.setAdapter(topFansAdapter);
                } else if (listType.equalsIgnoreCase("top_creators")) {
                    topCreatorsAdapter = new TopCreatorsAdapter(context, presenter);
                    binding.rvItems.setAdapter(topCreatorsAdapter);
                } else if (listType.equalsIgnoreCase("top_reviewers")) {
                    topReviewersAdapter = new TopReviewersAdapter(context, presenter);
                    binding.rvItems.setAdapter(topReviewersAdapter);
                } else {
                    peopleAdapter = new FilmographyAdapter(context, listType);
                    binding.rvItems.setAdapter(peopleAdapter);
                }

                binding.rvItems.addItemDecoration(spacingDecoration);

                paginator = new PaginationScrollListener(binding.rvItems);
                paginator.loading = false;
                // The increment sits inside each branch, so an unmatched listType neither changes
                // currentPage nor fetches.
                paginator.listener = new PaginationScrollListener.LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        if (listType.equalsIgnoreCase("actor")) {
                            fetchActors(++currentPage);
                        } else if (listType.equalsIgnoreCase("femaleactor")) {
                            fetchFemaleActors(++currentPage);
                        } else if (listType.equalsIgnoreCase("director")) {
                            fetchDirectors(++currentPage);
                        } else if (listType.equalsIgnoreCase("top_fan")) {
                            fetchTopFans(++currentPage);
                        } else if (listType.equalsIgnoreCase("top_creators")) {
                            fetchTopCreators(++currentPage);
                        } else if (listType.equalsIgnoreCase("top_reviewers")) {
                            fetchTopReviewers(++currentPage);
                        }
                    }
                };

                // Page-one request for the grid types; an unmatched listType loads nothing.
                if (listType.equalsIgnoreCase("actor")) {
                    fetchActors(currentPage);
                } else if (listType.equalsIgnoreCase("femaleactor")) {
                    fetchFemaleActors(currentPage);
                } else if (listType.equalsIgnoreCase("director")) {
                    fetchDirectors(currentPage);
                } else if (listType.equalsIgnoreCase("top_fan")) {
                    fetchTopFans(currentPage);
                } else if (listType.equalsIgnoreCase("top_creators")) {
                    fetchTopCreators(currentPage);
                } else if (listType.equalsIgnoreCase("top_reviewers")) {
                    fetchTopReviewers(currentPage);
                }
            }

            // Notification counts go to ActorDirectorResponseListener, and only when the network
            // is available.
            profileState = presenter.apiService.getChatCount();
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                presenter.apiService.fetchNotificationCounts(getActivity(), presenter.apiService.getAccessToken(), new ActorDirectorResponseListener(ActorDirectorMoreFragment.this));
            }
        }
    }

    /**
     * Casts the base binding, attaches this fragment to the presenter, then takes context from the
     * activity, else baseActivity, else the view; setupViews depends on all three.
     */
    @Override
    public final void onViewReady(View view, boolean isOnline) {
        binding = (MediaListBinding) viewDataBinding;
        presenter.attachView(this);
        if (getActivity() != null)
            context = getActivity();
        else if (baseActivity != null)
            context = baseActivity;
        else if (view.getContext() != null)
            context = view.getContext();

    }

    /**
     * Nothing is requested, and no loader or message is shown, while castId is null. Pages are
     * requested 10 items at a time, and offline hides the loader before showing the message.
     */
    public final void fetchTopFans(int pageOffSet) {
        if (castId != null) {
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                // Only the first page shows the loader
                if (pageOffSet < 2) {
                    presenter.viewReference.get().showLoading();
                }
                ApiService apiService = presenter.apiService;
                apiService.getTopFans(activity, apiService.getAccessToken(), castId, pageOffSet, 10, new TopFansCallback(presenter));
            } else {
                presenter.viewReference.get().hideLoading();
                presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }

    /**
     * Unlike the other fetchers, this one neither shows nor hides the loader, online or offline.
     */
    public final void fetchTopCreators(int pageOffSet) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.getTopCreators(activity, apiService.getAccessToken(), pageOffSet, new TopCreatorsCallback(presenter));
        } else {
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Shows the loader only when pageOffSet is 1 or lower; offline, it hides the loader and shows
     * the connection message.
     */
    public final void fetchTopReviewers(int pageOffSet) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (pageOffSet < 2) {
                presenter.viewReference.get().showLoading();
            }
            ApiService apiService = presenter.apiService;
            apiService.getTopReviewers(activity, apiService.getAccessToken(), pageOffSet, new TopReviewersCallback(presenter));
        } else {
            presenter.viewReference.get().hideLoading();
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * The profile path goes to the presenter with no network check or loader here: null for the
     * user's own list, userId for another user's. Otherwise it calls getActors with the page-one
     * loader rule.
     */
    public final void fetchActors(int pageOffSet) {
        if (isProfile) {
            if (isMine) {
                presenter.fetchUserFanActors(pageOffSet, null);
            } else {
                presenter.fetchUserFanActors(pageOffSet, userId);
            }
        } else {
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                if (pageOffSet < 2) {
                    presenter.viewReference.get().showLoading();
                }
                ApiService apiService = presenter.apiService;
                apiService.getActors(activity, apiService.getAccessToken(), pageOffSet, new FanActorsCallback(presenter));
            } else {
                presenter.viewReference.get().hideLoading();
                presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }


    /**
     * Same pattern as the female actors fetch, using getDirectors and FanDirectorsCallback.
     */
    public final void fetchDirectors(int pageOffSet) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (pageOffSet < 2) {
                presenter.viewReference.get().showLoading();
            }
            ApiService apiService = presenter.apiService;
            apiService.getDirectors(activity, apiService.getAccessToken(), pageOffSet, new FanDirectorsCallback(presenter));
        } else {
            presenter.viewReference.get().hideLoading();
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Loader only for the first page; offline, it hides the loader and shows the connection
     * message.
     */
    public final void fetchFemaleActors(int pageOffSet) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (pageOffSet < 2) {
                presenter.viewReference.get().showLoading();
            }
            ApiService apiService = presenter.apiService;
            apiService.getActresses(activity, apiService.getAccessToken(), pageOffSet, new FanFemaleActorsCallback(presenter));
        } else {
            presenter.viewReference.get().hideLoading();
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * Codes 400, 404 and 101 show the server message, 500 shows a fixed text, and any other code
     * shows nothing.
     */
    @Override
    public final void onError(int code, String errorMessage) {
        switch (code) {
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, errorMessage);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;

            case 101:
                String errMessage = errorMessage;
                SnackbarHelper.showSnackbar((Activity) context, errMessage);
                break;
        }
    }

    @Override
    public final void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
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
     * Back navigates up; chat and notifications open their destinations with the same slide
     * animations, a pop-enter of 0 meaning no animation.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                NavigationHelper.findNavController(v).navigateUp();
                break;
            case R.id.chat:
                NavOptions lessonNodeOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_chat, null, lessonNodeOptions);
                break;
            case R.id.notificationImageView:
                NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_notification, null, options);
                break;
            case R.id.txt_sortBy: {
                // The sheet opens with the current sortBy preselected, and the choice returns
                // through onSortSelected.
                SortSheet sortSheet = new SortSheet(context, this);
                sortSheet.showSortSheet(sortBy);
            }
            break;
            case R.id.btn_filter: {
                // Each click inflates a fresh side sheet into flFrame and slides it in from the
                // right; its controls are looked up from the window's root view.
                binding.flFrame.setVisibility(View.VISIBLE);
                View rootView = View.inflate(context, R.layout.filter_side_sheet_layout_v2, null);
                binding.flFrame.addView(rootView);
                binding.flFrame.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fab_slide_in_from_right));

                AppCompatButton btnCancel = (AppCompatButton) binding.flFrame.getRootView().findViewById(R.id.button_cancel);
                AppCompatButton btnApply = (AppCompatButton) binding.flFrame.getRootView().findViewById(R.id.btn_apply);
                RelativeLayout filterFrame = (RelativeLayout) binding.flFrame.getRootView().findViewById(R.id.filterFrame);
                RelativeLayout rl_content_type = (RelativeLayout) binding.flFrame.getRootView().findViewById(R.id.rl_content_type);
                RelativeLayout rl_platform = (RelativeLayout) binding.flFrame.getRootView().findViewById(R.id.rl_platform);
                RelativeLayout rl_language = (RelativeLayout) binding.flFrame.getRootView().findViewById(R.id.rl_language);
                RelativeLayout rl_genre = (RelativeLayout) binding.flFrame.getRootView().findViewById(R.id.rl_genre);
                LinearLayout ll_content_type_content = (LinearLayout) binding.flFrame.getRootView().findViewById(R.id.ll_content_type_content);
                RecyclerView recyclerPlatform = (RecyclerView) binding.flFrame.getRootView().findViewById(R.id.recyclerPlatform);
                RecyclerView recyclerLanguages = (RecyclerView) binding.flFrame.getRootView().findViewById(R.id.recyclerLanguages);
                RecyclerView recyclerGenres = (RecyclerView) binding.flFrame.getRootView().findViewById(R.id.recyclerGenres);
                View viewPlatform = binding.flFrame.getRootView().findViewById(R.id.view_platform);
                CheckBox checkBoxMovies = (CheckBox) binding.flFrame.getRootView().findViewById(R.id.checkbox_movies);
                CheckBox checkBoxSeries = (CheckBox) binding.flFrame.getRootView().findViewById(R.id.checkbox_series);
                CheckBox checkBoxSeen = (CheckBox) binding.flFrame.getRootView().findViewById(R.id.checkbox_seen);

                filterVisible = true;
                ll_content_type_content.setVisibility(View.VISIBLE);
                if (seenFilter != null && seenFilter.equalsIgnoreCase("yes")) {
                    checkBoxSeen.setChecked(true);
                } else {
                    checkBoxSeen.setChecked(false);
                }
                // Checkboxes are only ever set to checked here, so the contentType pre-check and
                // the filterJson check add up. For example, contentType "movie" with content_type
                // ["tv"] leaves both boxes checked.
                if (contentType.equals("both")) {
                    checkBoxMovies.setChecked(true);
                    checkBoxSeries.setChecked(true);
                } else if (contentType.equals("tv")) {
                    checkBoxSeries.setChecked(true);
                } else if (contentType.equals("movie")) {
                    checkBoxMovies.setChecked(true);
                }
                // The first content_type element decides: "all" checks both, "movie" checks
                // movies, anything else checks series. A missing key or empty array throws, is
                // caught and printed, and leaves the earlier checks as they are.
                if (filterJson != null) {
                    try {
                        JSONArray array = filterJson.getJSONArray("content_type");
                        if (array.get(0).toString().equalsIgnoreCase("all")) {
                            checkBoxMovies.setChecked(true);
                            checkBoxSeries.setChecked(true);
                        } else if (array.get(0).toString().equalsIgnoreCase("movie")) {
                            checkBoxMovies.setChecked(true);
                        } else {
                            checkBoxSeries.setChecked(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Each section header toggles the visibility of its own list through a listener
                // that holds this fragment and the target views.
                rl_content_type.setOnClickListener(new ToggleVisibilityClickListener(this, ll_content_type_content));
                rl_platform.setOnClickListener(new ExpandToggleListener(this, recyclerPlatform, viewPlatform));
                rl_language.setOnClickListener(new ListVisibilityToggleListener(this, recyclerLanguages));
                rl_genre.setOnClickListener(new ExpandToggleClickListener(this, recyclerGenres));

                btnCancel.setOnClickListener(new FabSlideOutClickListener(this));

                binding.flFrame.requestFocus();

                recyclerPlatform.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                // Platforms and genres are copied into new lists, empty when null, while the
                // language adapter receives languageList itself.
                platformAdapter = new OttServiceAdapter(context, platformsData != null ? new ArrayList<>(platformsData) : new ArrayList<>());
                recyclerPlatform.setAdapter(platformAdapter);

                recyclerLanguages.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                languageAdapter = new LanguageFilterAdapter(context, languageList);
                recyclerLanguages.setAdapter(languageAdapter);

                recyclerGenres.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                genreAdapter = new GenreFilterAdapter(context, genreList != null ? new ArrayList<>(genreList) : new ArrayList<>());
                recyclerGenres.setAdapter(genreAdapter);

                // Apply hands the seen, movies and series checkboxes to FilterApplyClickListener,
                // which reads them when clicked.
                btnApply.setOnClickListener(new FilterApplyClickListener(this, checkBoxSeen, checkBoxMovies, checkBoxSeries));
            }
        }
    }

    /**
     * Stores the sort, returns to page 1 and refetches with the current seen filter, so the next
     * filmography response replaces the list.
     */
    @Override
    public final void onSortSelected(String sort) {
        this.sortBy = sort;
        currentPage = initialPage;
        fetchSortedList(currentPage, sortBy, seenFilter);
    }

    /**
     * A null or failed response only sets loading to false. On page 1, trendingList and the
     * adapter items are emptied first, and the removal of the old adapter size is announced. A
     * non-empty page adds trailer entries for rows whose trailer has a key, appends all rows and
     * sets loading true. For example, 3 rows with 2 keyed trailers give trailerList 2 and
     * trendingList 3 more rows.
     */
    @Override
    public final void onFilmographyLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            trailerList=new ArrayList<>();
            trailerPagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gsonParser, PaginationDataModel.class);
            TypeToken<List<TrendingContentData>> listType = new TrendingContentListType();
            ArrayList<TrendingContentData> listData = (ArrayList<TrendingContentData>) ResponseParser.parseNested(response, "data", "results", gsonParser, listType.getType());
            if (currentPage == 1) {
                if (trendingList != null)
                    trendingList.clear();
                int size = trendingAdapter.items.size();
                trendingAdapter.items.clear();
                trendingAdapter.notifyItemRangeRemoved(0, size);
            }

            if (listData.size() > 0) {
                for(TrendingContentData data:listData){
                    if(data.getTrailer()!=null){
                        if(data.getTrailer().getKey()!=null){
                            SelectTrailerDataModel trailer = new SelectTrailerDataModel();
                            trailer.setTmdb_id(data.getTmdb_id());
                            trailer.setMedia_id(data.getMedia());
                            trailer.setMedia_type(data.getMedia_type());
                            trailer.setTrailer_key(data.getTrailer().getKey());
                            trailer.setPoster(data.getPoster());
                            trailer.setTitle(data.getTitle());
                            trailerList.add(trailer);
                        }
                    }
                }
                trendingList.addAll(listData);
                trendingAdapter.setItems(trendingList);
                trendingPaginator.loading = true;
            } else {
                // An empty page shows an empty list only when nothing has loaded yet; otherwise
                // the rows already shown stay.
                if (trendingList.size() == 0) {
                    trendingAdapter.setItems(listData);
                }
                trendingPaginator.loading = false;
            }
        } else
        {
            trendingPaginator.loading = false;}
    }

    /**
     * A non-empty page replaces the adapter's fans list with movieList and refreshes everything.
     * An empty page, even on page 1, leaves the existing rows and sets loading false.
     */
    @Override
    public final void onTopReviewersLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            pagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gsonParser, PaginationDataModel.class);
            TypeToken<List<FriendsSearchDataModel>> listType = new FriendsListTypeThree();
            List<FriendsSearchDataModel> listData = (List<FriendsSearchDataModel>) ResponseParser.parseNested(response, "data", "results", gsonParser, listType.getType());

            if (listData.size() > 0) {
                if (currentPage == 1) {
                    movieList.clear();
                }
                movieList.addAll(listData);
                paginator.loading = true;
                topReviewersAdapter.fans = movieList;
                topReviewersAdapter.notifyDataSetChanged();
            } else {
                paginator.loading = false;
            }
        } else paginator.loading = false;
    }

    /**
     * On success, an empty page sets loading false and a non-empty one refills peopleAdapter from
     * peopleList. A null or failed response leaves loading unchanged.
     */
    @Override
    public final void onActorListLoaded(JsonResponse response) {
        if (response != null) {
            JsonResponse body = response;
            if (body.get("status").getAsBoolean()) {
                pagination = new PaginationDataModel();
                pagination = (PaginationDataModel) com.stripe.android.a_2.a(body, "data", "pagination", gsonParser, PaginationDataModel.class);
                TypeToken<List<ActorDetailDataModel>> listType = new ActorDetailListTypeTwo();
                List<ActorDetailDataModel> listData = (List<ActorDetailDataModel>) ResponseParser.parseNested(body, "data", "results", gsonParser, listType.getType());

                if (listData.size() > 0) {
                    if (currentPage == 1) {
                        peopleList.clear();
                    }
                    peopleList.addAll(listData);
                    peopleAdapter.setActors(peopleList);
                    paginator.loading = true;
                } else {
                    paginator.loading = false;
                }
            }
        }
    }

    /**
     * Same flow as onActorListLoaded, differing only in the TypeToken instance used for parsing.
     */
    @Override
    public final void onActorListFetched(JsonResponse response) {
        if (response != null) {
            JsonResponse body = response;
            if (body.get("status").getAsBoolean()) {
                pagination = new PaginationDataModel();
                pagination = (PaginationDataModel) com.stripe.android.a_2.a(body, "data", "pagination", gsonParser, PaginationDataModel.class);
                TypeToken<List<ActorDetailDataModel>> listType = new ActorDetailListTypeThree();
                List<ActorDetailDataModel> listData = (List<ActorDetailDataModel>) ResponseParser.parseNested(body, "data", "results", gsonParser, listType.getType());

                if (listData.size() > 0) {
                    if (currentPage == 1) {
                        peopleList.clear();
                    }
                    peopleList.addAll(listData);
                    peopleAdapter.setActors(peopleList);
                    paginator.loading = true;
                } else {
                    paginator.loading = false;
                }
            }
        }
    }

    /**
     * Non-empty pages go to the adapter through setFriends; an empty or failed response sets
     * loading false.
     */
    @Override
    public final void onTopFansLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            pagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gsonParser, PaginationDataModel.class);
            TypeToken<List<FriendsSearchDataModel>> listType = new FriendsListTypeOne();
            List<FriendsSearchDataModel> listData = (List<FriendsSearchDataModel>) ResponseParser.parseNested(response, "data", "results", gsonParser, listType.getType());

            if (listData.size() > 0) {
                if (currentPage == 1) {
                    movieList.clear();
                }
                movieList.addAll(listData);
                topFansAdapter.setFriends(movieList);
                paginator.loading = true;
            } else {
                paginator.loading = false;
            }
        } else paginator.loading = false;
    }

    /**
     * Assigns movieList straight to the adapter's friends field and refreshes the whole list,
     * rather than using a setter.
     */
    @Override
    public final void onTopCreatorsLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            pagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gsonParser, PaginationDataModel.class);
            TypeToken<List<FriendsSearchDataModel>> listType = new FriendsListTypeTwo();
            List<FriendsSearchDataModel> listData = (List<FriendsSearchDataModel>) ResponseParser.parseNested(response, "data", "results", gsonParser, listType.getType());

            if (listData.size() > 0) {
                if (currentPage == 1) {
                    movieList.clear();
                }
                movieList.addAll(listData);
                paginator.loading = true;
                topCreatorsAdapter.friends = movieList;
                topCreatorsAdapter.notifyDataSetChanged();
            } else {
                paginator.loading = false;
            }
        } else paginator.loading = false;
    }

    /**
     * Same flow as the other actor-list handlers: clear on page 1, append, hand peopleList to
     * peopleAdapter.
     */
    @Override
    public final void onActorListReceived(JsonResponse response) {
        if (response != null) {
            JsonResponse body = response;
            if (body.get("status").getAsBoolean()) {
                pagination = new PaginationDataModel();
                pagination = (PaginationDataModel) com.stripe.android.a_2.a(body, "data", "pagination", gsonParser, PaginationDataModel.class);
                TypeToken<List<ActorDetailDataModel>> listType = new ActorDetailListTypeOne();
                List<ActorDetailDataModel> listData = (List<ActorDetailDataModel>) ResponseParser.parseNested(body, "data", "results", gsonParser, listType.getType());

                if (listData.size() > 0) {
                    if (currentPage == 1) {
                        peopleList.clear();
                    }
                    peopleList.addAll(listData);
                    peopleAdapter.setActors(peopleList);
                    paginator.loading = true;
                } else {
                    paginator.loading = false;
                }
            }
        }
    }

    /**
     * Same flow again, parsing with ActorDetailListTypeFour; only a successful non-empty page
     * changes peopleList.
     */
    @Override
    public final void onActorListResult(JsonResponse response) {
        if (response != null) {
            JsonResponse body = response;
            if (body.get("status").getAsBoolean()) {
                pagination = new PaginationDataModel();
                pagination = (PaginationDataModel) com.stripe.android.a_2.a(body, "data", "pagination", gsonParser, PaginationDataModel.class);
                TypeToken<List<ActorDetailDataModel>> listType = new ActorDetailListTypeFour();
                List<ActorDetailDataModel> listData = (List<ActorDetailDataModel>) ResponseParser.parseNested(body, "data", "results", gsonParser, listType.getType());

                if (listData.size() > 0) {
                    if (currentPage == 1) {
                        peopleList.clear();
                    }
                    peopleList.addAll(listData);
                    peopleAdapter.setActors(peopleList);
                    paginator.loading = true;
                } else {
                    paginator.loading = false;
                }
            }
        }
    }

    /**
     * Copies the four follow flags from "data" into the row at pos of the first adapter that
     * exists, checked in the order fans, creators, reviewers. setupViews creates at most one of
     * the three.
     */
    @Override
    public final void onFollowStatusUpdated(JsonResponse response, int pos) {
        if (response != null && response.get("status").getAsBoolean()) {
            JsonResponse object = response.get("data").getAsJsonObject();
            if (topFansAdapter != null) {
                topFansAdapter.friends.get(pos).setIs_followed(object.get("is_followed").getAsBoolean());
                topFansAdapter.friends.get(pos).setIs_following(object.get("is_following").getAsBoolean());
                topFansAdapter.friends.get(pos).setIs_requested(object.get("is_requested").getAsBoolean());
                topFansAdapter.friends.get(pos).setHas_requested(object.get("has_requested").getAsBoolean());
                topFansAdapter.notifyItemChanged(pos);
            } else if (topCreatorsAdapter != null) {
                topCreatorsAdapter.friends.get(pos).setIs_followed(object.get("is_followed").getAsBoolean());
                topCreatorsAdapter.friends.get(pos).setIs_following(object.get("is_following").getAsBoolean());
                topCreatorsAdapter.friends.get(pos).setIs_requested(object.get("is_requested").getAsBoolean());
                topCreatorsAdapter.friends.get(pos).setHas_requested(object.get("has_requested").getAsBoolean());
                topCreatorsAdapter.notifyItemChanged(pos);
            } else if (topReviewersAdapter != null) {
                topReviewersAdapter.fans.get(pos).setIs_followed(object.get("is_followed").getAsBoolean());
                topReviewersAdapter.fans.get(pos).setIs_following(object.get("is_following").getAsBoolean());
                topReviewersAdapter.fans.get(pos).setIs_requested(object.get("is_requested").getAsBoolean());
                topReviewersAdapter.fans.get(pos).setHas_requested(object.get("has_requested").getAsBoolean());
                topReviewersAdapter.notifyItemChanged(pos);
            }
        }
    }

    /**
     * Parses platforms, languages and genres from the response, then appends one
     * default-constructed entry to each. For example, 5 platforms become 6.
     */
    @Override
    public final void onFilterOptionsLoaded(JsonResponse response) {
        JsonResponse body = response;
        if (body != null) {
            if (body.get("status").getAsBoolean()) {
                TypeToken<List<OttServiceData>> ottListType = new OttServiceListTypeOne();
                TypeToken<List<LanguageDataModel>> langListType = new LanguageListTypeOne();
                TypeToken<List<GenresDataModel>> genreListType = new GenreListTypeOne();
                platforms = (List<OttServiceData>) ResponseParser.parseNested(body, "data", "platforms", gsonParser, ottListType.getType());
                filterLanguages = (List<LanguageDataModel>) ResponseParser.parseNested(body, "data", "languages", gsonParser, langListType.getType());
                genres = (List<GenresDataModel>) ResponseParser.parseNested(body, "data", "genres", gsonParser, genreListType.getType());
                platforms.add(new OttServiceData());
                filterLanguages.add(new LanguageDataModel());
                genres.add(new GenresDataModel());
            }
        }
    }

    /**
     * Replaces platformsData on success; the side sheet copies it the next time it opens.
     */
    @Override
    public final void onPlatformsLoaded(JsonResponse response) {
        JsonResponse body = response;
        if (body != null) {
            if (body.get("status").getAsBoolean()) {
                TypeToken<List<OttServiceData>> listType = new OttServiceListTypeTwo();
                platformsData = (List<OttServiceData>) ResponseParser.parseNested(body, "data", "results", gsonParser, listType.getType());
            }
        }
    }

    /**
     * A null or failed response keeps the previous genreList; a success replaces it for the next
     * opening of the side sheet.
     */
    @Override
    public final void onGenresLoaded(JsonResponse response) {
        JsonResponse body = response;
        if (body != null) {
            if (body.get("status").getAsBoolean()) {
                TypeToken<List<GenresDataModel>> listType = new GenreListTypeTwo();
                // Genres come from "data"."genres", as genrelistv2 answers them.
                genreList = (List<GenresDataModel>) com.stripe.android.a_2.a(body, "data", "genres", gsonParser, listType.getType());
            }
        }
    }

    /**
     * Replaces languageList on success; a language adapter already built keeps the list it was
     * given until the sheet is opened again.
     */
    @Override
    public final void onLanguagesLoaded(JsonResponse response) {
        JsonResponse body = response;
        if (body != null) {
            if (body.get("status").getAsBoolean()) {
                TypeToken<List<LanguageDataModel>> listType = new LanguageListTypeTwo();
                languageList = (List<LanguageDataModel>) com.stripe.android.a_2.a(body, "data", "languages", gsonParser, listType.getType());
            }
        }
    }

    /**
     * Sends the filter as a JSON string, "{}" when filterJson is null, together with castId, the
     * sort and seen values and the page. Unlike the page-one rule elsewhere, the loader is shown
     * on every page, and offline only the message is shown.
     */
    public final void fetchSortedList(int pageOffSet, String sortBy, String xSeen) {
        String filterJsonStr = "{}";
        if (filterJson != null) filterJsonStr = filterJson.toString();
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.viewReference.get().showLoading();
            ApiService apiService = presenter.apiService;
            apiService.postShare(activity, apiService.getAccessToken(), castId, sortBy, xSeen, filterJsonStr, pageOffSet, null, new ContributionsCallback(presenter));
        } else {
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }
}
