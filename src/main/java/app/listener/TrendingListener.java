package app.listener;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.ArrayList;

import app.model.JsonResponse;
import app.ui.adapter.MoreSectionAdapter;

/**
 * Trending callbacks.
 */
public interface TrendingListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onNetworkError();
    void onSectionsRefreshed(JsonResponse response);
    /**
     * pos comes before the holder here. In onTrendingItemUpdated it comes after, so check argument
     * order.
     */
    void onTrendingItemSelected(JsonResponse response, int pos, MoreSectionAdapter.SectionViewHolder viewHolder);
    void onTrendingLoaded(JsonResponse response);
    void onTrendingItemUpdated(JsonResponse response, MoreSectionAdapter.SectionViewHolder viewHolder, int pos, String name, boolean overall);
    void onTrendingSectionRefreshed(JsonResponse response, MoreSectionAdapter.SectionViewHolder viewHolder);
    void onProvidersLoaded(JsonResponse response);
    /**
     * The content list is passed along with the sheet and position.
     */
    void onTrendingSheetLoaded(JsonResponse response, String from, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog, int position, ArrayList<TrendingContentData> trendingContentData);
    void onLikeUpdated(JsonResponse response);
    void onDislikeUpdated(JsonResponse response);
    void onWatchlistUpdated(JsonResponse response);
    /**
     * The holder is second here, as in onTrendingSectionRefreshed.
     */
    void onTrendingSectionLoaded(JsonResponse response, MoreSectionAdapter.SectionViewHolder sectionViewHolder, String from, boolean isTva);
}
