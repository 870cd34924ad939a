/*
 * Collects a name and phone number for sign-up, checks them on submit, and opens OtpActivity when
 * asked to. A valid submit stores the full international number in mobile, reads any stored
 * referral link into isReferred and referredBy, then asks Firebase Messaging for a token and hands
 * it to RegisterTokenListener with that number. The submit button stays disabled while this runs.
 * The message, error, OTP-screen and login-result callbacks enable it again. A server response
 * with a true status is logged to analytics, and its encrypted payload goes to DecryptHelper,
 * which reports back through CallbackHandler.
 */
package com.privodor.app.ui.activity.auth;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.privodor.app.R;
import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.core.Properties;

import app.databinding.PhoneLoginBinding;

import app.callbacks2.SignInListener;

import app.auth.callbacks.CallbackHandler;
import app.auth.callbacks.RegisterTokenListener;

import app.support.DecryptHelper;
import app.support.SnackbarHelper;

import app.presenter.GoogleSignInPresenter;

import json.JsonParser;
import app.model.JsonResponse;

import analytics.AnalyticsTracker;

import base.BaseActivity;

import mvp.BasePresenter;

public class RegisterActivity extends BaseActivity implements SignInListener, View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {
    public String TAG = "RegisterActivity";
    public GoogleSignInPresenter presenter;
    public PhoneLoginBinding binding;
    /**
     * Set to "mobile" on a valid submit and forwarded to OtpActivity as the "type" extra.
     */
    public String type = "";
    public static final int UNUSED_CODE = 0;
    /**
     * The country code with plus followed by the trimmed phone input, set on each valid submit and
     * recorded in the OTP analytics event.
     */
    public String mobile = "";
    public Handler handler;
    /**
     * isReferred and referredBy are filled from the stored dynamic link during submit and
     * forwarded to OtpActivity.
     */
    public boolean isReferred = false;
    public String referredBy;
    public String otpId = "";
    /**
     * Rendered with Html.fromHtml in init, so the bold font tag colours only the first word.
     */
    public String subtitleHtml = "<b><font color=\"#ffffff\">create </font></b> an account";

    @Override
    public final void showMessage(final String toastMessage) {
        // Re-enables submit, which onClick disabled before the token request, so the user can
        // retry after any message.
        binding.submitButton.setEnabled(true);
        SnackbarHelper.showSnackbar(this, toastMessage);
    }

    @Override
    public final void showLoader() {
        showLoading();
    }

    @Override
    public final void hideLoader() {
        hideLoading();
    }

    @Override
    public final void onError(final int responsecode, final String toastMessage) {
        binding.submitButton.setEnabled(true);

        // Codes 400, 404 and 101 show the given message, and 500 shows a fixed generic text. Any
        // other code shows nothing, although the button above is still re-enabled.
        switch (responsecode) {
            case 400:
                SnackbarHelper.showSnackbar(this, toastMessage);
                break;
            case 404:
                SnackbarHelper.showSnackbar(this, toastMessage);
                break;
            case 500:
                SnackbarHelper.showSnackbar(this, "something went wrong");
                break;
            case 101:
                SnackbarHelper.showSnackbar(this, toastMessage);
                break;
        }
    }

    @Override
    public final void openOtpScreen() {
        binding.submitButton.setEnabled(true);
        // The "mobile" extra is the raw phone input without the country code that the mobile field
        // carries. screen_status "0" and from "registration" are fixed values for this path.
        startActivity(new Intent(this, OtpActivity.class)
                .putExtra("type", type)
                .putExtra("screen_status", "0")
                .putExtra("user_name", binding.nameInput.getText().toString())
                .putExtra("mobile", binding.phoneInput.getText().toString())
                .putExtra("otp_id", otpId)
                .putExtra("isReferred", isReferred)
                .putExtra("finalReferred_by", referredBy)
                .putExtra("from", "registration"));
        // Called right after startActivity so that this transition uses these animations instead
        // of the default ones.
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
    }

