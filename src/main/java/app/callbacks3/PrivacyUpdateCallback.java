/*
 * Passes the result of a DataPresenter request to its view. A failure that carries a body is
 * parsed for its message and sent to onError, and a success goes to onMessageResponse.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.DataPresenter;

import org.json.JSONObject;

/**
 * Result handler for DataPresenter. Both paths call hideLoading first, so it runs even when parsing or
 * the later view call fails.
 */
public final class PrivacyUpdateCallback implements ResponseCallback {
  private final DataPresenter presenter;

  public PrivacyUpdateCallback(DataPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      presenter.getView().get().hideLoading();
      // After hideLoading, a failure that is not an ApiException is only printed.
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
          JSONObject object = new JSONObject(e.body);
          // The code argument is the fixed value 1, not e.code, so every server error reaches the
          // view with the same code.
          presenter.getView().get().onError(1, object.optString("message"));

        }
      } else error.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try {
      presenter.getView().get().hideLoading();
      presenter.getView().get().onMessageResponse(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
