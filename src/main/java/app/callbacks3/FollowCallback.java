/*
 * Holds an ActionPresenter and passes a follow result to showFollow and an ApiException body's
 * message to onError, with no loading calls on either path.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class FollowCallback implements ResponseCallback {

    public final ActionPresenter owner;

    public FollowCallback(ActionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        try {
            // content goes to showFollow without a null check.
            owner.view.get().showFollow(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        try {
            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                // Null bodies and non-ApiException failures never reach the view; non-ApiException
                // failures are only printed.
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
