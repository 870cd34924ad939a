/*
 * Runs a four-box PIN screen that checks a one-time code, either for sign-up (screen_status "0")
 * or for account recovery (any other non-null status). The contact is an email address or a mobile
 * number taken from the intent. init reads the intent into screenStatus, verifyType and
 * contactInfo and sets the labels. onClick reads those fields to choose which presenter request to
 * build. Results come back through the OtpView callbacks, while PinTextWatcher moves focus between
 * the boxes and otpReceiver fills them from a broadcast while the screen is resumed.
 */
package com.privodor.app.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.privodor.app.R;
import com.privodor.app.data.model.register.VerifyOtpRequestModel;

import d.i.d.k_2;

import app.support.NetworkUtils;
import shared.client.app.databinding.ActivityEnterPinBinding;
import shared.client.app.ui.listener.OtpCountDownTimer;
import base.BaseActivity;
import shared.client.app.ui.view.contract.OtpView;
import shared.client.app.mvp.presenter.OtpPresenter;
import shared.client.app.mvp.presenter.OtpVerifySuccess;
import shared.client.app.mvp.presenter.OtpVerifyFailure;
import shared.client.app.mvp.presenter.ResendMobileSuccess;
import shared.client.app.mvp.presenter.ResendMobileFailure;
import shared.client.app.mvp.presenter.ResendEmailSuccess;
import shared.client.app.mvp.presenter.ResendEmailFailure;
import shared.client.app.mvp.presenter.ResetVerifySuccess;
import shared.client.app.mvp.presenter.ResetVerifyFailure;
import mvp.BasePresenter;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class OtpActivity extends BaseActivity implements OtpView, View.OnClickListener {

    public ActivityEnterPinBinding binding;
    public OtpPresenter presenter;
    /**
     * Holds the four boxes joined together, rebuilt on each verify tap. onResetVerifyResponse
     * reuses it as the "code" extra.
     */
    public String otpCode = "";
    /**
     * Stays -1 until init parses screen_status. onClick acts only on 0 (sign-up) or 1 (reset), so
     * any other value makes a verify tap do nothing after the length check.
     */
    public int screenStatus = -1;
    public String email = "";
    public String mobile = "";
    /**
     * Holds the raw "type" extra, compared ignoring case with "email" or "mobile". It is sent with
     * every API call and becomes the extra key for ResetPasswordActivity.
     */
    public String verifyType = "";
    /**
     * Holds the email or mobile value sent to the API. It stays empty when the type or its
     * matching extra is absent.
     */
    public String contactInfo = "";

    /**
     * Returns the shared basePresenter. init and onClick cast the same object, so every request
     * goes through one presenter instance.
     */
    @Override
    public BasePresenter getPresenter() {
        return (OtpPresenter) basePresenter;
    }

    @Override
    public void init() {

        binding = (ActivityEnterPinBinding) viewBinding;
        presenter = (OtpPresenter) basePresenter;
        // The view is attached before any request can be made, so presenter.viewRef is set by the
        // time onClick calls viewRef.get().
        presenter.attachView(this);
        binding.btnVerifyOtp.setOnClickListener(this);

        // Focus starts in the first box, and each PinTextWatcher below moves it on as digits
        // arrive.
        binding.pinOne.requestFocus();

        binding.pinOne.addTextChangedListener(new PinTextWatcher(binding.pinOne));

        binding.pinTwo.addTextChangedListener(new PinTextWatcher(binding.pinTwo));

        binding.pinThree.addTextChangedListener(new PinTextWatcher(binding.pinThree));

        binding.pinFour.addTextChangedListener(new PinTextWatcher(binding.pinFour));

        binding.back.setOnClickListener(this);

        new k_2();


        // Sign-up branch, entered only when the extra equals "0". Email or mobile is taken only
        // when its own extra is non-null, otherwise contactInfo keeps its empty default.
        if (getIntent().getStringExtra("screen_status") != null && getIntent().getStringExtra("screen_status").equalsIgnoreCase("0")) {
            binding.titleText.setText(getResources().getString(R.string.verify_code));

            screenStatus = Integer.parseInt(getIntent().getStringExtra("screen_status"));
            verifyType = getIntent().getStringExtra("type");
            if (verifyType.equalsIgnoreCase("email") && getIntent().getStringExtra("email") != null) {
                email = getIntent().getStringExtra("email");
                contactInfo = email;
                binding.subtitleText.setText(getResources().getString(R.string.verify_code));
                binding.enterDigitText.setText(getResources().getString(R.string.enter_4_digit_code_that_sent_to_your_email_address));
            }
            if (verifyType.equalsIgnoreCase("mobile") && getIntent().getStringExtra("mobile") != null) {
                mobile = getIntent().getStringExtra("mobile");
                contactInfo = mobile;
                binding.subtitleText.setText(getResources().getString(R.string.verify_mobile));
                binding.enterDigitText.setText(getResources().getString(R.string.enter_4_digit_mobile));
            }
        } else if (getIntent().getStringExtra("screen_status") != null) {
            screenStatus = Integer.parseInt(getIntent().getStringExtra("screen_status"));
            binding.titleText.setText(getResources().getString(R.string.verify_code_recver));

            if (getIntent().getStringExtra("type").equalsIgnoreCase("email")) {
                verifyType = getIntent().getStringExtra("type");
                email = getIntent().getStringExtra("email");
                contactInfo = getIntent().getStringExtra("email");
                binding.subtitleText.setText(getResources().getString(R.string.verify_code));
                binding.enterDigitText.setText(getResources().getString(R.string.enter_4_digit_registered_email));

            } else if (getIntent().getStringExtra("type").equalsIgnoreCase("mobile")) {
                verifyType = getIntent().getStringExtra("type");
                mobile = getIntent().getStringExtra(verifyType);
                contactInfo = getIntent().getStringExtra("mobile");
                binding.subtitleText.setText(getResources().getString(R.string.verify_mobile));
                binding.enterDigitText.setText(getResources().getString(R.string.enter_4_digit_mobile));
            }

        }

        // Starts an OtpCountDownTimer built with 30000 and 1000. onResendResponse starts a fresh
        // one with the same values after each successful resend.
        OtpCountDownTimer countDownTimer = new OtpCountDownTimer(OtpActivity.this, 30000, 1000);
        countDownTimer.start();

    }

    @Override
    public void onVerifyResponse(JSONObject jsonObject) {
        if (jsonObject.optBoolean("status")) {

            startActivity(new Intent(OtpActivity.this, SetPreferencesActivity.class));
            finishAffinity();

        } else {

            presenter.viewRef.get().showError(HttpsURLConnection.HTTP_BAD_REQUEST, jsonObject.optString("message"));

        }
    }

    @Override
    public void onResendResponse(JSONObject jsonObject) {
        if (jsonObject.optBoolean("status")) {
            Toast.makeText(OtpActivity.this, "sent to email", Toast.LENGTH_LONG).show();

            OtpCountDownTimer countDownTimer = new OtpCountDownTimer(OtpActivity.this, 30000, 1000);
            countDownTimer.start();

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_verify_otp:

                // Example: boxes "1", "2", "", "4" give "124", whose length 3 fails the check
                // below and shows the error toast.
                otpCode = binding.pinOne.getText().toString() + binding.pinTwo.getText().toString() + binding.pinThree.getText().toString() + binding.pinFour.getText().toString();

                if (otpCode.length() != 4) {
                    presenter.viewRef.get().showError(HttpsURLConnection.HTTP_BAD_REQUEST, "Please enter otp");
                } else {
                    // Status 0 wraps the code as an int in VerifyOtpRequestModel, so parseInt
                    // turns "0123" into 123. Status 1 sends the code string as typed.
                    if (screenStatus == 0) {
                        VerifyOtpRequestModel requestModel = new VerifyOtpRequestModel(contactInfo, Integer.parseInt(otpCode), "");
                        if (NetworkUtils.isNetworkAvailable(this)) {
                            presenter.viewRef.get().showLoading();
                            // The request chain is handed the presenter's io scheduler, then its
                            // ui scheduler, then success and failure handlers built on the
                            // presenter. The result goes to getCompositeDisposable().
                            presenter.getCompositeDisposable().b(presenter.apiService.verifyOtp(requestModel, verifyType)
                                    .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                                    .b(new OtpVerifySuccess(presenter), new OtpVerifyFailure(presenter)));
                        } else {
                            presenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
                        }
                    } else if (screenStatus == 1) {
                        if (NetworkUtils.isNetworkAvailable(this)) {
                            presenter.viewRef.get().showLoading();
                            // The reset check sends contactInfo, the code string and verifyType.
                            // ResetVerifySuccess and ResetVerifyFailure receive the reply.
                            presenter.getCompositeDisposable().b(presenter.apiService.verifyResetOtp(contactInfo, otpCode, verifyType)
                                    .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                                    .b(new ResetVerifySuccess(presenter), new ResetVerifyFailure(presenter)));
                        } else {
                            presenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
                        }
                    }
                }
                break;

            // Status 1 resends through resendEmailOtp and every other status through
            // resendMobileOtp. Both use contactInfo and verifyType whatever the type is.
            case R.id.txt_resend_lebel:
                OtpPresenter resendPresenter = (OtpPresenter) basePresenter;
                if (screenStatus == 1) {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        resendPresenter.viewRef.get().showLoading();
                        resendPresenter.getCompositeDisposable().b(resendPresenter.apiService.resendEmailOtp(contactInfo, verifyType)
                                .e(resendPresenter.schedulerProvider.io()).a(resendPresenter.schedulerProvider.ui())
                                .b(new ResendEmailSuccess(resendPresenter), new ResendEmailFailure(resendPresenter)));
                    } else {
                        resendPresenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
                    }
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        resendPresenter.viewRef.get().showLoading();
                        resendPresenter.getCompositeDisposable().b(resendPresenter.apiService.resendMobileOtp(contactInfo, verifyType)
                                .e(resendPresenter.schedulerProvider.io()).a(resendPresenter.schedulerProvider.ui())
                                .b(new ResendMobileSuccess(resendPresenter), new ResendMobileFailure(resendPresenter)));
                    } else {
                        resendPresenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
                    }
                }
                break;

            case R.id.back:
                onBackPressed();
                break;

        }
    }

    @Override
    public int getBindingVariable() {
        return 44;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_pin;
    }

    @Override
    public void showMessage(String message) {

        Toast.makeText(OtpActivity.this, message, Toast.LENGTH_LONG).show();

    }

    /**
     * Only codes 101, 500, 404 and 400 produce a toast. Any other code is dropped without
     * feedback.
     */
    @Override
    public void showError(int code, String message) {
        if (code == 101 ||
                code == 500 ||
                code == 404 ||
                code == HttpsURLConnection.HTTP_BAD_REQUEST) {

            Toast.makeText(OtpActivity.this, message, Toast.LENGTH_LONG).show();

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
    public void onResetVerifyResponse(JSONObject jsonObject) {
        if (jsonObject.optBoolean("status")) {
            startActivity(new Intent(OtpActivity.this, ResetPasswordActivity.class)
                    .putExtra(verifyType, contactInfo).putExtra("code", otpCode));
            finishAffinity();
        }
    }

    @Override
    public void onNetworkError() {
        showNetworkError();
    }

    /**
     * One instance watches each box and finds its place from the box's view id. A single character
     * moves focus forward and an empty box moves it back. Box one never moves back and box four
     * never moves forward.
     */
    public class PinTextWatcher implements TextWatcher {

        public View view;

        public PinTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            String text = editable.toString();

            switch (view.getId()) {

                case R.id.et_pin_1:
                    if (text.length() == 1)
                        binding.pinTwo.requestFocus();
                    break;
                case R.id.et_pin_2:
                    if (text.length() == 1)
                        binding.pinThree.requestFocus();
                    else if (text.length() == 0)
                        binding.pinOne.requestFocus();
                    break;
                case R.id.et_pin_3:
                    if (text.length() == 1)
                        binding.pinFour.requestFocus();
                    else if (text.length() == 0)
                        binding.pinTwo.requestFocus();
                    break;
                case R.id.et_pin_4:
                    if (text.length() == 0)
                        binding.pinThree.requestFocus();
                    break;

            }

        }
    }

    /**
     * Handles action "otp" by putting the first four characters of the "message" extra into the
     * boxes, one each, then puts the cursor at the end of box four. Each setText also fires that
     * box's PinTextWatcher, so focus walks forward as the boxes fill.
     */
    public BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("otp")) {
                String otp = intent.getStringExtra("message");
                binding.pinOne.setText(otp.toCharArray()[0]+"");
                binding.pinTwo.setText(otp.toCharArray()[1]+"");
                binding.pinThree.setText(otp.toCharArray()[2]+"");
                binding.pinFour.setText(otp.toCharArray()[3]+"");
                binding.pinFour.setSelection(binding.pinFour.getText().length());

            }
        }
    };

    @Override
    public void onPause() {
        // Unregister since the activity is not visible
        super.onPause();
        // Takes the same otpReceiver instance that onResume registers, so broadcasts fill the
        // boxes only between resume and pause.
        i.s.a.a.a(this).d(otpReceiver);

    }

    @Override
    public void onResume() {
        // Register to receive messages.
        i.s.a.a.a(this).b(otpReceiver,
                new IntentFilter("otp"));
        super.onResume();
    }

}
