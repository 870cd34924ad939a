/*
 * Relays an item update for a ContentPresenter's view. onStart is called first on both paths, then
 * the response goes to onItemUpdated or the API error's code and message go to onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class ItemUpdateCallback2 implements ResponseCallback {
   public final ContentPresenter presenter;

   public ItemUpdateCallback2(ContentPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onFailure(Throwable throwable) {
      try {
         this.presenter.view.get().onStart();
         if(throwable instanceof ApiException) {
            ApiException apiException = (ApiException)throwable;
            if(apiException.errorBody != null) {
               // Parsing happens before onError, so a malformed body leads only to a printed stack
               // trace.
               JSONObject object = new JSONObject(apiException.errorBody);
               this.presenter.view.get().onError(apiException.errorCode, object.optString("message"));
            }
         } else {
            throwable.printStackTrace();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onSuccess(JsonResponse response) {
      try {
         this.presenter.view.get().onStart();
         // There is no null check here, so a null response is passed to onItemUpdated as is.
         this.presenter.view.get().onItemUpdated(response);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
