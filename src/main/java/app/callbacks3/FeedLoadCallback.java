package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * refresh is fixed to false, so onListLoaded always sees a non-refresh load. Unlike
 * RetryFeedCallback, success calls no onStart3.
 */
public final class FeedLoadCallback implements ResponseCallback {
  public final RequestPresenter presenter;
  public final boolean refresh;

  public FeedLoadCallback(RequestPresenter presenter) {
    this.presenter = presenter;
    this.refresh=false;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{

        presenter.viewRef.get().onListLoaded(response,refresh);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{
      // stopRefreshing runs for every error; onStart3 and onError only when an ApiException
      // carries a body.
      presenter.viewRef.get().stopRefreshing();
      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          presenter.viewRef.get().onStart3();
          JSONObject jsonObject = new JSONObject(((ApiException) error).response);
          String message = jsonObject.optString("message");
          int code=((ApiException) error).code;
          presenter.viewRef.get().onError(code,message);
        }
      }else {
        error.printStackTrace();
      }

    }catch (Exception e){e.printStackTrace();}
  }

}
