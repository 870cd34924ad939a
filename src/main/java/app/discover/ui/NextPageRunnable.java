/*
 * Load-more listener for a search section's plain search results. When the holder has search items
 * and the last pagination reports a next page, it raises searchPage and asks the adapter to load
 * that page.
 */
package app.discover.ui;

import app.support.PaginationScrollListener;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;

import java.util.Objects;

public final class NextPageRunnable implements PaginationScrollListener.LoadMoreListener {
    public final SearchSectionAdapter2 owner;
    public final SearchSectionAdapter2.SectionViewHolder state;
    @Override
    public final void onLoadMore() {
        SearchSectionAdapter2 searchSectionAdapter2 = this.owner;
        SearchSectionAdapter2.SectionViewHolder sectionViewHolder = this.state;
        Objects.requireNonNull(searchSectionAdapter2);
        // Without search items or pagination data nothing is requested. Otherwise searchPage 3
        // with a next page becomes 4, and page 4 is loaded.
        if (sectionViewHolder.searchItems != null) {
            PaginationDataModel paginationDataModel = sectionViewHolder.searchPagination;
            if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
                sectionViewHolder.searchPage = 1 + sectionViewHolder.searchPage;
                searchSectionAdapter2.loadSearchData(sectionViewHolder.searchPage, sectionViewHolder);
            }
        }
    }
    public NextPageRunnable(SearchSectionAdapter2 owner, SearchSectionAdapter2.SectionViewHolder state) {
        this.owner = owner;
        this.state = state;
    }
}
