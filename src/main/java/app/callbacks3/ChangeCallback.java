/*
 * Delivers a content-update response to the view of a ContentPresenter, hiding its loading state
 * first on both success and failure. An ApiException with a JSON body is shown through onError
 * with the server's message; other failures are only printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import org.json.JSONObject;

import app.error.ApiException;

import app.model.JsonResponse;

public final class ChangeCallback implements ResponseCallback {
    public final ContentPresenter presenter;

    public ChangeCallback(ContentPresenter presenter) {

        this.presenter = presenter;

    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        try {
            presenter.viewRef.get().hideLoading();
            // hideLoading runs before delivery, so the indicator is cleared even if
            // onContentUpdated throws.
            presenter.viewRef.get().onContentUpdated(jsonResponse);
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

                // An ApiException without a body ends with the loader hidden and no error shown. A
                // body that is not JSON throws here and is printed by the outer catch.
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
