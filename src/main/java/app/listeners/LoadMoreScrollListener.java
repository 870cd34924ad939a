/*
 * One listener class serves three fragments. The int type decides which class target is cast to
 * and which page counter and loader run, while selection events always cast target to
 * VideoListFragment. Callers must pair type with the matching fragment, because a mismatch throws
 * ClassCastException at the cast.
 */
package app.listeners;

import com.privodor.app.ui.fragment.AddInviteFriendsFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.newui.VideoListFragment;

import base.BaseFragment;
import app.dialogs.WatchlistSheetPresenter.SelectionListener;
import app.support.PaginationScrollListener.LoadMoreListener;

/**
 * Loads the next page of the fragment chosen by {@code type} and forwards
 * position selections to a {@link VideoListFragment}.
 */
public final class LoadMoreScrollListener implements LoadMoreListener, SelectionListener {
    /**
     * Held as BaseFragment and cast on every call. Its real class must match type for load-more
     * and must be VideoListFragment for selections.
     */
    public final BaseFragment target;
    public final int type;

    public LoadMoreScrollListener(BaseFragment target, int type) {
        this.target = target;
        this.type = type;
    }

    // Forwards the selection to the video list
    @Override
    public void onPositionSelected(int position, int oldPosition) {
        ((VideoListFragment) target).onPositionSelected(position, oldPosition);
    }

    // Scroll-based pagination (type 0 = invite friends, 1 = feed, any other = movie videos)
    @Override
    public void onLoadMore() {
        // Every branch follows the same pattern: stop if the list is null, otherwise advance the
        // page counter and load only when the pagination reports a next page.
        switch (type) {
            case 0: {
                AddInviteFriendsFragment f = (AddInviteFriendsFragment) target;
                // No load happens while searchResults is null; after that, searchPagination
                // decides.
                if (f.searchResults == null) break;
                // The counter advances only when a next page is reported, so repeated scroll
                // events at the end of the list do nothing.
                if (f.searchPagination.isIs_next_page()) {
                    f.searchPage++;
                    f.loadFriends();
                }
                break;
            }
            case 1: {
                Feedv2Fragment f = (Feedv2Fragment) target;
                if (f.cinematchList == null) break;
                if (f.cinematchPagination.isIs_next_page()) {
                    f.cinematchPage++;
                    f.loadFriends(false);
                }
                break;
            }
            default: {
                MovieDetailFragment f = (MovieDetailFragment) target;
                if (f.videoList == null) break;
                if (f.videoPagination.isIs_next_page()) {
                    f.videoPage++;
                    // Unlike the other two branches, this one passes the new page number to the
                    // loader explicitly.
                    f.loadMediaVideos(f.videoPage);
                }
                break;
            }
        }
    }
}
