package verify;

import com.privodor.app.ui.activity.setting.AccountVerifyActivity;

import app.model.JsonResponse;

/**
 * Hands the KMS-decrypted answer back to its screen on the main thread; kind 0 is the verify
 * screen's one-time-code answer.
 */
public final class DecryptCallback implements crypto.DecryptCallback {
    public final Object target;
    public final int kind;

    public DecryptCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDecrypted(JsonResponse data) {
        if (kind == 0) {
            AccountVerifyActivity activity = (AccountVerifyActivity) target;
            activity.runOnUiThread(() -> activity.onOtpVerified(data));
        }
    }
}
