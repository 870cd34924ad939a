/*
 * Completes one content batch for a More section. If the ad-state request succeeds and reports an
 * active ad, an ad marker item is inserted into the batch. On every outcome, whether success,
 * unsuccessful response or failure, the batch is appended to the holder's trendingItems and the
 * media adapter is refilled with the full list.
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

public final class MoreAdsFallbackCallback implements ResponseCallback<JsonResponse> {
    public final MoreFragment moreFragment;
    public final List contentList;
    public final MoreSectionAdapter.SectionViewHolder contentHolder;
    public final String query;

    public MoreAdsFallbackCallback(MoreFragment moreFragment, List contentList,
                           MoreSectionAdapter.SectionViewHolder contentHolder, String query) {
        this.moreFragment = moreFragment;
        this.contentList = contentList;
        this.contentHolder = contentHolder;
        this.query = query;
    }

    @Override
    public final void onResponse(ApiCall<JsonResponse> responseCall,
                          ApiResponse<JsonResponse> response) {
        if (response.isSuccessful()) {
            // The body, the key "data" and the fragment's gson go to b_2.b, and its result is cast
            // to AdStateDataModel.
            AdStateDataModel adStateDataModel = (AdStateDataModel) android.support.v4.media.b_2.b(
                    response.body, "data", moreFragment.gson, AdStateDataModel.class);
            if (adStateDataModel.isIs_active()) {
                TrendingContentData ad2 = new TrendingContentData();
                ad2.setAds(true);
                // The marker goes at index 2 only when the batch holds at least two items. With
                // five items it becomes the third and the batch grows to six, but with one item no
                // ad is added. The caller's list itself is changed.
                if (contentList.size() >= 2) {
                    contentList.add(2, ad2);
                }
            }
        }
        contentHolder.trendingItems.addAll(contentList);
        contentHolder.mediaAdapter.setItems(contentHolder.trendingItems);
    }

    @Override
    public final void onFailure(ApiCall<JsonResponse> responseCall, Throwable error) {
        try {
            error.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        contentHolder.trendingItems.addAll(contentList);
        contentHolder.mediaAdapter.setItems(contentHolder.trendingItems);
    }
}
