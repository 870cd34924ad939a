/*
 * Hands a CommentRequests reply to onSearchResponse without a null check, and reports an
 * ApiException that has a body through onError using its own code. Errors without a body, or of
 * other types, are only printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class MediaSearchCallback implements ResponseCallback {
  public final CommentRequests presenter;

  public MediaSearchCallback(CommentRequests presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{
      presenter.viewRef.get().onSearchResponse(response);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          // A body that is not JSON throws; the catch prints it, so onError is not called.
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
