/*
 * Shows a paged vertical list of the user's most-watched movies or TV titles and lets the user
 * rate them. setupViews reads the endpoint and section type from the arguments. For
 * cinescore_movie or cinescore_tv it builds the recycler, the adapter and a scroll listener, then
 * calls loadContent. Results are handled in onTrendingSectionLoaded, which clears the list on page
 * 1. On a refreshed first page it hands the results to an ad request instead of showing them
 * directly. Ratings go from onRatingSubmitted to the presenter, and onTrendingSheetLoaded can then
 * open the congratulations screen.
 */
package com.privodor.app.ui.fragment.newui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.async.FragmentCallbacks;
import base.BaseFragment;
import app.listeners2.AdLoadCallback;
import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.mediapage.MediaPageDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.databinding.DetailContentBinding;
import decoration.SpacingItemDecoration;
import app.dialogs.RatingDialog;
import app.endpoints.ApiEndpoints;
import tint.ColorTintHelper;
import json.JsonParser;
import app.model.JsonResponse;
import app.listener.TrendingListener;
import mvp.BasePresenter;
import navigation.NavigationHelper;
import parsing.ResponseParser;
import app.callbacks3.ContentActionPresenter;
import app.ui.adapter.MoreSectionAdapter;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;
import app.discover.ui.TrendingAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MoreInnerFragment extends BaseFragment implements TrendingListener, View.OnClickListener, RatingDialog.RatingDialogListener {

    public ContentActionPresenter presenter;
    public Context context;
    public ArrayList<TrendingContentData> items;
    /**
     * Only cinescore_movie and cinescore_tv set up the list; any other value leaves the adapter
     * and scroll listener null.
     */
    public String sectionType;
    public View rootView;
    /**
     * Endpoint taken from the "end_point" argument and passed unchanged to every content request.
     */
    public String endPoint;
    public TrendingAdapter adapter;
    /**
     * Either "movie" or "tv", chosen in setupViews from the section type.
     */
    public String mediaType;
    public PaginationScrollListener scrollListener;
    /**
     * Page sent with each request. When it is 1, the existing rows are cleared before the results
     * are added.
     */
    public int page = 1;
    public DetailContentBinding binding;
    public PaginationDataModel pagination;
    public JsonParser gson;

    /**
     * Created once per setup and kept in a field, so setup can remove the same instance before
     * adding it again.
     */
    public SpacingItemDecoration itemDecoration;
    /** Whether setupViews last ran on a view that was already set up. */
    public boolean initialized;

    public MoreInnerFragment() {
    }

    /**
     * Keeps the attached context early; onViewReady may replace it with the activity or
     * baseActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int getBindingVariable() {
        return 52;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_inner;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewReady(View view, boolean isViewAlreadyInitialized) {
        rootView = view;
        binding = (DetailContentBinding) viewDataBinding;
        presenter.attachView(this);
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }
    }

    /**
     * Builds everything only when isViewAlreadyInitialized is true. Otherwise nothing is created,
     * and items, gson and adapter stay as they were, null on a first run. The ad-state fetch for
     * more_top_ad starts before the list is built.
     */
    @Override
    public void setupViews(boolean isViewAlreadyInitialized) {
        this.initialized = isViewAlreadyInitialized;
        if (isViewAlreadyInitialized) {
            presenter.fetchAdState((Activity) getActivity(), "more_top_ad", null);
            Bundle bundle = getArguments();
            items = new ArrayList<>();

            binding.posterImage.setOnClickListener(this);
            itemDecoration = new SpacingItemDecoration(10);
            gson = new JsonParser();
            pagination = new PaginationDataModel();

            pagination = new PaginationDataModel();
            binding.cardView.setOnClickListener(this);
            binding.durationText.setOnClickListener(this);
            if (bundle != null) {
                endPoint = bundle.getString("end_point");
                sectionType = bundle.getString("section_type");
                switch (sectionType) {
                    case "cinescore_movie":
                    case "cinescore_tv":
                        // Both cinescore cases share one branch, and contains("movie") separates
                        // them: cinescore_movie gives "movie" and cinescore_tv gives "tv".
                        if(sectionType.contains("movie") ){
                            mediaType = "movie";
                            binding.descriptionHtml.setText("your most watched movies");
                        }else{
                            mediaType = "tv";
                            binding.descriptionHtml.setText("your most watched tv");
                        }
                        // Tags, duration and info views are hidden because this layout is reused
                        // as a plain list.
                        binding.tagsRecycler.setVisibility(View.GONE);
                        binding.durationText.setVisibility(View.GONE);
                        binding.infoLayout .setVisibility(View.GONE);
                        adapter = new TrendingAdapter(context, sectionType, this);
                        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                        // Item animations are turned off, so page-1 clears and refills redraw
                        // without running animations.
                        binding.castRecycler.setItemAnimator(null);
                        // Removing the decoration before adding it keeps a single copy when setup
                        // runs again on the same recycler.
                        binding.castRecycler.removeItemDecoration(itemDecoration);
                        binding.castRecycler.setLayoutManager(layoutManager1);
                        binding.castRecycler.addItemDecoration(itemDecoration);
                        binding.castRecycler.setAdapter(adapter);
                        scrollListener = new PaginationScrollListener(binding.castRecycler);
                        scrollListener.loading = false;
                        scrollListener.listener = new FragmentCallbacks(this);
                        // The first page is requested only after the adapter and scroll listener
                        // exist, because onTrendingSectionLoaded uses both.
                        loadContent();
                        break;
                }

            }
        }
    }

    /**
     * Passes the endpoint, media type and current page to the presenter's submitRating request,
     * with an empty JSON object as the body string.
     */
    public void loadContent() {
        presenter.submitRating(
                (Activity) context,
                null,
                null,
                endPoint,
                mediaType,
                null,
                null,
                "{}",
                page,
                10,
                null,
                "false",
                -1,
                null,
                true
        );
    }

    @Override
    public void onTrendingItemUpdated(JsonResponse response, MoreSectionAdapter.SectionViewHolder holder, int position, String sectionType, boolean isRefresh) {

    }

    /**
     * Acts on the adapter only when setup built one. Pagination comes from data.pagination and the
     * rows from data.results, parsed with the type from MoreInnerTypeToken.
     */
    @Override
    public void onTrendingSectionLoaded(JsonResponse response, MoreSectionAdapter.SectionViewHolder holder, String sectionCategory, boolean isRefresh) {

        if (response != null && response.get("status").getAsBoolean()) {

            pagination = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson, PaginationDataModel.class);

            Type type = new MoreInnerTypeToken().getType();
            List<TrendingContentData> results = (List<TrendingContentData>) ResponseParser.parseList(response, "data", "results", gson, type);
            if (adapter != null) {
                if (page == 1) {
                    if (items != null) {
                        items.clear();
                    }
                    // The count is taken before clearing. After clear it would be 0, and the
                    // removal notice would cover no rows.
                    int itemCount = adapter.items.size();
                    adapter.items.clear();
                    adapter.notifyItemRangeRemoved(0, itemCount);
                }

                // Non-empty results set the listener's loading flag to true, and an empty page
                // sets it to false.
                if (results.size() > 0) {
                    scrollListener.loading = true;
                    // On a refreshed first page the second-tile ad is fetched before the results are shown
                    if (isRefresh && page == 1) {
                        // The shared API client is built only when first needed and then reused
                        // through ApiClientHolder.
                        if (ApiClientHolder.apiService== null) {
                            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
                        }
                        // The ad URL is the ad-state endpoint followed by the more_second_tile_ad
                        // key, and the stored access token goes in a Bearer header. AdLoadCallback
                        // receives this fragment and the results, so the results are not added to
                        // items here.
                        ApiClientHolder.apiService.getSecondTileAd(ColorTintHelper.concat(new StringBuilder(), ApiEndpoints.advState, "more_second_tile_ad"),
                                android.support.v4.media.h_2.e("Bearer ").append(presenter.apiService.getAccessToken()).toString()).enqueue(new AdLoadCallback(MoreInnerFragment.this,results));
                    } else {
                        // Other pages, or first pages that are not refreshes, are appended to
                        // items, and the whole list is handed to the adapter.
                        items.addAll(results);
                        adapter.setItems(items);
                        scrollListener.loading = true;
                    }
                } else {
                    scrollListener.loading = false;
                    items.size();
                }
            }
        } else {
            // A null or failed response only resets the loading flag, leaving the rows that are
            // already shown in place.
            if (scrollListener != null) {
                scrollListener.loading = false;
            }
        }
    }

    @Override
    public void onWhomCollectionsLoaded(JsonResponse response) {

    }

    @Override
    public void onTrendingSectionRefreshed(JsonResponse response, MoreSectionAdapter.SectionViewHolder holder) {

    }


    /**
     * Only the back view navigates up; the other views given this listener in setupViews have no
     * action here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            NavigationHelper.findNavController(v).navigateUp();
        }
    }


    /**
     * Codes 101, 400 and 404 show the server message, 500 shows a generic message, and any other
     * code shows nothing.
     */
    @Override
    public void onError(int statusCode, String message) {
        switch (statusCode) {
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
    public void onLoadingStarted() {
        showLoading();
    }

    @Override
    public void onFinish() {
        hideLoading();
    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public void onPlatformsLoaded(JsonResponse response) {
    }

    @Override
    public void onFiltersLoaded(JsonResponse response) {

    }

    @Override
    public void onTrendingItemSelected(JsonResponse response, int position, MoreSectionAdapter.SectionViewHolder holder) {
    }

    /**
     * Works only when items is non-empty, and position indexes items, the list handed to the
     * adapter. The rating string is parsed as a float and stored on the row before the server
     * call, so "4" shows as 4.0 at once. A non-numeric string throws NumberFormatException.
     */
    @Override
    public void onRatingSubmitted(int position, String mediaId, String rating, String textReview, BottomSheetDialog bottomSheetDialog, TrendingAdapter trendingAdapter) {
        if (items.size() > 0) {
            items.get(position).setUser_rating(Float.parseFloat(rating));
            adapter.notifyItemChanged(position);
            if (presenter != null) {
                // The request carries the dialog, the position and the items of the adapter passed
                // in by the caller.
                presenter.likeOrRate((Activity) context,mediaId,rating,5,"","",bottomSheetDialog,position,trendingAdapter.items);
            }
        }
    }

    @Override
    public void onFilterPlatformsLoaded(JsonResponse response) {

    }

    @Override
    public void onFilterLanguagesLoaded(JsonResponse response) {

    }

    @Override
    public void onFilterGenresLoaded(JsonResponse response) {
    }

    /**
     * On success the server message is shown. Only for an empty reviewType is the dialog closed.
     * Then, if the row at pos in this fragment's items has no review yet, a MediaPageDataModel is
     * built from it and the congratulations screen is opened with it and its ids. The items
     * argument is not used for this.
     */
    @Override
    public void onTrendingSheetLoaded(JsonResponse response, String reviewType, BottomSheetDialog dialog, int pos, ArrayList<TrendingContentData> items) {
        if (response != null && response.get("status").getAsBoolean()) {
            String message = response.get("message").getAsString();
            SnackbarHelper.showSnackbar((Activity) context, message);
            if (reviewType.equals("")) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (this.items != null) {
                    if (!this.items.get(pos).isIs_review_added()) {
                        TrendingContentData model = this.items.get(pos);
                        MediaPageDataModel mediaPageDataModel = new MediaPageDataModel();
                        mediaPageDataModel.setUuid(model.getMedia());
                        mediaPageDataModel.setTitle(model.getTitle());
                        mediaPageDataModel.setTmdb_id(model.getTmdb_id());
                        mediaPageDataModel.setMedia_type(model.getMedia_type());
                        mediaPageDataModel.setPoster_path(model.getPoster());
                        Bundle bundle = new Bundle();
                        bundle.putString("media_id", model.getMedia());
                        bundle.putSerializable("media_model", mediaPageDataModel);
                        bundle.putString("title", model.getTitle());
                        bundle.putString("unique_title", model.getUnique_title());
                        bundle.putString("review_type", reviewType);

                        // The nav controller is looked up from the activity rather than a view, so
                        // this works without a clicked view.
                        NavigationHelper.findNavController((Activity) context).navigate(R.id.nav_congratulations, bundle, null);

                    }
                }
            }
        }
    }

    @Override
    public void onRatingDismissed() {

    }
}
