/*
 * Loads the next page of one section row when its list asks for more. It relies on the pagination
 * data stored on the view holder. Only when that data exists and reports a next page does it
 * advance the holder's page number and ask the adapter to load the section again, with the same
 * model and position.
 */
package app.ui.adapter;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.section.MoreSectionModel;

import java.util.Objects;

import app.support.PaginationScrollListener;

public final class PaginationClickListener  implements PaginationScrollListener.LoadMoreListener {
    public final MoreSectionAdapter owner;
    public final MoreSectionAdapter.SectionViewHolder holder;
    public final MoreSectionModel model;
    public final int position;

    public PaginationClickListener(MoreSectionAdapter owner, MoreSectionAdapter.SectionViewHolder holder, MoreSectionModel model, int position) {
        this.owner = owner;
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onLoadMore() {
        MoreSectionAdapter moreSectionAdapter = owner;
        MoreSectionAdapter.SectionViewHolder sectionViewHolder = holder;
        MoreSectionModel section = model;
        int modelPosition = position;
        Objects.requireNonNull(moreSectionAdapter);

        PaginationDataModel paginationDataModel = sectionViewHolder.paginationData;
        if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
            // The increment comes before loadSection is called, so that call sees the new page
            // number; for example, page 1 becomes 2.
            sectionViewHolder.pageNumber += 1;
            moreSectionAdapter.loadSection(sectionViewHolder, section, modelPosition);
        }
    }
}
