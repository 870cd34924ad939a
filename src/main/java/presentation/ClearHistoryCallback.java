/*
 * Passes the result of a ListPresenter request to its view. Failures with a body send the parsed
 * message to onError, and successes hand the response to onResponse.
 */
package presentation;

import app.callbacks3.ListPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.ListPresenter;

import org.json.JSONObject;

/**
 * Clear-history handler for ListPresenter. Both paths call onFailure (which hides the loader) first.
 */
public final class ClearHistoryCallback implements ResponseCallback {
  private final ListPresenter presenter;

  public ClearHistoryCallback(ListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      presenter.getView().get().onFailure();
      // An ApiException with a null body reaches no view method after onFailure.
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
          JSONObject object = new JSONObject(e.body);
          // The fixed code 1 is sent rather than e.code. Invalid JSON throws before this line, so
          // it is skipped.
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
      presenter.getView().get().onFailure();
      presenter.getView().get().onResponse(response);
    } catch (
        Exception e) {
      e.printStackTrace();
    }
  }

}
