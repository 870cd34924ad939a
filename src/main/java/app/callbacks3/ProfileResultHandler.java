/*
 * Calls onFinish on the view first on both the success and failure paths, then looks at the
 * outcome. A non-null response goes to onMediaAddResponse. An ApiException's code and message go
 * to onError.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

public final class ProfileResultHandler implements ResponseCallback {
    public final AccountRequests presenter;

    public ProfileResultHandler(AccountRequests accountRequests) {
        this.presenter = accountRequests;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {

            this.presenter.view.get().onFinish();

            // A null response stops after onFinish, with no further view call.
            if (jsonResponse != null) {
                this.presenter.view.get().onMediaAddResponse(jsonResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            this.presenter.view.get().onFinish();

            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                // A missing body returns after onFinish with no message. A body that is not valid
                // JSON is printed by the inner catch.
                if (apiException.errorBody != null) {
                    try {
                        this.presenter.view.get().onError(apiException.code, new JSONObject(apiException.errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            // Non-API errors are logged only; the view has already had onFinish.
            th.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
