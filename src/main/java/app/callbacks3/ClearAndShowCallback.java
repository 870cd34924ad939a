/*
 * Routes an ItemActionsPresenter reply to the view. Any success, null included, goes to
 * onClearAndShow. A failure hides the loader and resets view state before an API error is reported
 * through showError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

public final class ClearAndShowCallback implements ResponseCallback {
    public final ItemActionsPresenter presenter;

    public ClearAndShowCallback(ItemActionsPresenter itemActionsPresenter) {
        this.presenter = itemActionsPresenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // Unlike onFailure, success makes no hideLoader or resetState call.
            this.presenter.viewRef.get().onClearAndShow(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            // hideLoader runs before resetState. If either throws, the error report is skipped and
            // the exception printed.
            this.presenter.viewRef.get().hideLoader();
            this.presenter.viewRef.get().resetState();
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    this.presenter.viewRef.get().showError(error.code, argJson.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
