/*
 * Forwards a non-null reply to the SafetyNetPresenter view's onMoreLoaded; null replies are
 * dropped. An ApiException with a body is shown through showError with fixed code 1 rather than
 * its own code, and other errors are only printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class LoadMoreCallback implements ResponseCallback {
  public final SafetyNetPresenter presenter;

  public LoadMoreCallback(SafetyNetPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{
      if (response!=null) {
        presenter.viewRef.get().onMoreLoaded(response);
      }

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          // A non-JSON body throws here; the catch prints it and showError is not called.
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
