/*
 * Hands a non-null reply to the GiftRequests view's onSuggestionsLoaded, together with the enabled
 * flag fixed at construction; a null reply is dropped. An ApiException with a JSON body reports
 * its message under fixed code 1; other errors are only printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class FriendSuggestionsCallback implements ResponseCallback {
  public final GiftRequests presenter;
  /**
   * Not read here beyond being handed back with each successful reply.
   */
  public final boolean enabled;

  public FriendSuggestionsCallback(GiftRequests presenter, boolean enabled) {
    this.presenter = presenter;
    this.enabled=enabled;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{
      if (response!=null) {
        presenter.viewRef.get().onSuggestionsLoaded(response, enabled);
      }

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          // A body that is not JSON throws; the catch prints it and the view is not told.
          JSONObject jsonObject = new JSONObject(((ApiException) error).response);
          String message = jsonObject.optString("message");
          presenter.viewRef.get().onError(1,message);
        }
      }else {
        error.printStackTrace();
      }

    }catch (Exception e){e.printStackTrace();}
  }

}
