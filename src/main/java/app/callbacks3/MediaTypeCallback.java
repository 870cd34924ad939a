/*
 * Routes a media list page to one of three loaders on a CheckedRequestHandler's view, chosen by
 * the request's media type string. API errors are reported through onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class MediaTypeCallback implements ResponseCallback {
   public final CheckedRequestHandler presenter;
   public final int pageSize;
   public final String filter;
   public final String mediaType;

   public MediaTypeCallback(CheckedRequestHandler presenter, String mediaType, String filter) {
      this.presenter = presenter;
      this.mediaType = mediaType;
      // The page size is fixed at 10 whatever the caller passes, and it is handed to each of the
      // three loaders.
      this.pageSize = 10;
      this.filter = filter;
   }

   @Override
   public void onFailure(Throwable throwable) {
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
         // The media type string decides which list the result belongs to
         if(this.mediaType.contains("trendingmedia")) {
            this.presenter.view.get().onOttTrendingLoaded(response, this.pageSize, this.mediaType, this.filter);
         } else if(this.mediaType.contains("languagemedia")) {
            this.presenter.view.get().onLanguageTrendingLoaded(response, this.pageSize, this.mediaType);
         } else if(this.mediaType.contains("genremedia")) {
            // A type matching none of the three, such as "newmedia", reaches no view method at
            // all. A null type throws and is printed by the catch.
            this.presenter.view.get().onGenreTrendingLoaded(response, this.pageSize, this.mediaType);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
