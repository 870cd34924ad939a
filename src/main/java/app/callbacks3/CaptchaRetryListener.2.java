package app.callbacks3;

import android.app.Activity;

import app.support.SnackbarHelper;
import tasks.CaptchaListener;

public final class CaptchaRetryListener
        implements CaptchaListener {
    public final Activity activity;
    public CaptchaRetryListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only prompts the user. No new captcha task is started from here.
     */
    @Override
    public void onCaptchaExpired() {


        SnackbarHelper.showSnackbar(activity, "Please re-enter the Captcha.");
    }
}
