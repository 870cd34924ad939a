/*
 * Drives the sign-in screen. The user picks mobile or email with a switch and types an identifier,
 * and the continue button sends it through the presenter's repository with the chosen mode to
 * request an OTP. init attaches the presenter to this activity, and later calls reach the view
 * through presenter.viewRef, so init must run before any click. The OTP reply is decrypted for a
 * PaginationListener. Google sign-in results arrive in onActivityResult under request code 1, and
 * other codes go to the Facebook callback manager. Error codes become snackbars, and a 400 also
 * ends the Google, Facebook and MoEngage sessions.
 */
package com.privodor.app.ui.activity.auth;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.privodor.app.R;
import com.privodor.app.ui.notification.NotificationService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.core.MoECoreHelper;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.databinding.PhoneInputBinding;

import app.callbacks2.AuthListener;

import app.auth.callbacks.PaginationListener;
import app.auth.callbacks.SocialLoginTokenListener;
import app.auth.callbacks.TermsSpan;
import app.auth.callbacks.PrivacySpan;

import app.support.DecryptHelper;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import app.presenter.PaymentErrorCallback;
import app.presenter.SocialLoginPresenter;

import app.dispatch.CameraTaskRunnable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import base.BaseActivity;

import mvp.BasePresenter;

import analytics.AnalyticsTracker;

