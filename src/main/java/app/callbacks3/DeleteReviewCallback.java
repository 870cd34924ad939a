/*
 * Reports the outcome of an ItemRequestHandler request to the presenter's view. Failures forward
 * the server's code and message to onError, and successes hand the response to
 * onReviewActionResponse.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.ItemRequestHandler;

import org.json.JSONObject;

/**
 * Result handler for ItemRequestHandler. Both paths call hideLoading first, before any error or items
 * are passed on.
 */
public final class DeleteReviewCallback implements ResponseCallback {
  private final ItemRequestHandler presenter;

  public DeleteReviewCallback(ItemRequestHandler presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      presenter.getView().get().hideLoading();
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        // An ApiException without a body, or any other Throwable, gets only hideLoading; any other
        // Throwable is also printed.
        if (e.body != null) {
          JSONObject object = new JSONObject(e.body);
          // The inner try catches exceptions from onError itself, so they are printed here rather
          // than by the outer catch.
          try {
            presenter.getView().get().onError(e.code, object.optString("message"));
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
      presenter.getView().get().hideLoading();
      presenter.getView().get().onReviewActionResponse(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
