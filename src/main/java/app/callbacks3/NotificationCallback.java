/*
 * Routes the outcome of a StatusPresenter request to its view without any loading calls. The
 * response goes to onNotificationSent, and a server error goes to onError with its code and
 * message.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.StatusPresenter;

import org.json.JSONObject;

/**
 * Sends a StatusPresenter result to onNotificationSent. Neither path calls onStart, unlike
 * CheckCallback on the same presenter.
 */
public final class NotificationCallback implements ResponseCallback {
  private final StatusPresenter presenter;

  public NotificationCallback(StatusPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
          // A body that is not valid JSON throws here and skips onError; the outer catch prints
          // it.
          JSONObject object = new JSONObject(e.body);
          presenter.getView().get().onError(e.code, object.optString("message"));

        }
      } else error.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try {
      // A null response is passed on as it is, whereas CheckCallback skips null.
      presenter.getView().get().onNotificationSent(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
