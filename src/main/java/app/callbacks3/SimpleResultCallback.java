/*
 * Forwards an ActivityRequestPresenter reply, null included, to onResult. An ApiException with a
 * JSON body reports its code and message to onError; errors without a body, or of other types, are
 * only printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class SimpleResultCallback implements ResponseCallback {
  public final ActivityRequestPresenter presenter;

  public SimpleResultCallback(ActivityRequestPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{
      presenter.viewRef.get().onResult(response);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{
      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          // A non-JSON body throws before the inner try and is printed by the outer catch.
          JSONObject jsonObject = new JSONObject(((ApiException) error).response);
          String message = jsonObject.optString("message");
          // This inner try keeps a failing onError from reaching the outer catch; both catches
          // only print.
          try{
              int code=((ApiException) error).code;
              presenter.viewRef.get().onError(code,message);
          }catch (Exception e){e.printStackTrace();}
        }
      }else {
        error.printStackTrace();
      }

    }catch (Exception e){e.printStackTrace();}
  }
}
