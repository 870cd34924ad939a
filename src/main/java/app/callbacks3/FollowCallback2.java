/*
 * Sends a response to the ShopPresenter view's showFollowResult. On error it first hides the
 * progress dialog, then shows an ApiException body's message through showApiError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class FollowCallback2 implements
        ResponseCallback {

    public final ShopPresenter presenter;

    public FollowCallback2(ShopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JsonResponse response) {
        try {
            presenter.viewRef.get().showFollowResult(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            // The progress dialog is hidden only in this error path, before parsing, so it closes
            // even when the body is missing or not JSON. onResponse does not hide it.
            presenter.viewRef.get().hideProgressDialog();
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                if (ex.body != null) {
                    JSONObject jsonObject = new JSONObject(ex.body);
                    presenter.viewRef.get().showApiError(ex.code, jsonObject.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