import app.model.JsonResponse;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoginActivity extends BaseActivity implements AuthListener, View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {


    public String TAG = "LoginActivity";
    public FirebaseAuth firebaseAuth;
    public PhoneInputBinding binding;
    public SocialLoginPresenter presenter;
    public GoogleSignInClient googleSignInClient;
    /**
     * Set by the switch listener in init and read by onClick to choose which field to validate;
     * the same string is sent as the mode with postKeyValue.
     */
    public String loginMode = "mobile"; // "mobile" or "email"
    /**
     * Filled in onClick just before the request and read back in onSendOtpResponse for the
     * analytics event, so it names the contact the latest OTP was requested for.
     */
    public String loginIdentifier = "";

    /**
     * Receives every activity result whose request code is not 1; see onActivityResult.
     */
    public CallbackManagerImpl activityResultRegistry;
    /**
     * Both HTML strings go through Html.fromHtml in init, so the bold and font tags become styling
     * on the title and footer texts.
     */
    public String signUpPromptHtml = "don't have an account? <b><font color=\"#ffffff\"> sign up</font></b>";
    public String welcomeHtml = "<b><font color=\"#ffffff\">welcome back</font> </b>to Watchpal<br> your best binge buddy";
    public Handler handler;
    public String pendingMessage;
    public boolean unusedFlag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public int getBindingVariable() {
        return 46;
    }

    @Override
    public BasePresenter getPresenter() {
        return (SocialLoginPresenter) basePresenter;
    }

    @Override
    public void init() {
        // viewBinding and basePresenter come from BaseActivity and are cast to the concrete types
        // here. attachView must follow so that presenter.viewRef points at this activity before
        // onClick or handleError calls go through it.
        binding = (PhoneInputBinding) viewBinding;
        presenter = (SocialLoginPresenter) basePresenter;
        firebaseAuth = FirebaseAuth.getInstance();
        presenter.attachView(this);
        // The Facebook SDK is initialized only once; the application has normally done it
        // already.
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(getApplicationContext());

        // Window and service setup share one try block, so a failure in setSoftInputMode also
        // skips stopping NotificationService, and neither failure stops the rest of init.
        try {

            // ADJUST_PAN pans the window instead of resizing it when the keyboard opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            Intent intent = new Intent(LoginActivity.this, NotificationService.class);
            stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.titleText.setOnClickListener(this);
        binding.titleText.setText(Html.fromHtml(signUpPromptHtml));
        binding.backButton.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);
        binding.footerText.setText(Html.fromHtml(welcomeHtml));

        handler = new Handler(Looper.getMainLooper());

        // Asks Google sign-in for an ID token issued for the web client ID and for the email
        // address; handleError later uses this client to sign out.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestIdToken(getString(R.string.default_web_client_id));
        builder.requestEmail();
        GoogleSignInOptions gso = builder.build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        activityResultRegistry = new CallbackManagerImpl();
        new SpannableString("Don\u2019t have an account? Sign Up");
        // The span offsets are counted on this text. "By continuing you agree to the " is 31
        // characters, so "terms and conditions" (20) spans 31 to 51. " and the " ends at 60, so
        // "privacy policy" (14) spans 60 to 74, the full length. Any change to the wording means
        // recounting both ranges.
        SpannableString ssLegal = new SpannableString("By continuing you agree to the terms and conditions and the privacy policy");
        TermsSpan termsSpan = new TermsSpan(this);
        PrivacySpan privacySpan = new PrivacySpan(this);

        // Spans cover "terms and conditions" and "privacy policy"
        ssLegal.setSpan(termsSpan, 31, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssLegal.setSpan(privacySpan, 60, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Checked selects email and unchecked selects mobile. Each side swaps which input layout
        // is visible, relabels the subtitle and logs the FR3_Login event with mobile_click set to
        // no or yes. Analytics exceptions are swallowed, so a tracking failure does not block the
        // mode change.
        binding.rememberSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (isChecked) {
                    // Email switch -> show email field
                    loginMode = "email";
                    binding.emailLayout.setVisibility(View.VISIBLE);
                    binding.phoneLayout.setVisibility(View.GONE);
                    binding.subtitleText.setText("email");
                    try {
                        Properties eventProperties = new Properties();
                        eventProperties.addAttribute("mobile_click", "no");
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(LoginActivity.this);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Login", eventProperties);
                    } catch (Exception e) {
                    }
                } else {
                    // Mobile
                    loginMode = "mobile";
                    binding.phoneLayout.setVisibility(View.VISIBLE);
                    binding.emailLayout.setVisibility(View.GONE);
                    binding.subtitleText.setText("mobile");
                    try {
                        Properties eventProperties = new Properties();
                        eventProperties.addAttribute("mobile_click", "yes");
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(LoginActivity.this);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Login", eventProperties);
                    } catch (Exception e) {
                    }

                }
            }
        });

    }

    @Override
    public void showMessage(String message) {
        // Every message or error path re-enables the continue button and hides the loading
        // indicator that onClick showed.
        binding.continueButton.setEnabled(true);
        hideLoading();
        SnackbarHelper.showSnackbar(this, message);
    }

    public static final int initialFlag = 0;

    @Override
    public void handleError(int networkCode, String message) {
        binding.continueButton.setEnabled(true);
        hideLoading();
        // Only 101, 400, 404 and 500 produce a snackbar; any other code just leaves the button
        // enabled and loading hidden. 500 ignores the given message and shows a fixed text, which
        // is why onSendOtpResponse can pass null.
        switch (networkCode) {

            case 101:
                SnackbarHelper.showSnackbar(this, message);
                break;
            case 400:
                // The whole session teardown runs in one try, so if an earlier step throws, the
                // later ones are skipped, but the snackbar below still shows. onClick also reports
                // empty fields with 400, so a blank phone or email runs this sequence too.
                try {
                    // Clear every signed-in session
                    GoogleSignInClient client = googleSignInClient;
                    if (client != null) {
                        client.signOut();
                    }

                    FirebaseAuth.getInstance().e();
                    LoginManager.getInstance().logOut();
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
                    MoECoreHelper.INSTANCE.logoutUser(tracker.context);

                } catch (Exception e) {
                    e.printStackTrace();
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

    @Override
    public void subscribeUserTopic(FirebaseUser user, String title) {
        // A null user means nothing is fetched. Otherwise the FCM token is requested and
        // SocialLoginTokenListener receives it together with the user and the title string.
        if (user != null) {
            String tokenId = title;

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new SocialLoginTokenListener(this, user, tokenId));
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e("onConnectionFailed==>", connectionResult.getErrorMessage());
        Log.e("onConnectionFailed==>", connectionResult.getErrorCode() + "");
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onSendOtpResponse(JsonResponse response) {
        binding.continueButton.setEnabled(true);
        // A false status re-enables the button, hides progress and shows a generic message.
        if (response != null) {
            if (response.get("status").getAsBoolean()) {
                // MoEngage analytics: track OTP fired event
                try {
                    // The event carries the identifier that onClick built for this request.
                    Properties eventProperties = new Properties();
                    eventProperties.addAttribute("otp_fired", true);
                    eventProperties.addAttribute("user", loginIdentifier);

                    AnalyticsTracker.getInstance(this).trackEvent("FR3_OTP", eventProperties);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The encrypted text sits two levels deep, under data and then data again. Its
                // bytes in the default charset go to DecryptHelper, which reports to a
                // PaginationListener built with this activity and initialFlag 0.
                String sk = response.get("data").getAsObject().get("data").getAsString();
                // Decrypt the returned payload
                DecryptHelper decryptHelper = new DecryptHelper();
                decryptHelper.decrypt(this, sk.getBytes(), new PaginationListener(this, initialFlag));
            } else {
                handleError(500, null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes other than 1 go to the Facebook callback manager, which looks for an
        // instance callback first and then a static one. Code 1 is handled after super.
        if (requestCode != 1) {
            activityResultRegistry.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 carries the Google sign-in result
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            // On success the account goes to a CameraTaskRunnable on a fresh single-thread
            // executor; calling shutdown right after execute lets that one task finish and then
            // ends the thread. An account with no underlying android.accounts.Account is dropped
            // without a message.
            if (task.isSuccessful()) {
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);

                    if (account != null && account.getAccount() != null) {
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new CameraTaskRunnable(this, account, 5));
                        executor.shutdown();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A failed task shows "Cancel" followed directly by the exception message.
                SnackbarHelper.showSnackbar(
                        this,
                        "Cancel" + task.getException().getMessage()
                );
            }
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_login) {
            // Mobile mode builds the identifier from the selected country code and the typed
            // digits, e.g. +91 and 1234567890 give +911234567890, while email mode uses the typed
            // address as is. Empty input is reported through handleError(400) and stops here.
            if (loginMode.equals("mobile")) {
                if (TextUtils.isEmpty(binding.phoneInput.getText().toString())) {
                    presenter.viewRef.get().handleError(400, "Enter a valid mobile no.");
                    return;
                }

                loginIdentifier = binding.countryPicker.getSelectedCountryCodeWithPlus() + binding.phoneInput.getText().toString();
            } else {
                if (TextUtils.isEmpty(binding.emailInput.getText().toString())) {
                    presenter.viewRef.get().handleError(400, getResources().getString(R.string.error_validation_email));
                    return;
                }
                loginIdentifier = binding.emailInput.getText().toString();
            }


            // Without a network only a message is shown and no request is sent. Otherwise the
            // keyboard is hidden, loading is shown, and postKeyValue gets the identifier and mode,
            // with PaymentErrorCallback reporting back through the presenter.
            if (NetworkUtils.isNetworkAvailable(this)) {
                presenter.viewRef.get().hideKeyboard();
                presenter.viewRef.get().showLoading();
                presenter.repository.postKeyValue(this, loginIdentifier, loginMode, new PaymentErrorCallback(presenter));
            } else {
                presenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
            }

        } else if (id == R.id.btn_signup) {
            // Sign-up replaces this screen: finish removes the login activity from the back stack.
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            finish();
        }


    }

}
