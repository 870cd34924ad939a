/*
 * Pagination callback bound to one section row. When the pager asks for more, it advances the
 * holder's page number and asks the section adapter to load that section again, but only if the
 * holder's pagination data says a next page exists.
 */
package app.ui.adapter;

import app.support.ViewPagerPaginator;

import com.privodor.app.data.model.section.MoreSectionModel;

import java.util.Objects;

public final class LoadNextPageListener implements ViewPagerPaginator.PagerLoadMoreListener {

    public final MoreSectionAdapter adapter;

    public final MoreSectionAdapter.SectionViewHolder holder;
    public final MoreSectionModel section;
    public final int position;

    @Override
    public final void onLoadMore() {

        MoreSectionAdapter adapter = this.adapter;
        MoreSectionAdapter.SectionViewHolder holder = this.holder;
        MoreSectionModel moreSectionModel = this.section;
        int position = this.position;
        Objects.requireNonNull(adapter);
        if (holder.paginationData != null && holder.paginationData.isIs_next_page()) {
            // Incremented before loadSection runs, so the holder already carries the new page
            // number. With null pagination data or no next page, nothing changes.
            holder.pageNumber++;
            adapter.loadSection(holder, moreSectionModel, position);
        }
    }

    public LoadNextPageListener(final MoreSectionAdapter adapter, final MoreSectionAdapter.SectionViewHolder holder, final MoreSectionModel section, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.section = section;
        this.position = position;
    }
}
