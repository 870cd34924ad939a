/*
 * Passes the result of a DetailsRequestTask request to its view. Success hands the response to
 * onFollowersLoaded, failure forwards the server's code and parsed message to onError, and both
 * paths call hideProgress.
 */
package viewmodel;

import app.callbacks3.DetailsRequestTask;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.DetailsRequestTask;

import org.json.JSONObject;

/**
 * Detail handler for DetailsRequestTask. It behaves the same as MediaLikersCallback.
 */
public final class CommentLikersCallback implements ResponseCallback {
  private final DetailsRequestTask presenter;

  public CommentLikersCallback(DetailsRequestTask presenter) {

    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      // On failure hideProgress comes first, so it runs even when the body is null or not JSON.
      presenter.getView().get().hideProgress();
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
      presenter.getView().get().onFollowersLoaded(response);
      // On success hideProgress comes last, so if onFollowersLoaded throws, hideProgress is
      // skipped.
      presenter.getView().get().hideProgress();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
