/*
 * Shows the coupons of one invoice as a scroll-paged list with a shimmer placeholder. setupViews
 * reads invoice_id, sets up the adapter and paginator and requests page 1; each paginator trigger
 * requests the next page, and onItemsLoaded appends the parsed results and sets the paginator's
 * loading flag. The class answers a broad presenter interface, but only onItemsLoaded, onMessage
 * and onError act; the rest are empty. setupViews uses the binding, presenter and context that
 * onViewReady assigns.
 */
package com.privodor.app.ui.fragment;

import app.listeners.CouponsCountCallback;
import app.listeners.CouponsNavigateClickListener;
import app.listeners.CouponsNotificationClickListener;
import app.listeners.NavigateBackListener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CouponsAdapter;

import app.data.repository.ApiService;

import base.BaseFragment;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.subscription.MySubscriptionsData;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.stripe.android.a_2;

import app.listener.FavoriteListener;

import app.databinding.ShimmerListBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import json.JsonParser;
import app.model.JsonResponse;

import mvp.BasePresenter;

import parsing.ResponseParser;

import app.callbacks3.ContentPresenter;
import presenters.CouponsCallback;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

public class MyPurchaseCoupons extends BaseFragment<ShimmerListBinding, ContentPresenter> implements FavoriteListener {
    /**
     * Injected presenter; attached in onViewReady, handed to the adapter, and used by loadCoupons
     * for requests and for the loading and offline calls.
     */
    @Inject
    public ContentPresenter presenter;
    public ShimmerListBinding binding;
    public Context context;
    public PaginationScrollListener couponsPaginator;
    /**
     * Next coupon page to request; reset to 1 in setupViews and raised by each paginator trigger.
     */
    public int couponPage = 1;
    public String invoiceId;
    public JsonParser gson;
    public PaginationDataModel pagination;
    /**
     * Raw list of MySubscriptionsData items that grows page by page and is set directly as
     * couponAdapter.items.
     */
    public ArrayList couponList;
    public CouponsAdapter couponAdapter;
    public static final int DEFAULT_FLAG = 0;
    public int unusedCount, unreadCount;

    @Override
    public int getBindingVariable() { return 57; }

    @Override
    public void setupViews(boolean shimmerEnabled) {
        gson = new JsonParser();
        couponList = new ArrayList<>();
        if (getArguments() != null) {
            // Without arguments invoiceId stays null and is passed on as is to getCoupons.
            invoiceId = getArguments().getString("invoice_id");
        }
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        binding.itemList.setVisibility(View.GONE);
        // Uses the context assigned in onViewReady.
        binding.itemList.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // No item animator, so the full-list refresh in onItemsLoaded redraws rows without change
        // animations.
        binding.itemList.setItemAnimator(null);
        couponAdapter = new CouponsAdapter(context, presenter, "unused");
        binding.itemList.setAdapter(couponAdapter);
        couponPage = 1;
        couponsPaginator = new PaginationScrollListener(binding.itemList);
        couponsPaginator.loading = false;
        if (couponList != null) {
            couponList.clear();
        }
        // Each trigger raises couponPage by one and loads that page, for example page 2 after the
        // first trigger.
        couponsPaginator.listener = () -> {
            couponPage++;
            loadCoupons(invoiceId, couponPage);
        };
        loadCoupons(invoiceId, couponPage);
        binding.headerImage.setOnClickListener(new NavigateBackListener());
        binding.badgeImage.setOnClickListener(new CouponsNotificationClickListener(this));
        binding.contentLayout.setOnClickListener(new CouponsNavigateClickListener(this));

        // Chat and notification counts use basePresenter's apiService.
        unreadCount = basePresenter.apiService.getChatCount();
        if (NetworkUtils.isNetworkAvailable(context)) {
            ApiService apiService = basePresenter.apiService;
            apiService.fetchNotificationCounts((Activity) context, apiService.getAccessToken(), new CouponsCountCallback(this));
        }
    }

    @Override
    public int getLayoutId() { return R.layout.fragment_my_purchase_coupons; }


    @Override
    public ContentPresenter getPresenter() { return presenter; }

