package app.listeners;

import com.privodor.app.ui.fragment.WriteReviewFragment;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.requests.InviteRequest;

/**
 * Stores the value returned under "data" in the fragment and passes both
 * flags together with the two icons of the fragment's binding on.
 */
public final class WriteReviewCallback implements ResponseCallback {
    public final WriteReviewFragment fragment;

    public WriteReviewCallback(WriteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(JsonResponse response) {
        // A null response leaves sessionFlag unchanged and applies nothing.
        if (response != null) {
            // The flag is stored before apply, so the fragment and the call see the same "data"
            // value.
            fragment.sessionFlag = response.get("data").getAsInt();
            InviteRequest inv = new InviteRequest();
            inv.bind(
                    fragment.serverFlag,
                    fragment.sessionFlag,
                    fragment.binding.closeIcon,
                    fragment.binding.likeIcon
            );
        }
    }

    /**
     * A failure leaves sessionFlag and both icons unchanged.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        // Errors are ignored.
    }
}
