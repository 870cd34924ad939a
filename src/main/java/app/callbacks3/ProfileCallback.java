/*
 * ResponseCallback for a ContentActionPresenter. Success goes straight to onFiltersLoaded. Failure
 * first calls onFinish and then, for an ApiException with a body, onError with the server's code
 * and message field.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class ProfileCallback implements ResponseCallback {
    public final ContentActionPresenter host;

    public ProfileCallback(ContentActionPresenter presenter) {
        this.host = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            host.viewRef.get().onFiltersLoaded(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // onFinish is called only on this path; onSuccess does not call it. Non-API throwables
            // are printed after it.
            host.viewRef.get().onFinish();
            if (e instanceof ApiException) {
                final ApiException ApiException = (ApiException) e;
                if (ApiException.errorBody != null) {
                    final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                    host.viewRef.get().onError(ApiException.errorCode, jObjError.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
