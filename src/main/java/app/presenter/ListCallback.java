/*
 * Maps a CommentPresenter request's result onto its view. A non-null response goes to
 * onResendResponse, and an ApiException body's code and message go to handleError. Loading is
 * hidden first on every path except a null response.
 */
package app.presenter;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ListCallback implements ResponseCallback {
    public final CommentPresenter presenter;
    public final void onSuccess(JsonResponse response) {
        if (response != null) {
            try {
                // Progress is hidden before delivery, so it clears even if onResendResponse
                // throws.
                this.presenter.viewRef.get().hideLoading();
                this.presenter.viewRef.get().onResendResponse(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void onError(
            Throwable e) {

        try {
            // Loading clears before any failure check, so it clears for any Throwable, including
            // ones that are only printed.
            this.presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // An ApiException with no body yields no message. A body that is not JSON throws
                // and is printed by the outer catch.
                if (apiException.errorBody != null) {
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                    this.presenter.viewRef.get().handleError(
                            apiException.errorCode,
                            flagJsonObject.optString("message"));

                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ListCallback(CommentPresenter commentPresenter) {
        this.presenter = commentPresenter;
    }
}
