/*
 * Reports the outcome of adding an item from a quiz list row to a NotificationLoader's view, and
 * hands back the row position and view holder with the response.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.ui.adapter.QuizAdapter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class ItemAddCallback2 implements ResponseCallback {
   public final NotificationLoader presenter;
   public final int position;
   public final QuizAdapter.QuizViewHolder viewHolder;

   public ItemAddCallback2(NotificationLoader presenter, int position, QuizAdapter.QuizViewHolder viewHolder) {
      this.presenter = presenter;
      this.position = position;
      this.viewHolder = viewHolder;
   }

   @Override
   public void onFailure(Throwable throwable) {
      try {
         if(throwable instanceof ApiException) {
            ApiException apiException = (ApiException)throwable;
            if(apiException.errorBody != null) {
               JSONObject object = new JSONObject(apiException.errorBody);
               // The code sent to onError is the constant 1, not the exception's errorCode, so
               // every API failure reaches the view with the same code.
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
      // A null response is dropped silently: neither onItemAdded nor onError is called.
      if(response != null) {
         try {
            this.presenter.view.get().onItemAdded(response, this.position, this.viewHolder);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }
}
