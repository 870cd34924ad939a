/*
 * Forwards the OTT services answer to a CheckedRequestHandler's view through onOttServicesLoaded.
 * An ApiException body is turned into onError with status code and message.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class WatchlistOttServicesCallback implements ResponseCallback {
    public final CheckedRequestHandler presenter;

    public WatchlistOttServicesCallback(CheckedRequestHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // Null responses are passed through unchecked.
            presenter.viewRef.get().onOttServicesLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    // A parse failure or a null view here is caught and printed below, so the view
                    // may get no error.
                    presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }
            } else {
                // Non-API failures are printed only.
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
