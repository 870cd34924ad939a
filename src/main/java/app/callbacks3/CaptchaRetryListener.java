/*
 * Cancellation listener for the captcha task started in ContentActionPresenter; when the challenge
 * is cancelled it only shows a snackbar asking for the captcha again.
 */
package app.callbacks3;

import android.app.Activity;

import app.support.SnackbarHelper;

public final class CaptchaRetryListener implements com.google.android.gms.tasks.OnCanceledListener {

        public final Activity activity;

        public CaptchaRetryListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onCanceled() {
            SnackbarHelper.showSnackbar(activity, "Please re-enter the Captcha.");
        }
    }
