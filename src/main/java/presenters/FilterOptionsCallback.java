/*
 * Forwards filter options to the PostRequests view and turns an ApiException with a JSON body into
 * onError with its code and message. Other failures are only printed.
 */
package presenters;

import app.callbacks3.PostRequests;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Shows the filter options on the PostRequests view. Neither path touches the loading state.
 */
public final class FilterOptionsCallback implements ResponseCallback {
    public final PostRequests target;

    public FilterOptionsCallback(PostRequests target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // Null responses are not filtered and reach the view as they are.
            target.view.get().onFilterOptionsLoaded(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    // Parsing happens in the outer try, so a malformed body is printed and no
                    // onError call is made.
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
