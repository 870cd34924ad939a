/*
 * Shows a given bottom sheet through a SearchRequestTask presenter's view once a request returns a
 * non-null response; the response content itself is not passed on. An ApiException with a body is
 * reported through the view's onError with its code and message field.
 */
package app.callbacks3;

import org.json.JSONObject;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class BottomSheetCallback implements
        ResponseCallback {
    public final SearchRequestTask presenter;
    public final BottomSheetDialog sheet;

    public BottomSheetCallback(SearchRequestTask presenter, BottomSheetDialog sheet) {
        this.presenter = presenter;
        this.sheet = sheet;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            // A null response is dropped silently, so the sheet is not shown.
            if (response != null) {
                presenter.viewRef.get().showBottomSheet(sheet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                // An ApiException without a body, or any other error type, is only printed and the
                // view is told nothing.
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
