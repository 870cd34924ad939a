/*
 * Success hands the response, null included, to onFollowersLoaded and only then hides progress.
 * Failure hides progress first and reports an ApiException with a body through onError with its
 * own code.
 */
package viewmodel;

import app.callbacks3.DetailsRequestTask;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * DetailsRequestTask reply. It delivers through onFollowersLoaded, the same view method
 * AwaitingReelLikersCallback uses.
 */
public final class ReplyLikersCallback implements ResponseCallback {
    public final DetailsRequestTask presenter;

    public ReplyLikersCallback(DetailsRequestTask detailsRequestTask) {
        this.presenter = detailsRequestTask;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // If onFollowersLoaded throws, hideProgress is not called and the exception is
            // printed.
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
                    // Example: code 400 with body {"message":"x"} gives onError(400, "x").
                    // Malformed JSON is printed by the outer catch.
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
