/*
 * Passes a WalletPresenter reply, null included, to onOrderHistoryResponse. An ApiException with a
 * JSON body goes to onApiError with fixed code 1, not the exception's own code; other errors are
 * only printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class OrderHistoryCallback implements ResponseCallback {
  public final WalletPresenter presenter;

  public OrderHistoryCallback(WalletPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{
        presenter.viewRef.get().onOrderHistoryResponse(response);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          // A non-JSON body throws; the catch prints it and the view hears nothing.
          JSONObject jsonObject = new JSONObject(((ApiException) error).response);
          String message = jsonObject.optString("message");
          presenter.viewRef.get().onApiError(1,message);
        }
      }else {
        error.printStackTrace();
      }

    }catch (Exception e){e.printStackTrace();}
  }

}
