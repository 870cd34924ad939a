/*
 * Forwards a captcha request's outcome to a SafetyNetPresenter's view: a non-null response goes to
 * showCaptchaResult, and an ApiException body's message goes to showServerError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class CaptchaResultCallback implements
        ResponseCallback {

    public final SafetyNetPresenter presenter;
    public CaptchaResultCallback(SafetyNetPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            // A null response produces no view call at all.
            if(response!=null) {
                presenter.viewRef.get().showCaptchaResult(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                if (ex.body != null) {
                    JSONObject jsonObject = new JSONObject(ex.body);
                    // ex.code is not used; showServerError always receives 1 along with the
                    // message, so the view cannot distinguish server codes from this path.
                    presenter.viewRef.get().showServerError(1, jsonObject.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
