/*
 * Sends the result of a FeedbackPresenter request to its view. Success calls onStart and then
 * onMessageSent, and failure forwards a parsed error message.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.FeedbackPresenter;

import org.json.JSONObject;

public final class MessageCallback implements ResponseCallback {
  private final FeedbackPresenter presenter;

  public MessageCallback(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
          JSONObject object = new JSONObject(e.body);
          // Uses the fixed code 1 instead of e.code. A body that is not JSON throws before this
          // call.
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
      // onStart is called only on success; the failure path makes no call other than onError.
      presenter.getView().get().onStart();
      presenter.getView().get().onMessageSent(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
