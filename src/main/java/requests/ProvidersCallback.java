/*
 * Hands the providers response to the PageRequestHandler view's onProvidersLoaded. An ApiException
 * with a JSON body becomes onError with its code and message, and other failures are printed.
 */
package requests;

import app.callbacks3.PageRequestHandler;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Shows the OTT providers on the PageRequestHandler view. Neither path changes the loading state.
 */
public final class ProvidersCallback implements ResponseCallback {
    public final PageRequestHandler target;

    public ProvidersCallback(PageRequestHandler target) {
        this.target = target;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // A null response is forwarded as it is.
            target.view.get().onProvidersLoaded(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    // A null body skips this block entirely, and malformed JSON throws to the
                    // outer catch. In both cases the view gets no error.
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
