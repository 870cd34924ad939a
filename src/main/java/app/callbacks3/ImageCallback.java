/*
 * Passes the response of a ShopPresenter request to its view's onOrderLoaded. For an ApiException
 * with a body, the parsed message and the code go to onError instead, and no loading indicator is
 * touched.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.ShopPresenter;

import org.json.JSONObject;

public final class ImageCallback implements ResponseCallback {
  private final ShopPresenter presenter;

  public ImageCallback(ShopPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
          // Invalid JSON in the body throws here and skips onError; the outer catch only prints
          // it.
          JSONObject object = new JSONObject(e.body);
          presenter.getView().get().onError(e.code, object.optString("message"));

        }
      } else error.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try {
      presenter.getView().get().onOrderLoaded(response);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
