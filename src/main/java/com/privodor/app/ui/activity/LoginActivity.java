/*
 * Signs users in with email or mobile and a password, with Facebook, or with Google, then routes
 * them to the next screen. init wires the views, builds the Google sign-in client, registers the
 * Facebook callback and restores any remembered email. Password login runs through onLoginUser,
 * which fetches the FCM token before calling presenter.login. onLoginResponse then stores the
 * session and opens the dashboard or preference setup, or for unverified accounts requests an OTP
 * whose reply, in onSendOtpResponse, posts an email or mobile OTP runnable. Google results arrive
 * in onActivityResult under request code 1, and all other results go to the Facebook
 * callbackManager; loginType and loginInput carry one attempt's state into the OTP steps.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.privodor.app.R;
import com.privodor.app.data.model.login.LoginRequestModel;
import com.privodor.app.data.model.login.LoginResponseModel;
import com.privodor.app.databinding.ActivityLoginBinding;
import mvp.BasePresenter;
import com.privodor.app.presenter.main.FacebookFirebaseListener;
import com.privodor.app.presenter.main.FacebookLoginCallback;
import com.privodor.app.presenter.main.LoginErrorConsumer;
import com.privodor.app.presenter.main.LoginPresenter;
import com.privodor.app.presenter.main.LoginSuccessConsumer;
import base.BaseActivity;
import com.privodor.app.ui.helper.EmailOtpRunnable;
import com.privodor.app.ui.helper.FacebookLoginRunnable;
import com.privodor.app.ui.helper.FacebookMeCallback;
import com.privodor.app.ui.helper.FirebaseLoginListener;
import com.privodor.app.ui.helper.GoogleAccountTask;
import com.privodor.app.ui.helper.InputTextWatcher;
import com.privodor.app.ui.helper.MobileOtpRunnable;
import com.privodor.app.ui.helper.SignUpSpan;
import com.privodor.app.ui.mvp.view.LoginView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import d.f.k0.o_2;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginView, View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    public ActivityLoginBinding binding;
    /**
     * Read from basePresenter in init rather than injected here, so the base class must set
     * basePresenter before init.
     */
    public LoginPresenter presenter;
    public String TAG = LoginActivity.class.getSimpleName();
    /**
     * Created in init; onActivityResult forwards every result except request code 1 to it, which
     * is how the Facebook login button receives its result.
     */
    public CallbackManager callbackManager;
    /**
     * Last account returned by Google sign-in; it is assigned before the null check, so it can
     * hold null.
     */
    public GoogleSignInAccount googleAccount;
    public Gson gson;
    public FirebaseAuth firebaseAuth;
    /**
     * Built in init; its sign-in intent is started with request code 1 when the Google row is
     * clicked.
     */
    public GoogleSignInClient googleSignInClient;
    /**
     * Main-looper handler used for every 100 ms delayed navigation and OTP runnable.
     */
    public Handler mHandler;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Mirrors the stored remember-me flag; it is loaded in init and flipped on each checkbox
     * click.
     */
    public boolean rememberMe = false;
    /**
     * Either "email" or "mobile", set by onLoginUser before the token fetch and read later by the
     * OTP request and onSendOtpResponse; it is empty before any attempt.
     */
    public String loginType = "";
    /**
     * The email or mobile text as typed, not lowercased, used as the OTP target.
     */
    public String loginInput = "";

    @Override
    public int getBindingVariable() {
        return 31;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns basePresenter rather than the presenter field; both refer to the same object
        // once init has run.
        return (LoginPresenter) basePresenter;
    }


    @Override
    public void init() {

        binding = (ActivityLoginBinding) super.dataBinding;
        presenter = (LoginPresenter) basePresenter;
        firebaseAuth = FirebaseAuth.getInstance();

        presenter.attachView(this);

        // setLoggedIn(false) runs only when the stored state is already not logged in, so a
        // logged-in state is left as it is.
        if (!presenter.getApiService().isLoggedIn()) {
            presenter.getApiService().setLoggedIn(false);
        }
        binding.btnForgotPassword.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);
        binding.rlFacebook.setOnClickListener(this);
        binding.rlGoogle.setOnClickListener(this);
        binding.etEmail.addTextChangedListener(new InputTextWatcher(this, binding.etEmail));


        mHandler = new Handler(Looper.getMainLooper());

        binding.btnFacebookLogin.setPermissions("email", "public_profile");

        // Requesting an ID token for the default web client id makes the signed-in account carry a
        // token issued for that client.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestIdToken(getString(R.string.default_web_client_id)).build();
        googleSignInClient = GoogleSignIn.getClient(LoginActivity.this, googleSignInOptions);

        callbackManager = CallbackManager.Factory.create();
        // Both branches register the same callback; the check only decides whether the
        // no-connection message is also shown.
        if (o_2.g(this)) {
            binding.btnFacebookLogin.registerCallback((CallbackManagerImpl) callbackManager, new FacebookLoginCallback(presenter));
        } else {
            binding.btnFacebookLogin.registerCallback((CallbackManagerImpl) callbackManager, new FacebookLoginCallback(presenter));
            presenter.getView().showMessage(getResources().getString(R.string.check_internet_connection));
        }

        binding.rememberMeCheck.setOnClickListener(this);
        binding.btnForgotPassword.setOnClickListener(this);
        binding.txtDntHveSignup.setOnClickListener(this);


        // The email field is filled only when remember-me is on and a user id is stored. For
        // example, flag true with a stored id restores the saved email and checks the box;
        // otherwise the field is cleared.
        rememberMe = presenter.getApiService().isRememberMe();
        if (rememberMe == true && presenter.getApiService().getUserId() != null) {
            binding.rememberMeCheck.setChecked(true);
            binding.etEmail.setText(presenter.getApiService().getRememberedEmail());
        } else {
            binding.rememberMeCheck.setChecked(false);
            binding.etEmail.setText("");
        }
        SpannableString ss = new SpannableString("Don’t have an account? Sign Up");
        SignUpSpan clickableSpan1 = new SignUpSpan(this);
        // LinkMovementMethod routes taps on this text to any clickable span it carries.
        binding.txtDntHveSignup.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtDntHveSignup.setText(ss, TextView.BufferType.SPANNABLE);
        ((TextView) binding.txtDntHveSignup).setSelected(true);

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e("onConnectionFailed==>", connectionResult.getErrorMessage());
        Log.e("onConnectionFailed==>", "" + connectionResult.getErrorCode());
    }

    @Override
    public void onLoginResponse(JSONObject successResponse) {
        // A false status is only logged, with no message to the user.
        if (successResponse.optBoolean("status")) {
            gson = new Gson();
            // The "data" object is turned back into a string and parsed by Gson into
            // LoginResponseModel.
            LoginResponseModel response = gson.fromJson(successResponse.optJSONObject("data").toString(), LoginResponseModel.class);
            // For a verified account, after a 100 ms delay on the main looper, the access token,
            // uuid, username and profile image are stored, so the next screen can read them from
            // the api service. The user then goes to the dashboard if preferences are set, or to
            // SetPreferencesActivity with uid, access and username extras.
            if (response.isVerified()) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isPreferenceSet()) {

                            presenter.getApiService().setAccessToken(response.getAccess());
                            presenter.getApiService().setUserId(response.getUuid());
                            presenter.getApiService().setUsername(response.getUsername());
                            presenter.getApiService().setProfileImage(response.getProfile_image());

                            startActivity(new Intent(LoginActivity.this, DashboardActivity.class));
                            overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                            // finishAffinity closes this task's activities, so Back cannot return
                            // to the login screen.
                            finishAffinity();

                        } else {
                            presenter.getApiService().setAccessToken(response.getAccess());
                            presenter.getApiService().setUserId(response.getUuid());
                            presenter.getApiService().setUsername(response.getUsername());
                            presenter.getApiService().setProfileImage(response.getProfile_image());

                            startActivity(new Intent(LoginActivity.this, SetPreferencesActivity.class).putExtra("uid", response.getUuid()).putExtra("access", response.getAccess()).putExtra("username", response.getUsername()));
                            overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                            finishAffinity();
                        }
                    }
                }, 100);
            } else {
                // account not verified yet: request an OTP for the entered email or mobile number
                if (o_2.g(this)) {
                    presenter.getView().showLoading();
                    // sendOtp reuses loginInput and loginType saved by the latest onLoginUser, so
                    // the OTP goes to the address typed for that attempt.
                    presenter.getCompositeDisposable().add(presenter.getApiService()
                            .sendOtp(loginInput, loginType)
                            .subscribeOn(presenter.getSchedulerProvider().io())
                            .observeOn(presenter.getSchedulerProvider().ui())
                            .subscribe(new LoginSuccessConsumer(presenter), new LoginErrorConsumer(presenter)));
                } else {
                    presenter.getView().showMessage(getResources().getString(R.string.check_internet_connection));
                }
            }
        } else {
            Log.d("LoginResponse===>", successResponse.toString());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        // Request code 1 is the Google sign-in started from onClick; every other code is handed to
        // the Facebook callbackManager before the base class sees it.
        if (requestCode != 1) {
            callbackManager.onActivityResult(requestCode, responseCode, data);
        }
        super.onActivityResult(requestCode, responseCode, data);
        if (requestCode == 1) {
            // A failed task shows "Cancel" followed by its exception's message.
            Task<GoogleSignInAccount> st = GoogleSignIn.getSignedInAccountFromIntent(data);
            if (st.isSuccessful()) {
                try {
                    GoogleSignInAccount account;
                    // getResult throws ApiException on failure; it is caught and printed, and no
                    // account is used.
                    account = st.getResult(ApiException.class);
                    googleAccount = account;
                    if (account != null) {
                        // A non-null account is passed to GoogleAccountTask, started with
                        // execute().
                        new GoogleAccountTask(this, account).execute();
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(LoginActivity.this, "Cancel" + st.getException().getMessage(), Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_forgot_password:
                intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                startActivity(intent);
                break;
            // btn_signups, txt_dnt_hve_signup and, through the default case, btnSignUp all open
            // RegisterActivity.
            case R.id.btn_signups:
                intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.remember_me_check:
                if (rememberMe) {
                    rememberMe = false;
                    presenter.getApiService().setRememberedEmail(null);
                    presenter.getApiService().setRememberMe(rememberMe);
                } else {
                    rememberMe = true;
                    presenter.getApiService().setRememberMe(true);
                    presenter.getApiService().setRememberedEmail(binding.etEmail.getText().toString());
                }
                break;
            case R.id.rl_facebook:
                // The row forwards the tap to the Facebook login button, which starts the flow
                // registered in init.
                binding.btnFacebookLogin.performClick();
                break;
            case R.id.rl_google:
                binding.btnGoogle.performClick();
                // Request code 1 here is the one onActivityResult matches to route the result to
                // Google sign-in handling.
                startActivityForResult(googleSignInClient.getSignInIntent(), 1);
                break;
            case R.id.txt_dnt_hve_signup:
                intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            default:
                if (v.getId() == binding.btnSignUp.getId()) {
                    intent = new Intent(LoginActivity.this, RegisterActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * An empty field gives the email error. Digits-only input is treated as mobile, anything else
     * as email. An empty password gives the password error. Login is sent only after the FCM token
     * arrives; if fetching it fails, nothing is sent and a message is shown.
     */
    public void onLoginUser(View view) {
        if (!TextUtils.isEmpty(binding.etEmail.getText().toString())) {
            if (!TextUtils.isDigitsOnly(binding.etEmail.getText().toString())) {
                if (!TextUtils.isEmpty(binding.etPassword.getText().toString())) {
                    loginType = "email";
                    loginInput = binding.etEmail.getText().toString();
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                presenter.getView().showMessage(getResources().getString(R.string.check_internet_connection));
                                return;
                            }
                            if (task.isSuccessful()) {
                                String token = task.getResult();
                                // The token is stored in the api service before login is called.
                                presenter.getApiService().setFcmToken(token);
                                // The fields are read again when the token arrives, not when the
                                // button was pressed, so edits made during the fetch are what get
                                // sent.
                                presenter.login(LoginActivity.this, new LoginRequestModel(binding.etEmail.getText().toString().toLowerCase() , binding.etPassword.getText().toString()), "email", token);
                            }
                        }
                    });
                } else {
                    // Code 400 is one of the codes this activity's showError toasts.
                    presenter.getView().showError(400, getResources().getString(R.string.error_validation_pass));
                }
            } else {
                if (!TextUtils.isEmpty(binding.etPassword.getText().toString())) {
                    loginType = "mobile";
                    loginInput = binding.etEmail.getText().toString();
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                presenter.getView().showMessage(getResources().getString(R.string.check_internet_connection));
                                return;
                            }
                            if (task.isSuccessful()) {
                                String token = task.getResult();
                                presenter.getApiService().setFcmToken(token);
                                presenter.login(LoginActivity.this, new LoginRequestModel(binding.etEmail.getText().toString().toLowerCase() , binding.etPassword.getText().toString()), "mobile", token);
                            }
                        }
                    });
                } else {
                    presenter.getView().showError(400, getResources().getString(R.string.error_validation_pass));
                }
            }
        } else {
            presenter.getView().showError(400, getResources().getString(R.string.error_validation_email));
        }
    }

    @Override
    public void onFacebookSuccess(LoginResult loginResult) {
        // With a cached profile, the Facebook access token is exchanged for a Firebase credential,
        // and FacebookFirebaseListener receives the profile id. Without a cached profile, a Graph
        // "me" request runs asynchronously and FacebookMeCallback handles its result.
        if (Profile.getCurrentProfile() != null) {
            Profile profile = Profile.getCurrentProfile();
            AccessToken accessToken = loginResult.getAccessToken();
            firebaseAuth.signInWithCredential(FacebookAuthProvider.getCredential(accessToken.getToken()))
                    .addOnCompleteListener(this, new FacebookFirebaseListener(presenter, accessToken, profile.getId()));
        } else {
            GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookMeCallback(this, loginResult)).executeAsync();
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(int from, String errorMsg) {
        // Only codes 101, 400, 404 and 500 are toasted; any other code, such as 401, shows
        // nothing.
        if (from == 101 || from == 400 || from == 404 || from == 500) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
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

    @Override
    public void onSendOtpResponse(JSONObject successResponse) {
        Log.d("onSuccessSendOtp===>", successResponse.toString());
        // On a true status the email runnable is posted when loginType equals "email" ignoring
        // case; any other value, including empty, posts the mobile runnable. A false status is
        // only logged.
        if (successResponse.optBoolean("status")) {
            if (loginType.equalsIgnoreCase("email")){
                mHandler.postDelayed(new EmailOtpRunnable(LoginActivity.this),
                        100);
            } else {
                mHandler.postDelayed(new MobileOtpRunnable(LoginActivity.this),
                        100);
            }
        }
    }

    @Override
    public void onFirebaseLogin(FirebaseUser firebaseUser, String userId) {
        // A null user does nothing; otherwise the FCM token is fetched and FirebaseLoginListener
        // receives the user and userId.
        if (firebaseUser != null) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FirebaseLoginListener(this, firebaseUser, userId));
        }
    }

    @Override
    public void onFacebookLoginResponse(JSONObject successResponse) {
        if (successResponse != null) {
            Log.e("FacebookLogin==>", successResponse.toString());
            // Only a true status continues, posting FacebookLoginRunnable with the whole response
            // after 100 ms; otherwise the response is only logged.
            if (successResponse.optBoolean("status")) {
                mHandler.postDelayed(
                        new FacebookLoginRunnable(LoginActivity.this, successResponse),
                        100);
            }
        }
    }
}
