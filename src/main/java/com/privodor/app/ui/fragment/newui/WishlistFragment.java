/*
 * Shows the user's wishlist of subscription bundles in a RecyclerView, with an optional top ad.
 * onViewReady must run first: it sets binding, attaches the presenter and picks a context.
 * setupViews then uses these to request the ad state, build the list and fetch page currentPage
 * through the presenter's ApiService with a WishlistCallback. Results come back through the
 * SubscriptionListener callbacks: onWishlistResponse fills the shared item list and toggles
 * between the list and the empty container, and onAdStateResponse shows or hides the ad. Clicking
 * an item sends it to presenter.removeItem, drops it locally and then passes the same id to
 * presenter.addToCart.
 */
package com.privodor.app.ui.fragment.newui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdRequest;
import base.BaseFragment;
import app.databinding.AdListBinding;
import app.data.repository.ApiService;
import json.JsonParser;
import app.model.JsonResponse;
import app.listener.SubscriptionListener;
import mvp.BasePresenter;
import navigation.NavigationHelper;
import app.ui.adapter.OrderHistoryAdapter;
import app.callbacks3.ShopPresenter;
import presenters.WishlistCallback;
import app.discover.ui.BundleSubscriptionAdapter;
import app.support.NetworkUtils;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

public class WishlistFragment extends BaseFragment implements SubscriptionListener, View.OnClickListener, OrderHistoryAdapter.ItemActionListener {

    public AdListBinding binding;
    /**
     * Must be non-null before onViewReady, since attachView is called on it without a check.
     */
    public ShopPresenter presenter;
    public BundleSubscriptionAdapter adapter;
    public Context context;
    /**
     * Page number sent to getWishlist. It starts at 1.
     */
    public int currentPage = 1;

    public JsonParser gson;

    /**
     * Accumulates the items from every successful non-empty response. The adapter's bundles field
     * is pointed at this same list, so removals here change what the adapter shows.
     */
    public ArrayList wishlistItems;

    /**
     * Its loading flag is false after setup and after a failed response, and true after a page
     * that added items.
     */
    public PaginationScrollListener loadMoreHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wishlist;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewReady(View view, boolean isFirstLoad) {
        binding = (AdListBinding) viewDataBinding;
        presenter.attachView(this);

        // Prefers the hosting activity, then baseActivity, then the view's context. If all three
        // are null, context keeps its previous value.
        if (getActivity() != null) {
            context = getActivity();
        } else if (this.baseActivity != null) {
            context = this.baseActivity;
        } else if (view.getContext() != null) {
            context = view.getContext();
        }

    }

    @Override
    public void setupViews(boolean isFromViewPager) {

        // When this is false, only the click listener below is set, and gson, wishlistItems,
        // adapter and loadMoreHelper keep their earlier values.
        if (isFromViewPager) {
            ((ShopPresenter) basePresenter).requestOtp(getActivity(), "wishlist_top_ad");
            gson = new JsonParser();
            wishlistItems = new ArrayList();

            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context, CustomLinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new BundleSubscriptionAdapter(context, this);

            binding.recyclerView.setAdapter(adapter);

            loadMoreHelper = new PaginationScrollListener(binding.recyclerView);
            loadMoreHelper.loading = false;

            // load the current wishlist page, or report that there is no connection
            int page = currentPage;
            ShopPresenter shopPresenter = presenter;
            // context must be an Activity here, because both the network check and getWishlist
            // take an Activity.
            Activity activity = (Activity) this.context;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                // The loading indicator is shown before the request. With no network, only a
                // message is shown and no request is made.
                shopPresenter.viewRef.get().showLoading();
                ApiService dataManager = shopPresenter.dataManager;
                dataManager.getWishlist(dataManager.getAccessToken(), activity, page, new WishlistCallback(shopPresenter));
            } else {
                shopPresenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }

        // This runs whatever the value of isFromViewPager is, so the click listener is set on
        // every setupViews call.
        binding.imageView.setOnClickListener(this);
    }

    @Override
    public void onSubscribeDone(JsonResponse subscribeResponse) {

    }

    @Override
    public void onSubscriptionChecked(JsonResponse response, boolean isProfileApiCall) {

    }

    @Override
    public void onSubscriptionBundles(JsonResponse response) {

    }

