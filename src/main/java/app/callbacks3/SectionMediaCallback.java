/*
 * Passes an ArticlePresenter response to the view's onItemUpdated, along with the
 * SectionViewHolder and label captured at construction. Failures with an API body are reported
 * through onRequestError. Loading state is not touched on either path.
 */
package app.callbacks3;

import app.discover.ui.SearchSectionAdapter2.SectionViewHolder;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class SectionMediaCallback implements ResponseCallback {
    public final ArticlePresenter target;

    /**
     * Held until the request completes. It is handed on only on success and is never used on
     * failure.
     */
    public final SectionViewHolder listener;

    public final String label;

    public SectionMediaCallback(ArticlePresenter target, SectionViewHolder listener, String label) {
        this.target = target;
        this.listener = listener;
        this.label = label;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            // No null check is made, so a null response is forwarded with the holder and label.
            target.view.get().onItemUpdated(value, listener, label);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    JSONObject json = new JSONObject(e.body);
                    // Takes the status code from the exception and the message from the body's
                    // message key, which is empty when missing.
                    target.view.get().onRequestError(e.code, json.optString("message"));
                }
            } else {
                cause.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
