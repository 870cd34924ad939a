/*
 * Delivers the result of a StatusPresenter request to its view. A non-null response goes to
 * onStatusUpdated, and a server error body is parsed for its message, which is forwarded with the
 * error's code.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.StatusPresenter;

import org.json.JSONObject;

/**
 * Filter handler for StatusPresenter. Both paths call onFinish before anything else.
 */
public final class CheckCallback implements ResponseCallback {
  private final StatusPresenter presenter;

  public CheckCallback(StatusPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      presenter.getView().get().onFinish();
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
          // Body text that is not valid JSON makes this constructor throw, so onError is skipped
          // and the outer catch only prints the exception.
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
      presenter.getView().get().onFinish();
      // A null response still gets onFinish, but onStatusUpdated is skipped.
      if (response != null)
        presenter.getView().get().onStatusUpdated(response);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
