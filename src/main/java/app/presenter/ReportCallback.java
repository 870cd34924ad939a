/*
 * Reports a CommentPresenter request's outcome to its view, hiding loading first on both paths.
 * Success goes to onSendOtpResponse, and an ApiException body's code and message go to
 * handleError.
 */
package app.presenter;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ReportCallback implements ResponseCallback {
    public final void onSuccess(JsonResponse response) {
        try {
            // Progress is hidden before onSendOtpResponse, which receives the response without a
            // null check.
            this.presenter.viewRef.get().hideLoading();
            this.presenter.viewRef.get().onSendOtpResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void onError(Throwable e) {

        try {
            // Hiding loading first means it clears even for failures that are only printed below.
            this.presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // An ApiException with no body returns with no message shown. A body that is not
                // JSON throws and is printed by the outer catch.
                if (apiException.errorBody != null) {
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);
                    this.presenter.viewRef.get().handleError(apiException.errorCode, flagJsonObject.optString("message"));
                    return;
                }
                return;
            }
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public final CommentPresenter presenter;
    public ReportCallback(CommentPresenter commentPresenter) {
        this.presenter = commentPresenter;
    }
}
