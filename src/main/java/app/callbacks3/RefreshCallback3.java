/*
 * On success, calls onStart3 and then onRefreshed on the RequestSender view, passing the reply
 * even when null. Errors call no onStart3: an ApiException with a JSON body yields onError with
 * fixed code 1, and other errors are only printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class RefreshCallback3 implements ResponseCallback {
  public final RequestSender presenter;

  public RefreshCallback3(RequestSender presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{

      presenter.viewRef.get().onStart3();
      presenter.viewRef.get().onRefreshed(response);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          // optString gives "" for a missing message; a body that is not JSON is only printed.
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
