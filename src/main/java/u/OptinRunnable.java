package u;

import android.content.Intent;

import com.privodor.app.R;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.activity.auth.OtpActivity;

import app.model.JsonResponse;

/**
 * Runs a step chosen by kind; target and argument must be of the types that kind casts them to.
 * kind 2 continues a login by mobile number: with the decrypted answer to the code request it
 * opens the one-time-code screen for that number.
 */
public final class OptinRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public OptinRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                LoginActivity loginActivity = (LoginActivity) this.target;
                JsonResponse response = (JsonResponse) this.argument;
                // The code screen masks the number and resends or verifies by otp_id.
                loginActivity.startActivity(new Intent(loginActivity, OtpActivity.class)
                        .putExtra("type", "mobile")
                        .putExtra("screen_status", "0")
                        .putExtra("mobile", loginActivity.loginIdentifier)
                        .putExtra("otp_id", response.get("otp_id").getAsString())
                        .putExtra("from", "login"));
                loginActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                return;
            default:
                return;
        }
    }
}
