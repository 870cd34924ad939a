/*
 * Delivers a RecommendationPresenter reply. Any success, null included, goes to
 * onRecommendationsLoaded. An ApiException with a body is reported through onError with its own
 * code and parsed message. No loader call is made on either path.
 */
package presenter;

import app.callbacks3.RecommendationPresenter;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

public final class RecommendationsCallback implements ResponseCallback {
    public final RecommendationPresenter presenter;

    public RecommendationsCallback(RecommendationPresenter recommendationPresenter) {
        this.presenter = recommendationPresenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().onRecommendationsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    // A malformed body throws here and is printed. A null body or any other
                    // throwable produces no view call.
                    JSONObject argJson = new JSONObject(error.errorBody);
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
