package app.concurrent.fragment;

import com.privodor.app.ui.fragment.CreateWatchlistFragment;

import app.support.PaginationScrollListener;

/**
 * The load-more listener of a paged list, chosen by kind; target must be the screen that kind casts
 * it to. Kind 2 asks the watchlist editor for its next page of members while the last page said
 * there is one.
 */
public final class MembersPageListener implements PaginationScrollListener.LoadMoreListener {
    public final int kind;
    public final Object target;

    public MembersPageListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        switch (this.kind) {
            case 2:
                CreateWatchlistFragment fragment = (CreateWatchlistFragment) this.target;
                if (fragment.friendsPagination != null && fragment.friendsPagination.isIs_next_page()) {
                    fragment.friendsPage++;
                    fragment.loadFriends(fragment.friendsPage);
                }
                return;
            default:
                return;
        }
    }
}
