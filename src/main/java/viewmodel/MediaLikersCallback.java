/*
 * Passes a details request's outcome to the DetailsRequestTask's view. Success hands over the
 * response, then hides progress; failure hides progress first, then shows an API error's code and
 * message, and prints any other error.
 */
package viewmodel;

import app.callbacks3.DetailsRequestTask;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.DetailsRequestTask;

import org.json.JSONObject;

/**
 * Passes DetailsRequestTask results to the view.
 */
public final class MediaLikersCallback implements ResponseCallback {
  private final DetailsRequestTask presenter;

  public MediaLikersCallback(DetailsRequestTask presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      presenter.getView().get().hideProgress();
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        // An ApiException with a null body shows nothing beyond hiding progress.
        if (e.body != null) {
          // A body that is not a JSON object throws here, so the outer catch prints it and onError
          // is skipped; a missing "message" gives an empty string.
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
      presenter.getView().get().onFollowersLoaded(response);
      presenter.getView().get().hideProgress();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
