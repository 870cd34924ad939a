/*
 * Relays a mute-status update to a CommentRequestTask's view through onUpdateResponse after hiding
 * loading. An ApiException body is turned into onError with the HTTP status and message.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class MuteStatusCallback implements ResponseCallback {
    public final CommentRequestTask presenter;


    public MuteStatusCallback(CommentRequestTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            // A null response is skipped once loading is hidden.
            if (response != null) {
                presenter.viewRef.get().onUpdateResponse(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {

        try {
            presenter.viewRef.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    // If the body is not JSON the constructor throws, so onError is skipped and
                    // the outer catch prints the error.
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }

            } else {
                // Non-API failures are only printed.
                throwable.printStackTrace();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
