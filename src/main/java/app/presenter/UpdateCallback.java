/*
 * Passes the result of a request for EpisodePresenter to that presenter's view, hiding loading
 * first on both paths. The response goes to onUnblockResponse without a null check, and an
 * ApiException body's message goes to onError.
 */
package app.presenter;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class UpdateCallback implements ResponseCallback {
    public final EpisodePresenter presenter;
    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().hideLoading();
            this.presenter.viewRef.get().onUnblockResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onError(Throwable e) {
        try {
            this.presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // An ApiException with no body ends with loading hidden and nothing shown. A body
                // that is not JSON throws and is printed by the outer catch.
                if (apiException.errorBody != null) {
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);
                    // The constant code 1 is passed whatever apiException.errorCode holds.
                    this.presenter.viewRef.get().onError(1, flagJsonObject.optString("message"));
                    return;
                }
                return;
            }
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public UpdateCallback(EpisodePresenter episodePresenter) {
        this.presenter = episodePresenter;
    }
}
