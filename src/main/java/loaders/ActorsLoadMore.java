package loaders;

import app.support.PaginationScrollListener;

import com.privodor.app.ui.fragment.Feedv2Fragment;

/**
 * Loads the next page of the top actors list in the feed (kind 4) when the user nears its end: only once
 * the first page's list exists and the last pagination reports a next page.
 */
public final class ActorsLoadMore implements PaginationScrollListener.LoadMoreListener {

    public final int kind;
    public final Object target;

    public ActorsLoadMore(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 4: {
                Feedv2Fragment f = (Feedv2Fragment) target;
                if (f.actorsList != null && f.actorsPagination != null && f.actorsPagination.isIs_next_page()) {
                    // The page is advanced before the request, so the stored page is the one asked for.
                    f.actorsPage++;
                    f.loadActors(f.actorsPage);
                }
                break;
            }
        }
    }
}
