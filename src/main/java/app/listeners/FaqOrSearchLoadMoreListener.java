package app.listeners;

import com.privodor.app.ui.fragment.FaqFragment;
import com.privodor.app.ui.fragment.SearchFragment;

import app.support.PaginationScrollListener;

/**
 * Shared callback. As a load-more listener, type 0 loads the next FAQ page and any
 * other type the next search page. (A player library's metadata listener merged into this class
 * is not built here.)
 */
public final class FaqOrSearchLoadMoreListener implements PaginationScrollListener.LoadMoreListener {
    /**
     * Selects the load-more branch: 0 for the FAQ screen, anything else for search.
     */
    public final int type;
    /**
     * A FaqFragment for type 0, a SearchFragment for any other type.
     */
    public final Object target;

    public FaqOrSearchLoadMoreListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        switch (type) {
            case 0:
                FaqFragment faqFragment = (FaqFragment) target;
                if (faqFragment.adapter != null && faqFragment.paginationModel.isIs_next_page()) {
                    // The page is incremented before the call, so the next page is requested. A
                    // null adapter or no next page loads nothing.
                    faqFragment.loadFaqs(++faqFragment.page);
                }
                break;
            default:
                SearchFragment searchFragment = (SearchFragment) target;
                if (searchFragment.contentAdapter != null) {
                    // Unlike the FAQ branch, this checks pagination for null and re-runs the
                    // current query text for the new page.
                    if (searchFragment.contentPagination != null && searchFragment.contentPagination.isIs_next_page()) {
                        searchFragment.searchPage++;
                        searchFragment.fetchSuggestions(SearchFragment.binding.etInput.getText().toString());
                    }
                }
                break;
        }
    }
}
