package paging;

import com.privodor.app.ui.fragment.AddInviteFriendsFragment;

import app.support.PaginationScrollListener;

/**
 * Asks for the next page when a friends list scrolls to its end, while the last page said there is
 * one; the kind picks the screen. Kind 1: the find-and-invite screen's friends list.
 */
public final class FriendsLoadMoreListener implements PaginationScrollListener.LoadMoreListener {
    public final Object target;
    public final int kind;

    public FriendsLoadMoreListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        if (kind == 1) {
            AddInviteFriendsFragment fragment = (AddInviteFriendsFragment) target;
            if (fragment.friendsList != null && fragment.friendsPagination.isIs_next_page()) {
                fragment.friendsPage++;
                fragment.searchPage = fragment.friendsPage;
                fragment.loadFriends();
            }
        }
    }
}
