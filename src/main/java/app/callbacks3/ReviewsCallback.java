/*
 * Sends a non-null reviews response to the view and drops a null one. Failures that carry an
 * ApiException body are reported through onErrorResponse with the fixed first argument 1 in place
 * of the exception's code.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

/**
 * Delivers a profile's reviews. Progress is never touched on any path.
 */
public final class ReviewsCallback implements ResponseCallback {
    public final RequestPresenter presenter;

    public ReviewsCallback(RequestPresenter requestPresenter) {
        this.presenter = requestPresenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // A null response is ignored with no view call.
            if (jsonResponse != null) {
                this.presenter.view.get().onReviewsLoaded(jsonResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                if (apiException.errorBody != null) {
                    try {
                        // Every API error passes 1 here, so the view gets the same code whatever
                        // HTTP status the server returned.
                        this.presenter.view.get().onErrorResponse(1, new JSONObject(apiException.errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Reached on a body that is not valid JSON or a throwing view call; the
                        // view is told nothing.
                        return;
                    }
                }
                return;
            }
            // Throwables other than ApiException are only printed.
            th.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
