/*
 * Holds a RequestPresenter. On success it calls showLogout on the view; on failure it hides
 * loading and then reports an ApiException body's message through onError.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class LogoutCallback3 implements ResponseCallback {
    public final RequestPresenter owner;

    public LogoutCallback3(RequestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        try {
            // The response body is not read, and success makes no hideLoading call.
            owner.view.get().showLogout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error) {

        try {
            owner.view.get().hideLoading();

            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                // Without a body, the failure path only hides loading.
                if (e.responseBody != null) {
                    JSONObject object = new JSONObject(e.responseBody);
                    owner.view.get().onError(e.errorCode, object.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
