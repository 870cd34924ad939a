package app.dispatch;

import app.support.PaginationScrollListener;

import com.privodor.app.ui.fragment.MoreProfileFragment;
import com.privodor.app.ui.fragment.RecentSearchFragment;
import com.privodor.app.ui.fragment.WatchlistMediaSuggestionFragment;

/**
 * Loads the next page of a list when it is scrolled to its end; the kind picks the screen. (Camera,
 * media-session and remote-config callbacks merged into this class are not built here.)
 */
public final class LoadMoreCallback implements PaginationScrollListener.LoadMoreListener
{
    public final int kind;
    public final Object target;
    
    public LoadMoreCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onLoadMore() {
        switch (this.kind) {
            case 3: {
                final RecentSearchFragment o = (RecentSearchFragment)this.target;
                if (o.items != null && o.pagination != null && o.pagination.isIs_next_page()) {
                    // Only moves to the next page when items exist and the server reports another
                    // page.
                    o.loadSearchPage(++o.page);
                    break;
                }
                break;
            }
            case 2: {
                final MoreProfileFragment o2 = (MoreProfileFragment)this.target;
                // Unlike the other branches this one has no pagination check, so every load-more
                // request asks for the next polls page.
                ++o2.pollsPage;
                o2.loadParticipatedPolls();
                break;
            }
            default: {
                final WatchlistMediaSuggestionFragment o3 = (WatchlistMediaSuggestionFragment)this.target;
                // Any kind other than 3 and 2 lands here, so the target must be a
                // WatchlistMediaSuggestionFragment.
                if (o3.suggestions != null && o3.pagination.isIs_next_page()) {
                    o3.loadSuggestions(++o3.currentPage);
                    break;
                }
                break;
            }
        }
    }
}
