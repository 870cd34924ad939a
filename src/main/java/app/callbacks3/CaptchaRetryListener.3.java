package app.callbacks3;

import android.app.Activity;

import app.support.SnackbarHelper;
import app.captcha.CaptchaListener;

/**
 * Shows a retry prompt when the captcha is rejected.
 */
public final class CaptchaRetryListener implements CaptchaListener {
    public final Activity activity;
    public CaptchaRetryListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptchaInvalid() {
        // The message is a fixed English string, not a resource.
        SnackbarHelper.showSnackbar(activity,"Please re-enter the Captcha.");
    }
    
}
