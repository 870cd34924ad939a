/*
 * Relays a PostRequests top-creators request's outcome to the view. onResponse forwards the
 * response to onTopCreatorsLoaded. onError passes an ApiException's code and the message from its
 * JSON body.
 */
package presenters;

import app.callbacks3.PostRequests;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Passes results to PostRequests' view, null responses included. No loader is touched on either
 * path.
 */
public final class TopCreatorsCallback implements
        ResponseCallback {

    public final PostRequests presenter;
    public TopCreatorsCallback(PostRequests presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            presenter.viewRef.get().onTopCreatorsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                // An ApiException without a body makes no view call. A body that is not JSON
                // throws and is printed by the outer catch. optString returns an empty string when
                // the "message" key is absent.
                if (ex.body != null) {
                    JSONObject jsonObject = new JSONObject(ex.body);
                    presenter.viewRef.get().onError(ex.code, jsonObject.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