    @Override
    public void onTwoTierBundles(JsonResponse response) {

    }

    @Override
    public void onCreatePaymentDone(JsonResponse response) {

    }

    @Override
    public void onPaymentStatusDone(JsonResponse response) {

    }

    @Override
    public void onStripePaymentSheet(JsonResponse response) {

    }

    @Override
    public void onWishlistResponse(JsonResponse response) {
        // A response is handled as success only when it is non-null and its "status" is true.
        if (response != null && response.get("status").getAsBoolean()) {
            Type collectionType = new WishlistBundleListToken().getType();
            // Parses the "data" field into List<BundleSubscriptionData>, using gson and the type
            // token above.
            List list = (List) com.stripe.android.a_2.b(response, "data", gson, collectionType);
            // A non-empty page is appended rather than replacing earlier items, and the full list
            // is then redrawn.
            if (list.size() > 0) {
                wishlistItems.addAll(list);
                adapter.bundles = wishlistItems;
                adapter.notifyDataSetChanged();
                loadMoreHelper.loading = true;
            } else {
                // An empty page shows the empty container only when nothing has been loaded. For
                // example, an empty first page shows the container, while an empty page after 5
                // items keeps the list visible.
                if (wishlistItems != null && wishlistItems.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.container.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.container.setVisibility(View.GONE);
                }
            }
        } else {
            // A failed or null response shows the empty container even if items were already
            // loaded.
            loadMoreHelper.loading = false;
            binding.recyclerView.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPackDetails(JsonResponse pack) {

    }

    @Override
    public void onOrderClick(String wishlistId, int position) {
        // The server removal is requested before the local list changes. The local removal does
        // not wait for a result.
        presenter.removeItem((Activity) context, wishlistId);
        if (wishlistItems != null && wishlistItems.size() >= position) {
            adapter.notifyItemRemoved(position);
            wishlistItems.remove(position);
            adapter.bundles = wishlistItems;
            adapter.notifyDataSetChanged();
        }
        // Visibility is chosen from the list size after the removal, so removing the last item
        // switches to the empty container.
        if (wishlistItems != null && wishlistItems.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
        }
        presenter.addToCart((Activity) context, "1", wishlistId, false);

    }

    @Override
    public int getBindingVariable() {
        return 101;
    }

    @Override
    public void onMessage(String show_msg) {
        SnackbarHelper.showSnackbar((Activity) context, show_msg);
    }

    @Override
    public void onError(int request_code, String show_msg) {
        // Codes 400 and 101 show the server's message, 500 shows a fixed text and 404 is handled
        // by the second switch. Any other code shows nothing.
        switch (request_code) {

            case 400:
                SnackbarHelper.showSnackbar((Activity) context, show_msg);
                break;
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, show_msg);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;

        }
        switch (request_code) {

            case 404:
                SnackbarHelper.showSnackbar((Activity) context, show_msg);
                break;

        }
    }

    @Override
    public void onErrorResponse(JsonResponse response, boolean isProfileApiCall, int request_code, String show_msg) {
    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onAdStateResponse(JsonResponse response) {
        // Only a response with a true "status" is parsed. Ad types other than "wishlist_top_ad"
        // are ignored, and this leaves the ad view as it was.
        if (response != null && response.get("status").getAsBoolean()) {

            AdRequest.Builder adConfigBuilder = new AdRequest.Builder();
            AdRequest adConfig = adConfigBuilder.build();

            AdStateDataModel item = (AdStateDataModel) android.support.v4.media.b_2.b(response, "data", new JsonParser(), AdStateDataModel.class);

            switch (item.getAdv_type()) {
                case "wishlist_top_ad":
                    // An active slot loads a default AdRequest and shows the view. An inactive one
                    // hides it without loading.
                    if (item.isIs_active()) {
                        binding.adView.loadAd(adConfig);
                        binding.adView.setVisibility(View.VISIBLE);
                    } else {
                        binding.adView.setVisibility(View.GONE);
                    }
                    break;

            }

        }

    }

    @Override
    public void onClick(View view) {
        // Navigates up only when the clicked view's id is R.id.back. Any other click does nothing.
        if (view.getId() == R.id.back) {
            NavigationHelper.findNavController(view).navigateUp();
        }

    }
}
