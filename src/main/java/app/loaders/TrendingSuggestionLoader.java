package app.loaders;

import app.dialogs.WatchlistBottomSheet;
import app.support.PaginationScrollListener;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

/**
 * Loads the next page of the "add" lists on the sheet shown for a trending item. Its partner,
 * PaginationLoadListener, pages the "suggest" lists the same way.
 */
public final class TrendingSuggestionLoader implements PaginationScrollListener.LoadMoreListener {

    public final WatchlistBottomSheet sheet;
    public final TrendingContentData trendingItem;

    public TrendingSuggestionLoader(WatchlistBottomSheet sheet, TrendingContentData trendingItem) {
        this.sheet = sheet;
        this.trendingItem = trendingItem;
    }

    @Override
    public final void onLoadMore() {
        // Nothing loads until the adapter has items.
        if (WatchlistBottomSheet.watchlistAdapter.items != null) {
            PaginationDataModel pagination = sheet.watchlistPagination;
            // A page loads only when the server reports another; page 1 requests page 2.
            if (pagination != null && pagination.isIs_next_page()) {
                sheet.loadWatchlist(++sheet.addPage, trendingItem.getMedia());
            }
        }
    }
}
