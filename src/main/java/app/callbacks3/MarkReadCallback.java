/*
 * Completes a request made through a CommentRequestTask by hiding its loading state and passing a
 * non-null response to the view's onFollowUpdated. ApiException bodies become onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class MarkReadCallback implements ResponseCallback {
    public final CommentRequestTask presenter;


    public MarkReadCallback(CommentRequestTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            // A null response hides loading and nothing more.
            if (response != null) {
                presenter.viewRef.get().onFollowUpdated(response);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Throwable throwable) {

        try {
            // hideLoading comes before the error branch so the indicator clears even when nothing
            // else is shown.
            presenter.viewRef.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    // The status code and the body's message field are forwarded as received.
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
