package profile;

import org.json.JSONObject;

import app.callbacks3.CommentRequestTask;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Answer to deleting one of the profile's clips: the profile is told through onClipDeleted; a
 * failure with an error body is shown through onError, any other failure is only printed.
 */
public final class DeletePostCallback implements ResponseCallback {
    public final CommentRequestTask presenter;

    public DeletePostCallback(CommentRequestTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            this.presenter.view.get().onClipDeleted(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException && ((ApiException) throwable).errorBody != null) {
                ApiException apiException = (ApiException) throwable;
                JSONObject object = new JSONObject(apiException.errorBody);
                this.presenter.view.get().onError(apiException.errorCode, object.optString("message"));
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
