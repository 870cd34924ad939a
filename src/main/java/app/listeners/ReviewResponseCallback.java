package app.listeners;

import com.privodor.app.ui.fragment.ReviewFragment;

import app.network.ResponseCallback;
import app.model.JsonResponse;

/** Reads the "data" value of the review response; the value is not used further. */
public final class ReviewResponseCallback implements ResponseCallback {
    public final ReviewFragment fragment;

    public ReviewResponseCallback(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Errors are ignored.
     */
    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onSuccess(JsonResponse response) {
        // A null response is ignored. Otherwise the value is read but not stored.
        if (response == null) {
            return;
        }

        response.get("data").getAsInt();
    }
}
