package app.callbacks4;


import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.NotificationsFragment;
import com.privodor.app.ui.fragment.WatchlistMoreFragment;

import app.support.PaginationScrollListener;






/**
 * One class stands for several callbacks. Each method casts target to the type its kind expects,
 * so a kind paired with the wrong target fails with ClassCastException. (Camera, player and
 * payment-sheet callbacks merged into this class as other kinds are not built here.)
 */
public final class CallbackDispatcher implements PaginationScrollListener.LoadMoreListener {
    // Selects which of the merged callbacks this instance stands for.
    public final int kind;
    public final Object target;

    @Override
    public final void onLoadMore() {
        // Kind 2 pages person media, kind 3 pages notification requests, and any other kind pages
        // the watchlist.
        int i = this.kind;
        if (i == 2) {
            Feedv2Fragment feedv2Fragment = (Feedv2Fragment) this.target;
            // Nothing loads until the first page's list exists and the last pagination reports a
            // next page.
            if (feedv2Fragment.actorMediaList != null) {
                PaginationDataModel paginationDataModel = feedv2Fragment.actorMediaPagination;
                if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
                    // The counter is advanced before the fetch, so the fetch asks for the new
                    // page. For example, page 1 requests page 2 with 10 items.
                    feedv2Fragment.actorMediaPage++;
                    feedv2Fragment.loadMedia("personmedia?person=" + feedv2Fragment.activityData.getActor_id(), feedv2Fragment.actorMediaPage, 10);
                }
            }
        } else if (i != 3) {
            WatchlistMoreFragment watchlistMoreFragment = (WatchlistMoreFragment) this.target;
            if (watchlistMoreFragment.watchlistItems != null && watchlistMoreFragment.pagination.isIs_next_page()) {
                // Pre-increment: the stored page number and the requested page stay equal.
                watchlistMoreFragment.fetchWatchlist(++watchlistMoreFragment.pageNumber, watchlistMoreFragment.tag);
            }
        } else {
            NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
            if (notificationsFragment.requestNotifications != null) {
                PaginationDataModel requestsPagination = notificationsFragment.requestsPagination;
                if (requestsPagination != null && requestsPagination.isIs_next_page()) {
                    notificationsFragment.requestPage++;
                    notificationsFragment.fetchNotifications(notificationsFragment.requestPage);
                }
            }
        }
    }

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
