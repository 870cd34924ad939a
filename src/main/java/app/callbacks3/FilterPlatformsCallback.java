/*
 * Passes the filter-platforms response to the ContentActionPresenter's view. On failure, it calls
 * the view's onFinish and then reports any ApiException body through onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class FilterPlatformsCallback implements ResponseCallback {
    public final ContentActionPresenter presenter;

    public FilterPlatformsCallback(ContentActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // Success does not call onFinish; only the failure path does.
            presenter.viewRef.get().onFilterPlatformsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            // onFinish runs first, so it is reached for every failure kind, including a null error
            // body or a non-API throwable.
            presenter.viewRef.get().onFinish();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    // Parsing the body can throw; the catch below prints it after onFinish has
                    // already run.
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
