/*
 * Reacts to a request's outcome for SearchPresenter's view. A non-null response triggers
 * onRefresh, and an ApiException body's message reaches showError with the constant code 1.
 */
package presenters;

import app.network.ResponseCallback;
import app.presenter.SearchPresenter;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Tells SearchPresenter's view that the stay time was sent. The response content is not passed on, and
 * progress is never touched.
 */
public final class StayTimeCallback implements ResponseCallback {
    public final SearchPresenter presenter;
    public final void onSuccess(JsonResponse response) {

        // A null response leads to no view call, so onRefresh runs only when a response arrived.
        if (response != null) {
            try {
                this.presenter.viewRef.get().onRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    public final void onError(
            Throwable e) {

        try {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // An ApiException with no body is dropped without output. A body that is not JSON
                // throws and the outer catch prints it.
                if (apiException.errorBody != null) {
                    JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                    this.presenter.viewRef.get().showError(
                            1,
                            flagJsonObject.optString("message"));

                }
            } else {
                // Other Throwables are only printed, and the view is not told.
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    public StayTimeCallback(SearchPresenter searchPresenter) {
        this.presenter = searchPresenter;
    }
}
