/*
 * Load-more hook for the suggestions list in WatchlistBottomSheet. When the suggestions adapter
 * has a listener set and the last pagination reports a next page, it requests the following page
 * for the trending item's media.
 */
package app.dialogs;

import app.support.PaginationScrollListener;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.Objects;

public final class PaginationLoadListener implements PaginationScrollListener.LoadMoreListener {

    public final WatchlistBottomSheet presenter;
    public final TrendingContentData trendingItem;

    public PaginationLoadListener(WatchlistBottomSheet presenter, TrendingContentData trendingItem) {
        this.presenter = presenter;
        this.trendingItem = trendingItem;
    }

    @Override
    public final void onLoadMore() {
        WatchlistBottomSheet presenter = this.presenter;
        TrendingContentData trendingMediaItem = this.trendingItem;
        Objects.requireNonNull(presenter);
        if (WatchlistBottomSheet.sharelistAdapter.listener != null) {
            PaginationDataModel pagination = presenter.suggestPagination;
            if (pagination != null && pagination.isIs_next_page()) {
                // The pre-increment stores the new page before the call, so after page 1 the
                // request is for page 2; with null pagination or no next page nothing is
                // requested.
                presenter.loadSuggestions(++presenter.suggestPage, trendingMediaItem.getMedia());
            }
        }
    }
}
