/*
 * Delivers the reply to a posted comment to the SafetyNetPresenter's view. A non-null response
 * goes to onCommentPosted. An ApiException with a body shows its "message" field with the fixed
 * code 1. No loader is touched on either path.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class CommentCallback2 implements ResponseCallback {
    public final SafetyNetPresenter presenter;

    @Override
    public final void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    // org.json throws JSONException here if the body is not a JSON object; the
                    // outer catch prints it and the view is not told.
                    JSONObject errorObj =  new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().showErrorMessage(1, errorObj.optString("message"));
                }
            } else throwable.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        // A null response is dropped without any call to the view, and the null check sits outside
        // the try.
        if (response != null) {
            try {
                presenter.viewRef.get().onCommentPosted(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CommentCallback2(SafetyNetPresenter presenter) {
        this.presenter = presenter;
    }
}
