/*
 * Reports the outcome of an ItemActionsPresenter request to its view. Failure calls hideLoading
 * and onRefresh, then forwards a parsed error message; success only passes the response to
 * onCollectionLoaded.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.ItemActionsPresenter;

import org.json.JSONObject;

public final class ProfileUpdateCallback3 implements ResponseCallback {
  private final ItemActionsPresenter presenter;

  public ProfileUpdateCallback3(ItemActionsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      // These two calls come before parsing, so they run even when the body is null or not JSON.
      presenter.getView().get().hideLoading();
      presenter.getView().get().onRefresh();
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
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
      // Success calls neither hideLoading nor onRefresh.
      presenter.getView().get().onCollectionLoaded(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
