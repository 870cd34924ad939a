/*
 * Hands the answer to a comment post to the DetailsPresenter's view, hiding its loading indicator
 * first on both success and failure.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class CommentPostCallback implements ResponseCallback {
    public final DetailsPresenter presenter;


    public CommentPostCallback(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // hideLoading runs before onCommentPosted, so if it throws the result is never
            // delivered; a null response is passed on unchecked.
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onCommentPosted(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFailure(Throwable throwable) {
        try {
            // Hiding first means the loader clears even when the error body cannot be parsed or
            // the throwable is not an ApiException.
            presenter.viewRef.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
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
