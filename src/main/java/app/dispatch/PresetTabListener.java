package app.dispatch;

import com.privodor.app.ui.activity.common.UploadRecordActivity;
import com.privodor.app.ui.fragment.MySubcriptionFragment;
import com.privodor.app.ui.fragment.ProfileFragment;

import app.support.PaginationScrollListener;

/**
 * Loads the next page of a list when it is scrolled to its end; the kind picks the screen.
 * 2: the title search of the clip upload screen, 3: the preset subscription bundles, 4: the titles a
 * profile liked.
 */
public final class PresetTabListener implements PaginationScrollListener.LoadMoreListener {
    public final int kind;
    public final Object target;

    public PresetTabListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 2: {
                UploadRecordActivity a = (UploadRecordActivity) target;
                if (a.paginationData != null && a.paginationData.isIs_next_page()) {
                    a.searchPage++;
                    a.searchContent(a.binding.nameInput.getText().toString());
                }
                break;
            }
            case 3: {
                MySubcriptionFragment f = (MySubcriptionFragment) target;
                if (f.paginationData != null && f.paginationData.isIs_next_page()) {
                    f.pageIndex++;
                    f.loadPlansPage(f.selectedPlanType, f.pageIndex);
                }
                break;
            }
            default: {
                ProfileFragment f = (ProfileFragment) target;
                if (f.likedItems != null && f.likedPagination != null && f.likedPagination.isIs_next_page()) {
                    f.likedPage++;
                    f.loadLikedMovies(f.likedPage);
                }
                break;
            }
        }
    }
}
