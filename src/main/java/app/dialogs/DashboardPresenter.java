/*
 * Answers a scroll listener's load-more request for one of three owners. It advances a page
 * counter on the target and starts the fetch for that page, but only when the target's last
 * pagination model says a next page exists. The target's type must match kind, or the cast throws
 * ClassCastException.
 */
package app.dialogs;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.fragment.ActorDirectorMoreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;

import java.util.Objects;

import app.support.PaginationScrollListener;

/**
 * One callback type for several owners. Kinds 0 and 1 page specific lists and any other kind pages
 * the person-media feed. (Player event and refresh callbacks merged into this class are not built
 * here.)
 */
public final class DashboardPresenter implements
        PaginationScrollListener.LoadMoreListener {
    public final int kind;
    public final Object target;

    public DashboardPresenter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 0:
                WatchlistSheetPresenter ws = (WatchlistSheetPresenter) target;
                Objects.requireNonNull(ws);
                // The check reads the static adapter rather than anything on ws, so it reflects
                // whichever sharelist sheet was built most recently.
                if (WatchlistSheetPresenter.sharelistAdapter.items == null) {
                    return;
                }
                if (ws.addPagination != null && ws.addPagination.isIs_next_page()) {
                    // The counter is raised before the call, so with addPage at 1 the request asks
                    // for page 2. loadAddPage then replaces addPagination from the response, and
                    // that model governs the next call.
                    int i = ++ws.addPage;
                    ws.loadAddPage(i);
                }
                return;
            case 1:
                ActorDirectorMoreFragment f = (ActorDirectorMoreFragment) target;
                PaginationDataModel pagination = f.pagination;
                if (pagination == null || !pagination.isIs_next_page()) {
                    return;
                }
                f.currentPage++;
                // Matching ignores case, so "Actor" and "actor" both fetch actors. listType must
                // be non-null, or equalsIgnoreCase is called on null and throws.
                if (f.listType.equalsIgnoreCase("actor")) {
                    f.fetchActors(f.currentPage);
                } else if (f.listType.equalsIgnoreCase("femaleactor")) {
                    f.fetchFemaleActors(f.currentPage);
                } else if (f.listType.equalsIgnoreCase("director")) {
                    f.fetchDirectors(f.currentPage);
                } else if (f.listType.equalsIgnoreCase("top_fan")) {
                    f.fetchTopFans(f.currentPage);
                } else if (f.listType.equalsIgnoreCase("top_creators")) {
                    f.fetchTopCreators(f.currentPage);
                } else if (f.listType.equalsIgnoreCase("top_reviewers")) {
                    f.fetchTopReviewers(f.currentPage);
                }
                break;
            default:
                Feedv2Fragment fb = (Feedv2Fragment) target;
                if (fb.directorMediaAdapter == null) {
                    return;
                }
                PaginationDataModel pgModel5 = fb.directorMediaPagination;
                if (pgModel5 == null || !pgModel5.isIs_next_page()) {
                    return;
                }
                fb.directorMediaPage++;
                // For director id 42 and directorMediaPage now 3, the path is
                // "personmedia?person=42", and page 3 is passed as its own argument.
                StringBuilder sb = new StringBuilder("personmedia?person=");
                sb.append(fb.activityData.getDirector_id());
                fb.loadPersonMedia(sb.toString(), fb.directorMediaPage);
                break;
        }
    }
}
