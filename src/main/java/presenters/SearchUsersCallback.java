package presenters;

import app.callbacks3.PayloadRequestPresenter;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class SearchUsersCallback implements ResponseCallback {
   public final PayloadRequestPresenter presenter;

   public SearchUsersCallback(PayloadRequestPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onFailure(Throwable throwable) {
      // This call sits outside the try, so it is skipped once the view is gone rather than throwing to
      // whoever called onFailure.
      if(this.presenter.view.get() != null) {
         this.presenter.view.get().onProgressHide();
      }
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
         // On success onProgressHide is inside the try. The response is passed on even when it is null.
         this.presenter.view.get().onProgressHide();
         this.presenter.view.get().onSearchResponse(response);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
