package app.callbacks3;

import org.json.JSONObject;

import app.ui.adapter.MoreSectionAdapter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Reports a section update, echoing back the position and view holder. onLoadingStarted is called
 * first on both paths.
 */
public final class SectionAddWatchlistCallback implements ResponseCallback {
   public final ContentActionPresenter presenter;
   public final int position;
   public final MoreSectionAdapter.SectionViewHolder viewHolder;

   public SectionAddWatchlistCallback(ContentActionPresenter presenter, int position, MoreSectionAdapter.SectionViewHolder viewHolder) {
      this.presenter = presenter;
      this.position = position;
      this.viewHolder = viewHolder;
   }

   @Override
   public void onFailure(Throwable throwable) {
      try {
         this.presenter.view.get().onLoadingStarted();
         if(throwable instanceof ApiException) {
            ApiException apiException = (ApiException)throwable;
            if(apiException.errorBody != null) {
               JSONObject object = new JSONObject(apiException.errorBody);

               // A failing onError is caught here, so the outer catch only sees failures from
               // onLoadingStarted or from parsing.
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
         this.presenter.view.get().onLoadingStarted();
         // The response may be null; it is passed on unchanged.
         this.presenter.view.get().onTrendingItemSelected(response, this.position, this.viewHolder);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
