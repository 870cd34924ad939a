package app.presenter;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Answer to the profile-status request: the dashboard decides from it whether the user still has
 * preferences to set.
 */
public final class ProfileTrackerCallback implements ResponseCallback {
    public final ShareItemPresenter presenter;
    public final void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().onProfileTrackerLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void onError(
            Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);
                    // The inner catch absorbs onError failures, so the outer catch is left for
                    // JSON parse failures.
                    try {
                        this.presenter.viewRef.get().onError(apiException.errorCode, flagJsonObject.optString("message"));
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                }
                // An ApiException without a body returns silently, without printing.
                return;
            }
            e.printStackTrace();
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
    public ProfileTrackerCallback(ShareItemPresenter shareItemPresenter) {
        this.presenter = shareItemPresenter;
    }
}
