package app.dispatch;

import android.content.Intent;

import com.privodor.app.R;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.activity.auth.OtpActivity;

import app.model.JsonResponse;

/**
 * Runs a step chosen by kind; target and argument must be of the types that kind casts them to.
 * kind 3 continues a login by e-mail: with the decrypted answer to the code request it opens the
 * one-time-code screen for that address.
 */
public final class CouponAdapter implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CouponAdapter(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                LoginActivity loginActivity = (LoginActivity) this.target;
                JsonResponse response = (JsonResponse) this.argument;
                // The code screen shows the address and resends or verifies by otp_id.
                loginActivity.startActivity(new Intent(loginActivity, OtpActivity.class)
                        .putExtra("type", "email")
                        .putExtra("screen_status", "0")
                        .putExtra("email", loginActivity.loginIdentifier)
                        .putExtra("otp_id", response.get("otp_id").getAsString())
                        .putExtra("from", "login"));
                loginActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                return;
            default:
                return;
        }
    }
}
