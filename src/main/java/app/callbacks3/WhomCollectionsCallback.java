/*
 * Hands the collections response to the ContentActionPresenter view's onWhomCollectionsLoaded. On
 * failure, it calls onFinish before reporting any ApiException body through onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class WhomCollectionsCallback implements ResponseCallback {
    public final ContentActionPresenter presenter;

    public WhomCollectionsCallback(ContentActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // Success does not call onFinish; only the failure path does, and a null response is
            // passed on.
            presenter.viewRef.get().onWhomCollectionsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            // Runs first, so every failure reaches onFinish, including a body-less ApiException or
            // another throwable.
            presenter.viewRef.get().onFinish();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }

            } else {
                // Other throwables are printed after onFinish.
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
