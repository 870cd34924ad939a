/*
 * Registers a new user either through a form (name, email or mobile, date of birth, gender,
 * password) or through Facebook or Google sign-in, with RegisterPresenter reporting back through
 * the RegisterView callbacks. init wires the views, builds the Google sign-in options and
 * registers the Facebook callback, and onClick routes taps to the date picker, the gender fields,
 * the login screen or a social button. onClickUserRegister checks the name and contact field, then
 * calls validateAndRegister, which hands the contact values and any pending deep-link id to
 * RegisterTokenListener. Server replies arrive in onRegisterResponse, onVerifyResponse and
 * onGoogleSignInResponse, and their success steps are posted to handler with a 100 ms delay.
 * Stored dynamic-link data is read once and then cleared by whichever registration path runs.
 */
package com.privodor.app.ui.activity;

import android.accounts.Account;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.login.widget.LoginButton;
import com.privodor.app.R;
import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;
import com.privodor.app.data.model.register.RegisterDataModel;
import com.privodor.app.data.model.sociallogin.SocialLoginRequestModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;

import d.f.CallbackManager;
import d.f.j0.CallbackManagerImpl;
import d.f.k0.LoginResult;
import d.f.k0.o_2;
import d.f.s;
import d.g.a.c.ActivityRegisterBinding;
import d.g.a.e.c.DateOfBirthSetListener;
import d.g.a.e.c.FacebookProfileCallback;
import d.g.a.e.c.GoogleSignInTask;
import d.g.a.e.c.RegisterSuccessRunnable;
import d.g.a.e.c.RegisterTokenListener;
import d.g.a.e.c.SocialLoginSuccessRunnable;
import d.g.a.e.c.VerifySuccessRunnable;
import base.BaseActivity;
import d.g.a.e.k.a.RegisterView;
import d.g.a.g.a.FacebookCredentialListener;
import d.g.a.g.a.FacebookLoginCallback;
import d.g.a.g.a.RegisterPresenter;
import mvp.BasePresenter;
import d.i.a.e.b.e.Auth;
import d.i.a.e.b.e.e.d.h_2;
import d.i.a.e.e.k.ApiException;
import d.i.a.e.e.k.GoogleApiClient;
import d.i.a.e.l.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import d.i.d.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements RegisterView, View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {
    public static final int DEFAULT_VALUE = 0;
    public String tag = RegisterActivity.class.getSimpleName();
    public ActivityRegisterBinding binding;
    public RegisterPresenter presenter;
    public Gson gson;
    public FirebaseAuth firebaseAuth;
    public RadioButton maleRadio, femaleRadio;
    /**
     * Starts as "male" to match rd_male, which init checks; onClick overwrites it with "male" or
     * "female" when a radio button is tapped.
     */
    public String gender = "male";
    /**
     * Empty means no date has been chosen: validateAndRegister stops with the date error while its
     * length is 0.
     */
    public String dateOfBirth = "";
    /**
     * Set to "mobile" or "email" by the validation steps and later forwarded to OtpActivity as the
     * "type" extra.
     */
    public String registerType = "";
    /**
     * Holds the contact text chosen in validateAndRegister; when both fields are filled, the email
     * overwrites the mobile.
     */
    public String registerValue = "";
    public RegisterDataModel registerData;
    /**
     * Last account returned by Google sign-in in onActivityResult; it is handed to
     * GoogleSignInTask.
     */
    public GoogleSignInAccount account;
    public Handler handler;
    /**
     * Receives activity results whose request code is not 1; init stores a CallbackManagerImpl
     * here and registers the same object on the Facebook login button.
     */
    public CallbackManager callbackManager;

    /**
     * The builder is kept rather than a built client; the Google row handler calls b() on it to
     * obtain a GoogleApiClient on each tap.
     */
    public GoogleApiClient.Builder googleApiClient;

    @Override
    public BasePresenter getPresenter() {
        return (RegisterPresenter) basePresenter;
    }

    @Override
    public void init() {
        // The binding and presenter come from BaseActivity's generic fields and are cast once
        // here; later handlers use these typed copies.
        binding = (ActivityRegisterBinding) viewDataBinding;
        presenter = (RegisterPresenter) basePresenter;
        // Attach before wiring the listeners, because the handlers below report errors through
        // presenter.viewReference.
        presenter.attachView(this);
        gson = new Gson();
        firebaseAuth = FirebaseAuth.getInstance();
        handler = new Handler();

        maleRadio = binding.rgGender.findViewById(R.id.rd_male);
        // Checked to match the initial value of gender.
        maleRadio.setChecked(true);
        femaleRadio = binding.rgGender.findViewById(R.id.rd_female);
        maleRadio.setOnClickListener(this);
        femaleRadio.setOnClickListener(this);


        binding.etdob.setOnClickListener(this);
        binding.rlFacebook.setOnClickListener(this);
        binding.rlGoogle.setOnClickListener(this);
        binding.liAlready.setOnClickListener(this);

        // Replaces the handler made above with one bound to the main looper, so the delayed
        // success runnables run on the UI thread.
        handler = new Handler(Looper.getMainLooper());


        // Permissions for the hidden Facebook login button that the rl_facebook row clicks on the
        // user's behalf.
        binding.loginButton.setPermissions("email", "public_profile");


        // Sign-in options copied from the defaults, with an ID token requested for the web client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.F;
        Objects.requireNonNull(defaultOptions, "null reference");
        // Copied into a new HashSet, so adding and removing scopes below leaves the default
        // options' own collection unchanged.
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.r);
        boolean serverAuthCodeRequested = defaultOptions.u;
        boolean forceCodeForRefreshToken = defaultOptions.v;
        String serverClientId = defaultOptions.w;
        Account defaultAccount = defaultOptions.s;
        String hostedDomain = defaultOptions.x;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.o0(defaultOptions.y);
        String logSessionId = defaultOptions.z;
        // The web client id from resources is the one given to the new options in place of the
        // default server client id.
        String webClientId = getString(R.string.default_web_client_id);
        d.i.a.e.c.a.i(webClientId);
        d.i.a.e.c.a.e(serverClientId == null || serverClientId.equals(webClientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.B);
        if (scopes.contains(GoogleSignInOptions.E)) {
            Scope scope = GoogleSignInOptions.D;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (defaultAccount == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.C);
        }
        // The adjusted scope set is turned back into a list for the options that the Google API
        // client builder below is given.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), defaultAccount, true,
                serverAuthCodeRequested, forceCodeForRefreshToken, webClientId, hostedDomain, extensions, logSessionId);

        googleApiClient = new GoogleApiClient.Builder(this);
        // Registers the Auth API with these options on the builder; the client itself is only
        // built when the Google row is tapped.
        googleApiClient.a(Auth.e, gso);

        CallbackManagerImpl callbackManagerImpl = new CallbackManagerImpl();
        callbackManager = callbackManagerImpl;

        RegisterPresenter registerPresenter = presenter;
        LoginButton loginButton = binding.loginButton;
        // When o_2.g(this) returns false, no callback is registered on the login button and only
        // the internet-connection message is shown.
        if (o_2.g(this)) {
            // FacebookLoginCallback is given the presenter and is registered with the same
            // CallbackManagerImpl that onActivityResult feeds.
            loginButton.d(callbackManagerImpl, new FacebookLoginCallback(registerPresenter));
        } else {
            registerPresenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * The name is checked first: empty or all-digit text is rejected, so "Ana" passes and "12345"
     * fails. With no email, a mobile of exactly 10 characters is required; 9 characters gives
     * "required 10 digits". With an email, only o_2.f(email) returning true lets it through. Both
     * paths end in validateAndRegister, and every failure is reported with code 400, which
     * showError turns into a toast.
     */
    public void onClickUserRegister(View view) {
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_name));
        } else if (TextUtils.isDigitsOnly(binding.etName.getText().toString())) {
            presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_name_1));
        } else {
            // An empty email field switches to the mobile path; when the email is filled, the
            // mobile field is not checked here at all.
            if (binding.etEmail.getText().toString().length() == 0) {
                if (binding.etMobile.getText().toString().length() != 0) {
                    
                    if(binding.etMobile.getText().toString().length() == 10)
                    {
                        registerType = "mobile";

                       
                        validateAndRegister();
                    }
                    else
                    {
                        presenter.viewReference.get().showError(400, "required 10 digits");
                    }
                } else {
                    presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_email));
                }
            } else {
                if (binding.etEmail.getText().toString().length() == 0) {
                } else {
                    if (TextUtils.isEmpty(binding.etEmail.getText().toString())) {
                        presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_email));

                    } else {
                        // Registration continues only when o_2.f returns true for the email text;
                        // otherwise the valid-email error is shown.
                        if (o_2.f(binding.etEmail.getText().toString())) {
                            registerType = "email";
                            validateAndRegister();
                        } else {
                            presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_valid_email));
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the checks shared by both contact types. A date of birth must be set; the password must
     * be non-empty and longer than 3 characters ("abc" fails, "abcd" passes); the confirmation
     * must be non-empty and equal to it. Only then are the contact values collected, any pending
     * deep link consumed, and everything handed to RegisterTokenListener through the
     * FirebaseMessaging call chain.
     */
    public final void validateAndRegister() {
        if (dateOfBirth.length() == 0) {
            presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_date));
        } else if (!TextUtils.isEmpty(binding.etPassword.getText().toString())) {
            if (binding.etPassword.getText().toString().length() <= 3) {
                presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_pass_min));
            } else {
                if (TextUtils.isEmpty(binding.etConfirmPassword.getText().toString())) {
                    presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_pass_C));
                } else {
                    if (binding.etConfirmPassword.getText().toString().equals(binding.etPassword.getText().toString())) {
                        if (binding.etConfirmPassword.getText().toString().length() > 3) {
                            // The filled contact field decides the register type; email wins over mobile
                            String mobile = "", email = "";
                            if (binding.etMobile.getText().toString().length() == 0) {
                            } else {
                                mobile = binding.etMobile.getText().toString();
                                registerType = "mobile";
                                registerValue = mobile;
                            }

                            if (binding.etEmail.getText().toString().length() == 0) {
                            } else {
                                email = binding.etEmail.getText().toString();
                                registerType = "email";
                                registerValue = email;
                            }
                            // Stays null unless the stored dynamic link has the path type "id"; a
                            // parse failure is printed and also leaves it null, so registration
                            // goes on without a deep-link id.
                            String deeplinkId = null;
                            try {
                                String value = this.presenter.dataManager.getDynamicLinkData();
                                DynamicLinkDataModel dynamicLinkDataModel = new Gson().b(value,DynamicLinkDataModel.class);
                                if(dynamicLinkDataModel != null){
                                    String deeplinkPathType = dynamicLinkDataModel.getDeepLinkPathType();
                                    if(deeplinkPathType != null){
                                        if(deeplinkPathType.equals("id")){
                                            deeplinkId = dynamicLinkDataModel.getDeepLinkId();
                                        }
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            String finalDeeplinkId = deeplinkId;
                            // Cleared before the listener fires, so a stored deep link is used by
                            // at most one registration attempt, whatever the outcome of this one.
                            this.presenter.dataManager.setDynamicLinkData(null);


                            // RegisterTokenListener receives this activity plus the mobile, email
                            // and deep-link id; an empty string marks the contact field that was
                            // not filled.
                            FirebaseMessaging.c().e().c(new RegisterTokenListener(this, mobile, email, finalDeeplinkId));


                        } else {
                            presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_pass_min));
                        }
                    } else {
                        presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_pass_match));
                    }
                }
            }
        } else {
            presenter.viewReference.get().showError(400, getResources().getString(R.string.error_validation_pass));
        }
    }

    @Override
    public void onFirebaseLogin(FirebaseUser user, String token) {
        if (user != null) {
            FirebaseMessaging.c().e().c(new OnCompleteListener<String>() {
                @Override
                public void a(Task<String> task) {
                    // When q() is false, the failure from l() is logged under tag and the method
                    // returns without contacting the server.
                    if (!task.q()) {
                        Log.w(tag, "Fetching FCM registration token failed", task.l());
                        return;
                    }

                    if (task.q()) {
                        String fcmToken = task.m();
                        presenter.dataManager.setFcmToken(fcmToken);

                        // A missing photo becomes an empty Uri, so photoUrl.toString() below
                        // yields "" instead of failing on null.
                        Uri photoUrl;
                        if (user.p0() != null) {
                            photoUrl = user.p0();
                        } else {
                            photoUrl = Uri.parse("");
                        }

                        // Same lookup as in validateAndRegister: only the path type "id" yields an
                        // id, and the stored link data is cleared afterwards either way.
                        String deeplinkId = null;
                        try {
                            String value = presenter.dataManager.getDynamicLinkData();
                            DynamicLinkDataModel dynamicLinkDataModel = new Gson().b(value,DynamicLinkDataModel.class);
                            if(dynamicLinkDataModel != null){
                                String deeplinkPathType = dynamicLinkDataModel.getDeepLinkPathType();
                                if(deeplinkPathType != null){
                                    if(deeplinkPathType.equals("id")){
                                        deeplinkId = dynamicLinkDataModel.getDeepLinkId();
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        presenter.dataManager.setDynamicLinkData(null);

                        SocialLoginRequestModel obj1 = new SocialLoginRequestModel(token, presenter.dataManager.getLoginType(), user.m0(), user.n0(), photoUrl.toString(),deeplinkId);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The stored login type picks which stored value goes to
                                // socialLogin: "facebook" in any letter case uses the Facebook
                                // login value, and anything else uses the Google one.
                                if (presenter.dataManager.getLoginType().equalsIgnoreCase("facebook")) {
                                    presenter.socialLogin(RegisterActivity.this, obj1, presenter.dataManager.getFacebookLoginValue(), fcmToken);
                                } else {
                                    presenter.socialLogin(RegisterActivity.this, obj1, presenter.dataManager.getGoogleLoginValue(), fcmToken);
                                }
                            }
                        }, 100);

                    }
                }
            });
        }
    }

    @Override
    public void onRegisterResponse(JSONObject response) {
        if (response.optBoolean("status")) {
            registerData = gson.b(response.optJSONObject("data").toString(), RegisterDataModel.class);

            presenter.dataManager.setUsername(registerData.getUsername());
            presenter.dataManager.setUuid(registerData.getUuid());
            presenter.dataManager.setRefreshToken(registerData.getRefresh());
            presenter.dataManager.setAccessToken(registerData.getAccess());
            presenter.dataManager.setProfileImage(registerData.getProfile_image());
            handler.postDelayed(new RegisterSuccessRunnable(this), 100);
        } else {
            presenter.viewReference.get().showError(400, response.optString("message"));
        }
    }

    @Override
    public void onGoogleSignInResponse(JSONObject response) {

        // A null response or a false status is ignored with no message; only a success posts
        // SocialLoginSuccessRunnable with the response.
        if (response != null) {

            if (response.optBoolean("status")) {
                handler.postDelayed(new SocialLoginSuccessRunnable(this, response), 100);
            }
        }
    }

    @Override
    public void onVerifyResponse(JSONObject response) {
        // Works like onRegisterResponse: a success posts VerifySuccessRunnable after 100 ms, and a
        // failure toasts the server message through showError.
        if (response.optBoolean("status")) {
            handler.postDelayed(new VerifySuccessRunnable(this), 100);
        } else {
            presenter.viewReference.get().showError(400, response.optString("message"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass the activity result to the Facebook SDK
        if (requestCode != 1) {
            ((CallbackManagerImpl) callbackManager).a(requestCode, resultCode, data);
        }


        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // k_2.p(data) yields a Task of the account; when q() is true, n() returns the account
            // or throws ApiException, which is only printed.
            Task<GoogleSignInAccount> task = d.i.a.b.d2.k_2.p(data);
            if (task.q()) {
                try {
                    GoogleSignInAccount account = task.n(ApiException.class);
                    this.account = account;
                    if (account != null) {


                        // GoogleSignInTask gets this activity and the account; a null account
                        // starts nothing.
                        new GoogleSignInTask(RegisterActivity.this, this.account).execute();
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                }
            } else {
                // The text is "Cancel" joined directly to the error message, so the message "x"
                // shows as "Cancelx".
                Toast.makeText(this, new StringBuilder("Cancel").append(task.l().getMessage()).toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public int getBindingVariable() {
        return 55;
    }

    @Override
    public void a0(ConnectionResult connectionResult) {

    }

    @Override
    public void showMessage(String error_code) {
        // Callers pass message text here, such as the internet-connection string, not a code.
        Toast.makeText(this, error_code, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(int code, String response_body) {
        // Only codes 101, 400, 404 and 500 reach the user; any other code, such as 401, is dropped
        // silently. The validation paths all use 400, so their errors always show.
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
    public void navigateToOtp(int response_code, RegisterDataModel response) {
        // The OTP screen gets registerType from the last validation, the email and mobile from the
        // server's data, a screen_status of "0", and the password as currently typed in
        // etPassword.
        startActivity(new Intent(RegisterActivity.this, OtpActivity.class)
                .putExtra("type", registerType)
                .putExtra("screen_status", "0")
                .putExtra("email", response.getEmail())
                .putExtra("mobile", response.getMobile())
                .putExtra("pass", binding.etPassword.getText().toString()));
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
    }

    @Override
    public void onNetworkError() {
        showNetworkError();
    }

    @Override
    public void onFacebookSuccess(LoginResult loginResult) {


        if (Profile.b() != null) {
            Profile firstProfile = Profile.b();

            RegisterPresenter registerPresenter = presenter;
            FirebaseAuth auth = firebaseAuth;
            AccessToken accessToken = loginResult.a;
            String profileId = firstProfile.q;
            String facebookToken = accessToken.u;
            auth.a(new FacebookAuthCredential(facebookToken)).addOnCompleteListener(this, new FacebookCredentialListener(registerPresenter, accessToken, profileId));

        } else {
            AccessToken accessToken = loginResult.a;
            FacebookProfileCallback graphRequest = new FacebookProfileCallback(this, loginResult);

            GraphRequest request = new GraphRequest(accessToken, "me", null, null, new s(graphRequest));

            request.e();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rd_male: {
                gender = "male";
                break;
            }
            case R.id.rd_female: {
                gender = "female";
                break;
            }
            // finishAffinity removes this screen and the activities below it in the task, so
            // pressing back from LoginActivity does not return here.
            case R.id.li_already: {
                startActivity(new Intent(this, LoginActivity.class));
                finishAffinity();
                break;
            }
            case R.id.etdob: {
                // The picker opens on today's date; Calendar.MONTH is zero-based, which is the
                // form DatePickerDialog expects, so January is passed as 0.
                final Calendar c = new GregorianCalendar();
                c.setTime(new Date());
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(this, R.style.my_dialog_theme,
                        new DateOfBirthSetListener(this), year, month, day).show();
                break;
            }
            case R.id.rl_facebook: {
                // The visible Facebook row only clicks the hidden login button, whose callback
                // init registered.
                binding.loginButton.performClick();
                break;
            }
            case R.id.rl_google: {
                binding.googleSignInButton.performClick();

                // The client is built from the stored builder on each tap, and the sign-in intent
                // is started with request code 1 so that onActivityResult can pick it out.
                GoogleApiClient client = googleApiClient.b();

                startActivityForResult(h_2.a(client.i(), client.h(Auth.b_3).G), 1);

                break;
            }
        }
    }
}
