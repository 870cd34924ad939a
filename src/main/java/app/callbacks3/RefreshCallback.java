/*
 * Delivers a non-null refresh response to a DetailsPresenter's view. On failure it hides the
 * view's loading state and reports API errors that carry a JSON body through onError. Other
 * throwables are only printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import org.json.JSONObject;

import app.error.ApiException;

import app.model.JsonResponse;

public final class RefreshCallback implements ResponseCallback {
    public final DetailsPresenter presenter;

    public RefreshCallback(DetailsPresenter presenter) {

        this.presenter = presenter;

    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        try {
            // Only the error path below calls hideLoading; a success does not touch the loading
            // state, and a null response is dropped.
            if (jsonResponse != null) {
                presenter.viewRef.get().onRefreshResponse(jsonResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {

        try {
            presenter.viewRef.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;

                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    try {
                        // An exception thrown by the view's onError is caught and printed here.
                        presenter.viewRef.get().onError(apiException.errorCode, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
