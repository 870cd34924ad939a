/*
 * Sends the registration request once the FCM token task completes. On success it stores the token
 * and builds a RegisterRequestBodyModel from the name field, the credential given at construction,
 * the Android ID, the referrer and the fixed platform "android". When the network is available, it
 * hides the keyboard, shows loading and calls registerUser with a RegisterCallback bound to the
 * presenter; offline it shows the connection message instead. A failed token task is only logged.
 */
package app.auth.callbacks;

import android.util.Log;

import com.privodor.app.R;
import com.privodor.app.data.model.register.RegisterRequestBodyModel;
import com.privodor.app.ui.activity.auth.RegisterActivity;

import app.support.NetworkUtils;

import java.util.Objects;

public final class RegisterTokenListener implements com.google.android.gms.tasks.OnCompleteListener {

    public final RegisterActivity activity;

    public final String credential;

    public RegisterTokenListener(RegisterActivity registerActivity, String credential) {
        this.activity = registerActivity;
        this.credential = credential;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        RegisterActivity registerActivity = this.activity;
        String credential = this.credential;
        Objects.requireNonNull(registerActivity);
        if (!task.isSuccessful()) {
            Log.w(registerActivity.TAG, "Fetching FCM registration token failed", task.getException());
        } else if (task.isSuccessful()) {
            String result = (String) task.getResult();
            registerActivity.presenter.repository.setFcmToken(result);
            // The name is read from the input when the token arrives, so edits made while the task
            // ran are included.
            RegisterRequestBodyModel registerRequestBodyModel = new RegisterRequestBodyModel(registerActivity.binding.nameInput.getText().toString(), credential, app.support.AppUtils.getAndroidId(registerActivity), registerActivity.referredBy, "android");
            app.presenter.GoogleSignInPresenter googleSignInPresenter = registerActivity.presenter;
            Objects.requireNonNull(googleSignInPresenter);
            if (NetworkUtils.isNetworkAvailable(registerActivity)) {
                googleSignInPresenter.view.get().hideKeyboard();
                googleSignInPresenter.view.get().showLoading();
                googleSignInPresenter.repository.registerUser(registerActivity, registerRequestBodyModel, new app.presenter.RegisterCallback(googleSignInPresenter));
                return;
            }
            googleSignInPresenter.view.get().showMessage(registerActivity.getResources().getString(R.string.check_internet_connection));
        }
    }
}
