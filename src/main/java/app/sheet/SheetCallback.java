package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privodor.app.ui.activity.DashboardActivity;

import app.model.JsonResponse;
import crypto.DecryptCallback;

/**
 * Receives the decrypted answer to a one-time code the dashboard's mobile-verification sheet sent
 * (DashboardActivity.onSheetResponse) and hands it, with the open sheet, to the verifier, which
 * keeps the code's id and moves the sheet on.
 */
public final class SheetCallback implements DecryptCallback {
    public final DashboardActivity activity;
    public final BottomSheetDialog dialog;

    public SheetCallback(DashboardActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDecrypted(JsonResponse data) {
        activity.sheetHelper.handleOtpResponse(data, dialog);
    }
}
