package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * refresh is fixed to false, so onTrendingLoaded always sees a non-refresh load. Unlike
 * RecentSearchCallback, success calls no onRetry.
 */
public final class TrailerWatchedCallback implements ResponseCallback {
  public final RequestPresenter presenter;
  public final boolean refresh;

  public TrailerWatchedCallback(RequestPresenter presenter) {
    this.presenter = presenter;
    this.refresh=false;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{

        presenter.viewRef.get().onTrendingLoaded(response,refresh);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{
      // onRetry runs for every error; onRetry again and onErrorResponse only when an ApiException
      // carries a body.
      presenter.viewRef.get().onRetry();
      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          presenter.viewRef.get().onRetry();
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
