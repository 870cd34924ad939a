package app.dispatch;

import app.dialogs.PlatformSelectSheet;
import app.support.PaginationScrollListener;

/**
 * The load-more step of a paged list, picked by kind: the list's scroll listener calls it when the
 * last rows come into view. Kind 6: the platform sheet asks for its next page.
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
            case 6: {
                PlatformSelectSheet sheet = (PlatformSelectSheet) target;
                // Paging stays off until the requested page has arrived with items.
                sheet.scrollListener.loading = false;
                sheet.page++;
                sheet.loadPage(sheet.page);
                break;
            }
            default:
                throw new IllegalArgumentException("No load-more step for kind " + kind);
        }
    }
}
