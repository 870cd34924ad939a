package presenter;

import app.callbacks3.EventPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.EventPresenter;

import org.json.JSONObject;

/**
 * Clear-history handler for EventPresenter. Both paths call hideLoading before the response or the error
 * message is passed on.
 */
public final class ClearHistoryCallback implements ResponseCallback {
  private final EventPresenter presenter;

  public ClearHistoryCallback(EventPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      presenter.getView().get().hideLoading();
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
          JSONObject object = new JSONObject(e.body);
          // Parse failures skip this call, and an ApiException with a null body is ignored, so the
          // view gets only hideLoading.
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
      presenter.getView().get().hideLoading();
      presenter.getView().get().onHistoryCleared(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
