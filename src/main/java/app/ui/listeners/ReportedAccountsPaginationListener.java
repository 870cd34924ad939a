/*
 * Answers a load-more request on the reported accounts list by advancing the activity's page
 * counter and letting the activity reload from it.
 */
package app.ui.listeners;

import com.privodor.app.ui.activity.setting.ReportedAccountsActivity;

import app.support.PaginationScrollListener;

public final class ReportedAccountsPaginationListener implements PaginationScrollListener.LoadMoreListener {
    public final ReportedAccountsActivity activity;

    @Override
    public final void onLoadMore() {
        if (this.activity.paginationData != null) {
            if (!this.activity.paginationData.isIs_next_page())
                return;
            // A null paginationData or a false next-page flag stops earlier. Here the list must be
            // larger than total_pages, so 20 rows over 4 pages passes and 3 rows over 4 pages does
            // not.
            if (this.activity.reportedList != null && this.activity.reportedList.size() > this.activity.paginationData.getTotal_pages()) {
                this.activity.page++;
                this.activity.loadReportedAccounts();
            }
        }
    }

    public ReportedAccountsPaginationListener(ReportedAccountsActivity reportedAccountsActivity) {
        this.activity = reportedAccountsActivity;
    }
}
