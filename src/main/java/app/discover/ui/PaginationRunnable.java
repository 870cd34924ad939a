/*
 * Load-more listener whose type picks the list being paged. Type 0 pages a search section's genre
 * results. Any other type pages the single bundles on the deals screen for the category uuid held
 * in state. In both cases the page counter is raised before the load call.
 */
package app.discover.ui;

import app.support.PaginationScrollListener;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.fragment.DealsFragment;

import java.util.Objects;

public final class PaginationRunnable implements PaginationScrollListener.LoadMoreListener {
    public final int type;
    public final Object owner, state;
    @Override
    public final void onLoadMore() {
        switch (this.type) {
            // Here owner must be a SearchSectionAdapter2 and state its SectionViewHolder.
            case 0: {
                SearchSectionAdapter2 searchSectionAdapter2 = (SearchSectionAdapter2) this.owner;
                SearchSectionAdapter2.SectionViewHolder sectionViewHolder = (SearchSectionAdapter2.SectionViewHolder) this.state;
                Objects.requireNonNull(searchSectionAdapter2);
                if (sectionViewHolder.genreItems != null) {
                    PaginationDataModel paginationDataModel = sectionViewHolder.genrePagination;
                    if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
                        sectionViewHolder.genrePage = 1 + sectionViewHolder.genrePage;
                        searchSectionAdapter2.loadSectionData(sectionViewHolder.genrePage, sectionViewHolder.currentQuery, sectionViewHolder.requestParams, sectionViewHolder);
                    }
                }
            }
            break;
            default: {
                // For this branch owner must be a DealsFragment and state a category uuid string.
                DealsFragment dealsFragment = (DealsFragment) this.owner;
                String str = (String) this.state;
                // The next page is loaded with a null holder, whereas a row bind in
                // DealsCategoryAdapter passes its holder; for example, singlePage 2 becomes 3.
                if (dealsFragment.singleBundles != null && dealsFragment.categoryPagination.isIs_next_page()) {
                    dealsFragment.singlePage = 1 + dealsFragment.singlePage;
                    dealsFragment.loadDeals(dealsFragment.selectedPlanType, dealsFragment.singlePage, str, null);
                }
            }
        }
    }
    public PaginationRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.owner = obj;
        this.state = obj2;
    }
}
