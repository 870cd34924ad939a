package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.DetailsRequestTask;

import org.json.JSONObject;

/**
 * Passes DetailsRequestTask results to the view.
 */
public final class ReportCallback3 implements ResponseCallback {
  private final DetailsRequestTask presenter;

  public ReportCallback3(DetailsRequestTask presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      presenter.getView().get().onStart();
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
      // Here onStart comes after onDetailsReceived. If onDetailsReceived throws, onStart never
      // runs on success. On failure, onStart runs first.
      presenter.getView().get().onDetailsReceived(response);
      presenter.getView().get().onStart();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
