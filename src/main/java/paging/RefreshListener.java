package paging;

import com.privodor.app.ui.activity.setting.OTTSelectionActivity;
import com.privodor.app.ui.fragment.MediaSearchFragment;
import com.privodor.app.ui.fragment.ProfileFragment;

import app.support.PaginationScrollListener;

/**
 * The load-more listener of several paged lists, chosen by kind; target must be the screen that
 * kind casts it to. kind 2 asks the platform preference screen for its next page while the last
 * page said there is one; kind 3 asks the title search for its next page (pageMode is the page)
 * while the last page said there is one.
 */
public final class RefreshListener implements PaginationScrollListener.LoadMoreListener {
    public final int kind;
    public final Object target;

    public RefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        switch (this.kind) {
            case 2:
                OTTSelectionActivity ottSelectionActivity = (OTTSelectionActivity) this.target;
                if (ottSelectionActivity.pagination != null && ottSelectionActivity.pagination.isIs_next_page()) {
                    ottSelectionActivity.page++;
                    ottSelectionActivity.currentPage = ottSelectionActivity.page;
                    ottSelectionActivity.fetchServices(ottSelectionActivity.currentPage);
                }
                return;
            case 3:
                MediaSearchFragment mediaSearchFragment = (MediaSearchFragment) this.target;
                if (mediaSearchFragment.paginationData != null && mediaSearchFragment.paginationData.isIs_next_page()) {
                    mediaSearchFragment.pageMode++;
                    mediaSearchFragment.openMediaDetail(mediaSearchFragment.binding.searchInput.getText().toString());
                }
                return;
            case 4: {
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                if (profileFragment.reviewItems != null && profileFragment.reviewPagination != null && profileFragment.reviewPagination.isIs_next_page()) {
                    profileFragment.reviewPage++;
                    profileFragment.loadReviews(profileFragment.reviewPage, false);
                }
                return;
            }
            default:
                return;
        }
    }
}
