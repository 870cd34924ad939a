package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.DataPresenter;

import org.json.JSONObject;

/**
 * Result handler for DataPresenter. Both paths call onReset first, so it runs even when parsing or
 * the later view call fails.
 */
public final class DeleteCallback4 implements ResponseCallback {
  private final DataPresenter presenter;

  public DeleteCallback4(DataPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      presenter.getView().get().onReset();
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
          JSONObject object = new JSONObject(e.body);
          // Always passes a fixed code of 1, so the view never sees e.code.
          presenter.getView().get().onFailure(1, object.optString("message"));

        }
      } else error.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try {
      presenter.getView().get().onReset();
      presenter.getView().get().onListLoaded(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
