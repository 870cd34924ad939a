/*
 * Hands data from a SearchRequestTask request to the view together with the bottom sheet given at
 * construction, and reports API errors through onError with the status code.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class VoucherCallback implements ResponseCallback {

    public final SearchRequestTask presenter;
    /**
     * Held only to be passed back in onBottomSheetDataReceived; this class does not show, update
     * or dismiss it, and the error path does not use it.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public VoucherCallback(SearchRequestTask presenter, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog) {
        this.presenter = presenter;
        sheet = sheetDialog;
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try {
            // A null response skips the view call, so no data is delivered for the sheet.
            if(baseResponse != null) presenter.view.get().onBottomSheetDataReceived(baseResponse, sheet);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                int code = ((ApiException) e).statusCode;
                // A null body or a non-API throwable is only printed; invalid JSON is printed by
                // the outer catch.
                if (errorBody != null) {

                    final JSONObject object = new JSONObject(errorBody);

                    presenter.view.get().onError(code,
                            object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
