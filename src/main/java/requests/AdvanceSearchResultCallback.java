/*
 * Relays a page request's outcome to PageRequestHandler's view. onResponse hands the page to
 * onResultsLoaded. onError passes an ApiException's code and its body's message to the view's
 * onError.
 */
package requests;

import app.callbacks3.PageRequestHandler;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Passes page results to PageRequestHandler's view, null responses included.
 */
public final class AdvanceSearchResultCallback implements
        ResponseCallback {

    public final PageRequestHandler presenter;
    public AdvanceSearchResultCallback(PageRequestHandler presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            // If viewRef.get() yields null, this call throws and the catch prints the exception,
            // so the response is dropped without reaching the view.
            presenter.viewRef.get().onResultsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                // Only an ApiException with a body reaches the view. A body that is not valid JSON
                // throws inside the try and is printed, so no error is shown.
                if (ex.body != null) {
                    JSONObject jsonObject = new JSONObject(ex.body);
                    presenter.viewRef.get().onError(ex.code, jsonObject.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
