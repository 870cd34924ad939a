package presenter;

import org.json.JSONObject;

import app.callbacks3.SafetyNetPresenter;
import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * A page of cinematch users (getCinematchUsers) to onTopFansLoaded, with whether it is the first load. Failures go to onError with code 1.
 */
public final class ErrorOnlyCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;
    public final boolean isInitial;

    public ErrorOnlyCallback(SafetyNetPresenter presenter, boolean isInitial) {
        this.presenter = presenter;
        this.isInitial = isInitial;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        // Null responses are dropped without calling the view.
        if (response != null) {
            try {
                this.presenter.viewRef.get().onTopFansLoaded(response, isInitial);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            // API errors without a body and other failures are only printed.
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    this.presenter.viewRef.get().onError(1, argJson.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
