/*
 * Routes an ItemActionsPresenter reload reply. Success, null included, goes straight to onReload.
 * Failure hides the loader and resets view state before any error report.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

public final class ReloadCallback6 implements ResponseCallback {
    public final ItemActionsPresenter presenter;

    public ReloadCallback6(ItemActionsPresenter itemActionsPresenter) {
        this.presenter = itemActionsPresenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // Success makes no hideLoader or resetState call here.
            this.presenter.viewRef.get().onReload(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            this.presenter.viewRef.get().hideLoader();
            // This runs before the error is inspected, so state is reset on every failure,
            // including non-API ones that are only printed. A throw here skips showError.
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
