package app.callbacks3;

import android.app.Activity;

import app.support.SnackbarHelper;
import tasks.CaptchaListener;

/**
 * Runs when the captcha task is cancelled and asks the user to solve the captcha again.
 */
public final class CaptchaFailureCallback implements CaptchaListener {
    public final Activity activity;

    public CaptchaFailureCallback(Activity activity) {
        this.activity = activity;
    }

    @Override // tasks.CaptchaListener
    public final void onCanceled() {
        SnackbarHelper.showSnackbar(activity, "Please re-enter the Captcha.");
    }
}
