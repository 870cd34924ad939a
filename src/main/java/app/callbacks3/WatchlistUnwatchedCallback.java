/*
 * Routes the result of a CheckedRequestHandler request to its view. Success passes the response to
 * onUnwatchedLoaded, and failure calls hideLoader and onRefresh before forwarding a parsed error
 * message.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.CheckedRequestHandler;

import org.json.JSONObject;

public final class WatchlistUnwatchedCallback implements ResponseCallback {
  private final CheckedRequestHandler presenter;

  public WatchlistUnwatchedCallback(CheckedRequestHandler presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      // These run before the error is inspected, so they happen whatever the Throwable is, even
      // with a null or non-JSON body.
      presenter.getView().get().hideLoader();
      presenter.getView().get().onRefresh();
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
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
      // Success leaves the loader untouched.
      presenter.getView().get().onUnwatchedLoaded(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
