/*
 * Hands a generic response to a ContentPresenter's view through onResponse and calls onStart first
 * on both success and failure. API failures with a body are reported through onError with the code
 * and the body's message.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class LoaderResultCallback implements ResponseCallback {
   public final ContentPresenter presenter;

   public LoaderResultCallback(ContentPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onFailure(Throwable throwable) {
      try {
         this.presenter.view.get().onStart();
         if(throwable instanceof ApiException) {
            ApiException apiException = (ApiException)throwable;
            // An ApiException with a null body reports nothing beyond the earlier onStart.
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
         // Null responses are not filtered and go to onResponse unchanged.
         this.presenter.view.get().onResponse(response);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
