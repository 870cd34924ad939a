/*
 * Takes a count response for the coupons screen and stores the integer under "data" as the
 * fragment's unusedCount. It then passes that count, with unreadCount, to InviteRequest.bind along
 * with two images from the fragment's binding.
 */
package app.listeners;

import app.callbacks.DataCallback;
import app.model.JsonResponse;
import app.requests.InviteRequest;

import com.privodor.app.ui.fragment.MyPurchaseCoupons;

public final class CouponsCountCallback implements DataCallback {

    public final MyPurchaseCoupons couponsFragment;

    public CouponsCountCallback(MyPurchaseCoupons f) {
        couponsFragment = f;
    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            couponsFragment.unusedCount = jsonResponse
                    .get("data").getAsInt();

            InviteRequest inviteRequest = new InviteRequest();
            inviteRequest.bind(couponsFragment.unreadCount, couponsFragment.unusedCount,
                    couponsFragment.binding.avatarImage,
                    couponsFragment.binding.coverImage);
        }
    }

    /**
     * Errors and null responses are ignored, so unusedCount keeps its earlier value.
     */
    @Override
    public final void onError(Throwable e) {
    }
}
