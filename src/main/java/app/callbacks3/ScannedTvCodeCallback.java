/*
 * Response callback for FeedbackPresenter that hands a non-null reply to the view's
 * onFeedbackResult and turns an ApiException carrying a body into showError with the server code
 * and "message".
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ScannedTvCodeCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        // A null response is dropped with no view call, and exceptions thrown by the view are only
        // printed.
        if (jsonResponse != null) {
            try {
                presenter.view.get().onFeedbackResult(jsonResponse);
            }
            catch (Exception e) {
                try {
                    e.printStackTrace();
                }
                catch(Exception e1)
                {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        try {
            // An ApiException without a body is ignored. Other throwables, and bodies that are not
            // JSON, are only printed.
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                if (apiException.errorBody != null) {
                    JSONObject jSONObject = new JSONObject(apiException.errorBody);
                    try {
                        presenter.view.get().showError(apiException.code, jSONObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                th.printStackTrace();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ScannedTvCodeCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }
}
