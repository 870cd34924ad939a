/*
 * Second step of account deletion, confirmed with a six-character OTP. When the intent carries a
 * reason, init sends the reason and feedback through presenter.signIn, and the resend label
 * repeats that call. onOtpSent starts a ResendTimer and stores the otp_id from a successful
 * response. The OTP view keeps the entered code in otp, and the verify button sends the code and
 * otp_id to verifyDeleteAccount. onAccountDeleted clears the session and restarts at login once
 * the server reports success.
 */
package com.privodor.app.ui.activity.deleteaccount;

import android.content.Intent;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.activity.auth.LoginActivity;

import app.callbacks2.FollowListener;
import app.data.repository.ApiService;
import app.databinding.ActivityLayoutBinding;
import app.presenter.SignInPresenter;
import app.presenter.ViewActionCallback;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import timer.ResendTimer;
import in.aabhasjindal.otptextview.OTPListener;
import base.BaseActivity;
import mvp.BasePresenter;
import app.model.JsonResponse;

import java.util.Objects;

import org.json.JSONObject;

public class DeleteAccountVerificationActivity extends BaseActivity implements FollowListener, View.OnClickListener {

    public ActivityLayoutBinding binding;
    /**
     * These default to empty strings so that a resend without intent extras still sends both keys.
     */
    public String reason = "";
    public String feedback = "";
    /**
     * Set only when the OTP view reports completion. Any later interaction clears it, so a partly
     * edited code cannot be submitted.
     */
    public String otp;
    /**
     * Null until a successful onOtpSent. JSONObject.put with a null value removes the key, so
     * verify then sends no otp_id.
     */
    public String otpId;
    public SignInPresenter presenter;
    public String smsNotice = "we\u2019ll text you with an OTP to confirm your number.\n" +
            "standard message and data rates apply. ";

    @Override
    public final int getBindingVariable() {
        return 29;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_delete_account_verification;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void init() {
        binding = (ActivityLayoutBinding) viewDataBinding;
        (this.presenter = presenter).attachView(this);

        binding.icon.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);

        if (getIntent().getStringExtra("reason") != null) {
            reason =getIntent().getStringExtra("reason");
            // Feedback is read only when a reason is present, and it may still be null if that
            // extra is missing.
            feedback =getIntent().getStringExtra("feedback");
            JSONObject param = new JSONObject();
            try {
                param.put("reason", reason);
                param.put("feedback", feedback);
            } catch (Exception e) {
                e.printStackTrace();
            }
            presenter.signIn(this, param);
        }

        binding.titleText2.setText(smsNotice);

        binding.otpView.setOtpListener(new OTPListener() {
            @Override
            public final void onInteraction() {
                otp = null;
            }

            @Override
            public final void onOtpComplete(String otpText) {
                otp = otpText;
            }
        });

    }

    @Override
    public final void showError(int errorCode, String errorMessage) {

        // Codes 101, 400 and 404 show the given message, 500 shows a generic text, and any other
        // code shows nothing.
        switch (errorCode) {
            case 101:
                SnackbarHelper.showSnackbar(this, errorMessage);
                break;
            case 400:
                SnackbarHelper.showSnackbar(this, errorMessage);
                break;
            case 404:
                SnackbarHelper.showSnackbar(this, errorMessage);
                break;
            case 500:
                SnackbarHelper.showSnackbar(this, "something went wrong");
                break;
        }

    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }

    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar(this, message);
    }

    @Override
    public final void onAccountDeleted(JsonResponse jsonResponse) {
        // A null response is ignored; otherwise the server message is shown whether or not status
        // is true.
        if (jsonResponse != null) {
            SnackbarHelper.showSnackbar(this, jsonResponse.get("message").asString());
            if (jsonResponse.get("status").asBoolean()) {
                presenter.dataManager.clearSession();
                startActivity(new Intent(this, LoginActivity.class));
                // finishAffinity closes this activity and those below it in the task, so back
                // cannot return to screens of the deleted account.
                finishAffinity();
            }
        }
    }

    @Override
    public final void onOtpSent(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            if (jsonResponse.get("status").asBoolean()) {
                // The resend countdown starts only when status is true.
                ResendTimer resendTimer = new ResendTimer(this);
                resendTimer.start();
                // The id is read from data.otp_id and replaces any earlier one after a resend.
                otpId = jsonResponse.get("data").asObject().get("otp_id").asString();
            } else {
                SnackbarHelper.showSnackbar(this, jsonResponse.get("message").asString());
            }
        }
    }

    @Override
    public void onClick(View view) {
        int v = view.getId();
        if (v == R.id.back) {
            onBackPressed();
        } else if (v == R.id.btn_verify_otp) {
            // The code must be exactly six characters. Otherwise error 400 is routed through the
            // presenter's view and shown by showError.
            if (otp != null && otp.length() == 6) {
                JSONObject param2 = new JSONObject();
                try {
                    param2.put("otp", otp);
                    param2.put("otp_id", otpId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SignInPresenter signInPresenter = presenter;
                Objects.requireNonNull(signInPresenter);
                // With no network, only a message is shown, and neither the loading state nor the
                // request starts.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    signInPresenter.viewRef.get().showLoading();
                    ApiService dataManager = signInPresenter.dataManager;
                    dataManager.verifyDeleteAccount(this, dataManager.getAccessToken(), param2, new ViewActionCallback(signInPresenter));
                } else {
                    signInPresenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
                }
            } else {
                presenter.viewRef.get().showError(400, "Please enter otp");
            }
        } else if (v == R.id.txt_resend_lebel) {
            // Resend repeats the first request with the same reason and feedback.
            JSONObject param = new JSONObject();
            try {
                param.put("reason", reason);
                param.put("feedback", feedback);
            } catch (Exception e) {
                e.printStackTrace();
            }
            presenter.signIn(this, param);
        }


    }




}
