/*
 * Delivers a list load for an ItemActionsPresenter's view. onStart is called on both paths before
 * the response goes to onListLoaded or the API error goes to onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class ListLoadCallback3 implements ResponseCallback {
   public final ItemActionsPresenter presenter;

   public ListLoadCallback3(ItemActionsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onFailure(Throwable throwable) {
      try {
         // onStart is called even for non-API failures, which otherwise only print their stack
         // trace.
         this.presenter.view.get().onStart();
         if(throwable instanceof ApiException) {
            ApiException apiException = (ApiException)throwable;
            if(apiException.errorBody != null) {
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
         // The response reaches onListLoaded even when it is null. If view.get() yields null, the
         // resulting NullPointerException is caught and printed.
         this.presenter.view.get().onListLoaded(response);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
