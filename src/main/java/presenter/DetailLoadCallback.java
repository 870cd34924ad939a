/*
 * Hands a detail load result of a DetailPresenter to its view, hiding loading before anything else
 * on both success and failure. An ApiException with a body is parsed as JSON, and its "message" is
 * shown with the exception's error code. Other failures are printed. Exceptions raised here, such
 * as from an unparseable body, are caught and printed.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers the detail load result of a {@link DetailPresenter} to its view.
 */
public final class DetailLoadCallback implements ApiCallback {
    public final DetailPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().showError(apiException.errorCode, object.optString("message"));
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
        try {
            presenter.viewRef.get().hideLoading();
            // The response goes to the view as it came, including when it is null.
            presenter.viewRef.get().onDetailLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DetailLoadCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }
}
