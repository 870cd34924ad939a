/*
 * Passes a platforms response to the view of a ContentActionPresenter. API errors whose body holds
 * JSON are reported through onError with the body's "message" field. Any other throwable, an
 * ApiException without a body, or an unparsable body is only printed or dropped.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import org.json.JSONObject;

import app.error.ApiException;

import app.model.JsonResponse;

public final class ItemCallback implements ResponseCallback {
    public final ContentActionPresenter presenter;

    public ItemCallback(ContentActionPresenter presenter) {

        this.presenter = presenter;

    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        try {

            // The response is passed on even if null; whatever the view throws is caught and
            // printed.
            presenter.viewRef.get().onPlatformsLoaded(jsonResponse);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;

                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().onError(apiException.errorCode, jsonObject.optString("message"));
                }

            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
