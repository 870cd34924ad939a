/*
 * Asks VideoListFragment for the next page of comments when the pagination scroll listener
 * requests more.
 */
package app.listeners2;

import app.support.PaginationScrollListener;

import com.privodor.app.ui.fragment.newui.VideoListFragment;

public final class PagingListener implements PaginationScrollListener.LoadMoreListener {
    public final VideoListFragment  fragment;

    public PagingListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // The call needs both a non-null comments list and a set next-page flag. Past the last
        // page, calls do nothing and commentPage stays the same.
        if (fragment.comments != null && fragment.pagination.isIs_next_page()) {
            fragment.commentPage++;
            fragment.loadComments();
        }
    }
}
