/*
 * Completes a content batch for a More section's coming-soon list. An active ad state inserts an
 * ad marker into the batch. On every outcome the batch is then appended to trendingItems, the
 * coming-soon adapter is refilled with the whole list, and the endless scroller's loading flag is
 * set to true.
 */
package app.listeners;

import app.model.JsonResponse;
import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;
import app.ui.adapter.MoreSectionAdapter;

import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.fragment.MoreFragment;

import java.util.List;

public final class MoreAdsNoPaginationCallback implements ResponseCallback<JsonResponse> {

    public final MoreFragment moreFragment;
    public final List contentList;
    public final MoreSectionAdapter.SectionViewHolder contentHolder;

    public MoreAdsNoPaginationCallback(MoreFragment moreFragment, List contentList,
                                MoreSectionAdapter.SectionViewHolder contentHolder) {
        this.moreFragment = moreFragment;
        this.contentList = contentList;
        this.contentHolder = contentHolder;
    }

    @Override
    public final void onResponse(ApiCall<JsonResponse> apiCall, ApiResponse<JsonResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            // The body, the key "data" and the fragment's gson go to b_2.b, and its result is cast
            // to AdStateDataModel.
            AdStateDataModel adStateDataModel = (AdStateDataModel) android.support.v4.media.b_2
                    .b(apiResponse.body, "data", moreFragment.gson, AdStateDataModel.class);
            if (adStateDataModel.isIs_active()) {
                TrendingContentData ad2 = new TrendingContentData();
                ad2.setAds(true);
                // The marker goes at index 2 only when the batch holds at least two items. Five
                // items become six with the ad third, while a single item gets no ad. The caller's
                // list itself is changed.
                if (contentList.size() >= 2) {
                    contentList.add(2, ad2);
                }
            }
        }
        contentHolder.trendingItems.addAll(contentList);
        contentHolder.comingSoonAdapter.setItems(contentHolder.trendingItems);
        contentHolder.endlessScroller.loading = true;
    }

    @Override
    public final void onFailure(ApiCall<JsonResponse> apiCall, Throwable th) {
        try {
            th.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Failure only logs the error, and the batch is still shown without an ad.
        contentHolder.trendingItems.addAll(contentList);
        contentHolder.comingSoonAdapter.setItems(contentHolder.trendingItems);
        contentHolder.endlessScroller.loading = true;
    }
}
