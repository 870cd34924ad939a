/*
 * Completes the OTP login once the FCM registration token task finishes. On success it saves the
 * token and builds a LoginRequestModel from the activity's otpId, entered code, contact,
 * verification type and terms checkbox. If the device is online, it hides the keyboard, shows
 * loading and calls loginUser with a CountCallback bound to the presenter. A failed token task is
 * only logged, and no login request is sent.
 */
package app.auth.callbacks;

import android.util.Log;

import com.privodor.app.R;
import com.privodor.app.data.model.login.LoginRequestModel;
import com.privodor.app.ui.activity.auth.OtpActivity;

import app.support.NetworkUtils;

import java.util.Objects;

public final class OtpTokenListener implements com.google.android.gms.tasks.OnCompleteListener {

    public final OtpActivity activity;

    public OtpTokenListener(OtpActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        OtpActivity otpActivity = this.activity;
        Objects.requireNonNull(otpActivity);
        if (!task.isSuccessful()) {
            Log.w("OtpActivity", "Fetching FCM registration token failed", task.getException());
        } else if (task.isSuccessful()) {
            String result = (String) task.getResult();
            otpActivity.presenter.repository.setFcmToken(result);
            app.presenter.CommentPresenter commentPresenter = otpActivity.presenter;
            // The platform is fixed to "android" and the device is identified by its Android ID.
            // The checkbox state is read when the token arrives, not when the code was entered.
            LoginRequestModel loginRequestModel = new LoginRequestModel(otpActivity.otpId, otpActivity.enteredOtp, "android", result, app.support.AppUtils.getAndroidId(otpActivity), otpActivity.userContact, otpActivity.verificationType, otpActivity.binding.termsCheckBox.isChecked());
            String verificationType = otpActivity.verificationType;
            Objects.requireNonNull(commentPresenter);
            // When offline, shows the connection message instead of calling loginUser; nothing
            // here retries.
            if (NetworkUtils.isNetworkAvailable(otpActivity)) {
                commentPresenter.view.get().hideKeyboard();
                commentPresenter.view.get().showLoading();
                commentPresenter.repository.loginUser(otpActivity, loginRequestModel, verificationType, new app.presenter.CountCallback(commentPresenter));
            } else {
                commentPresenter.view.get().showMessage(otpActivity.getResources().getString(R.string.check_internet_connection));
            }
        }
    }
}
