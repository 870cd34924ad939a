package timer;

import android.os.CountDownTimer;

import com.privodor.app.R;
import com.privodor.app.ui.activity.deleteaccount.DeleteAccountVerificationActivity;

import java.util.concurrent.TimeUnit;

/**
 * A 60-second countdown on the delete-account code screen. The resend label shows the seconds left
 * and takes clicks again only in onFinish.
 */
public final class ResendTimer extends CountDownTimer {
    public final DeleteAccountVerificationActivity activity;

    public ResendTimer(DeleteAccountVerificationActivity activity) {
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
        activity.binding.subtitleText2.setOnClickListener(null);
        activity.binding.subtitleText2.setText(activity.getResources().getString(R.string.resend_code_in) + " " + String.format("%02d", seconds));
    }

    @Override
    public final void onFinish() {
        activity.binding.subtitleText2.setOnClickListener(activity);
        activity.binding.subtitleText2.setText(activity.getResources().getString(R.string.resend_otp));
    }
}
