/*
 * Verifies a one-time code for an email address or mobile number, set up entirely from the
 * launching intent's extras: from, screen_status, otp_id, type, the contact, and invoice_id,
 * referral or WhatsApp values for some flows. init shows where the code went, masking long
 * numbers, wires the code entry view and starts a 60-second countdown, after which resend becomes
 * clickable. Verify either returns the code to a cart payment caller with result code 12, or, at
 * status 0, fetches the FCM token for OtpTokenListener. A successful verify reply is decrypted for
 * FollowersLoadMoreListener.
 */
package com.privodor.app.ui.activity.auth;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.privodor.app.R;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.databinding.BaseOtpBinding;

import app.callbacks2.ShareActionListener;

import app.support.DecryptHelper;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import app.auth.callbacks.OtpTokenListener;

import app.dispatch.FollowersLoadMoreListener;

import app.presenter.CommentPresenter;
import app.presenter.ListCallback;
import app.presenter.ReportCallback;

import app.data.repository.ApiService;

import mvp.BasePresenter;

import base.BaseActivity;

import analytics.AnalyticsTracker;

import in.aabhasjindal.otptextview.OTPListener;

import app.model.JsonResponse;
import json.JsonParser;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpActivity extends BaseActivity implements ShareActionListener, View.OnClickListener {

    public static final int initialFlag = 0;
    public BaseOtpBinding binding;
    public CommentPresenter presenter;
    public String fromScreen;
    public String enteredOtp = "";
    public Handler handler;
    /**
     * Replaced on each startResendTimer call; onDestroy cancels whichever timer it holds then.
     */
    private CountDownTimer resendTimer;
    /**
     * Parsed from screen_status. At 0 and 4 the contact is read only when its extra is present. At
     * 0 the plain resend and the FCM-token verify are used, and at 4 with cart_payment the code is
     * returned to the caller.
     */
    public int screenStatus = -1;
    /**
     * userContact is the address or number reported with each FR3_OTP analytics event.
     */
    public String email = "", mobile = "", verificationType = "", userContact = "", invoiceId = "", otpId = "";
    public boolean isReferred = false, isWhatsapp = false;
    public String referralCode = "";
    public String otpSentPrefix = "we have sent an OTP on ";

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_pin;
    }

    @Override
    public int getBindingVariable() {
        return 64;
    }


    @Override
    public void init() {
        binding = (BaseOtpBinding) viewBinding;
        // Attaches this activity as the presenter's view, so the presenter.viewRef.get() calls in
        // onClick and onVerifyOtpResponse reach this activity.
        presenter.attachView(this);

        binding.backImage.setOnClickListener(this);
        handler = new Handler(Looper.getMainLooper());

        binding.verifyButton.setOnClickListener(this);
        new JsonParser();

        fromScreen = getIntent().getStringExtra("from");

        // screen_status must be present as a decimal string; Integer.parseInt throws
        // NumberFormatException on a missing or non-numeric value, which ends init.
        screenStatus = Integer.parseInt(getIntent().getStringExtra("screen_status"));
        otpId = getIntent().getStringExtra("otp_id");

        // The from extra must be supplied, since equalsIgnoreCase is called on it directly.
        // Registration flows carry referral data, and all others carry only the WhatsApp flag.
        if (fromScreen.equalsIgnoreCase("registration")) {
            isReferred = getIntent().getBooleanExtra("isReferred", false);
            referralCode = getIntent().getStringExtra("finalReferred_by");
        } else {
            isWhatsapp = getIntent().getBooleanExtra("isWhatsapp", false);
        }

        // The progress layout is hidden for any source containing "cart" or for WhatsApp delivery,
        // and shown otherwise. The type check below then hides it for email too, so coming from
        // registration with type email ends hidden.
        if (fromScreen != null && fromScreen.contains("cart")) {
            binding.progressLayout.setVisibility(View.GONE);
        } else {

            if (isWhatsapp) {
                binding.progressLayout.setVisibility(View.GONE);
            } else {
                binding.progressLayout.setVisibility(View.VISIBLE);
            }
        }

        // hide progress layout if only email is getting verified
        if (getIntent() != null && getIntent().getStringExtra("type").equalsIgnoreCase("email")) {
            binding.progressLayout.setVisibility(View.GONE);
        }

        if (screenStatus == 0 || screenStatus == 4) {
            verificationType = getIntent().getStringExtra("type");
            if (verificationType.equalsIgnoreCase("email") && getIntent().getStringExtra("email") != null) {
                email = getIntent().getStringExtra("email");
                userContact = email;
            }
            if (verificationType.equalsIgnoreCase("mobile") && getIntent().getStringExtra("mobile") != null) {
                mobile = getIntent().getStringExtra("mobile");
                userContact = mobile;
                if (getIntent().hasExtra("invoice_id")) {
                    invoiceId = getIntent().getStringExtra("invoice_id");
                }

            }
            if (verificationType.equalsIgnoreCase("email")) {
                binding.descriptionText.setText("verify email");
                binding.resendText.setText(otpSentPrefix + email);
            } else if (verificationType.equalsIgnoreCase("mobile")) {
                binding.descriptionText.setText("verify mobile number");
                // Values of 10 or more characters show only the first four of their last ten
                // digits. For example +911234567890 keeps 1234567890 and shows 1234xxxxxx; shorter
                // values are shown whole.
                if (mobile.length() >= 10) {
                    String stars = mobile.substring(mobile.length() - 10).substring(0, 4) + "xxxxxx";
                    binding.resendText.setText(otpSentPrefix + stars);
                } else {
                    binding.resendText.setText(otpSentPrefix + mobile);
                }
            }

        } else {
            // Other statuses read type and contact without checking the extras, so type must be
            // present and, for mobile, the mobile value too, or the length() call fails.
            if (getIntent().getStringExtra("type").equalsIgnoreCase("email")) {
                binding.descriptionText.setText("verify email");
                verificationType = getIntent().getStringExtra("type");
                email = getIntent().getStringExtra("email");
                userContact = getIntent().getStringExtra("email");
                binding.resendText.setText(otpSentPrefix + email);
            } else if (getIntent().getStringExtra("type").equalsIgnoreCase("mobile")) {
                binding.descriptionText.setText("verify mobile number");
                verificationType = getIntent().getStringExtra("type");
                // The type value itself is used as the extra key here
                mobile = getIntent().getStringExtra(verificationType);
                userContact = getIntent().getStringExtra("mobile");
                if (mobile.length() >= 10) {
                    String stars = mobile.substring(mobile.length() - 10).substring(0, 4) + "xxxxxx";
                    binding.resendText.setText(otpSentPrefix + stars);
                } else {
                    binding.resendText.setText(otpSentPrefix + mobile);
                }
            }

        }

        // enteredOtp is cleared on each edit and set when the view reports a complete code. Verify
        // then checks that it has length 6.
        binding.otpView.setOtpListener(new OTPListener() {
            @Override
            public void onInteraction() {
                enteredOtp = "";
            }

            @Override
            public void onOtpComplete(String strOTP) {
                enteredOtp = strOTP;

            }
        });

        // The countdown starts at once, so resend stays unavailable for the first 60 seconds.
        startResendTimer();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // gone.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSendOtpResponse(JsonResponse response) {
        // Only a successful reply acts: it logs FR3_OTP, shows the server's message and restarts
        // the countdown. A false status does nothing here.
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                // MoEngage analytics: track OTP fired event
                try {
                    Properties eventProperties = new Properties();
                    eventProperties.addAttribute("otp_fired", true);
                    eventProperties.addAttribute("user", userContact);

                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_OTP", eventProperties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SnackbarHelper.showSnackbar(this, response.get("message").getAsString());
                startResendTimer();
            }
        }
    }

    @Override
    public void onVerifyOtpResponse(JsonResponse response) {
        // response must be non-null. On success the encrypted string under data.data is decrypted,
        // with the result going to FollowersLoadMoreListener built with 3. On failure the server
        // message goes through handleError(400).
        if (response.get("status").getAsBoolean()) {
            String sk = response.get("data").getAsObject().get("data").getAsString();

            // Decrypt the returned payload
            DecryptHelper decryptHelper = new DecryptHelper();
            decryptHelper.decrypt(this, sk.getBytes(), new FollowersLoadMoreListener(this, 3));

        } else {
            presenter.viewRef.get().handleError(400, response.get("message").getAsString());
        }
    }

    @Override
    public void onResendResponse(JsonResponse response) {
        if (response != null) {
            // Same flow as onSendOtpResponse, except that the snackbar text is fixed instead of
            // taken from the server.
            if (response.get("status").getAsBoolean()) {
                // MoEngage analytics: track OTP fired event
                try {
                    Properties eventProperties = new Properties();
                    eventProperties.addAttribute("otp_fired", true);
                    eventProperties.addAttribute("user", userContact);

                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_OTP", eventProperties);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                SnackbarHelper.showSnackbar(this, "OTP sent successfully");
                startResendTimer();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showSnackbar(this, message);
    }

    @Override
    public void handleError(int networkCode, String message) {
        switch (networkCode) {
            case 101:
                SnackbarHelper.showSnackbar(this, message);
                break;
            case 400:
                // In cart_payment a 400 first returns otp=failed with result code 12 and finishes,
                // then still shows the snackbar. Verify's length check also raises 400, so an
                // incomplete code ends a cart payment flow.
                if (fromScreen != null && fromScreen.equalsIgnoreCase("cart_payment")) {
                    Intent intent = new Intent();
                    intent.putExtra("otp", "failed");
                    setResult(12, intent);
                    finish();
                }

                SnackbarHelper.showSnackbar(this, message);
                break;
            case 404:
                SnackbarHelper.showSnackbar(this, message);
                break;
            case 500:
                SnackbarHelper.showSnackbar(this, "something went wrong");
                break;


        }
    }

    @Override
    public void onBackPressed() {
        if (fromScreen != null) {
            // Registration and cart_payment go back to the previous screen. Any other named source
            // starts LoginActivity and finishAffinity closes this activity and those below it in
            // the task, so back cannot return to earlier screens.
            if (fromScreen.equalsIgnoreCase("registration") || fromScreen.equalsIgnoreCase("cart_payment")) {
                super.onBackPressed();
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        } else {
            super.onBackPressed();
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
    public void hideKeyboard() {
        super.hideKeyboard();
    }

    public void startResendTimer() {
        binding.titleText.setOnClickListener(null);
        // The timer runs 60000 ms in 1000 ms steps. Each tick shows the seconds part of the
        // remaining time as two digits: 45300 ms gives 45 minus 0 minutes' worth, shown as 45, and
        // 5000 ms shows 05. The click listener is removed above and restored in onFinish, so
        // resend cannot be tapped mid-countdown.
        resendTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.titleText.setText(getResources().getString(R.string.resend_code_in) + " " + String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                binding.titleText.setOnClickListener(OtpActivity.this);
                binding.titleText.setText(getResources().getString(R.string.resend_otp));
            }
        }.start();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.txt_resend_lebel) {
            // At status 0, resend uses otp_id through postOtp, and ListCallback routes the reply.
            // Other statuses resend only for cart_payment, sending invoice_id in a JSON body with
            // the stored access token; any other source does nothing.
            if (screenStatus == 0) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    presenter.viewRef.get().hideKeyboard();
                    presenter.viewRef.get().showLoading();
                    presenter.repository.postOtp(this, otpId, new ListCallback(presenter));
                } else {
                    presenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
                }

            } else {
                if (fromScreen != null && fromScreen.equalsIgnoreCase("cart_payment")) {
                    JSONObject jsonObject = new JSONObject();
                    // A JSONException from put is only printed, and the request below is still
                    // sent.
                    try {
                        jsonObject.put("invoice_id", invoiceId);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        ApiService apiService = presenter.repository;
                        apiService.resendInvoiceOtp(apiService.getAccessToken(), jsonObject, this, new ReportCallback(presenter));
                    } else {
                        presenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
                    }
                }

            }


        } else if (id == R.id.btn_verify_otp) {
            // The code must be exactly 6 characters, a length enteredOtp reaches only when the
            // view reports completion; anything else is rejected as a 400.
            if (enteredOtp.length() != 6) {
                presenter.viewRef.get().handleError(400, "Please enter otp");
                return;
            } else if (screenStatus == 4 && fromScreen != null && fromScreen.equalsIgnoreCase("cart_payment")) {
                Intent intent = new Intent();
                intent.putExtra("otp", enteredOtp);
                setResult(12, intent);
                finish();
                return;

            }
            // Status 0 verifies through OtpTokenListener once the FCM token arrives; other
            // statuses and sources do nothing after the length check.
            if (screenStatus == 0) {

                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OtpTokenListener(this));

            }

        }

    }
}
