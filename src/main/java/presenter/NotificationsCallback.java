/*
 * Routes loaded notifications of a NotificationPresenter to its view. An ApiException with a body
 * is parsed as JSON, and its "message" is shown under the exception's error code. A bodyless
 * ApiException shows nothing, and other throwables are only printed. Exceptions from parsing or
 * from reaching the view are caught and printed, so neither method throws.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers loaded notifications of a {@link NotificationPresenter} to its view.
 */
public final class NotificationsCallback implements ApiCallback {
    public final NotificationPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().showError(apiException.errorCode, object.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // The response, null included, is handed over without any loading indicator being
            // touched.
            presenter.viewRef.get().onNotificationsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NotificationsCallback(NotificationPresenter presenter) {
        this.presenter = presenter;
    }
}
