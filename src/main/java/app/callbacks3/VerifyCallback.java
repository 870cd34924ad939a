/*
 * Passes a genre reply to the view behind the presenter's viewRef. Success forwards the response
 * without touching the loader. Failure calls onFinish and, only for an ApiException with a body,
 * shows the server's message.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Delivers the genres of the "see all" filter sheet to the ContentActionPresenter view.
 */
public final class VerifyCallback implements ResponseCallback {
    public final ContentActionPresenter presenter;

    public VerifyCallback(ContentActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // onFinish is not called on this path. A null response is forwarded unchanged.
            presenter.viewRef.get().onFilterGenresLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            presenter.viewRef.get().onFinish();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    // Invalid JSON throws into the outer catch after onFinish has run, so no error
                    // appears. A missing message field gives an empty string.
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
