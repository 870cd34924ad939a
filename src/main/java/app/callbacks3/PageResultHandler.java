/*
 * Reports a paged response to the view together with the position given at construction. Progress
 * is hidden before anything else on both success and failure. Errors from an ApiException body go
 * to showErrorMessage, with the code and the body's "message" field.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

public final class PageResultHandler implements ResponseCallback {
    public final SafetyNetPresenter presenter;
    public final int position;

    public PageResultHandler(SafetyNetPresenter presenter, int position) {
        this.presenter = presenter;
        // This value is read only in onSuccess, where it is passed back unchanged with the
        // response.
        this.position = position;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // Progress is hidden before the null check, so a null response still clears it but
            // delivers nothing.
            this.presenter.view.get().hideProgress();
            if (jsonResponse != null) {
                this.presenter.view.get().onPageResponse(jsonResponse, this.position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            // This is also the first step on failure, so progress is hidden even when the error is
            // then dropped or only printed.
            this.presenter.view.get().hideProgress();
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                // A null body returns after hiding progress, with no message shown.
                if (apiException.errorBody != null) {
                    try {
                        this.presenter.view.get().showErrorMessage(apiException.code, new JSONObject(apiException.errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            th.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
