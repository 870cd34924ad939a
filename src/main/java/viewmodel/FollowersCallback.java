/*
 * Delivers a followers list for a DetailsRequestTask's view. Progress is hidden first on both
 * success and failure. A non-null response then goes to onFollowersLoaded, and an ApiException's
 * JSON body becomes onError with its code and message.
 */
package viewmodel;

import app.callbacks3.DetailsRequestTask;
import app.network.ResponseCallback;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

public final class FollowersCallback implements ResponseCallback {
    public final DetailsRequestTask task;

    public FollowersCallback(DetailsRequestTask detailsRequestTask) {
        this.task = detailsRequestTask;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // Progress is hidden before the null check, so a null response still clears the
            // spinner.
            this.task.view.get().hideProgress();
            if (jsonResponse != null) {
                this.task.view.get().onFollowersLoaded(jsonResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            this.task.view.get().hideProgress();
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                // A null body returns after progress is hidden, with no message. A body that is
                // not valid JSON is printed by the inner catch.
                if (apiException.errorBody != null) {
                    try {
                        this.task.view.get().onError(apiException.code, new JSONObject(apiException.errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            // Non-API errors clear progress and are printed, but the view gets no error call.
            th.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
