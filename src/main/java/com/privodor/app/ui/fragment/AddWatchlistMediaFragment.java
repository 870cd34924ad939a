/*
 * Shows a watchlist's titles and lets the user search for titles to add. The role argument picks
 * the source: any role other than "owner" loads suggested titles, while "owner" or a missing role
 * loads the watchlist's own media. Pages come through loadMedia, and a scroll listener moves
 * mediaPage forward while mediaPagination reports a next page. Search uses the second list:
 * showSearchProgress resets searchPage and searchResults and sends a search after a delay.
 * onSearchResponse restarts the search when a response's query no longer matches the input. Add,
 * remove and shared-watchlist requests go through the presenter, with replies coming back into
 * listener methods such as onMediaAdded, onMessage and onError.
 */
package com.privodor.app.ui.fragment;

import json.JsonParser;

import app.model.JsonResponse;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextWatcher;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import app.callbacks3.AddMediaCallback;
import app.callbacks3.CommentRequests;
import app.callbacks3.MediaSearchCallback;
import app.callbacks3.RemoveWatchlistMediaCallback;
import app.callbacks3.SuggestedMediaCallback;
import app.callbacks3.WatchlistMediaCallback;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import app.data.repository.ApiService;
import app.databinding.SearchInputBinding;
import app.listener.SearchListener;
import app.listeners.WatchlistMediaSearchWatcher;
import navigation.NavigationHelper;
import parsing.ResponseParser;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import com.privodor.app.ui.activity.DashboardActivity;
import app.ui.adapter.NavigationClickListener;
import app.ui.adapter.WatchlistAddAdapter;
import mvp.BasePresenter;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import base.BaseFragment;

