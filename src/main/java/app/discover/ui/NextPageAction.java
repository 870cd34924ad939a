/*
 * Serves two callback roles chosen by how it is registered. As an ad-loaded callback it refreshes
 * the given listener. As a load-more listener it fetches the next page of a search adapter's
 * section results.
 */
package app.discover.ui;

import app.support.PaginationScrollListener;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import app.events.AdCallbackRegistry;
import listeners.ItemRefreshListener;

import java.util.Objects;

public final class NextPageAction implements PaginationScrollListener.LoadMoreListener, AdCallbackRegistry.AdLoadedCallback {
    public final int kind;
    public final Object owner, state;
    @Override
    public final void invoke(Object o) {
        // kind 1 calls onRefreshAll; any other kind, matched by default, calls onRefresh. The
        // break keeps default from running on into case 1.
        switch (this.kind) {
            default: ((ItemRefreshListener) o).onRefresh();
            break;
            case 1: ((ItemRefreshListener) o).onRefreshAll();
        }
    }
    @Override
    public final void onLoadMore() {
        // onLoadMore ignores kind, so owner and state must be a SearchSectionAdapter2 and its
        // SectionViewHolder.
        SearchSectionAdapter2 searchSectionAdapter2 = (SearchSectionAdapter2) this.owner;
        SearchSectionAdapter2.SectionViewHolder sectionViewHolder = (SearchSectionAdapter2.SectionViewHolder) this.state;
        Objects.requireNonNull(searchSectionAdapter2);
        if (sectionViewHolder.sectionItems != null) {
            PaginationDataModel paginationDataModel = sectionViewHolder.sectionPagination;
            if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
                // The page is raised before the request, so a holder on page 1 asks for page 2.
                // Loading stops once the last pagination says there is no next page.
                sectionViewHolder.sectionPage = 1 + sectionViewHolder.sectionPage;
                searchSectionAdapter2.loadSectionData(sectionViewHolder.sectionPage, sectionViewHolder.currentQuery, sectionViewHolder.requestParams, sectionViewHolder);
            }
        }
    }
    public NextPageAction(Object owner, Object state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }
}
