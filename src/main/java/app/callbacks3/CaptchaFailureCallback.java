/*
 * Cancellation listener for a recaptcha task: when the task is cancelled, it shows a snackbar on
 * the held Activity asking the user to re-enter the captcha.
 */
package app.callbacks3;

import android.app.Activity;

import app.support.SnackbarHelper;
import com.google.android.gms.tasks.OnCanceledListener;

public final class CaptchaFailureCallback implements OnCanceledListener {
    public final Activity activity;

    public CaptchaFailureCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCanceled() {
        SnackbarHelper.showSnackbar(activity, "Please re-enter the Captcha.");
    }
}
