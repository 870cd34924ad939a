/*
 * Routes a reviews request's answer into RequestPresenter's view. A non-null response goes to
 * onReviewsLoaded. An API failure with a body is parsed as JSON, and its message and error code go
 * to onErrorResponse. Any Exception on either path is caught and printed, so the caller never sees
 * it.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

/**
 * Delivers a profile's audio and video reviews to RequestPresenter's view. Progress is never
 * touched on any path.
 */
public final class AdViReviewsCallback implements ResponseCallback {
    public final RequestPresenter presenter;

    public AdViReviewsCallback(RequestPresenter requestPresenter) {
        this.presenter = requestPresenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // A null response is dropped, and the view hears nothing on that path.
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
                    // A body that is not valid JSON throws here and lands in the catch, so the
                    // view is never told.
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    this.presenter.view.get().onErrorResponse(apiException.errorCode, jsonObject.optString("message"));
                }
            } else {
                th.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
