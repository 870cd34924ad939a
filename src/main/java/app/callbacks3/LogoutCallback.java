/*
 * Routes a CommentRequestTask reply to onProfileUpdated, and an ApiException body's message to
 * onError under fixed code 1. Errors without a body, or of other types, are only printed, and any
 * exception thrown while notifying the view is caught here.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class LogoutCallback implements ResponseCallback {
  public final CommentRequestTask presenter;

  public LogoutCallback(CommentRequestTask presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{
      // A null response is dropped silently; onProfileUpdated only ever receives a non-null response.
      if (response!=null) {
        presenter.viewRef.get().onProfileUpdated(response);
      }

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          // optString gives "" when the body has no message field; a body that is not JSON throws
          // and is only printed.
          JSONObject jsonObject = new JSONObject(((ApiException) error).response);
          String message = jsonObject.optString("message");
          presenter.viewRef.get().onError(1,message);
        }
      }else {
        error.printStackTrace();
      }

    }catch (Exception e){e.printStackTrace();}
  }

}
