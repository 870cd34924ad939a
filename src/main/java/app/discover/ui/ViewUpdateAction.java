/*
 * Pairs two callbacks: an ad-loaded callback that tells the given listener its view was updated,
 * and a load-more listener that pages a search section's platform results.
 */
package app.discover.ui;

import app.support.PaginationScrollListener;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import app.events.AdCallbackRegistry;
import listeners.ItemRefreshListener;

import java.util.Objects;

public final class ViewUpdateAction implements PaginationScrollListener.LoadMoreListener, AdCallbackRegistry.AdLoadedCallback {
    public final Object owner, state;
    @Override
    public final void invoke(Object obj) {
        ((ItemRefreshListener) obj).onViewUpdated();
    }
    @Override
    public final void onLoadMore() {
        SearchSectionAdapter2 searchSectionAdapter2 = (SearchSectionAdapter2) this.owner;
        SearchSectionAdapter2.SectionViewHolder sectionViewHolder = (SearchSectionAdapter2.SectionViewHolder) this.state;
        Objects.requireNonNull(searchSectionAdapter2);
        if (sectionViewHolder.platformItems != null) {
            PaginationDataModel paginationDataModel = sectionViewHolder.platformPagination;
            if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
                // The counter moves first, so platformPage 1 becomes 2, and page 2 is requested
                // with the holder's current query and request params.
                sectionViewHolder.platformPage = 1 + sectionViewHolder.platformPage;
                searchSectionAdapter2.loadSectionData(sectionViewHolder.platformPage, sectionViewHolder.currentQuery, sectionViewHolder.requestParams, sectionViewHolder);
            }
        }
    }
    public ViewUpdateAction(Object owner, Object state) {
        this.owner = owner;
        this.state = state;
    }
}
