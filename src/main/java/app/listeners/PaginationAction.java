package app.listeners;

import android.database.sqlite.SQLiteDatabase;

import com.privodor.app.ui.fragment.ManageWatchlistMemberFragment;
import com.privodor.app.ui.fragment.newui.ConnectFragment;

import java.util.Objects;

import app.support.PaginationScrollListener.LoadMoreListener;

/**
 * Two unrelated callbacks share one class. apply resets the event store's client metrics, and onLoadMore
 * needs the fragment that type selects.
 */
public final class PaginationAction implements LoadMoreListener {
    public final int type; // 0 = watchlist members, otherwise connect statuses
    public final Object target;

    public PaginationAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final Object apply(Object obj) {
        SQLiteDatabase dbInstance = (SQLiteDatabase) obj;
        // Clears log_event_dropped first, then stores the wall-clock time as last_metrics_upload_ms.
        // apply always returns null.
        dbInstance.compileStatement("DELETE FROM log_event_dropped").execute();
        dbInstance.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" +
            System.currentTimeMillis()).execute();
        return null;
    }

    @Override
    public final void onLoadMore() {
        // Type 0 casts target to ManageWatchlistMemberFragment. Any other value casts it to
        // ConnectFragment, so a mismatched target throws ClassCastException.
        switch (this.type) {
            case 0: {
                ManageWatchlistMemberFragment fragment = (ManageWatchlistMemberFragment) this.target;
                // The next page loads only once a list exists and the last pagination reply
                // reported another page. The page number is advanced before the load.
                if (fragment.members != null) {
                    if (fragment.paginationData.isIs_next_page()) {
                        fragment.page++;
                        fragment.loadMembers(fragment.page);
                    }
                }
                return;
            }
            default: {
                ConnectFragment fragment = (ConnectFragment) this.target;
                if (fragment.statusList != null) {
                    if (fragment.statusPagination.isIs_next_page()) {
                        fragment.statusPage++;
                        fragment.loadStatuses();
                    }
                }
            }
        }
    }
}
