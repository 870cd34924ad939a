/*
 * Load-more listener that asks the held fragment for its next page when the list reaches its end,
 * but only while that fragment's pagination says another page exists.
 */
package app.listeners;


import com.privodor.app.ui.fragment.ActorDetailFragment;
import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.WatchlistMoreFragment;

import app.support.PaginationScrollListener;

/**
 * Pages the list of the screen it holds; kind picks the screen. (Payment-sheet and player callbacks
 * merged into this class are not built here.)
 */
public final class CallbackAdapter implements PaginationScrollListener.LoadMoreListener {

    public final Object target;
    /**
     * 0 selects ActorDetailFragment, 1 selects ChatFragment, and any other value selects
     * WatchlistMoreFragment; target must be of that type or the cast throws.
     */
    public final int kind;

    @Override
    public final void onLoadMore() {
        switch (kind) {
            case 0: {
                ActorDetailFragment fragment = (ActorDetailFragment) target;
                if (fragment.trendingList != null && fragment.pagination.isIs_next_page()) {
                    // Pre-increment means the stored page and the requested page are both the next
                    // one, so page 1 becomes 2 before loading.
                    fragment.loadFilmography(++fragment.page, fragment.searchQuery);
                }
                break;
            }
            case 1: {
                ChatFragment fragment = (ChatFragment) target;
                // Paging applies only once a search has produced results, and it needs
                // searchPagination as well.
                if (fragment.searchResults != null) {
                    if (fragment.searchPagination != null && fragment.searchPagination.isIs_next_page()) {
                        fragment.searchPage++;
                        // isSearching is set before the request, and the current query text is
                        // read again so the next page matches what is typed.
                        fragment.isSearching = true;
                        fragment.searchFriends(fragment.binding.etQuery.getText().toString(), fragment.searchPage);
                    }
                }
                break;
            }
            default: {
                WatchlistMoreFragment fragment = (WatchlistMoreFragment) target;
                // Unlike case 0, a null pagination is checked here, and loadSection reads the
                // already incremented pageNumber.
                if (fragment.pagination != null && fragment.pagination.isIs_next_page()) {
                    fragment.pageNumber++;
                    fragment.loadSection(fragment.section);
                }
                break;
            }
        }
    }

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
