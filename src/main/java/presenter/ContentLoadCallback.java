/*
 * Passes the result of a content load to the view of a ContentPresenter. On success it hides
 * loading and then hands over the response. An ApiException with a body shows that body's
 * "message" under the exception's error code. Other failures are only printed, and exceptions from
 * the view or from JSON parsing are caught, so neither method throws.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers loaded content of a {@link ContentPresenter} to its view.
 */
public final class ContentLoadCallback implements ApiCallback {
    public final ContentPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    // The inner try separates a failure in the view from a JSON parse failure,
                    // though both end only in a printed trace.
                    try {
                        presenter.viewRef.get().showError(apiException.errorCode, object.optString("message"));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        // A null response skips the view entirely, so hideLoading is not called either.
        if (response != null) {
            try {
                presenter.viewRef.get().hideLoading();
                presenter.viewRef.get().onContentLoaded(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    public ContentLoadCallback(ContentPresenter presenter) {
        this.presenter = presenter;
    }
}
