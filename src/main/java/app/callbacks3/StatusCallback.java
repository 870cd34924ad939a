/*
 * Forwards a non-null status response to the view of a GenericPresenter and shows server error
 * messages through showError. Only an ApiException with a body reaches the view; everything else
 * is printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import org.json.JSONObject;

import app.error.ApiException;

import app.model.JsonResponse;

public final class StatusCallback implements ResponseCallback {
    public final GenericPresenter presenter;

    public StatusCallback(GenericPresenter presenter) {

        this.presenter = presenter;

    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        try {
            if (jsonResponse != null) {
                presenter.viewRef.get().onStatusResponse(jsonResponse);
            }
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
                    // The exception's error code is not used: the view receives code 1 here
                    // whatever the server returned.
                    presenter.viewRef.get().showError(1, jsonObject.optString("message"));
                }

            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
