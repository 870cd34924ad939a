/*
 * Checks an OTP that was sent to an email address or a mobile number, then sends the user on to
 * the next screen. init reads the otp id, the origin screen and the input kind from the Intent.
 * The OTP listener keeps a pin only once every digit is in. A verify tap puts that pin, the value
 * and the otp id into a JSON body for presenter.signIn and turns off the verify button. onError,
 * showError and a successful onOtpVerified turn the button back on. For cart, review or unknown
 * origins, a verified OTP opens the email or phone change screen; for any other origin it resets
 * counters and schedules a delayed task.
 */
package com.privodor.app.ui.activity.setting;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.privodor.app.R;

import base.BaseActivity;

import app.databinding.OtpBinding;

import app.model.JsonResponse;

import mvp.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import in.aabhasjindal.otptextview.OTPListener;

import app.presenter.LoginErrorCallback;
import app.presenter.LoginPresenter;

import tasks.DelayedRunnable;

import app.support.DecryptHelper;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import verify.DecryptCallback;
import app.ui.listeners.ResendOtpTimer;

import app.callbacks2.ItemListener;

public class AccountVerifyActivity extends BaseActivity implements ItemListener, View.OnClickListener {
    public OtpBinding binding;
    public LoginPresenter presenter;
    /**
     * init fills these from the Intent extras. The empty-string defaults keep the later
     * equalsIgnoreCase and length calls from meeting null when an extra is absent.
     */
    public String otpId, otpSentMessage = "", inputTypeKey = "", inputValue = "", enteredOtp = "", fromScreen = "";
    /**
     * Runs the delayed task that onOtpVerified posts for origins other than cart or review.
     */
    public Handler handler;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_delete_account_verify;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    public final int getActivityType() {
        return 5;
    }

    @Override
    public final void init() {
        // The cast expects the inherited viewBinding for this layout to be an OtpBinding.
        binding = (OtpBinding) viewBinding;
        // onClick calls presenter.viewRef.get() and expects it to return this view after
        // attaching, so attaching comes before any request.
        presenter.attachView(this);
        binding.closeIcon.setOnClickListener(this);
        binding.verifyButton.setOnClickListener(this);

        handler = new Handler();

        if (getIntent() != null) {
            if (getIntent().hasExtra("otp_id"))
                otpId = getIntent().getStringExtra("otp_id");
            if (getIntent().hasExtra("from")) {
                fromScreen = getIntent().getStringExtra("from");
            }
        }
        // Only an email or mobile key copies the value and the key. Any other key, or none, leaves
        // inputTypeKey empty, so a full six-digit verify tap matches neither request branch and
        // nothing is sent.
        if (getIntent().getStringExtra("input_type_key") != null
                && getIntent().getStringExtra("input_type_key").equalsIgnoreCase("email")) {
            inputValue = getIntent().getStringExtra("input_type");
            inputTypeKey = getIntent().getStringExtra("input_type_key");
            otpSentMessage = "OTP sent to email";
        } else if (getIntent().getStringExtra("input_type_key") != null
                && getIntent().getStringExtra("input_type_key").equalsIgnoreCase("mobile")) {
            otpSentMessage = "OTP sent on number";
            inputValue = getIntent().getStringExtra("input_type");
            inputTypeKey = getIntent().getStringExtra("input_type_key");
        }
        // Unlike the block above, every key other than mobile, including a missing one, gets the
        // email wording.
        if (getIntent().getStringExtra("input_type_key") != null
                && getIntent().getStringExtra("input_type_key").equalsIgnoreCase("mobile")) {
            binding.resendText.setText("verify mobile number");
            binding.titleText.setText(mobileOtpHint);
        } else {
            binding.resendText.setText("verify email id");
            binding.titleText.setText(emailOtpHint);
        }

        // Only a complete pin is stored. onInteraction clears enteredOtp on each edit.
        binding.otpInput.setOtpListener(new OTPListener() {
            @Override
            public final void onOtpComplete(String pin) {
                enteredOtp = pin;
            }

            @Override
            public final void onInteraction() {
                enteredOtp = "";
            }


        });
        new ResendOtpTimer(this).start();
    }