    @Override
    public final int getBindingVariable() {
        return 78;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public final void init() {
        // The cast requires the base class's viewDataBinding to be a PhoneLoginBinding, and
        // presenter must already be assigned because attachView is called on it next.
        binding = (PhoneLoginBinding) viewDataBinding;

        presenter.attachView(this);

        new JsonParser();

        FirebaseAuth.getInstance();
        binding.hintText.setText(Html.fromHtml(subtitleHtml));
        handler = new Handler();

        try {
            // Pan mode shifts the window so the focused field stays visible above the keyboard; a
            // failure to set it is ignored.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } catch (Exception e) {

        }

        binding.submitButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        // Replaces the handler created above, so the field ends up bound to the main looper.
        handler = new Handler(Looper.getMainLooper());

        binding.nameInput.addTextChangedListener(new EmptyTextWatcher());


    }

    @Override
    public final void onSocialLoginResponse(final JsonResponse response, final String decodeData) {
        // Only re-enables submit; this screen does nothing else with social login results.
        binding.submitButton.setEnabled(true);
    }

    @Override
    public final void onFirebaseLogin(final FirebaseUser firebaseUser, final String loginType) {
        binding.submitButton.setEnabled(true);

    }

    @Override
    public final void onSignInComplete() {
        // Closes this screen, so the back stack returns to whatever opened it.
        finish();
    }

    @Override
    public final void onResponse(final JsonResponse response) {
        // On a true status an FR3_OTP event is logged with the number from the last submit.
        // Analytics errors are caught so that they never block the decrypt step.
        if (response.get("status").getAsBoolean()) {
            try {
                Properties properties = new Properties();
                properties.addAttribute("otp_fired", true);
                properties.addAttribute("user", mobile);
                AnalyticsTracker.getInstance(this).trackEvent("FR3_OTP", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }

            new JsonParser();

            // The payload is the string at data.data. Its bytes go to DecryptHelper, and the
            // result goes to a CallbackHandler built with this activity and 0.
            new DecryptHelper().decrypt(this, response.get("data").getAsJsonObject().get("data").getAsString().getBytes(), new CallbackHandler(this, 0));

        } else {
            // A false status is passed as error 400 to the view held by the presenter. When that
            // view is this activity, onError shows the server message and re-enables submit.
            presenter.viewProvider.get().onError(400, response.get("message").getAsString());
        }
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
    }


    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // The back id finishes the screen. btn_signup runs the checks below in order and stops at
        // the first one that fails.
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_signup) {
            // Checks in order that the name is present, that the name is not all digits ("123" is
            // rejected, "Ann2" passes) and that the phone is non-blank after trimming. Each
            // failure goes to onError as 400 with a string resource.
            if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
                presenter.viewProvider.get().onError(400, getResources().getString(R.string.error_validation_name));
            } else if (TextUtils.isDigitsOnly(binding.nameInput.getText().toString())) {
                presenter.viewProvider.get().onError(400, getResources().getString(R.string.error_validation_name_1));
            } else if (binding.phoneInput.getText().toString().trim().length() == 0) {
                presenter.viewProvider.get().onError(400, getResources().getString(R.string.error_validation_phone));
            } else {
                type = "mobile";
                // Example: a selected code of +44 with input " 7000000000 " gives "+447000000000".
                final String mobile = binding.countryPicker.getSelectedCountryCodeWithPlus() + binding.phoneInput.getText().toString().trim();
                type = "mobile";
                this.mobile = mobile;

                try {
                    // The stored dynamic link is re-read on every submit. Any non-null path type
                    // makes isReferred true, but referredBy gets the link id only for type "ref"
                    // and is cleared otherwise. A missing link or a parse error leaves both fields
                    // unchanged.
                    String prefDeepLink = presenter.dataManager.getDynamicLinkData();
                    DynamicLinkDataModel dynamicLinkModel = new JsonParser().fromJson(prefDeepLink, DynamicLinkDataModel.class);

                    if (dynamicLinkModel != null && dynamicLinkModel.getDeepLinkPathType() != null) {
                        if (dynamicLinkModel.getDeepLinkPathType().equals("ref")) {
                            referredBy = dynamicLinkModel.getDeepLinkId();
                        } else {
                            referredBy = null;
                        }
                        isReferred = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The token request finishes asynchronously. RegisterTokenListener gets this
                // activity and the full number so it can continue once the token is ready.
                final com.google.android.gms.tasks.Task<String> token = FirebaseMessaging.getInstance().getToken();
                token.addOnCompleteListener(new RegisterTokenListener(this, mobile));

                // Stays disabled until one of the callbacks above re-enables it, which blocks
                // repeat submits while the request is pending.
                binding.submitButton.setEnabled(false);

            }
        }

    }
}
