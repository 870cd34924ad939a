/*
 * Reports the result of posting a review for a ReviewPresenter to its view. A failure first stops
 * the refresh indicator. Then, for an ApiException with a body, it shows the body's "message"
 * under its error code. Other throwables are printed. Success hands the response over without
 * touching any indicator.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers the post result of a {@link ReviewPresenter} to its view.
 */
public final class ReviewPostCallback implements ApiCallback {
    public final ReviewPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            // This runs before the type check, so every failure, including one with no body, ends
            // refreshing.
            presenter.viewRef.get().stopRefreshing();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().showError(apiException.errorCode, object.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onReviewPosted(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ReviewPostCallback(ReviewPresenter presenter) {
        this.presenter = presenter;
    }
}
