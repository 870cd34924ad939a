/*
 * Passes a languages-and-genres page to a CheckedRequestHandler's view and echoes back whether it
 * was a refresh and which page it was. API error bodies are reported through onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class WatchlistLanguagesCallback implements ResponseCallback {
   public final CheckedRequestHandler presenter;
   public final boolean isRefresh;
   public final int page;

   public WatchlistLanguagesCallback(CheckedRequestHandler presenter, boolean isRefresh, int page) {
      this.presenter = presenter;
      this.isRefresh = isRefresh;
      this.page = page;
   }

   @Override
   public void onFailure(Throwable throwable) {
      // No progress or start call is made on failure. An ApiException with no body, or with a body
      // that is not JSON, leaves the view untouched.
      try {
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
         // The response is forwarded even if it is null. If view.get() yields null, the resulting
         // NullPointerException is caught and printed.
         this.presenter.view.get().onLanguagesAndGenresLoaded(response, this.isRefresh, this.page);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
