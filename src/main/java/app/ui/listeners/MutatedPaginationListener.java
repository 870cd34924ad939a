/*
 * Answers a load-more request from the scroll listener by fetching the next page of ten items
 * through the activity's presenter.
 */
package app.ui.listeners;

import com.privodor.app.ui.activity.setting.MutatedActivity;

import app.support.PaginationScrollListener;

public final class MutatedPaginationListener implements PaginationScrollListener.LoadMoreListener {
    public final MutatedActivity activity;

    @Override
    public final void onLoadMore() {
        if (this.activity.pagination != null) {
            if (!this.activity.pagination.isIs_next_page())
                return;
            // The fetch runs only when there are more items than total_pages: 12 items with 3
            // pages fetches, while 2 items with 3 pages does not.
            if (this.activity.items != null && this.activity.items.size() > this.activity.pagination.getTotal_pages()) {
                this.activity.page++;
                this.activity.itemPresenter.fetchItem(this.activity, this.activity.page, 10);
            }
        }
    }

    public MutatedPaginationListener(MutatedActivity mutatedActivity) {
        this.activity = mutatedActivity;
    }
}
