/*
 * Counts down one minute in one-second ticks after an OTP is sent and writes the remaining seconds
 * into the activity's resend text. At the end it makes that text clickable again, with the
 * activity as the click listener, and sets the resend label.
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.privodor.app.R;
import com.privodor.app.ui.activity.setting.AccountVerifyActivity;

import java.util.concurrent.TimeUnit;

public final class ResendOtpTimer extends CountDownTimer {
    public final AccountVerifyActivity activity;

    @Override
    public final void onFinish() {
        AccountVerifyActivity accountVerifyActivity = this.activity;
        accountVerifyActivity.binding.resendText.setOnClickListener(accountVerifyActivity);
        AccountVerifyActivity accountVerifyActivity2 = this.activity;
        accountVerifyActivity2.binding.resendText.setText(accountVerifyActivity2.getResources().getString(R.string.resend_otp));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView textView = this.activity.binding.resendText;
        String resend_code_in2 = this.activity.getResources().getString(R.string.resend_code_in);
        StringBuilder sb = new StringBuilder();
        // Total seconds minus whole minutes, padded to two digits. 45 300 ms gives 45 − 0 = "45",
        // and 60 000 ms gives 60 − 60 = "00".
        sb.append(String.format("%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))}));
        resend_code_in2 = resend_code_in2 + " " + sb.toString();
        textView.setText(resend_code_in2);
    }

    public ResendOtpTimer(AccountVerifyActivity activity) {
        // Runs 60 000 ms in total and ticks every 1000 ms.
        super(60000L, 1000L);
        this.activity = activity;
    }
}
