/*
 * Starts a password reset. The entered identifier counts as a mobile number if it is all digits
 * and as an email otherwise, and the presenter's requestOtp is called with that flag. When the OTP
 * response reports success, a message is toasted and OtpActivity opens with the flag as "type",
 * "screen_status" set to "1" and the identifier stored under the flag's own key.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.privodor.app.R;
import com.mobile.app.databinding.ForgotPasswordBinding;
import mvp.BasePresenter;
import com.mobile.app.presenter.main.ForgotPasswordPresenter;
import base.BaseActivity;
import com.mobile.app.ui.callback.ForgotPasswordTextWatcher;
import com.mobile.app.ui.contract.main.ForgotPasswordView;

import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView, View.OnClickListener {

    public ForgotPasswordBinding binding;
    public ForgotPasswordPresenter presenter;
    /**
     * Set on each send tap and read again when onOtpSent's delayed task runs.
     */
    public String flag = "";
    public Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    // Data binding variable id
    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public BasePresenter getPresenter() {
        return (ForgotPasswordPresenter) basePresenter;
    }

    @Override
    public void init() {
        binding = (ForgotPasswordBinding) viewBinding;
        presenter = (ForgotPasswordPresenter) basePresenter;
        presenter.onAttach(this);
        binding.back.setOnClickListener(this);
        binding.btnSendOtp.setOnClickListener(this);
        handler = new Handler();
        binding.edtEmail.addTextChangedListener(new ForgotPasswordTextWatcher(ForgotPasswordActivity.this, binding.edtEmail));
    }

    @Override
    public void showError(int status, String message) {
        // Only these four statuses produce a toast; any other status is ignored, which is why the
        // messages in this class are sent with 400.
        if (status == 101 || status == 400 || status == 404 || status == 500) {
            Toast.makeText(ForgotPasswordActivity.this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(ForgotPasswordActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onOtpSent(JSONObject object) {
        if (object.optBoolean("status")) {

            // The toast and navigation run 100 ms later through this handler, and the identifier
            // is read from the field at that moment, not when the request was sent.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (flag.equalsIgnoreCase("email"))
                        presenter.viewRef.get().showError(400, "Otp has been sent please check your email address.");
                    else
                        presenter.viewRef.get().showError(400, object.optString("message"));

                    // The identifier is put under the key named by flag, so the receiver finds it
                    // under "mobile" or "email" as given by "type".
                    startActivity(new Intent(ForgotPasswordActivity.this, OtpActivity.class).putExtra("type", flag).putExtra("screen_status", "1").putExtra(flag, binding.edtEmail.getText().toString()));
                }
            }, 100);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.btn_send_otp:
                // An empty field is reported through showError with 400 so that it passes the
                // status filter.
                if (TextUtils.isEmpty(binding.edtEmail.getText().toString())) {
                    presenter.viewRef.get().showError(400, getResources().getString(R.string.error_validation_email));
                } else {
                    flag = TextUtils.isDigitsOnly(binding.edtEmail.getText().toString()) ? "mobile" : "email";
                    presenter.requestOtp(ForgotPasswordActivity.this, binding.edtEmail.getText().toString(), flag);
                }
                break;
        }
    }

    @Override
    public void showOtpProgress() {
        showLoading();
    }

    @Override
    public void hideOtpProgress() {
        hideLoading();
    }

    @Override
    public void onRequestComplete() {
        o();
    }
}
