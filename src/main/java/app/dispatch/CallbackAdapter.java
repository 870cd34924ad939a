package app.dispatch;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.fragment.SearchHistoryFragment;
import com.privodor.app.ui.fragment.newui.ConnectFragment;

import app.support.PaginationScrollListener;

import java.util.Objects;

/**
 * Serves two callback interfaces from one target; each method casts target to its own type, so
 * only the matching method may be called. (A camera precapture and a document-snapshot callback
 * merged into this class are not built here.)
 */
public final class CallbackAdapter implements PaginationScrollListener.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // app.support.PaginationScrollListener.LoadMoreListener
    public final void onLoadMore() {
        SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment) this.target;
        // Loads only when an adapter exists and the last page said more follow; page is advanced
        // before the request, so the request carries the new number.
        if (searchHistoryFragment.personAdapter != null) {
            PaginationDataModel paginationDataModel = searchHistoryFragment.paginationDataModel2;
            if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
                searchHistoryFragment.person_page++;
                String trim = SearchHistoryFragment.tabbedActivityBinding.searchInput.getText().toString();
                int i = searchHistoryFragment.person_page;
                int i2 = searchHistoryFragment.pageSize;
                searchHistoryFragment.presenter.fetchSecondary((Activity) searchHistoryFragment.context, trim, i, i2);
            }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ConnectFragment connectFragment = (ConnectFragment) this.target;
        // The refresh spinner stops before initViews runs, not when reloaded data arrives.
        connectFragment.binding.refreshLayout.setRefreshing(false);
        connectFragment.init();
    }
}
