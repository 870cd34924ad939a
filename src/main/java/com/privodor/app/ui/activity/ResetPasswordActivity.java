/*
 * Sets a new password for the account given by the email or mobile and the code passed in the
 * starting intent. init reads those extras into value, code and valueType; when both email and
 * mobile are present, the mobile wins because it is read second. The reset button validates the
 * two password fields and subscribes to the presenter's resetPassword call, whose successful
 * response opens the confirmation screen.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.privodor.app.R;

import d.f.k0.o_2;
import d.g.a.c.ActivityResetPasswordBinding;
import base.BaseActivity;
import d.g.a.e.k.a.ResetPasswordView;
import d.g.a.g.a.ResetPasswordErrorConsumer;
import d.g.a.g.a.ResetPasswordPresenter;
import d.g.a.g.a.ResetPasswordResponseConsumer;
import mvp.BasePresenter;

import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView, View.OnClickListener {
    public ActivityResetPasswordBinding binding;
    public ResetPasswordPresenter presenter;
    /**
     * All three stay empty when the intent has neither extra, and the request is then sent with
     * empty strings.
     */
    public volatile String code = "";
    public volatile String value = "";
    public volatile String valueType = "";

    @Override
    public BasePresenter getPresenter() {
        return (ResetPasswordPresenter) basePresenter;
    }

    @Override
    public void init() {
        binding = (ActivityResetPasswordBinding) viewDataBinding;
        presenter = (ResetPasswordPresenter) basePresenter;
        presenter.attachView(this);

        if (getIntent().getStringExtra("email") != null) {
            valueType = "email";
            value = getIntent().getStringExtra("email");
            code = getIntent().getStringExtra("code");
        }
        if (getIntent().getStringExtra("mobile") != null) {
            valueType = "mobile";
            value = getIntent().getStringExtra("mobile");
            code = getIntent().getStringExtra("code");
        }

        binding.btnReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only non-empty, matching passwords are accepted; there is no minimum length here, so "a"
        // typed twice passes.
        if (view.getId() == R.id.btn_reset) {
            if (TextUtils.isEmpty(binding.etNewPassword.getText().toString())) {
                presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_new_pas));
            } else {
                if (TextUtils.isEmpty(binding.etConfirmPassword.getText().toString())) {
                    presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_pass_C));
                } else {
                    if (binding.etConfirmPassword.getText().toString().equals(binding.etNewPassword.getText().toString())) {
                        ResetPasswordPresenter resetPasswordPresenter = presenter;
                        // When o_2.g(this) returns false, no request is made and the
                        // internet-connection message is shown instead.
                        if (o_2.g(this)) {
                            resetPasswordPresenter.viewReference.get().showLoading();
                            // The subscription is added to the presenter's composite disposable;
                            // the call is given the scheduler provider's io and ui schedulers, and
                            // ResetPasswordResponseConsumer and ResetPasswordErrorConsumer receive
                            // the response and the error.
                            resetPasswordPresenter.getCompositeDisposable().b(resetPasswordPresenter.dataManager
                                    .resetPassword(value, code, binding.etNewPassword.getText().toString(), valueType)
                                    .e(resetPasswordPresenter.schedulerProvider.io())
                                    .a(resetPasswordPresenter.schedulerProvider.ui())
                                    .b(new ResetPasswordResponseConsumer(resetPasswordPresenter),
                                            new ResetPasswordErrorConsumer(resetPasswordPresenter)));
                        } else {
                            resetPasswordPresenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
                        }
                    } else {
                        presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_pass_match));
                    }
                }
            }
        }
    }

    @Override
    public void onResetResponse(JSONObject response) {
        // A false status does nothing here, so no message appears for it.
        if (response.optBoolean("status")) {
            startActivity(new Intent(ResetPasswordActivity.this, PasswordResetConfirmationActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public int getBindingVariable() {
        return 56;
    }

    @Override
    public void showMessage(String error_code) {
        Toast.makeText(this, error_code, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(int code, String response_body) {
        // Codes other than 101, 400, 404 and 500 show nothing.
        if (code == 101 || code == 400 || code == 404 || code == 500) {
            Toast.makeText(this, response_body, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onNetworkError() {
        showNetworkError();
    }
}
