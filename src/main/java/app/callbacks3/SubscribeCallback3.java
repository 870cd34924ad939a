/*
 * Relays the result of an ItemActionsPresenter subscribe request to its view. Failure forwards the
 * server's code and parsed message to onError after hideLoading and onRefresh, and success passes
 * the response to onSubscribed.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.ItemActionsPresenter;

import org.json.JSONObject;

public final class SubscribeCallback3 implements ResponseCallback {
  private final ItemActionsPresenter presenter;

  public SubscribeCallback3(ItemActionsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      // hideLoading and onRefresh run before parsing, so they happen even when the body is missing or
      // not JSON. Success calls neither.
      presenter.getView().get().hideLoading();
      presenter.getView().get().onRefresh();
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        // With a null body, the view gets no error call at all.
        if (e.body != null) {
          // Invalid JSON throws here and skips onError.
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
      // If onSubscribed throws, the exception is only printed.
      presenter.getView().get().onSubscribed(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