    public static final int defaultFlag = 0;
    public String mobileOtpHint = "we’ll text you with an OTP to confirm your number.\nstandard message and data rates apply. ";
    public String emailOtpHint = "we’ll email you with an OTP to confirm your email.\nstandard message and data rates apply. ";


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back) {
            onBackPressed();
        }
        // Resend reuses the otp id from the Intent. If put throws a JSONException, the body lacks
        // the id but the request is still sent.
        if (viewId == R.id.txt_resend_lebel) {
            JSONObject requestBody = new JSONObject();
            try {
                requestBody.put("otp_id", otpId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String token = presenter.dataManager.getAccessToken();

            // With no network, this hides progress and shows an error instead of calling
            // resendOtp. LoginErrorCallback passes the outcome back through the presenter.
            if (NetworkUtils.isNetworkAvailable(this)) {
                presenter.viewRef.get().showProgress();
                presenter.dataManager.resendOtp(this, token, requestBody, new LoginErrorCallback(presenter));
            } else {
                presenter.viewRef.get().hideProgress();
                presenter.viewRef.get().showError(getResources().getString(R.string.check_internet_connection));
            }
        }
        // Any pin not six digits long stops here with a prompt. Typing only 12345 fires
        // onInteraction but never onOtpComplete, so enteredOtp is empty and the prompt appears.
        if (viewId == R.id.btn_verify_otp && enteredOtp.length() != 6) {

            SnackbarHelper.showSnackbar(this, "Please enter otp");

        } else if (viewId == R.id.btn_verify_otp && inputTypeKey.equalsIgnoreCase("email")) {

            JSONObject requestBody = new JSONObject();
            try {
                requestBody.put("email", inputValue);
                requestBody.put("otp", enteredOtp);
                requestBody.put("otp_id", otpId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.signIn(this, presenter.dataManager.getAccessToken(), requestBody);
            // The button stays off until onError, showError or a successful onOtpVerified turns it
            // on, so a second tap cannot resend the same request meanwhile.
            binding.verifyButton.setEnabled(false);

        } else if (viewId == R.id.btn_verify_otp && inputTypeKey.equalsIgnoreCase("mobile")) {

            // Same body as the email branch, except that the number goes under the mobile key.
            JSONObject requestBody = new JSONObject();
            try {
                requestBody.put("mobile", inputValue);
                requestBody.put("otp", enteredOtp);
                requestBody.put("otp_id", otpId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.signIn(this, presenter.dataManager.getAccessToken(), requestBody);
            binding.verifyButton.setEnabled(false);
        }


    }

    @Override
    public final void onError(int status, String s) {
        binding.verifyButton.setEnabled(true);
        switch (status) {
            case 404:
            case 400:
            case 101:
                SnackbarHelper.showSnackbar(this, s);
                break;
            case 500:
                SnackbarHelper.showSnackbar(this, "something went wrong");
                break;
            default:
                break;
        }
    }

    @Override
    public final void showError(String message) {
        binding.verifyButton.setEnabled(true);
        SnackbarHelper.showSnackbar(this, message);
    }

    @Override
    public final void showProgress() {
        showLoading();
    }

    @Override
    public final void hideProgress() {
        hideLoading();
    }

    @Override
    public final void onEncryptedData(JsonResponse response) {
        // The encrypted payload is the string nested at data.data in the response, passed on as
        // bytes. A DecryptCallback bound to this activity receives the result.
        new DecryptHelper().decrypt(this,
                response.get("data").asObject().get("data").asString().getBytes(),
                new DecryptCallback(this, 0));
    }

    @Override
    public final void onOtpVerified(JsonResponse response) {
        // A null response or a false status returns at once and leaves the verify button off.
        if (response != null && response.get("status").asBoolean()) {
        } else return;
        binding.verifyButton.setEnabled(true);
        SnackbarHelper.showSnackbar(this, response.get("message").asString());
        // Cart, review or no origin: open the matching change screen; otherwise return after a delay
        if (fromScreen == null || fromScreen.equalsIgnoreCase("cart") || fromScreen
                .equalsIgnoreCase("review")
        ) {
            if (response.get("status").asBoolean()) {
                binding.verifyButton.setEnabled(true);
                if (inputTypeKey.equalsIgnoreCase("email")) {
                    SnackbarHelper.showSnackbar(this, "Email Verified");
                    Intent intent = new Intent(this, ChangeEmailActivity.class);
                    // CLEAR_TOP brings back an existing change screen in the task and removes the
                    // screens above it. The exit extra goes along with it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("exit", "exit");
                    startActivity(intent);
                } else {
                    SnackbarHelper.showSnackbar(this, "Mobile Verified");
                    // Only the mobile path clears the verification-required flag before leaving.
                    presenter.dataManager.setVerificationRequired(false);
                    Intent intent = new Intent(this, ChangePhoneNumberActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("exit", "exit");
                    startActivity(intent);
                }
                finish();
            }
        } else {
            // Other origins reset the data manager's counters, then run a DelayedRunnable, built
            // with this activity and 1, on handler after 2000 ms.
            presenter.dataManager.resetCounters();
            handler.postDelayed(new DelayedRunnable(this,
                    1), 2000);
        }
    }

}
