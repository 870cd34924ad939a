/*
 * Runs when the pagination scroll listener asks for more items. Page number and the latest
 * pagination data live on the section's view holder, so each section row pages on its own.
 */
package app.ui.adapter;

import app.support.PaginationScrollListener;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.section.MoreSectionModel;

/* Loads the next page of a "more" section while the server reports further pages. */
public final class SectionLoadMoreListener implements PaginationScrollListener.LoadMoreListener {
    private final MoreSectionAdapter presenter;
    private final MoreSectionAdapter.SectionViewHolder pageState;
    private final MoreSectionModel section;
    private final int position;

    public SectionLoadMoreListener(MoreSectionAdapter presenter, MoreSectionAdapter.SectionViewHolder pageState, MoreSectionModel section, int position) {
        this.presenter = presenter;
        this.pageState = pageState;
        this.section = section;
        this.position = position;
    }

    @Override
    public final void onLoadMore() {
        final MoreSectionAdapter presenter = this.presenter;
        final MoreSectionAdapter.SectionViewHolder pageState = this.pageState;
        final MoreSectionModel section = this.section;
        final int finalI = this.position;
        final PaginationDataModel pagination = pageState.paginationData;
        // Nothing loads before pagination data has arrived, or after the server reports no next
        // page. pageNumber is raised before loadSection receives the holder, so a section on page
        // 1 requests page 2.
        if (pagination != null && pagination.isIs_next_page()) {
            ++pageState.pageNumber;
            presenter.loadSection(pageState, section, finalI);
        }
    }
}
