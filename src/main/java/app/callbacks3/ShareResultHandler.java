/*
 * Delivers a non-null share response to the feedback view and drops a null one. On failure, an
 * ApiException whose body parses as JSON becomes a showError call with the code and message.
 * Progress is not touched on either path.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

public final class ShareResultHandler implements ResponseCallback {
    public final FeedbackPresenter presenter;

    public ShareResultHandler(FeedbackPresenter feedbackPresenter) {
        this.presenter = feedbackPresenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // A null response produces no view call and no log.
            if (jsonResponse != null) {
                this.presenter.view.get().onShareResponse(jsonResponse);
            }
        } catch (Exception e) {
            // This inner try guards only the stack-trace print, so even that cannot throw out of
            // onSuccess.
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                if (apiException.errorBody != null) {
                    try {
                        // The "message" field is read from the error body's JSON and shown with
                        // the HTTP code.
                        this.presenter.view.get().showError(apiException.code, new JSONObject(apiException.errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // An ApiException with a null body is dropped without being printed.
                return;
            }
            th.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
