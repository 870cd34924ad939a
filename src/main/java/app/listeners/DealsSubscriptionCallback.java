/*
 * Finishes a deals page load after an ad-state request. On a successful body whose ad state is
 * active, it inserts an ad placeholder at index 2 of the fetched items. Success and failure then
 * run the same merge, so the fetched items reach the list even when the ad request fails. With
 * replace set, the items are appended to singleBundles and the adapter for the current tabMode (0
 * single plan, -1 bundle list) gets the whole list. Otherwise the first item overwrites the row at
 * position.
 */
package app.listeners;

import json.JsonParser;

import app.model.JsonResponse;

import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;
import com.privodor.app.ui.fragment.DealsFragment;

import java.util.List;

import app.ui.adapter.DealsAdapter;
import app.support.PaginationScrollListener;

public final class DealsSubscriptionCallback implements retrofit2.Callback<JsonResponse> {
    public final DealsFragment fragment;
    /**
     * True for a page whose items are appended; false to overwrite a single existing row.
     */
    public final boolean replace;
    /**
     * Row of singleBundles to overwrite when replace is false; -1 means no row is touched.
     */
    public final int position;
    /**
     * Plan type stamped on the replacement item before it is stored.
     */
    public final String planType;
    /**
     * Fetched bundles. The list may gain an ad placeholder, and is then either appended whole or
     * only its first element is used.
     */
    public final List items;

    public DealsSubscriptionCallback(DealsFragment fragment, List items, boolean replace, int position, String planType) {
        this.fragment = fragment;
        this.items = items;
        this.replace = replace;
        this.position = position;
        this.planType = planType;
    }

    @Override
    public final void onResponse(retrofit2.Call<JsonResponse> apiCall, retrofit2.Response<JsonResponse> apiResponse) {
        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
            JsonParser gson = new JsonParser();
            AdStateDataModel adStateData = (AdStateDataModel) android.support.v4.media.b_2.b(apiResponse.body(), "data", gson, AdStateDataModel.class);
            if (adStateData.isIs_active()) {
                BundleSubscriptionData adItem = new BundleSubscriptionData();
                adItem.setAds(true);
                // The ad goes after the first two items, and only when at least two exist. For
                // example, 5 items become item, item, ad, item, item, item; with 0 or 1 item no ad
                // is added.
                if (items.size() >= 2) {
                    items.add(2, adItem);
                }
            }
        }
        if (replace) {
            fragment.singleBundles.addAll(items);
            // For a tabMode other than 0 and -1, no adapter is updated, although singleBundles
            // still grows.
            int i = fragment.tabMode;
            if (i == 0) {
                DealsAdapter adapter = fragment.singlePlanAdapter;
                if (adapter != null) {
                    adapter.updateData(fragment.singleBundles, android.support.v4.media.h_2.e("").append(fragment.selectedPlanType).toString());
                }
            } else if (i == -1) {
                DealsAdapter gridAdapter = fragment.bundleListAdapter;
                if (gridAdapter != null) {
                    gridAdapter.updateData(fragment.singleBundles, android.support.v4.media.h_2.e("").append(fragment.selectedPlanType).toString());
                }
            }
            PaginationScrollListener scrollListener = fragment.planScrollLoader;
            if (scrollListener != null) {
                // The loading flag is set to true after every appended page, on both the success
                // and the failure path.
                scrollListener.loading = true;
            }
        } else if (position != -1) {
            int i = fragment.tabMode;
            if (i == 0) {
                ((BundleSubscriptionData) items.get(0)).setPlan_type(planType);
                // set needs position within singleBundles' bounds and a non-empty items list, or
                // it throws. This branch also expects the adapter of the current tab to exist.
                fragment.singleBundles.set(position, (BundleSubscriptionData) items.get(0));
                fragment.singlePlanAdapter.notifyItemChanged(position);
            } else if (i == -1) {
                ((BundleSubscriptionData) items.get(0)).setPlan_type(planType);
                fragment.singleBundles.set(position, (BundleSubscriptionData) items.get(0));
                fragment.bundleListAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<JsonResponse> apiCall, Throwable th) {
        // Prints the failure, then falls through to the same merge as onResponse, so the items are
        // shown without an ad.
        try {
            th.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (replace) {
            fragment.singleBundles.addAll(items);
            int i = fragment.tabMode;
            if (i == 0) {
                DealsAdapter adapter = fragment.singlePlanAdapter;
                if (adapter != null) {
                    adapter.updateData(fragment.singleBundles, android.support.v4.media.h_2.e("").append(fragment.selectedPlanType).toString());
                }
            } else if (i == -1) {
                DealsAdapter gridAdapter = fragment.bundleListAdapter;
                if (gridAdapter != null) {
                    gridAdapter.updateData(fragment.singleBundles, android.support.v4.media.h_2.e("").append(fragment.selectedPlanType).toString());
                }
            }
            PaginationScrollListener scrollListener = fragment.planScrollLoader;
            if (scrollListener != null) {
                scrollListener.loading = true;
            }
        } else if (position != -1) {
            int i = fragment.tabMode;
            if (i == 0) {
                ((BundleSubscriptionData) items.get(0)).setPlan_type(planType);
                fragment.singleBundles.set(position, (BundleSubscriptionData) items.get(0));
                fragment.singlePlanAdapter.notifyItemChanged(position);
            } else if (i == -1) {
                ((BundleSubscriptionData) items.get(0)).setPlan_type(planType);
                fragment.singleBundles.set(position, (BundleSubscriptionData) items.get(0));
                fragment.bundleListAdapter.notifyItemChanged(position);
            }
        }
    }
}
