/*
 * Delivers an ItemRequestHandler reply. Success, null included, is passed unchanged to
 * onReviewsPage. An ApiException with a body is reported through onError with its own code and
 * parsed message.
 */
package presenters;

import app.callbacks3.ItemRequestHandler;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * Forwards an ItemRequestHandler reply to onReviewsPage. Neither path hides the loader.
 */
public final class ReviewsResponseCallback implements ResponseCallback {
    public final ItemRequestHandler presenter;

    public ReviewsResponseCallback(ItemRequestHandler itemRequestHandler) {
        this.presenter = itemRequestHandler;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // There is no null check, so a null response reaches onReviewsPage.
            this.presenter.viewRef.get().onReviewsPage(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    // Malformed JSON throws and is printed. A null body or a non-API throwable
                    // reaches only the stack trace, never the view.
                    this.presenter.viewRef.get().onError(error.code, argJson.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
