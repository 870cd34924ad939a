/*
 * Hands a following-list response to the view of a PayloadRequestPresenter, hiding progress on
 * success and failure alike. API errors with a JSON body reach the view through onError with the
 * body's "message" field. Other throwables, an ApiException without a body, or a body that fails
 * to parse are only printed or dropped.
 */
package presenters;

import app.callbacks3.PayloadRequestPresenter;

import app.network.ResponseCallback;

import org.json.JSONObject;

import app.error.ApiException;

import app.model.JsonResponse;

public final class FollowListCallback implements ResponseCallback {
    public final PayloadRequestPresenter presenter;

    public FollowListCallback(PayloadRequestPresenter presenter) {

        this.presenter = presenter;

    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        try {

            // Progress is hidden first; a null response still reaches onFollowingResponse.
            presenter.viewRef.get().onProgressHide();
            presenter.viewRef.get().onFollowingResponse(jsonResponse);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            // Progress is hidden before the error is examined, so even a dropped error leaves the
            // indicator off.
            presenter.viewRef.get().onProgressHide();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;

                if (apiException.errorBody != null) {
                    // A body that is not JSON throws here and is printed by the outer catch.
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().onError(apiException.errorCode, jsonObject.optString("message"));
                }

            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
