/*
 * Works like the other ShareItemPresenter callbacks, except that success sends both the response
 * and the stored BottomSheetDialog to onSheetResponse. Progress is dismissed on both paths.
 * Failures forward the ApiException's statusCode and body message to onError.
 */
package app.presenter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class BottomSheetCallback implements ResponseCallback {
    public final ShareItemPresenter presenter;
    /**
     * Captured at construction and passed back unchanged on success; the failure path does not use
     * it.
     */
    public final BottomSheetDialog dialog;

    public BottomSheetCallback(ShareItemPresenter presenter, BottomSheetDialog bottomSheetDialog) {
        this.presenter = presenter;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            if (jsonResponse != null) {
                presenter.view.get().dismissProgress();
                presenter.view.get().onSheetResponse(jsonResponse, dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            // Dismissing first clears the progress indicator even when the throwable is not an
            // ApiException and nothing else reaches the view.
            presenter.view.get().dismissProgress();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (((ApiException) throwable).body != null) {
                    JSONObject jsonObject = new JSONObject(((ApiException) throwable).body);
                    presenter.view.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
