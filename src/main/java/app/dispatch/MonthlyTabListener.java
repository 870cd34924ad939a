package app.dispatch;

import com.privodor.app.ui.fragment.MySubcriptionFragment;
import com.privodor.app.ui.fragment.ProfileFragment;

import app.support.PaginationScrollListener;

/**
 * Loads the next page of a list when it is scrolled to its end; the kind picks the screen.
 * 3: the subscription plans or bundles of the chosen period, 4: the clips on a profile.
 */
public final class MonthlyTabListener implements PaginationScrollListener.LoadMoreListener {
    public final int kind;
    public final Object target;

    public MonthlyTabListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 3: {
                MySubcriptionFragment f = (MySubcriptionFragment) target;
                if (f.paginationData != null && f.paginationData.isIs_next_page()) {
                    f.pageIndex++;
                    if (f.isCustomTab) {
                        f.loadBundlesPage(f.selectedPlanType, f.pageIndex);
                    } else {
                        f.loadPlansPage(f.selectedPlanType, f.pageIndex);
                    }
                }
                break;
            }
            default: {
                ProfileFragment f = (ProfileFragment) target;
                if (f.clipItems != null && f.clipPagination != null && f.clipPagination.isIs_next_page()) {
                    f.clipPage++;
                    f.loadClips(false);
                }
                break;
            }
        }
    }
}
