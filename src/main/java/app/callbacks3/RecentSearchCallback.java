package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * refresh is set false in the only constructor, so every list passed to onTrendingLoaded is reported
 * as a non-refresh load.
 */
public final class RecentSearchCallback implements ResponseCallback {
  public final RequestPresenter presenter;
  public final boolean refresh;

  public RecentSearchCallback(RequestPresenter presenter) {
    this.presenter = presenter;
    this.refresh=false;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{
        presenter.viewRef.get().onRetry();
        presenter.viewRef.get().onTrendingLoaded(response,refresh);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{
      // Runs for every error, before the type check; onRetry again and onErrorResponse follow only for an
      // ApiException that carries a body.
      presenter.viewRef.get().onRetry();

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          presenter.viewRef.get().onRetry();
          // A body that is not JSON throws here and the outer catch skips onError.
          JSONObject jsonObject = new JSONObject(((ApiException) error).response);
          String message = jsonObject.optString("message");
          int code=((ApiException) error).code;
          presenter.viewRef.get().onErrorResponse(code,message);
        }
      }else {
        error.printStackTrace();
      }

    }catch (Exception e){e.printStackTrace();}
  }

}
