/*
 * Handles the reply to an ad-state request for one page of items in MoreInnerFragment. If the call
 * succeeds and the ad state is active, an ad entry is inserted into the page. The page is then
 * appended to the fragment's items and pushed to its adapter. Failure takes the same ending
 * without an ad, and both paths set the scroll listener's loading flag to true.
 */
package app.listeners2;

import app.model.JsonResponse;

import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.fragment.newui.MoreInnerFragment;

import java.util.List;

import retrofit2.Response;

public final class AdLoadCallback implements retrofit2.Callback<JsonResponse> {
    public final MoreInnerFragment  fragment;
    public final List list;

    public AdLoadCallback(MoreInnerFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onResponse(retrofit2.Call<JsonResponse> call, Response<JsonResponse> response) {
        if (response.isSuccessful()) {
            AdStateDataModel adStateDataModel = (AdStateDataModel) android.support.v4.media.b_2.b(response.body(), "data",
                    fragment.gson, AdStateDataModel.class);
            if (adStateDataModel.isIs_active()) {
                TrendingContentData trendingContentData = new TrendingContentData();
                // The entry carries no content of its own, only the ads flag.
                trendingContentData.setAds(true);
                // Index 2 makes the ad the third entry, so a page of 5 grows to 6. Pages of 0 or 1
                // items get no ad, because add(2, ...) would be out of range for them.
                if (list.size() >= 2) list.add(2, trendingContentData);
            }
        }
        fragment.items.addAll(list);
        fragment.adapter.setItems(fragment.items);
        fragment.scrollListener.loading = true;
    }

    @Override
    public final void onFailure(retrofit2.Call<JsonResponse> call, Throwable t) {
        try {
            t.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.items.addAll(list);
        fragment.adapter.setItems(fragment.items);
        fragment.scrollListener.loading = true;
    }
}
