/*
 * Forwards a non-null response to the NotificationLoader view's onItemReceived; a null response is
 * dropped silently. On failure, an ApiException body is parsed and its "message" goes to showError
 * with code 1. Other throwables and any exception raised while handling are just printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ItemCallback2 implements ResponseCallback {
    public final NotificationLoader presenter;

    public ItemCallback2(NotificationLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            if (content != null) {
                presenter.view.get().onItemReceived(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject res = new JSONObject(apiException.errorBody);
                    // An ApiException with a null body reaches no view method.
                    presenter.view.get().showError(1,  res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
