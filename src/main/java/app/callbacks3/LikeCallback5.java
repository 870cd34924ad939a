/*
 * Ends a like request for a ContentPresenter view. The loader is hidden on success and on failure,
 * the response goes to onLikeResult, and an ApiException body becomes onError with status and
 * message.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class LikeCallback5 implements ResponseCallback {
    public final ContentPresenter presenter;

    public LikeCallback5(ContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoader();
            // There is no null check, so a null response reaches onLikeResult.
            presenter.viewRef.get().onLikeResult(response);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            presenter.viewRef.get().hideLoader();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    // A missing message key does not throw, because optString returns a default.
                    presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }

            } else {
                // Other throwables are printed only.
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
