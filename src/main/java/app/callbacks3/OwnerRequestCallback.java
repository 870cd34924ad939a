/*
 * Routes the outcome of a join-request action to ChatRequestTask's view. Success goes to
 * onJoinActionSuccess, and an ApiException with a body goes to showError with its code and
 * message. Any other failure is only printed, and neither path changes loading state.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * The answer to acting on a watchlist owner's join request, for ChatRequestTask's view.
 */
public final class OwnerRequestCallback implements ResponseCallback {
    public final ChatRequestTask owner;

    public OwnerRequestCallback(ChatRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().onJoinActionSuccess(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    // A body that is not a JSON object makes this constructor throw, so the outer
                    // catch prints it and showError is skipped.
                    JSONObject errBody = new JSONObject(e.errorBody);
                    owner.viewRef.get().showError(e.code, errBody.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
