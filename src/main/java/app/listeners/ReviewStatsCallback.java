/*
 * Passes a successful review-stats response to the write-review screen and turns an API error body
 * into a status and message for the screen's onApiError.
 */
package app.listeners;

import com.privodor.app.ui.fragment.WriteReviewFragment;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Hands the review screen today's review counters; an error answer shows the server's message.
 */
public final class ReviewStatsCallback implements ResponseCallback {
    public final WriteReviewFragment fragment;

    public ReviewStatsCallback(WriteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            // Exceptions thrown while the screen handles the data are caught and printed, so they
            // do not propagate back to the caller.
            fragment.onReviewStatsLoaded(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                // An ApiException without a body shows nothing. A body that is not valid JSON
                // throws inside the try and is only printed.
                if (apiException.errorBody != null) {
                    JSONObject res = new JSONObject(apiException.errorBody);
                    // A body without a message key still reaches onApiError with the error code.
                    fragment.onApiError(apiException.errorCode, res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
