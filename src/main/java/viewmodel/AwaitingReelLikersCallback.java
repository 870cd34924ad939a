/*
 * Delivers a DetailsRequestTask reply. Success passes the response, null included, to
 * onFollowersLoaded and then hides progress. Failure hides progress first and reports an
 * ApiException with a body through onError with its own code.
 */
package viewmodel;

import app.callbacks3.DetailsRequestTask;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

public final class AwaitingReelLikersCallback implements ResponseCallback {
    public final DetailsRequestTask presenter;

    public AwaitingReelLikersCallback(DetailsRequestTask detailsRequestTask) {
        this.presenter = detailsRequestTask;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // Delivery comes before hideProgress, so if onFollowersLoaded throws, hideProgress is
            // never called.
            this.presenter.viewRef.get().onFollowersLoaded(response);
            this.presenter.viewRef.get().hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            this.presenter.viewRef.get().hideProgress();
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    // A null body or a non-API throwable leaves only the stack trace, after
                    // progress has been hidden.
                    this.presenter.viewRef.get().onError(error.code, argJson.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
