/*
 * Hands the response of a ShopPresenter request to its view's onLoaded. On failure, only an
 * ApiException whose body parses as JSON reaches onError, with its code and message.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.ShopPresenter;

import org.json.JSONObject;

public final class ListCallback5 implements ResponseCallback {
  private final ShopPresenter presenter;

  public ListCallback5(ShopPresenter presenter) {
    this.presenter = presenter;

  }

  @Override
  public void onFailure(Throwable error) {
    try {
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
          JSONObject object = new JSONObject(e.body);
          // optString does not throw when the message key is absent, so a JSON body without that
          // key still reaches onError.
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
      presenter.getView().get().onLoaded(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
