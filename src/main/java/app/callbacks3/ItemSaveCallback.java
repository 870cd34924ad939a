/*
 * Passes the result of saving the item at a given position to a SafetyNetPresenter's view. Success
 * goes to onItemSaved; failure goes to onSaveError with the API's code and message.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class ItemSaveCallback implements ResponseCallback {
   public final SafetyNetPresenter presenter;
   public final int position;

   public ItemSaveCallback(SafetyNetPresenter presenter, int position) {
      this.presenter = presenter;
      this.position = position;
   }

   @Override
   public void onFailure(Throwable throwable) {
      try {
         if(throwable instanceof ApiException) {
            ApiException apiException = (ApiException)throwable;
            if(apiException.errorBody != null) {
               JSONObject object = new JSONObject(apiException.errorBody);

               // The inner try keeps a failing onSaveError apart from a JSON parse failure; each
               // one ends only in a printed stack trace.
               try {
                  this.presenter.view.get().onSaveError(apiException.errorCode, object.optString("message"));
               } catch (Exception e) {
                  e.printStackTrace();
               }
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
      // A null response produces no view call at all, so the view hears nothing back for it.
      if(response != null) {
         try {
            this.presenter.view.get().onItemSaved(response, this.position);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }
}
