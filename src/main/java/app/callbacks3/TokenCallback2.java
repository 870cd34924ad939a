/*
 * Passes a token response to a MediaPresenter2 view through onTokenReceived and reports
 * ApiException bodies through onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class TokenCallback2 implements ResponseCallback {
    public final MediaPresenter2 presenter;

    public TokenCallback2(MediaPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // Success does not hide the loader here, and a null response is forwarded as is.
            presenter.viewRef.get().onTokenReceived(response);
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
                    // The loader is hidden only in this branch, so a body-less ApiException or any
                    // other throwable leaves it showing.
                    presenter.viewRef.get().hideLoader();
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));

                }

            } else {
                // Other failures are printed and nothing on the view changes.
                throwable.printStackTrace();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
