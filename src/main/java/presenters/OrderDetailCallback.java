package presenters;

import app.callbacks3.WalletPresenter;
import com.privodor.app.data.model.subscription.OrderHistoryDataModel;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Hands the OrderHistoryDataModel given at construction back with the response unchanged.
 */
public final class OrderDetailCallback implements ResponseCallback {
  public final WalletPresenter presenter;
  public final OrderHistoryDataModel order;

  public OrderDetailCallback(WalletPresenter presenter, OrderHistoryDataModel order) {
    this.presenter = presenter;
    this.order=order;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{

      // hideLoader runs first on both paths, so the loader is hidden even when a later view call
      // throws or the error is only printed.
      presenter.viewRef.get().onRequestFinished();
      presenter.viewRef.get().showOrderDetail(response,order);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

      presenter.viewRef.get().onRequestFinished();

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          JSONObject jsonObject = new JSONObject(((ApiException) error).response);
          String message = jsonObject.optString("message");
          int code=((ApiException) error).code;
          // Passes the ApiException code through to showError, unlike the callbacks that fix it at
          // 1.
          presenter.viewRef.get().onApiError(code,message);
        }
      }else {
        error.printStackTrace();
      }
    }catch (Exception e){e.printStackTrace();}
  }
}
