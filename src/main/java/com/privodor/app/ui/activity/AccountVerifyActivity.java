/*
 * Verifies a four-digit OTP sent to either an email address or a phone number. The Intent extra
 * input_type_key says which kind ("email" or "mobile"), and input_type carries the address or
 * number itself. Four single-digit fields pass focus forward and back through PinTextWatcher. The
 * verify button joins the digits, builds a JSON body keyed by the input kind and sends it through
 * the presenter. The presenter answers through onOtpVerified and onResendResponse. A 30-second
 * countdown starts on open and again after each successful resend.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.privodor.app.R;

import com.app.core.databinding.ActivityAccountVerifyBinding;
import mvp.BasePresenter;
import com.app.core.mvp.presenter.AccountVerifyPresenter;
import base.BaseActivity;
import com.app.core.ui.component.OtpCountDownTimer;
import com.app.core.ui.contract.view.AccountVerifyView;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountVerifyActivity extends BaseActivity implements AccountVerifyView, View.OnClickListener {

    public ActivityAccountVerifyBinding binding;
    public AccountVerifyPresenter presenter;
    public Handler handler;
    /**
     * Holds the joined digits from the last verify tap; it is rebuilt on every tap.
     */
    public String otp = "";
    /**
     * Set in init according to the input kind, and shown again as a toast after a successful
     * resend.
     */
    public String message = "";
    /**
     * Remains its initial value when the extra is missing or is neither kind; verify and resend
     * then send nothing.
     */
    public String inputType = "";
    public String inputValue = "";
    public String tag = "AccountVerifyActivity";

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_verify;
    }

    @Override
    public void init() {

        binding = (ActivityAccountVerifyBinding) viewDataBinding;
        presenter = (AccountVerifyPresenter) getPresenter();
        // Registers this activity as the presenter's view, so the presenter's results come back
        // through the callbacks below.
        presenter.attachView(this);

        // Focus starts on the first digit so the user can type straight away; the watchers then
        // move focus along.
        binding.etPin1.requestFocus();
        binding.etPin1.addTextChangedListener(new PinTextWatcher(binding.etPin1));
        binding.etPin2.addTextChangedListener(new PinTextWatcher(binding.etPin2));
        binding.etPin3.addTextChangedListener(new PinTextWatcher(binding.etPin3));
        binding.etPin4.addTextChangedListener(new PinTextWatcher(binding.etPin4));

        binding.back.setOnClickListener(this);
        binding.btnVerifyOtp.setOnClickListener(this);

        handler = new Handler();

        // The null check comes first because getStringExtra returns null for a missing extra, and
        // calling equalsIgnoreCase on it would throw.
        if (getIntent().getStringExtra("input_type_key") != null && getIntent().getStringExtra("input_type_key").equalsIgnoreCase("email")) {
            binding.txtTitle.setText(getResources().getString(R.string.change_email_id));
            inputValue = getIntent().getStringExtra("input_type");
            inputType = getIntent().getStringExtra("input_type_key");
            message = "OTP sent to email";
            binding.txtDescription.setText(getResources().getString(R.string.enter_4_digit_code_that_sent_to_your_email_address));
        } else if (getIntent().getStringExtra("input_type_key") != null && getIntent().getStringExtra("input_type_key").equalsIgnoreCase("mobile")) {
            binding.txtTitle.setText(getResources().getString(R.string.change_phone_number));
            message = "OTP sent on number";
            inputValue = getIntent().getStringExtra("input_type");
            inputType = getIntent().getStringExtra("input_type_key");
        }
        // Runs after both branches, so this line decides the final text: "mobile" gets the mobile
        // prompt, and any other value gets the email prompt.
        binding.txtDescription.setText(getResources().getString(inputType.equalsIgnoreCase("mobile") ? R.string.enter_4_digit_mobile : R.string.enter_4_digit_code_that_sent_to_your_email_address));

        // 30000 ms total with a 1000 ms tick gives 30 ticks.
        new OtpCountDownTimer(AccountVerifyActivity.this, 30000, 1000).start();

    }


    @Override
    public void showError(int flag, String message) {
        // Flag 0 is logged through the data manager and never shown to the user; any other flag
        // becomes a toast.
        if (flag == 0) {
            presenter.dataManager.logError("SERVER_ERROR", message, tag);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public void onOtpVerified(JSONObject jsonObject) {
        // The null and status checks together mean a failed or empty response does nothing,
        // leaving the user on this screen.
        if (jsonObject != null && jsonObject.optBoolean("status")) {

            showMessage(jsonObject.optString("message"));
            // User data is cleared before the delayed jump, so that LoginActivity starts signed
            // out.
            presenter.dataManager.clearUserData();
            // For 2000 ms the success toast stays visible before the screen changes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(AccountVerifyActivity.this, LoginActivity.class));
                    // finishAffinity finishes this activity and the ones below it in the task, so
                    // back cannot return to the old signed-in screens.
                    finishAffinity();
                }
            }, 2000);
        }
    }

    @Override
    public void onResendResponse(JSONObject jsonObject) {
        // Unlike onOtpVerified this calls optBoolean without a null check, so the presenter must
        // pass a non-null object.
        if (jsonObject.optBoolean("status")) {
            showMessage(message);
            new OtpCountDownTimer(AccountVerifyActivity.this, 30000, 1000).start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.btn_verify_otp:

                // Joins the four fields in order; for example "1", "2", "" and "4" give "124",
                // whose length 3 is rejected below.
                otp = binding.etPin1.getText().toString() + binding.etPin2.getText().toString() + binding.etPin3.getText().toString() + binding.etPin4.getText().toString();
                if (otp.length() != 4) {
                    showMessage("Please enter otp");
                    return;
                }

                JSONObject obj = null;

                // For email the body is {"email": inputValue, "otp": "1234"}; for mobile the key
                // becomes "mobile".
                if (inputType.equalsIgnoreCase("email")) {
                    obj = new JSONObject();
                    try {
                        obj.put("email", inputValue);
                        obj.put("otp", otp);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (inputType.equalsIgnoreCase("mobile")) {
                    obj = new JSONObject();
                    try {
                        obj.put("mobile", inputValue);
                        obj.put("otp", otp);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any input kind other than the two above returns here, before the presenter
                    // is called with a null body.
                    return;
                }

                // inputType goes along with the body so the presenter can tell which kind of
                // change is being verified.
                presenter.verifyOtp(AccountVerifyActivity.this, obj, inputType);
                break;

            case R.id.txt_resend_lebel:
                // Both branches make the same call; the check only stops a resend when the input
                // kind is neither.
                if (inputType.equalsIgnoreCase("email")) {
                    ((AccountVerifyPresenter) basePresenter).resendOtp(AccountVerifyActivity.this, inputValue, inputType);
                } else if (inputType.equalsIgnoreCase("mobile")) {
                    ((AccountVerifyPresenter) basePresenter).resendOtp(AccountVerifyActivity.this, inputValue, inputType);
                }
                break;
        }
    }

    // Moves focus between the PIN fields as digits are typed or deleted.
    public class PinTextWatcher implements TextWatcher {

        public View view;

        /**
         * The stored view lets a single watcher class tell which of the four fields it is attached
         * to.
         */
        private PinTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }


        /**
         * One character moves focus forward and an empty field moves it back; for example,
         * clearing pin 3 moves focus to pin 2. Pin 1 never moves back and pin 4 never moves
         * forward.
         */
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {
                case R.id.et_pin_1:
                    if (text.length() == 1)
                        binding.etPin2.requestFocus();
                    break;
                case R.id.et_pin_2:
                    if (text.length() == 1)
                        binding.etPin3.requestFocus();
                    else if (text.length() == 0)
                        binding.etPin1.requestFocus();
                    break;
                case R.id.et_pin_3:
                    if (text.length() == 1)
                        binding.etPin4.requestFocus();
                    else if (text.length() == 0)
                        binding.etPin2.requestFocus();
                    break;
                case R.id.et_pin_4:
                    if (text.length() == 0)
                        binding.etPin3.requestFocus();
                    break;
            }
        }
    }
}
