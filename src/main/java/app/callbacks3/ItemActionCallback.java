/*
 * Reports a reply for FeedbackPresenter, handing itemId and label back with it so the view can
 * match the reply to its item. Both paths call onStart3 first; errors then pass the ApiException's
 * own code and body message to onError, while errors without a body, or of other types, are only
 * printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ItemActionCallback implements ResponseCallback {
  public final FeedbackPresenter presenter;
  public final int itemId;
  public final String label;

  public ItemActionCallback(FeedbackPresenter presenter, int itemId,String label) {
    this.presenter = presenter;
    this.itemId=itemId;
    this.label=label;
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try{
        // onStart3 precedes onItemAction, and the response is passed on even when null; if
        // onStart3 throws, onItemAction is skipped.
        presenter.viewRef.get().onStart3();
        presenter.viewRef.get().onItemAction(response,this.itemId,this.label);

    }catch (Exception e){e.printStackTrace();}
  }

  @Override
  public void onError(Throwable error) {
    try{

      presenter.viewRef.get().onStart3();

      if (error instanceof ApiException) {
        if (((ApiException) error).response != null) {
          // optString gives "" for a missing message; a non-JSON body throws and is only printed.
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
