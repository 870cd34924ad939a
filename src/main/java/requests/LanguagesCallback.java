/*
 * Delivers the result of a languages request to the view of a PageRequestHandler. Success goes to
 * onLanguagesLoaded and a server error to onError with its code and message, with no loading state
 * touched.
 */
package requests;

import app.callbacks3.PageRequestHandler;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.PageRequestHandler;

import org.json.JSONObject;

/**
 * Sends the languages to the PageRequestHandler's view. An ApiException with a null body produces
 * no view call at all.
 */
public final class LanguagesCallback implements ResponseCallback {
  private final PageRequestHandler presenter;

  public LanguagesCallback(PageRequestHandler presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(Throwable error) {
    try {
      if (error instanceof ApiException) {
        ApiException e = (ApiException) error;
        if (e.body != null) {
          // Body text that is not valid JSON throws here, so onError is not called and the outer
          // catch prints the exception.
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
      // If onLanguagesLoaded throws, the exception is only printed.
      presenter.getView().get().onLanguagesLoaded(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
