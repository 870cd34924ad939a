package app.listeners;

import app.support.PaginationScrollListener;
import com.privodor.app.ui.fragment.MoreProfileFragment;
import com.privodor.app.ui.fragment.MySubcriptionFragment;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import store.RoomMemberIndex;
import callbacks.AdCallbackRegistry;
import okhttp3.EventListener;
import player.ExoPlayerInstance;
import player.ItemBinder;
import player.ItemConstants;

/**
 * One callback class serves several call sites. `type` selects the branch in onLoadMore and
 * onActivityResult and decides what `target` is cast to. A target that doesn't match its type
 * throws ClassCastException. apply, create and invoke ignore `type`.
 */
public final class DispatchCallback implements PaginationScrollListener.LoadMoreListener, RoomMemberIndex.MemberListener, AdCallbackRegistry.AdLoadedCallback, androidx.activity.result.ActivityResultCallback, EventListener.Factory {
    public final int type;
    public final Object target;

    @Override
    public final Object apply(Object o) {
        // The target must be a Map keyed by boxed Long room ids, with Set values. Lookups with
        // Integer keys would never match.
        java.util.Map map = (java.util.Map) this.target;
        android.database.Cursor cursor = (android.database.Cursor) o;
        encoding.JsonEncoding sharedIndex = RoomMemberIndex.sharedIndex;
        // Groups each row's two string columns under the id in the first column.
        while (cursor.moveToNext()) {
            long roomId = cursor.getLong(0);
            java.util.Set members = (java.util.Set) map.get(roomId);
            // The first row for a room creates its set, and later rows with the same id add to it.
            // An empty cursor leaves the map unchanged.
            if (members == null) {
                members = new java.util.HashSet<>();
                map.put(roomId, members);
            }
            members.add(new RoomMemberIndex.MemberEntry(
                    cursor.getString(1),
                    cursor.getString(2)
            ));
        }
        // Always returns null, because the result is the filled map.
        return null;
    }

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
                if (fragment.profileItems != null && fragment.paginationData != null && fragment.paginationData.isIs_next_page()) {
                    fragment.pageIndex++;
                    fragment.loadPage(fragment.pageIndex);
                }
                break;
        }
    }


    public DispatchCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final EventListener create(okhttp3.Call call) {
        return okhttp3.internal.Util.b((EventListener) this.target, call);
    }


    @Override
    public final void onActivityResult(java.lang.Object obj) {
        // Only type 5 goes to PaymentResultCallback. Every other type is handed to
        // DefaultFlowController.
        switch (this.type) {
            case 5:
                ((PaymentLauncher.PaymentResultCallback) this.target).onPaymentResult((PaymentResult) obj);
                return;
            default:
                ((DefaultFlowController) this.target).onPaymentOptionResult$payments_core_release((PaymentOptionResult) obj);
                return;
        }
    }


    @Override
    public final void invoke(java.lang.Object obj) {
        ItemBinder itemBinder = (ItemBinder) this.target;
        ExoPlayerInstance.MetadataOutput metadataOutput = (ExoPlayerInstance.MetadataOutput) obj;
        int index = ItemConstants.INDEX;
        metadataOutput.onItemsChanged(itemBinder.items);
    }
}
