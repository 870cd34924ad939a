package app.listeners;

import app.model.JsonResponse;

import crypto.DecryptCallback;

import com.privodor.app.ui.fragment.PointSummuryFragment;

/**
 * The decrypted answer of the points screen's verification sheet, handed to the fragment's
 * verifier with the sheet it belongs to. The player-listener task that R8 merged in as a second
 * callback is not built here (nothing in the app constructs it).
 */
public final class PointSummaryActionListener implements DecryptCallback {
    public final Object payload;
    public final Object pointSummaryFragment;

    public PointSummaryActionListener(Object pointSummaryFragment, Object payload) {
        this.pointSummaryFragment = pointSummaryFragment;
        this.payload = payload;
    }

    @Override
    public final void onDecrypted(JsonResponse jsonResponse) {
        // Here the stored objects must be a PointSummuryFragment and a bottom sheet; otherwise the
        // casts throw.
        PointSummuryFragment fragment = (PointSummuryFragment) this.pointSummaryFragment;
        com.google.android.material.bottomsheet.BottomSheetDialog sheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.payload;
        fragment.bottomSheetHelper.handleOtpResponse(jsonResponse, sheet);
    }
}
