/*
 * Shows the user's subscription coupons in two tabs, "unused" and "used", and loads them page by
 * page from the API service. setupViews builds the list for the starting tab and requests page 1.
 * onClick rebuilds the adapter and scroll listener when a tab is tapped, clears the shared row
 * list and requests page 1 again. onItemsLoaded appends each page that matches the current tab to
 * subscriptions, which it also sets as the adapter's items. onViewReady sets rootView, b,
 * presenter and context, which the other methods read, so it must run before them.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SubscriptionCountCallback;

import app.auth.callbacks.CallbackHandler;

import com.privodor.app.R;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.subscription.MySubscriptionsData;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import app.databinding.ShimmerListBinding3;

import app.listener.FavoriteListener;

import parsing.ResponseParser;

import app.auth.callbacks.ContentPresenterWrapper;

import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import navigation.NavigationHelper;

import app.ui.adapter.CouponsAdapter;

import base.BaseActivity;
import base.BaseFragment;

import mvp.BasePresenter;

import app.dispatch.PageLoadCallback;

import app.callbacks3.AllSubscriptionsCallback;
import app.callbacks3.ContentPresenter;

import json.JsonParser;
import app.model.JsonResponse;

import app.data.repository.ApiService;

public class ManageSubcriptionFragment extends BaseFragment implements View.OnClickListener, FavoriteListener {

    public View rootView;

    public CouponsAdapter adapter;

    public Context context;
    public ShimmerListBinding3 b;
    public ContentPresenter presenter;
    /**
     * Page number sent with each request; it is reset to 1 whenever the list is rebuilt for a tab.
     */
    public int page = 1;
    public PaginationScrollListener paginationHelper;
    public PaginationDataModel paginationData;
    /**
     * Rows gathered across pages for the current tab; onItemsLoaded assigns this same list to the
     * adapter, so the adapter draws what is added here after notifyDataSetChanged.
     */
    public ArrayList<MySubscriptionsData> subscriptions;
    /**
     * Tab whose rows are requested and kept, either "unused" or "used"; only onClick changes it,
     * and it is passed to each new CouponsAdapter and request.
     */
    public String tabType = "unused";
    public ImageView backImage;
    public RecyclerView recyclerView;
    public JsonParser gson;
    public int unusedCount;
    public int usedCount;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_manage_subcription;
    }

    /**
     * Builds the list for the starting tab and shows the shimmer placeholder until a page settles.
     * It then requests page 1 and asks for notification counts.
     */
    @Override
    public final void setupViews(boolean isVisible) {

        gson = new JsonParser();
        subscriptions = new ArrayList<>();

        backImage = rootView.findViewById(R.id.back);
        recyclerView = rootView.findViewById(R.id.recycler_packages);

        b.layout1.setOnClickListener(this);
        b.imageView3.setOnClickListener(this);
        b.rootLayout.setOnClickListener(this);
        b.layout3.setOnClickListener(this);
        backImage.setOnClickListener(this);

        recyclerView.setLayoutManager(
                new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        recyclerView.setItemAnimator(null);
        adapter = new CouponsAdapter(context, presenter, tabType);

        recyclerView.setAdapter(adapter);

        b.shimmerLayout.setVisibility(View.VISIBLE);
        b.shimmerLayout.startShimmer();

        // The page counter, the scroll listener and the row list are reset together before the
        // first request, so page 1 fills an empty list.
        page = 1;
        paginationHelper = new PaginationScrollListener(b.recyclerView);
        // The loading flag starts false; onItemsLoaded sets it true after a non-empty page and
        // false after an empty one.
        paginationHelper.loading = false;
        if (subscriptions != null)
            subscriptions.clear();

        paginationHelper.listener = new CallbackHandler(this, 1);
        loadSubscriptions(tabType, page);

        // usedCount takes the API service's chat count at setup, before any network reply arrives.
        usedCount = ((ContentPresenter) basePresenter).apiService.getChatCount();
        // Notification counts are requested only when a network is available; the reply goes to a
        // SubscriptionCountCallback that holds this fragment, and context must be an Activity for
        // the cast.
        if (NetworkUtils.isNetworkAvailable(context)) {
            ApiService apiService = ((ContentPresenter) basePresenter).apiService;
            apiService.fetchNotificationCounts((Activity) context, apiService.getAccessToken(), new SubscriptionCountCallback(this));
        }
    }

    /**
     * Ends the placeholder by hiding and stopping the shimmer, the same two steps onItemsLoaded
     * runs once a page settles.
     */
    @Override
    public final void onFinish() {
        b.shimmerLayout.setVisibility(View.GONE);
        b.shimmerLayout.stopShimmer();
    }

    @Override
    public final void onResponse(JsonResponse response) {
    }

    @Override
    public final void onStatusLoaded(JsonResponse response) {
    }

    @Override
    public final void onFollowingLoaded(JsonResponse response) {
    }

    @Override
    public final void onLibrarySectionLoaded(JsonResponse response, boolean isVisible) {
    }

    @Override
    public final void onCollectionsLoaded(JsonResponse response) {
    }

    @Override
    public final void onCollectionUpdated(JsonResponse response) {
    }

    /**
     * Shows the message as a snackbar on the host, so context must be an Activity.
     */
    @Override
    public final void onMessage(String message) {
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void onRecentlyViewedLoaded(JsonResponse response) {
    }

    @Override
    public final void onFavoriteGenresLoaded(JsonResponse response) {
    }

    @Override
    public final void onCollectionDeleted(JsonResponse response) {
    }

    @Override
    public final void onCollectionCreated(JsonResponse response) {
    }

    @Override
    public final void onLibraryLoaded(JsonResponse response) {
    }

    @Override
    public final void onWatchedLoaded(JsonResponse response) {
    }

    @Override
    public final void onFavoriteRemoved(JsonResponse jsonResponse) {
    }

    @Override
    public final void onFavoritePlatformsLoaded(JsonResponse jsonResponse) {
    }

    /**
     * Takes one page of results; a null response or a false "status" leaves the rows, the shimmer
     * and the loading flag untouched.
     */
    @Override
    public final void onItemsLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            Type type = new SubscriptionListType().getType();

            paginationData = (PaginationDataModel) com.stripe.android.a_2.a(response, "data", "pagination", gson,
                    PaginationDataModel.class);

            // Only the first plan of the first row is checked: on the "unused" tab a row whose
            // plan reports used gives true != false, so the page returns before any list or view
            // change.
            List<MySubscriptionsData> subscriptionsList =
                    ResponseParser.parseList(response, "data", "results", gson, type);
            // A page of the other tab, asked for before the tab was switched, is dropped.
            if (subscriptionsList.size() > 0 && subscriptionsList.get(0).getAll_plans().get(0).isUser_used() != tabType.equals("used"))
                return;

            // A non-empty page ends the shimmer, hides layout2, appends its rows and redraws the
            // whole adapter; for example, a second page of 10 rows after a first page of 10 leaves
            // 20 rows.
            if (subscriptionsList.size() > 0) {
                b.shimmerLayout.setVisibility(View.GONE);
                b.shimmerLayout.stopShimmer();
                b.layout2.setVisibility(View.GONE);
                subscriptions.addAll(subscriptionsList);
                adapter.items = subscriptions;
                adapter.notifyDataSetChanged();
                paginationHelper.loading = true;
            } else {
                // layout2 is shown only when no rows exist at all, so an empty later page keeps
                // the rows already listed.
                if (subscriptions.size() == 0) {
                    b.layout2.setVisibility(View.VISIBLE);
                }
                b.shimmerLayout.setVisibility(View.GONE);
                b.shimmerLayout.stopShimmer();
                paginationHelper.loading = false;
            }
        }
    }

    @Override
    public final void onFavoriteCastLoaded(JsonResponse response) {
    }

    @Override
    public final void onFavoritesLoaded(JsonResponse jsonResponse) {
    }

    /**
     * Logs a successful reply with its full content; a null or failed reply is ignored.
     */
    @Override
    public final void onContentUpdated(JsonResponse jsonResponse) {
        if (jsonResponse != null && jsonResponse.get("status").getAsBoolean()) {
            Log.w("onSuccessMarkAsUsed", "" + jsonResponse);
        }
    }

    /**
     * Dispatches taps by view id: the two tab ids rebuild the list for their tab, and the other
     * ids navigate.
     */
    @Override
    public final void onClick(View view) {

        // Switching to "used" flips the tab indicator and the text colours, then rebuilds the list
        // state as setupViews does, so no rows or page count carry over from the previous tab.
        if (view.getId() == R.id.custom_tab) {
            this.tabType = "used";
            b.imageView4.setVisibility(View.VISIBLE);
            b.titleText.setTextColor(getResources().getColor(R.color.white));
            b.subtitleText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
            b.imageView5.setVisibility(View.GONE);

            recyclerView.setLayoutManager(
                    new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            recyclerView.setItemAnimator(null);
            // A new adapter is built so that it receives the new tabType at construction.
            adapter = new CouponsAdapter(context, presenter, tabType);

            recyclerView.setAdapter(adapter);
            paginationHelper = new PaginationScrollListener(b.recyclerView);
            paginationHelper.loading = false;
            b.shimmerLayout.setVisibility(View.VISIBLE);
            b.shimmerLayout.startShimmer();
            page = 1;
            if (subscriptions != null)
                subscriptions.clear();

            // The replaced scroll helper needs its own callback bound to this fragment before page
            // 1 of the new tab is requested.
            paginationHelper.listener = new ContentPresenterWrapper(this, 1);
            loadSubscriptions(tabType, page);
        } else if (view.getId() == R.id.preset_tab) {
            // Switching to "unused" mirrors the "used" branch, with the indicator and the colours
            // the other way round.
            this.tabType = "unused";
            b.imageView4.setVisibility(View.GONE);
            b.titleText.setTextColor(getResources().getColor(R.color.lightWhiteColor));
            b.subtitleText.setTextColor(getResources().getColor(R.color.white));
            b.imageView5.setVisibility(View.VISIBLE);

            recyclerView.setLayoutManager(
                    new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            recyclerView.setItemAnimator(null);
            adapter = new CouponsAdapter(context, presenter, tabType);

            recyclerView.setAdapter(adapter);
            b.shimmerLayout.setVisibility(View.VISIBLE);
            b.shimmerLayout.startShimmer();
            page = 1;
            paginationHelper = new PaginationScrollListener(b.recyclerView);
            paginationHelper.loading = false;
            if (subscriptions != null)
                subscriptions.clear();

            paginationHelper.listener = new PageLoadCallback(this, 4);
            loadSubscriptions(tabType, page);
        } else if (view.getId() == R.id.back) {
            NavigationHelper.findNavController(view).navigateUp();
        } else if (view.getId() == R.id.chat) {
            // Opens chat with slide animations; a pop-enter animation of 0 means none is played.
            NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                    .setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(view).navigate(R.id.nav_chat, null, options);
        } else if (view.getId() == R.id.notificationImageView) {
            NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                    .setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, options);
        }

    }

    // The presenter's other answers; this screen shows none of them.
    @Override
    public final void onNetworkError() {
    }

    @Override
    public final void onFavoriteAdded(JsonResponse response) {
    }

    @Override
    public final void onContentSubmitted(JsonResponse response) {
    }

    @Override
    public final void onIntentCreated(JsonResponse response, boolean confirm) {
    }

    @Override
    public final void onContentLoaded(JsonResponse response) {
    }

    @Override
    public final void onContentSaved(JsonResponse response) {
    }

    @Override
    public final void onContentFetched(JsonResponse response) {
    }

    @Override
    public final void onCartUpdated(JsonResponse response) {
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * When a network is available, asks the presenter's attached view to show loading, then
     * requests one page of the tab; the reply goes to an AllSubscriptionsCallback that wraps the
     * presenter. Offline, only the no-connection text is sent to that view. getActivity() is used,
     * so the fragment must be attached.
     */
    public final void loadSubscriptions(String tabType, int page) {
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.viewRef.get().showLoading();
            ApiService apiService = presenter.apiService;
            apiService.getSubscriptions(apiService.getAccessToken(), tabType, page, activity,
                    new AllSubscriptionsCallback(presenter));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final int getBindingVariable() {
        return 47;
    }

    /**
     * Shows the server's message for 404, 400 and 101, a fixed text for 500, and nothing for any
     * other code.
     */
    @Override
    public final void onError(int errorType, String message) {
        switch (errorType) {
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, message);
                break;
        }
    }

    /**
     * Stores the root view and the binding and attaches this fragment to the presenter; setupViews
     * reads all of these.
     */
    @Override
    public final void onViewReady(View view, boolean isVisible) {

        rootView = view;
        b = (ShimmerListBinding3) viewDataBinding;
        presenter = this.presenter;
        presenter.attachView(this);
        // The context falls back from the activity to baseActivity, then to the view's own
        // context; if all three are null it keeps its earlier value.
        if (getActivity() != null) {
            context = getActivity();
        } else {
            BaseActivity hostActivity = this.baseActivity;
            if (hostActivity != null) {
                context = hostActivity;
            } else if (view.getContext() != null) {
                context = view.getContext();
            }
        }

    }
}
