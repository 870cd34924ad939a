package app.listeners;

import app.support.PaginationScrollListener;
import com.privodor.app.ui.fragment.MoreProfileFragment;
import com.privodor.app.ui.fragment.MySubcriptionFragment;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;


/**
 * One callback class serves several call sites. `type` selects the branch in onLoadMore and
 * onActivityResult and decides what `target` is cast to. A target that doesn't match its type
 * throws ClassCastException. (Chat member, HTTP event and player callbacks merged in are not built
 * here.)
 */
public final class DispatchCallback implements PaginationScrollListener.LoadMoreListener, androidx.activity.result.ActivityResultCallback {
    public final int type;
    public final Object target;

    @Override
    public final void onLoadMore() {
        // Type 0 is MoreProfileFragment, type 1 is MySubcriptionFragment, and any other value is
        // ProfileFragment.
        switch (type) {
            case 0:
                MoreProfileFragment profileFragment = (MoreProfileFragment) this.target;
                if (profileFragment.ratingsList != null && profileFragment.gridPagination != null && profileFragment.gridPagination.isIs_next_page()) {
                    // The page counter moves before the load, so the request asks for the next
                    // page. Nothing happens until pagination reports another page.
                    profileFragment.mediaPage++;
                    profileFragment.loadMedia(profileFragment.mediaPage);
                }
                break;
            case 1:
                MySubcriptionFragment subFragment = (MySubcriptionFragment) this.target;
                if (subFragment.customItems != null && subFragment.paginationData.isIs_next_page()) {
                    subFragment.pageIndex++;
                    // Bundles and plans share one pageIndex, and the active tab picks which one
                    // loads.
                    if (subFragment.isCustomTab) {
                        subFragment.loadBundlesPage(subFragment.selectedPlanType, subFragment.pageIndex);
                    } else {
                        subFragment.loadPlansPage(subFragment.selectedPlanType, subFragment.pageIndex);
                    }
                }
                break;
            default:
                ProfileFragment fragment = (ProfileFragment) this.target;
                if (fragment.likedItems != null && fragment.likedPagination != null && fragment.likedPagination.isIs_next_page()) {
                    fragment.likedPage++;
                    fragment.loadLikedMovies(fragment.likedPage);
                }
                break;
        }
    }


    public DispatchCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void onActivityResult(java.lang.Object obj) {
        // Only type 5 goes to PaymentResultCallback. (A payment-sheet flow result merged in as
        // another type is not built here.)
        switch (this.type) {
            case 5:
                ((PaymentLauncher.PaymentResultCallback) this.target).onPaymentResult((PaymentResult) obj);
                return;
        }
    }
}
