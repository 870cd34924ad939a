/*
 * Declares the callbacks the trending screens and their more-sections and filter sheets take from
 * their requests. All methods are abstract, so an implementer writes each one. Several hand back
 * the MoreSectionAdapter view holder, so the view can update the row that made the request.
 */
package app.listener;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.ArrayList;

import app.model.JsonResponse;
import app.ui.adapter.MoreSectionAdapter;

public interface TrendingListener {
    void onLoadingStarted();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onNetworkError();
    void onWhomCollectionsLoaded(JsonResponse response);
    void onTrendingItemSelected(JsonResponse response, int pos, MoreSectionAdapter.SectionViewHolder viewHolder);
    void onPlatformsLoaded(JsonResponse response);
    /**
     * Besides the response, the view is handed the holder, position, name and an overall flag.
     */
    void onTrendingItemUpdated(JsonResponse response, MoreSectionAdapter.SectionViewHolder viewHolder, int pos, String name, boolean overall);
    void onTrendingSectionRefreshed(JsonResponse response, MoreSectionAdapter.SectionViewHolder viewHolder);
    void onFiltersLoaded(JsonResponse response);
    /**
     * Besides the response, the view is handed the source string, the open bottom sheet, the
     * position and the list of trending content, so it can fill or update that sheet.
     */
    void onTrendingSheetLoaded(JsonResponse response, String from, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog, int position, ArrayList<TrendingContentData> trendingContentData);
    void onFilterPlatformsLoaded(JsonResponse response);
    void onFilterLanguagesLoaded(JsonResponse response);
    void onFilterGenresLoaded(JsonResponse response);
    void onTrendingSectionLoaded(JsonResponse response, MoreSectionAdapter.SectionViewHolder sectionViewHolder, String from, boolean isTva);
}
