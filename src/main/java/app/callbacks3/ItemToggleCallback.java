/*
 * Closes out an action request started through a CommentRequestTask. Both outcomes first call
 * hideLoading on its view. A non-null response then goes to onActionResponse, and an ApiException
 * body goes to onError with its code and message.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class ItemToggleCallback implements ResponseCallback {
   public final CommentRequestTask presenter;
   /**
    * Always true, so onActionResponse is only ever told the item is enabled.
    */
   public final boolean enabled = true;

   public ItemToggleCallback(CommentRequestTask presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onFailure(Throwable throwable) {
      try {
         // hideLoading runs before the throwable is checked, so it happens for every failure,
         // including non-API ones that are only printed.
         this.presenter.view.get().hideLoading();
         if(throwable instanceof ApiException) {
            ApiException apiException = (ApiException)throwable;
            if(apiException.errorBody != null) {
               // If the body is not valid JSON, the constructor throws and the outer catch prints
               // it, so no error reaches the view.
               JSONObject object = new JSONObject(apiException.errorBody);

               try {
                  this.presenter.view.get().onError(apiException.errorCode, object.optString("message"));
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
      try {
         // hideLoading runs even for a null response, but onActionResponse is skipped then.
         this.presenter.view.get().hideLoading();
         if(response != null) {
            this.presenter.view.get().onActionResponse(response, this.enabled);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
