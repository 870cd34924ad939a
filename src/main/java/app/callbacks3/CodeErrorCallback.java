/*
 * Relays a network response to the form presenter's view. Both paths first clear the loading
 * indicator. Success then hands the response to onReviewStatsLoaded, and an API error's body is
 * parsed for its "message" field. Exceptions raised inside either path are printed and swallowed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class CodeErrorCallback implements ResponseCallback {
    public final FormPresenter presenter;

    public CodeErrorCallback(FormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            presenter.view.get().hideLoading();
            presenter.view.get().onReviewStatsLoaded(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            presenter.view.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject res = new JSONObject(apiException.errorBody);
                    // The fixed code 1 is passed, not the exception's errorCode. optString yields
                    // an empty string if the body has no "message".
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
