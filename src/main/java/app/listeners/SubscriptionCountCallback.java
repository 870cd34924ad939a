/*
 * Stores the integer under "data" from a count response as the fragment's unusedCount. It then
 * passes usedCount and unusedCount to InviteRequest.bind with the two images from the fragment's
 * binding.
 */
package app.listeners;

import app.callbacks.DataCallback;
import app.model.JsonResponse;
import app.requests.InviteRequest;

import com.privodor.app.ui.fragment.ManageSubcriptionFragment;

public final class SubscriptionCountCallback implements DataCallback {

    public final ManageSubcriptionFragment subscriptionFragment;

    public SubscriptionCountCallback(ManageSubcriptionFragment f) {
        subscriptionFragment = f;
    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            subscriptionFragment.unusedCount = jsonResponse
                    .get("data").getAsInt();

            InviteRequest inviteRequest = new InviteRequest();
            inviteRequest.bind(subscriptionFragment.usedCount, subscriptionFragment.unusedCount,
                    subscriptionFragment.b.imageView1,
                    subscriptionFragment.b.imageView2);
        }
    }

    /**
     * Errors are ignored, leaving unusedCount at its previous value, and a null response is
     * skipped the same way.
     */
    @Override
    public final void onError(Throwable e) {
    }
}
