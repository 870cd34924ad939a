/*
 * Finishes a StatusPresenter request in its view. onFinish runs first on both paths, then success
 * reports onActionCompleted and an ApiException with a body reports onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * StatusPresenter toggle reply. On success the view learns only that a non-null response arrived,
 * not its content.
 */
public final class ChatUpdatePostCallback implements ResponseCallback {
    public final StatusPresenter presenter;

    public ChatUpdatePostCallback(StatusPresenter votePresenter) {
        this.presenter = votePresenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // onFinish comes before the null check, so a null response still finishes the view. If
            // onFinish throws, nothing else runs.
            this.presenter.viewRef.get().onFinish();
            if (response != null) {
                this.presenter.viewRef.get().onActionCompleted();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            // The view is finished before the error is inspected, so non-API failures, which are
            // only printed, also end it.
            this.presenter.viewRef.get().onFinish();
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    // The exception's own code is passed through: code 400 with body
                    // {"message":"x"} gives onError(400, "x").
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