    @Override
    public void onViewReady(View binding, boolean shimmerEnabled) {
        this.binding = viewDataBinding;
        this.presenter = presenter;
        presenter.attachView(this);
        // Context preference: host activity, then baseActivity, then the view's context; otherwise
        // the field keeps its earlier value.
        if (getActivity() != null) {
            context = getActivity();
        } else if (baseActivity != null) {
            context = baseActivity;
        } else if (binding.getContext() != null) {
            context = binding.getContext();
        }
    }

    /**
     * Requests one coupon page for invoiceId through CouponsCallback after calling showLoading on
     * the presenter's view; offline it only posts the check-internet message. The couponPage
     * parameter shadows the field of the same name.
     */
    public void loadCoupons(String invoiceId, int couponPage) {
        ContentPresenter contentPresenter = presenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            contentPresenter.viewReference.get().showLoading();
            ApiService apiService = contentPresenter.apiService;
            apiService.getCoupons(apiService.getAccessToken(), invoiceId, couponPage, activity, new CouponsCallback(contentPresenter));
        } else {
            contentPresenter.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * This and the following empty callbacks belong to the listener interface; this screen ignores
     * them.
     */
    @Override
    public void onResponse(JsonResponse jsonResponse) {

    }

    @Override
    public void onStatusLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onFollowingLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onCollectionsLoaded(JsonResponse jsonResponse) {


    }

    @Override
    public void onCollectionUpdated(JsonResponse jsonResponse) {

    }

    @Override
    public void onRecentlyViewedLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onFavoriteGenresLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onCollectionDeleted(JsonResponse jsonResponse) {

    }

    @Override
    public void onCollectionCreated(JsonResponse jsonResponse) {

    }

    @Override
    public void onLibraryLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onWatchedLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onFavoriteRemoved(JsonResponse jsonResponse) {

    }

    @Override
    public void onFavoritePlatformsLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onFavoriteCastLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onFavoritesLoaded(JsonResponse jsonResponse) {

    }

    @Override
    public void onLibrarySectionLoaded(JsonResponse jsonResponse, boolean isChecked) {

    }

    @Override
    public void onFavoriteAdded(JsonResponse jsonResponse) {

    }

    @Override
    public void onItemsLoaded(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").asBoolean()) {
            Type listType = new SubscriptionsListTypeToken().getType();
            pagination = (PaginationDataModel) a_2.a(jsonResponse, "data", "pagination", gson, PaginationDataModel.class);
            List<MySubscriptionsData> listData = (List<MySubscriptionsData>) ResponseParser.parseNested(jsonResponse, "data", "results", gson, listType);

            if (listData.size() > 0) {
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.shimmerLayout.stopShimmer();
                binding.itemList.setVisibility(View.VISIBLE);
                couponList.addAll(listData);
                couponAdapter.items = couponList;
                // The adapter holds the same list object, so the whole list is refreshed with
                // notifyDataSetChanged.
                couponAdapter.notifyDataSetChanged();
                couponsPaginator.loading = true;
            } else {
                int getSize = couponList.size();

                binding.shimmerLayout.setVisibility(View.GONE);
                binding.shimmerLayout.stopShimmer();
                couponsPaginator.loading = false;
            }
        }
    }

    @Override
    public void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public void onError(int status, String message) {
        // 400, 101 and 404 show the server message, 500 a fixed text; other codes are ignored.
        switch (status) {
            case 400 ->
                    SnackbarHelper.showSnackbar((Activity) context, message);
            case 500 ->
                    SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
            case 101, 404 ->
                    SnackbarHelper.showSnackbar((Activity) context, message);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFinish() {

    }

    // The presenter's other answers; this screen shows none of them.
    @Override
    public void onNetworkError() {
    }

    @Override
    public void onContentSubmitted(JsonResponse response) {
    }

    @Override
    public void onIntentCreated(JsonResponse response, boolean confirm) {
    }

    @Override
    public void onContentLoaded(JsonResponse response) {
    }

    @Override
    public void onContentSaved(JsonResponse response) {
    }

    @Override
    public void onContentFetched(JsonResponse response) {
    }

    @Override
    public void onContentUpdated(JsonResponse response) {
    }

    @Override
    public void onCartUpdated(JsonResponse response) {
    }
}
