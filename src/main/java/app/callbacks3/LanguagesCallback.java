/*
 * Delivers the result of a ShareRequests language request to its view. The response goes to
 * onLanguagesResponse, or an ApiException's code and parsed message go to onError.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.ShareRequests;

import org.json.JSONObject;

public final class LanguagesCallback implements ResponseCallback {
  private final ShareRequests presenter;

  public LanguagesCallback(ShareRequests presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        // A null body produces no view call.
        if (e.body != null) {
          JSONObject object = new JSONObject(e.body);
          // This inner try catches and prints exceptions thrown by onError itself, while JSON
          // parse failures fall through to the outer catch.
          try {
            presenter.getView().get().onError(e.code, object.optString("message"));
          } catch (Exception exception) {
            exception.printStackTrace();
          }
        }
      } else error.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onSuccess(JsonResponse response) {
    try {
      presenter.getView().get().onLanguagesResponse(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
