/*
 * Gives a non-null SafetyNetPresenter reply to onToggled, together with the enabled flag set at
 * construction; null replies are dropped. An ApiException with a body calls showError with fixed
 * code 1; other errors are only printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ToggleStateCallback implements ResponseCallback {
  public final SafetyNetPresenter presenter;
  /**
   * Handed back unchanged with each successful reply.
   */
  public final boolean enabled;

  public ToggleStateCallback(SafetyNetPresenter presenter, boolean enabled) {
    this.presenter = presenter;
    this.enabled=enabled;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{
      if (response!=null) {
        presenter.viewRef.get().onToggled(response, enabled);
      }

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          // A body that is not JSON throws; the catch prints it and showError is not called.
          JSONObject jsonObject = new JSONObject(((ApiException) error).response);
          String message = jsonObject.optString("message");
          presenter.viewRef.get().showError(1,message);
        }
      }else {
        error.printStackTrace();
      }

    }catch (Exception e){e.printStackTrace();}
  }

}
