package presenters;

import app.callbacks3.PostRequests;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.PostRequests;

import org.json.JSONObject;

/**
 * Top-reviewers handler for PostRequests. hideLoading is sent on both paths.
 */
public final class TopReviewersCallback implements ResponseCallback {
  private final PostRequests presenter;

  public TopReviewersCallback(PostRequests presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    // This call sits outside the try, so it is skipped once the view is gone rather than throwing to
    // the caller of onFailure before the error body is read.
    if (presenter.getView().get() != null) presenter.getView().get().hideLoading();
    try {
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
      presenter.getView().get().hideLoading();
      presenter.getView().get().onTopReviewersLoaded(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
