/*
 * Ends a feedback post for a FeedbackPresenter's view. Both paths first call onStart. A non-null
 * response then goes to onItemPosted with the stored position and a null holder, and an
 * ApiException body goes to onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class ItemPostCallback implements ResponseCallback {
   public final FeedbackPresenter presenter;
   public final int position;

   public ItemPostCallback(FeedbackPresenter presenter, int position) {
      this.presenter = presenter;
      this.position = position;
   }

   @Override
   public void onFailure(Throwable throwable) {
      try {
         this.presenter.view.get().onStart();
         if(throwable instanceof ApiException) {
            ApiException apiException = (ApiException)throwable;
            if(apiException.errorBody != null) {
               JSONObject object = new JSONObject(apiException.errorBody);
               // The code sent to onError is the fixed value 1. A body that fails to parse as JSON
               // is printed by the outer catch, and no onError is sent.
               this.presenter.view.get().onError(1, object.optString("message"));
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
         if(response != null) {
            this.presenter.view.get().onItemPosted(response, this.position, null);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
