/*
 * Hands the loaded response to the SafetyNetPresenter view through onHaveYouWatchLoaded, skipping
 * a null response. API errors are reported by their "message" text with the fixed code 1. Non-API
 * failures and exceptions thrown inside either handler are printed only.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class HintCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;

    public HintCallback(SafetyNetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            if (content != null) {
                presenter.view.get().onHaveYouWatchLoaded(content);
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
                    JSONObject res = new JSONObject(apiException.errorBody);
                    // The exception's own errorCode is not used here.
                    presenter.view.get().onError(1,  res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
