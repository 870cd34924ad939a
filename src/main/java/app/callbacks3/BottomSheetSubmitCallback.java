/*
 * Hands a successful response to the ShareRequests view's onDeleteOrLeaveResponse, together with
 * the bottom sheet and label captured at construction. On failure, only an ApiException with a
 * body reaches the view, as onError with the status code and the body's message field. Any other
 * Throwable is printed. Neither path changes a loading state.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class BottomSheetSubmitCallback implements ResponseCallback {
    public final ShareRequests target;

    /**
     * Passed through untouched on success. This class never shows or dismisses the sheet.
     */
    public final BottomSheetDialog sheet;

    public final String label;

    public BottomSheetSubmitCallback(ShareRequests target, BottomSheetDialog sheet, String label) {
        this.target = target;
        this.sheet = sheet;
        this.label = label;
    }

    @Override public final void onSuccess(final JsonResponse value) {
        try {
            target.view.get().onDeleteOrLeaveResponse(value, sheet, label);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public final void onFailure(final Throwable cause) {
        try {
            if (cause instanceof ApiException) {
                ApiException e = (ApiException) cause;
                if (e.body != null) {
                    // A malformed body makes this constructor throw, and the outer catch prints
                    // it, so no error reaches the view. A body without a message key gives an
                    // empty string.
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
