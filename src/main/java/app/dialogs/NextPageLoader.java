/*
 * Load-more callback for the subscription deals list. It captures a title and post id at
 * construction, and whenever the owner's pagination reports a next page it raises postPage and
 * reloads with that same title and id.
 */
package app.dialogs;

import app.support.PaginationScrollListener;

public final class NextPageLoader implements PaginationScrollListener.LoadMoreListener {
    public final WatchlistSheetPresenter owner;
    public final String title;
    public final String postId;

    public NextPageLoader(WatchlistSheetPresenter owner, String title, String postId) {
        this.owner = owner;
        this.title = title;
        this.postId = postId;
    }

    @Override
    public void onLoadMore() {
        WatchlistSheetPresenter o = owner;
        String t = title;
        String id = postId;
        if (o.bundleItems == null || !o.postPagination.isIs_next_page()) {
            return;
        }
        o.postPage++;
        o.loadPostPage(t, id);
    }
}
