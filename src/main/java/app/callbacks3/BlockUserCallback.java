package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * The answer to blocking a user from the chat: the chat reloads its details, which shows the new
 * block state; an error answer reaches the chat with its code and the server's message.
 */
public final class BlockUserCallback implements ResponseCallback {
    public final StatusPresenter presenter;

    public BlockUserCallback(StatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onFinish();
            presenter.viewRef.get().onStatusUpdated(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            presenter.viewRef.get().onFinish();
            if (t instanceof ApiException) {
                ApiException apiEx = (ApiException) t;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().onError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
