package listeners;

import com.privodor.app.ui.fragment.newui.ConnectFragment;

import app.support.PaginationScrollListener;

/**
 * Asks for the next page when a list scrolls to its end, while the last page said there is one.
 * Kind 2: the friends' sharelists of the connect screen.
 */
public final class PageEndListener implements PaginationScrollListener.LoadMoreListener {
    public final Object target;
    public final int kind;

    public PageEndListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        if (kind == 2) {
            ConnectFragment fragment = (ConnectFragment) target;
            if (fragment.watchList != null && fragment.watchListPagination.isIs_next_page()) {
                fragment.watchListPage++;
                fragment.loadWatchLists();
            }
        }
    }
}
