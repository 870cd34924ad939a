/*
 * Relays the outcome of a RequestPresenter request to its view, calling onRetry first on both
 * paths. Success then passes the response to onStatusMessage, and failure passes the server's code
 * and message to onErrorResponse.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.RequestPresenter;

import org.json.JSONObject;

public final class ArchiveCallback implements ResponseCallback {
  private final RequestPresenter presenter;

  public ArchiveCallback(RequestPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      presenter.getView().get().onRetry();
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        // A null body skips parsing, so the view sees only onRetry.
        if (e.body != null) {
          JSONObject object = new JSONObject(e.body);
          // The inner try keeps an exception from onErrorResponse out of the outer catch; either
          // way it is only printed.
          try {
            presenter.getView().get().onErrorResponse(e.code, object.optString("message"));
          } catch (Exception exception) {
            exception.printStackTrace();
          }
        }
      } else error.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  @Override
  public void onSuccess(JsonResponse response) {
    try {
      presenter.getView().get().onRetry();
      presenter.getView().get().onStatusMessage(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
