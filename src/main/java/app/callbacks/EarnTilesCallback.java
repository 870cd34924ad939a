/*
 * Routes the result of an earn-tiles request to the view held by a SessionLoader. Success goes to
 * onEarnTilesLoaded. An ApiException with a body goes to onError with its error code and the
 * body's "message" field.
 */
package app.callbacks;

import app.callbacks3.SessionLoader;
import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Delivers the earn tiles to the session view. No onStart call is made, and a null response is
 * passed through unchanged.
 */
public final class EarnTilesCallback implements ResponseCallback {
   public final SessionLoader presenter;

   public EarnTilesCallback(SessionLoader presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onFailure(Throwable throwable) {
      try {
         if(throwable instanceof ApiException) {
            ApiException apiException = (ApiException)throwable;
            if(apiException.errorBody != null) {
               // A body that is not valid JSON makes this constructor throw, and the outer catch
               // prints it, so onError is skipped. An ApiException with a null body reports
               // nothing to the view.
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
         this.presenter.view.get().onEarnTilesLoaded(response);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
