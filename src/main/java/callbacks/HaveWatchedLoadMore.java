package callbacks;

import com.privodor.app.ui.fragment.Feedv2Fragment;

import app.support.ViewPagerPaginator;

/**
 * Loads the next page of the have-you-watched pager in the feed (kind 4) when the user nears its end: only once
 * the first page's list exists and the last pagination reports a next page.
 */
public final class HaveWatchedLoadMore implements ViewPagerPaginator.PagerLoadMoreListener {

    public final int kind;
    public final Object target;

    public HaveWatchedLoadMore(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 4: {
                Feedv2Fragment f = (Feedv2Fragment) target;
                if (f.haveWatchedList != null && f.haveWatchedPagination != null && f.haveWatchedPagination.isIs_next_page()) {
                    // The page is advanced before the request, so the stored page is the one asked for.
                    f.haveWatchedPage++;
                    f.loadMedia("haveyouwatched", f.haveWatchedPage, 10);
                }
                break;
            }
        }
    }
}
