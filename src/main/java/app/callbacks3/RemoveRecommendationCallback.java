/*
 * Sends the result of removing a recommendation to a RecommendationPresenter's view via
 * onActionResponse. An ApiException body goes to onError with its status and message.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class RemoveRecommendationCallback implements ResponseCallback {
    public final RecommendationPresenter presenter;

    public RemoveRecommendationCallback(RecommendationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {

        // Null responses are dropped without calling the view.
        if (response != null) {
            try {
                presenter.viewRef.get().onActionResponse(response);
                return;
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                // An ApiException with no body ends here, so the view hears nothing about it.
                if (apiException.errorBody == null) {
                    return;
                }
                // Parsing sits outside the inner try: a non-JSON body is printed by the outer
                // catch and onError is never called.
                JSONObject jsonObject = new JSONObject(apiException.errorBody);
                try {
                    presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Other throwables are printed and the view is not told.
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
