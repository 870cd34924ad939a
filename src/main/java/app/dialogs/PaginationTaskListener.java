/*
 * Two unrelated roles share this class, and each casts owner and argument differently, so a
 * constructor call must match how the instance will be used. As a load-more listener it fetches
 * the next media page for WatchlistBottomSheet when the media adapter has a listener and
 * pagination reports a next page. As a Play services task continuation it wraps a value computed
 * from the previous task's result in an already completed task.
 */
package app.dialogs;

import app.support.PaginationScrollListener;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.data.model.moviedetail.mediapage.MediaPageDataModel;

import java.util.Objects;

public final class PaginationTaskListener implements PaginationScrollListener.LoadMoreListener, com.google.android.gms.tasks.Continuation {

    public final Object owner;
    public final Object argument;

    public PaginationTaskListener(Object obj, Object obj2) {
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void onLoadMore() {
        WatchlistBottomSheet this_observeViewModels = (WatchlistBottomSheet) this.owner;
        MediaPageDataModel mediaCastItem = (MediaPageDataModel) this.argument;

        Objects.requireNonNull(this_observeViewModels);

        if (WatchlistBottomSheet.mediaAdapter.listener != null) {
            PaginationDataModel paginationDataModel = this_observeViewModels.mediaPagination;

            if (paginationDataModel != null && paginationDataModel.isIs_next_page()) {
                // mediaPage is incremented before use, so after page 3 the call asks for page 4
                // with the item's uuid.
                this_observeViewModels.loadMedia(++this_observeViewModels.mediaPage, mediaCastItem.getUuid());
            }
        }
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        kl.r_2 holder = (kl.r_2) this.owner;
        np.s0_2 input = (np.s0_2) this.argument;

        Objects.requireNonNull(holder);

        // getResult throws if the previous task failed, which makes this continuation fail as
        // well.
        return com.google.android.gms.tasks.Tasks.forResult(((np.m0_2) task.getResult()).o3(input, holder.c));
    }

}