public class AddWatchlistMediaFragment extends BaseFragment implements SearchListener,
        View.OnClickListener,
        WatchlistAddAdapter.WatchlistAddListener {

    public static final int DEFAULT_VALUE = 0;
    public SearchInputBinding binding;
    public CommentRequests presenter;
    public Context context;
    public String watchlistId;
    public WatchlistAddAdapter mediaAdapter;
    public TextWatcher searchWatcher;
    public ArrayList<TrendingContentData> searchResults;
    public WatchlistAddAdapter searchMediaAdapter;
    public ArrayList<TrendingContentData> mediaList;
    /**
     * Cleared whenever a search response, message or error arrives.
     */
    public boolean isSearching = false;
    /**
     * Page counters start at 1. A page-1 response clears the list it fills, so later pages add to
     * it.
     */
    public int mediaPage = 1;
    public int searchPage = 1;
    /**
     * Replaced by each successful media response; its is_next_page decides whether scrolling loads
     * another page.
     */
    public PaginationDataModel mediaPagination;
    public PaginationScrollListener mediaScrollHelper;
    public JsonParser jsonMapper;
    /**
     * A delayed search is sent only if this time is at least 1500 ms in the past.
     */
    public long lastRequestTime;
    /** When the search text last changed (the search watcher sets it on every keystroke). */
    public long lastTextChangeTime;
    public PaginationDataModel searchPagination;
    /**
     * From the "role" argument; it picks the screen title and which endpoint loadMedia calls.
     */
    public String role;
    public PaginationScrollListener searchScrollHelper;

    public void loadMedia(int page) {
        // A non-null role other than "owner" fetches suggestions. A null role or "owner" fetches
        // the watchlist's own media with an empty "{}" filter and the remaining options null.
        if (role != null && !role.equals("owner")) {
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService apiService = presenter.apiService;
                apiService.getWatchlistSuggestions(activity, apiService.getAccessToken(), watchlistId, page, new SuggestedMediaCallback(presenter));
            } else {
                presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        } else {
            Activity activity = (Activity) context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService apiService = presenter.apiService;
                apiService.getWatchlistMedia(activity, apiService.getAccessToken(), watchlistId, null, null, "{}", page, null, new WatchlistMediaCallback(presenter));
            } else {
                presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }

    /**
     * Uses the current searchPage, so callers set it first: showSearchProgress sets 1, and the
     * scroll listener adds 1.
     */
    public void searchTitles(String key) {
        Activity activity = (Activity) context;
        int page = searchPage;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.searchTitles(activity, apiService.getAccessToken(), key, true, page, new MediaSearchCallback(presenter));
        } else {
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Shows the spinner in place of the clear icon, switches from the media list to the
     * suggestions list, and resets search paging.
     */
    public void showSearchProgress() {
        binding.loadingBar.setIndeterminateTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorSteel)));
        binding.clearIcon.setVisibility(View.GONE);
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.resultsList.setVisibility(View.GONE);
        binding.suggestionsList.setVisibility(View.VISIBLE);
        searchResults = new ArrayList<>();
        searchPage = 1;
        // Checks 500 ms later. Example: with lastRequestTime 10000 and the check at 11200, 11500 >
        // 11200, so no search is sent; at 11500 or later it is sent.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (lastRequestTime + 1500 <= System.currentTimeMillis()) {
                // Reads the input when the delay ends, not when it was scheduled, so the latest
                // text is searched.
                searchTitles(binding.searchInput.getText().toString());
            }
        }, 500);
    }

    /**
     * Shows the loading indicator before posting; offline it calls onFinish and shows the
     * connection message instead.
     */
    public void addMediaToWatchlist(JSONObject jsonObject) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.viewReference.get().onRequestStart();
            ApiService apiService = presenter.apiService;
            apiService.postItem(activity, apiService.getAccessToken(), jsonObject, new AddMediaCallback(presenter));
        } else {
            presenter.viewReference.get().onFinish();
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    @Override
    public void onMediaAdded(JsonResponse message) {
        if (message != null) {
            if (message.get("status").getAsBoolean()) {
                String msg = message.get("message").getAsString();
                SnackbarHelper.showSnackbar((Activity) context, msg);
                binding.clearIcon.performClick();
            }
        }
    }

    @Override
    public void onMessage(String msg) {
        SnackbarHelper.showSnackbar((Activity) context, msg);
        // Removing before adding leaves exactly one registration of searchWatcher on the field,
        // never two.
        binding.searchInput.removeTextChangedListener(searchWatcher);
        binding.searchInput.addTextChangedListener(searchWatcher);
        isSearching = false;
        binding.loadingBar.setVisibility(View.GONE);
        // The clear icon is shown only when the field has text.
        if (binding.searchInput.getText().toString().length() > 0) {
            binding.clearIcon.setVisibility(View.VISIBLE);
        } else {
            binding.clearIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int code, String message) {
        binding.searchInput.removeTextChangedListener(searchWatcher);
        binding.searchInput.addTextChangedListener(searchWatcher);
        isSearching = false;
        binding.loadingBar.setVisibility(View.GONE);
        if (binding.searchInput.getText().toString().length() > 0) {
            binding.clearIcon.setVisibility(View.VISIBLE);
        } else {
            binding.clearIcon.setVisibility(View.GONE);
        }

        switch (code) {
            case 101:
            case 400:
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;

            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // DEFAULT_VALUE (0) as the pop-enter animation means none is played.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                .setPopEnterAnim(DEFAULT_VALUE).setPopExitAnim(R.anim.slide_out1)
                .build();
        switch (v.getId()) {
            case R.id.back:
                NavigationHelper.findNavController(v).popBackStack();
                break;

            case R.id.btn_add_members:
                bundle.putString("watchlist_id", watchlistId);
                // Passes watchlist_id to the add-members screen; the cast needs context to be a
                // DashboardActivity.
                NavigationHelper.findNavController((DashboardActivity) context).navigate(R.id.nav_add_members, bundle, navOptions);
                break;
        }
    }

    @Override
    public void onSearchResponse(JsonResponse message) {
        // Clears the search state and spinner before the null check, so even a null response ends
        // the loading display.
        isSearching = false;
        binding.loadingBar.setIndeterminateTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorSteel)));
        binding.loadingBar.setVisibility(View.GONE);
        binding.clearIcon.setVisibility(View.VISIBLE);
        if (message != null) {
            Type t = new TrendingContentListTypeToken().getType();
            try {

                // Drops a stale reply. If the response's query differs, ignoring case, from the
                // current input, e.g. "bat" against "batm", the search restarts at page 1 and the
                // reply's results are thrown away.
                String query = message.get("data").getAsJsonObject().get("query").getAsString();
                if (!query.equalsIgnoreCase(Objects.requireNonNull(binding.searchInput.getText()).toString())) {
                    showSearchProgress();
                } else {
                    // A page-1 reply replaces earlier results, while later pages add to them.
                    if (searchPage == 1) {
                        if (searchResults != null) {
                            searchResults.clear();
                        }
                    }

                    searchPagination.setIs_next_page(message.get("data").getAsJsonObject().get("is_next_page").getAsBoolean());

                    ArrayList<TrendingContentData> list = (ArrayList<TrendingContentData>) jsonMapper.fromJson(message.get("data").getAsJsonObject().get("results").getAsJsonArray().toString(), t);
                    if (list.size() != 0) {
                        // The scroll helpers' loading flag is set true when items arrive and false
                        // on an empty page or a parse failure; the scroll listeners set it false
                        // before asking for the next page.
                        searchScrollHelper.loading = true;
                        searchResults.addAll(list);
                        searchMediaAdapter.setItems(searchResults);
                    } else {
                        searchScrollHelper.loading = false;
                        // An empty page hides the suggestions only when nothing has been collected
                        // yet.
                        if (searchResults != null && searchResults.size() == 0) {
                            binding.suggestionsList.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                searchScrollHelper.loading = false;
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setupViews(boolean b) {
        if (b) {
            binding.backIcon.setOnClickListener(this);
            Bundle bundle = getArguments();
            if (bundle != null) {
                watchlistId = bundle.getString("watchlist_id");
                role = bundle.getString("role");

                if (role != null && !role.equals("owner")) {
                    binding.cancelText.setText("Suggested titles");
                } else {
                    binding.cancelText.setText("Add & Edit titles");
                }

                //setup media layout
                mediaList = new ArrayList<>();
                jsonMapper = new JsonParser();
                mediaPagination = new PaginationDataModel();
                CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.resultsList.setLayoutManager(layoutManager);
                binding.resultsList.setItemAnimator(null);
                mediaAdapter = new WatchlistAddAdapter(context, false, this);
                binding.resultsList.setAdapter(mediaAdapter);

                mediaScrollHelper = new PaginationScrollListener(binding.resultsList);
                mediaScrollHelper.loading = false;
                // Asks for the next media page only while the last pagination said one exists.
                mediaScrollHelper.listener = () -> {
                    if (mediaPagination.isIs_next_page()) {
                        mediaScrollHelper.loading = false;
                        mediaPage += 1;
                        loadMedia(mediaPage);
                    }
                };

                loadMedia(mediaPage);

                CustomLinearLayoutManager searchLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.suggestionsList.setLayoutManager(searchLayoutManager);
                binding.suggestionsList.setItemAnimator(null);
                searchMediaAdapter = new WatchlistAddAdapter(context, true, this);
                binding.suggestionsList.setAdapter(searchMediaAdapter);
                searchResults = new ArrayList<>();
                searchPagination = new PaginationDataModel();

                searchScrollHelper = new PaginationScrollListener(binding.suggestionsList);
                searchScrollHelper.loading = false;
                searchScrollHelper.listener = () -> {
                    if (searchPagination.isIs_next_page()) {
                        searchScrollHelper.loading = false;
                        searchPage += 1;
                        searchTitles(binding.searchInput.getText().toString());
                    }
                };

                // WatchlistMediaSearchWatcher gets this fragment and drives searches from typing.
                searchWatcher = new WatchlistMediaSearchWatcher(this);
                binding.searchInput.addTextChangedListener(searchWatcher);
                binding.searchInput.requestFocus();
                binding.clearIcon.setOnClickListener(new NavigationClickListener(this, 3));
            }
        }
    }

    @Override
    public void onViewReady(View v, boolean b) {
        binding = (SearchInputBinding) viewDataBinding;
        presenter.attachView(this);

        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (v.getContext() != null) {
            context = v.getContext();
        }
    }

    @Override
    public void onMediaResponse(JsonResponse message) {
        if (message != null && message.get("status").getAsBoolean()) {
            mediaPagination = jsonMapper.fromJson(message.get("data").getAsJsonObject().get("pagination").getAsJsonObject().toString(), PaginationDataModel.class);

            Type t = new TrendingListTypeToken().getType();
            ArrayList<TrendingContentData> list = (ArrayList<TrendingContentData>) ResponseParser.parseList(
                    message,
                    "data",
                    "results",
                    jsonMapper,
                    t
            );
            if (list.size() > 0) {
                // Page 1 clears the list before adding, so a reload does not repeat titles.
                if (mediaPage == 1) {
                    mediaList.clear();
                }

                mediaList.addAll(list);
                binding.emptyText.setText(String.format(Locale.getDefault(), "Titles(%d)", mediaPagination.getTotal_entries()));
                mediaAdapter.setItems(mediaList);
                mediaScrollHelper.loading = true;
                binding.resultsList.setVisibility(View.VISIBLE);

            } else {
                // An empty page hides the list if nothing was loaded before; otherwise the list
                // keeps its items and stays visible.
                if (mediaList.size() == 0) {
                    binding.resultsList.setVisibility(View.GONE);
                } else {
                    mediaList.addAll(list);
                    mediaAdapter.setItems(mediaList);
                    binding.resultsList.setVisibility(View.VISIBLE);
                }
                mediaScrollHelper.loading = false;
            }
        } else {
            mediaScrollHelper.loading = false;
        }
    }

    /**
     * A member's request, in a watchlist that someone else owns, to add or remove a title: the body
     * holds media_id, watchlist_id and the action ("add" or "remove"), and the owner answers it.
     */
    public void updateSharedWatchlist(JSONObject jsonObject) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.viewReference.get().onRequestStart();
            ApiService apiService = presenter.apiService;
            apiService.addMediaToWatchlist(activity, apiService.getAccessToken(), jsonObject, new AddMediaCallback(presenter));
        } else {
            presenter.viewReference.get().onFinish();
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Posts to the same postItem endpoint as addMediaToWatchlist, with a callback for removal
     * instead.
     */
    public void removeMediaFromWatchlist(JSONObject jsonObject) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.viewReference.get().onRequestStart();
            ApiService apiService = presenter.apiService;
            apiService.postItem(activity, apiService.getAccessToken(), jsonObject, new RemoveWatchlistMediaCallback(presenter));
        } else {
            presenter.viewReference.get().onFinish();
            presenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void onRequestStart() {
        showLoading();
    }

    @Override
    public void onFinish() {
        hideLoading();
    }


    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getBindingVariable() {
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_watchlist_media;
    }
}
