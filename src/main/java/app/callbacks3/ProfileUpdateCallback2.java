/*
 * Closes a FeedbackPresenter view's loader on either outcome. It then passes the response to
 * showProfileUpdate, or an ApiException body's code and message to showApiError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ProfileUpdateCallback2 implements
        ResponseCallback {

    public final FeedbackPresenter presenter;
    public ProfileUpdateCallback2(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            // hideLoader runs first, so the loader is closed even if showProfileUpdate then
            // throws.
            presenter.viewRef.get().hideLoader();
            presenter.viewRef.get().showProfileUpdate(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            presenter.viewRef.get().hideLoader();
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                if (ex.body != null) {
                    JSONObject jsonObject = new JSONObject(ex.body);
                    // The inner catch keeps a failure inside showApiError apart from a JSON parse
                    // failure; both are only printed.
                    try {
                        presenter.viewRef.get().showApiError(ex.code, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
