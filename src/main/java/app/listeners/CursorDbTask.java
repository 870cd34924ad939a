/*
 * Three unrelated callbacks share one target object, whose expected type depends on the method
 * called: a needs an fk.a_2, apply an oc.y_2, and onLoadMore a MoreProfileFragment. A call on a
 * target of any other type throws ClassCastException at the cast.
 */
package app.listeners;

import android.database.Cursor;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.fragment.MoreProfileFragment;

import java.util.Objects;

import app.support.PaginationScrollListener.LoadMoreListener;

public final class CursorDbTask implements LoadMoreListener, oc.y_2.a_2, ik.b_2 {
    public final Object target;

    public CursorDbTask(Object target) {
        this.target = target;
    }

    @Override
    public final void a(ik.a_2 handler) {
        fk.a_2 deferredProxy = (fk.a_2) this.target;
        // Holding the target's lock makes the type check of b and the registration one step. When
        // b is an ik.c_2, the handler is also added to c before it is passed to b.a.
        synchronized(deferredProxy) {
            if (deferredProxy.b instanceof ik.c_2) {
                deferredProxy.c.add(handler);
            }
            deferredProxy.b.a(handler);
        }
    }

    @Override
    public final Object apply(Object obj) {
        oc.y_2 action = (oc.y_2) this.target;
        Cursor cursor = (Cursor) obj;
        ec.b_2 encoding = oc.y_2.S1;
        Objects.requireNonNull(action);
        // Each row passes its column 0 int and column 1 string to h with MAX_RETRIES_REACHED. The
        // cursor is read to its end, and apply returns null.
        while (cursor.moveToNext()) {
            action.h(cursor.getInt(0), kc.c_2.a_2.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final void onLoadMore() {
        MoreProfileFragment fragment = (MoreProfileFragment) this.target;
        if (fragment.watchlistList != null) {
            PaginationDataModel model = fragment.watchlistPagination;
            // The page advances only when the list exists and the last pagination reports another
            // page. For example, page 2 with a next page becomes 3, and page 3 is loaded.
            if (model != null && model.isIs_next_page()) {
                fragment.watchlistPage++;
                fragment.loadWatchlist(fragment.watchlistPage);
            }
        }
    }
}
