/*
 * Handles the response to a social login request made through GoogleSignInPresenter, hiding the
 * loader on both outcomes. Success passes the response and the provider name to
 * onSocialLoginResponse. An ApiException with a body yields its statusCode and message through
 * onError.
 */
package app.presenter;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class ProviderCallback implements ResponseCallback {
    public final String provider;
    public final GoogleSignInPresenter presenter;

    public ProviderCallback(GoogleSignInPresenter presenter) {
        // The constructor takes no provider argument, so every instance reports "google".
        this.provider = "google";
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            presenter.view.get().hideLoader();
            presenter.view.get().onSocialLoginResponse(jsonResponse, provider);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            presenter.view.get().hideLoader();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (((ApiException) throwable).body != null) {
                    // A malformed body throws here and is only printed, leaving the view with no
                    // error call.
                    JSONObject jsonObject = new JSONObject(((ApiException) throwable).body);
                    presenter.view.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
