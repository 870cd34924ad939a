/*
 * Success passes the ItemActionsPresenter reply straight to onReloaded, with no onStart3 or
 * stopRefreshing.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ReloadCallback4 implements ResponseCallback {
  public final ItemActionsPresenter presenter;

  public ReloadCallback4(ItemActionsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{

      presenter.viewRef.get().onReloaded(response);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

      // Every error calls onStart3 and then stopRefreshing before the type check; if onStart3
      // throws, stopRefreshing and the report are both skipped.
      presenter.viewRef.get().onStart3();
      presenter.viewRef.get().stopRefreshing();

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          JSONObject jsonObject = new JSONObject(((ApiException) error).response);
          String message = jsonObject.optString("message");
          int code=((ApiException) error).code;
          // Reports the ApiException's own code rather than a fixed one.
          presenter.viewRef.get().onError(code,message);
        }
      }else {
        error.printStackTrace();
      }

    }catch (Exception e){e.printStackTrace();}
  }

}
