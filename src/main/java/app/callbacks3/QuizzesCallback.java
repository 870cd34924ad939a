/*
 * Hands quiz data from a RequestPresenter request to the view's onQuizzesLoaded. On any error it
 * first calls onRetry, then reports an ApiException body's code and message through
 * onErrorResponse.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class QuizzesCallback implements
        ResponseCallback {

    public final RequestPresenter presenter;
    public QuizzesCallback(RequestPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            presenter.viewRef.get().onQuizzesLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            // onRetry is called for every error kind, before the body is parsed, so it happens
            // even when the body is missing or not valid JSON.
            presenter.viewRef.get().onRetry();
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                if (ex.body != null) {
                    JSONObject jsonObject = new JSONObject(ex.body);
                    presenter.viewRef.get().onErrorResponse(ex.code, jsonObject.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
