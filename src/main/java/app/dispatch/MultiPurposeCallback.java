package app.dispatch;

import app.dialogs.PlatformSelectSheet;
import app.support.PaginationScrollListener;
import com.privodor.app.ui.activity.common.MediaSearchActivity;
import com.privodor.app.ui.fragment.RecommendationFragment;

/**
 * The load-more step of a paged list, picked by kind: the list's scroll listener calls it when the
 * last rows come into view. Kind 5: the title search screen asks for the next page of results;
 * kind 6: the platform sheet asks for its next page; kind 8: the recommendation screen's search
 * asks for its next page.
 */
public final class MultiPurposeCallback implements PaginationScrollListener.LoadMoreListener {
    public final Object target;
    public final int kind;

    public MultiPurposeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 5: {
                MediaSearchActivity activity = (MediaSearchActivity) target;
                if (activity.searchPagination.isIs_next_page()) {
                    activity.pagination.loading = false;
                    activity.pageState++;
                    activity.presenter.searchMedia(activity.self, activity.binding.inputField.getText().toString(), true, activity.pageState);
                }
                break;
            }
            case 6: {
                PlatformSelectSheet sheet = (PlatformSelectSheet) target;
                // Paging stays off until the requested page has arrived with items.
                sheet.scrollListener.loading = false;
                sheet.page++;
                sheet.loadPage(sheet.page);
                break;
            }
            case 8: {
                RecommendationFragment fragment = (RecommendationFragment) target;
                if (fragment.searchPagination.isIs_next_page()) {
                    fragment.searchScrollListener.loading = false;
                    fragment.page++;
                    fragment.searchContent(fragment.binding.searchInput.getText().toString());
                }
                break;
            }
            default:
                throw new IllegalArgumentException("No load-more step for kind " + kind);
        }
    }
}
