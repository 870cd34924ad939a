package app.ui.listeners;

import com.privodor.app.ui.activity.setting.MutatedActivity;

import app.support.PaginationScrollListener;

public final class MutatedPaginationListener implements PaginationScrollListener.LoadMoreListener {
    public final MutatedActivity activity;

    @Override
    public final void onLoadMore() {
        // With no pagination data no page has loaded yet, so nothing is requested.
        if (this.activity.paginationData != null) {
            if (!this.activity.paginationData.isIs_next_page())
                return;
            if (this.activity.mutedList != null && this.activity.mutedList.size() > this.activity.paginationData.getTotal_pages()) {
                // The counter goes up before the request, and 10 is the page size sent with each
                // call.
                this.activity.currentPage++;
                this.activity.presenter.loadMutedAccounts(this.activity, this.activity.currentPage, 10);
            }
        }
    }

    public MutatedPaginationListener(MutatedActivity mutatedActivity) {
        this.activity = mutatedActivity;
    }
}
