/*
 * Delivers filter options from a PageRequestHandler request to its view's onFilterOptions. An
 * ApiException with a body becomes onError with its status code and message, and other throwables
 * are printed.
 */
package requests;

import app.callbacks3.PageRequestHandler;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Shows the filter options on a PageRequestHandler target. The loading state is never touched.
 */
public final class FilterOptionsCallback implements ResponseCallback {
    public final PageRequestHandler target;

    public FilterOptionsCallback(PageRequestHandler target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // No null check is made, so a null response still reaches onFilterOptions.
            target.view.get().onFilterOptions(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    // A body of {"message":"Bad filter"} gives onError(e.code, "Bad filter").
                    // Invalid JSON throws and is printed instead.
                    JSONObject json = new JSONObject(e.body);
                    target.view.get().onError(e.code, json.optString("message"));
                }
            } else {
                cause.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
