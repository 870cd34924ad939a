/*
 * Forwards the result of a RequestPresenter request to its view with no loading calls. Success
 * goes to onMessageReceived, and an error body's message goes to onErrorResponse with the
 * exception's code.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.RequestPresenter;

import org.json.JSONObject;

public final class GroupCallback implements ResponseCallback {
  private final RequestPresenter presenter;

  public GroupCallback(RequestPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      // Only an ApiException that carries a body reaches the view. Any other Throwable is printed,
      // and one with a null body is dropped.
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
          JSONObject object = new JSONObject(e.body);
          presenter.getView().get().onErrorResponse(e.code, object.optString("message"));

        }
      } else error.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try {
      presenter.getView().get().onMessageReceived(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
