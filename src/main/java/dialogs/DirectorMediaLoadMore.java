package dialogs;

import app.support.PaginationScrollListener;

import com.privodor.app.ui.fragment.Feedv2Fragment;

/**
 * Loads the next page of the most watched director's titles in the feed (kind 2) when the user nears its end: only once
 * the first page's list exists and the last pagination reports a next page.
 */
public final class DirectorMediaLoadMore implements PaginationScrollListener.LoadMoreListener {

    public final int kind;
    public final Object target;

    public DirectorMediaLoadMore(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 2: {
                Feedv2Fragment f = (Feedv2Fragment) target;
                if (f.directorMediaList != null && f.directorMediaPagination != null && f.directorMediaPagination.isIs_next_page()) {
                    // The page is advanced before the request, so the stored page is the one asked for.
                    f.directorMediaPage++;
                    f.loadPersonMedia(android.support.v4.media.h_2.e("personmedia?person=").append(f.activityData.getDirector_id()).toString(), f.directorMediaPage);
                }
                break;
            }
        }
    }
}
