/*
 * Lists media suggestions, page by page, for the watchlist named by the "watchlist_id" argument,
 * and adds chosen media to that watchlist. onAttach and onViewReady set the context and binding
 * that setupViews and every request need. setupViews then builds the list and paging listener and
 * loads the first page, and the next page from the parsed pagination drives each load-more.
 * onSuggestionsResponse appends each page to suggestions, which the adapter holds by reference. A
 * successful add reaches onWatchlistUpdated, which clears the list and reloads from the first
 * page.
 */
package com.privodor.app.ui.fragment;

import app.ui.adapter.TrendingAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment;

import app.databinding.ImageRecyclerBinding3;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;

import json.JsonParser;
import app.model.JsonResponse;

import app.listener.ParentalListener;

import app.util.ResponseErrorUtil;

import navigation.NavigationHelper;

import app.data.repository.ApiService;

import org.json.JSONObject;

import parsing.ResponseParser;

import mvp.BasePresenter;

import presenters.AddMediaCallback;
import app.callbacks3.DetailPresenter;
import app.callbacks3.SuggestionsCallback;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

public class WatchlistMediaSuggestionFragment extends BaseFragment implements ParentalListener, View.OnClickListener, TrendingAdapter.TrendingListener {

    public ImageRecyclerBinding3 binding;
    public DetailPresenter presenter;
    public PaginationScrollListener paginationHelper;
    public TrendingAdapter adapter;
    /**
     * Assigned to adapter.items by reference, so additions here appear in the list after
     * notifyDataSetChanged.
     */
    public ArrayList<TrendingContentData> suggestions;
    public PaginationDataModel pagination;
    public JsonParser jsonParser;
    public Context context;
    public int firstPage = 1;
    /**
     * Starts at firstPage and returns to it on each new visibility and after a watchlist update.
     */
    public int currentPage = firstPage;
    public String watchlistId;

    /**
     * Works only when visible and only when arguments exist. Without arguments, only the back
     * listener is set and nothing loads. Each run replaces the parser, list, pagination, adapter
     * and listener.
     */
    @Override
    public final void setupViews(boolean isUserVisible) {
        if (isUserVisible) {
            binding.imageView.setOnClickListener(this);

            BaseBundle arguments = getArguments();
            if (arguments != null) {
                watchlistId = arguments.getString("watchlist_id");
                jsonParser = new JsonParser();
                suggestions = new ArrayList<>();
                pagination = new PaginationDataModel();

                CustomLinearLayoutManager linearLayout = new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(linearLayout);
                // Item animations are turned off, and each page refreshes the whole list with
                // notifyDataSetChanged.
                binding.recyclerView.setItemAnimator(null);

                presenter.apiService.getCurrentUserId();
                adapter = new TrendingAdapter(context, this);
                binding.recyclerView.setAdapter(adapter);

                paginationHelper = new PaginationScrollListener(binding.recyclerView);
                paginationHelper.loading = false;

                // Requests more only when a parsed pagination reports a non-zero next page. That
                // page is stored in currentPage before the request so the response can tell a
                // first page from a later one.
                paginationHelper.listener = () -> {
                    if (pagination != null && pagination.getNextPage() != 0) {
                        currentPage = pagination.getNextPage();
                        loadSuggestions(currentPage);
                    }
                };

                // The list is new on each visibility, so loading starts again from the first page.
                currentPage = firstPage;
                loadSuggestions(currentPage);
            }
        }
    }

    /**
     * Sets binding before setupViews uses it. The context is taken from getActivity, then
     * baseActivity, then the view's context, replacing whatever onAttach stored.
     */
    @Override
    public final void onViewReady(View view, boolean isViewReady) {
        binding = (ImageRecyclerBinding3) viewDataBinding;
        presenter.attachView(this);

        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }
    }

    @Override
    public final int getBindingVariable() {
        return 98;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_watchlist_media_suggestion;
    }

    @Override
    public final void showToast(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    /**
     * Shows the server message for codes 101, 400 and 404 and a fixed text for 500; other codes
     * show nothing.
     */
    @Override
    public final void onError(int code, String message) {
        switch (code) {
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;

            case 400:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;

            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;

            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
        }
    }

    /**
     * Stores the attached context first, so a context exists even before onViewReady picks one.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            NavigationHelper.findNavController(v).navigateUp();
        }
    }

    /**
     * Requests suggestions for watchlistId at the given page with the access token, answered
     * through a SuggestionsCallback on the presenter. Offline, no request is sent and the
     * check-connection text is shown through the presenter's navigator.
     */
    public final void loadSuggestions(int page) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.apiService;
            apiService.getWatchlistSuggestions(activity, apiService.getAccessToken(), watchlistId, page, new SuggestionsCallback(presenter));
        } else {
            presenter.navigator.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Handles only a non-null response whose status is true; a failed one just clears the loading
     * flag and leaves the list as it was. Pagination is parsed before the results, so the next
     * load-more sees the new next page.
     */
    @Override
    public final void onSuggestionsResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            pagination = (PaginationDataModel) com.stripe.android.a_2.a(jsonResponse, "data", "pagination", jsonParser, PaginationDataModel.class);
            Type listType = new TrendingListTypeToken().getType();
            ArrayList<TrendingContentData> results = (ArrayList<TrendingContentData>) ResponseParser.parseList(jsonResponse, "data", "results", jsonParser, listType);

            if (results.size() > 0) {
                // Compares with the literal 1, which equals firstPage while firstPage stays 1. The
                // clear runs only when the page has results, so an empty first page keeps what was
                // already held.
                if (currentPage == 1) {
                    suggestions.clear();
                }

                suggestions.addAll(results);
                adapter.items = suggestions;
                adapter.notifyDataSetChanged();
                paginationHelper.loading = true;
                binding.recyclerView.setVisibility(View.VISIBLE);

            } else {
                // With nothing held, the list is hidden. Otherwise the empty result adds no items,
                // the adapter is refreshed anyway, and the list stays visible.
                if (suggestions.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    suggestions.addAll(results);
                    adapter.items = suggestions;
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }

                paginationHelper.loading = false;
            }

        } else {
            paginationHelper.loading = false;
        }
    }

    /**
     * Shows the loading indicator; submitWatchlistItem asks the navigator for this before sending.
     */
    @Override
    public final void onRefreshRequested() {
        showLoading();
    }

    /**
     * Hides the loading indicator; submitWatchlistItem calls it through the navigator on its
     * offline path.
     */
    @Override
    public final void onRetryClicked() {
        hideLoading();
    }

    /**
     * Sends item, as given, to be added to the watchlist, answered through an AddMediaCallback on
     * the presenter. Offline, it calls onRetryClicked and shows the check-connection text instead.
     */
    public final void submitWatchlistItem(JSONObject item) {
        Activity activity = (Activity) context;
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.navigator.get().onRefreshRequested();
            ApiService apiService = presenter.apiService;
            apiService.addMediaToWatchlist(activity, apiService.getAccessToken(), item, new AddMediaCallback(presenter));
        } else {
            presenter.navigator.get().onRetryClicked();
            presenter.navigator.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * On success, shows the response's "message" through ResponseErrorUtil, then clears
     * suggestions, resets the page and loading flag, and reloads the first page so the list
     * reflects the change. A null or failed response changes nothing.
     */
    @Override
    public final void onWatchlistUpdated(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            jsonResponse.get("message").getAsString();
            ResponseErrorUtil.showMessage(jsonResponse, "message", (Activity) context);

            currentPage = firstPage;
            suggestions.clear();
            paginationHelper.loading = false;
            loadSuggestions(currentPage);
        }
    }
}
