/*
 * Completes a feedback request for a FeedbackPresenter. The view's progress is hidden, then a
 * non-null response is passed on with the type and comment captured when the request was made.
 * Server errors with a JSON body are shown through showError; other failures are only printed.
 */
package app.callbacks3;

import android.app.Dialog;

import app.network.ResponseCallback;

import org.json.JSONObject;

import app.error.ApiException;

import app.model.JsonResponse;

public final class DialogCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;
    public final Dialog dialog;
    /**
     * type and comment are echoed back unchanged to onDialogResponse; nothing else here reads
     * them.
     */
    public final int type;
    public final String comment;

    public DialogCallback(FeedbackPresenter feedbackPresenter, int type, String comment) {
        this.presenter = feedbackPresenter;
        this.dialog = null;
        this.type = type;
        this.comment = comment;
    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        try {
            presenter.viewRef.get().hideProgress();
            // A null response hides progress but leaves the view with neither a result nor an
            // error.
            if (jsonResponse != null) {
                presenter.viewRef.get().onDialogResponse(jsonResponse, type, comment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            presenter.viewRef.get().hideProgress();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;

                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    // An exception from showError is printed here instead of reaching the outer
                    // handler.
                    try {
                        presenter.viewRef.get().showError(apiException.errorCode, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
