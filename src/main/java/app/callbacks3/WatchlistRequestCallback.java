/*
 * Passes a ChatRequestTask reply to onPendingJoinActionSuccess. On error it first hides the
 * loader, then reports an ApiException's own code and body message through showError; errors
 * without a body, or of other types, are only printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class WatchlistRequestCallback implements ResponseCallback {
  public final ChatRequestTask presenter;

  public WatchlistRequestCallback(ChatRequestTask presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{
      // Success does not hide the loader; only onError does.
      presenter.viewRef.get().onPendingJoinActionSuccess(response);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

      presenter.viewRef.get().hideLoading();
      presenter.viewRef.get().hideLoading();

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          // optString returns "" for a missing message; a body that is not JSON throws, and the
          // catch prints it without calling showError.
          JSONObject jsonObject = new JSONObject(((ApiException) error).response);
          String message = jsonObject.optString("message");
          int code=((ApiException) error).code;
          presenter.viewRef.get().showError(code,message);
        }
      }else {
        error.printStackTrace();
      }

    }catch (Exception e){e.printStackTrace();}
  }

}
