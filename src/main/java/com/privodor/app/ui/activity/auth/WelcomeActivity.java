/*
 * Shows the landing screen, which opens Google sign-in, sign-up or login, and turns a signed-in
 * Firebase user into a social login request. The Google choice builds a client from the options
 * prepared in init and starts the sign-in intent with request code 1. onActivityResult then passes
 * the returned account to WelcomeRunnable on a background thread. onFirebaseLogin fetches an FCM
 * token, stores it, gathers profile and referral data into a SocialLoginRequestModel and, 100 ms
 * later on the main looper, sends it with dataManager.socialLogin. onSocialLoginResponse
 * Base64-decodes the returned ciphertext and starts DecryptRunnable on a new thread with a KMS
 * client and a DecryptRequest.
 */
package com.privodor.app.ui.activity.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.kms.AWSKMSClient;
import com.amazonaws.services.kms.model.DecryptRequest;
import com.privodor.app.R;
import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;
import com.privodor.app.data.model.sociallogin.SocialLoginRequestModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.databinding.LoginBaseBinding;

import app.callbacks2.SignInListener;

import app.auth.callbacks.DecryptRunnable;
import app.auth.callbacks.WelcomeRunnable;

import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;


import app.presenter.GoogleSignInPresenter;
import app.presenter.ProviderCallback;

import json.JsonParser;
import app.model.JsonResponse;

import analytics.AnalyticsTracker;

import base.BaseActivity;

import mvp.BasePresenter;

public class WelcomeActivity extends BaseActivity implements SignInListener, View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {
    public FirebaseAuth auth;

    public GoogleSignInPresenter presenter;
    public GoogleApiClient.Builder googleClientBuilder;

    public LoginBaseBinding binding;
    public static final int UNUSED_CODE = 0;
    /**
     * Reassigned in init to a main-looper handler, which onFirebaseLogin uses to post its delayed
     * request.
     */
    public Handler handler;
    /**
     * Both are set from the stored dynamic link in onFirebaseLogin, and referredBy goes into the
     * social login request.
     */
    public boolean isReferred = false;
    public String titleHtml = "<b><font color=\"#E94560\">streaming</font><font color=\"#ffffff\"> simplified</font></b>";
    public String loginHtml = "already a member? <b><font color=\"#ffffff\"> log in</font></b>";
    public String referredBy = null;

    @Override
    public final void showMessage(final String message) {
        SnackbarHelper.showSnackbar(this, message);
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
        // Same mapping as on the sign-up screen: 400, 404 and 101 show the given text, 500 shows
        // generic text, and any other code shows nothing.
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
    public final int getBindingVariable() {
        return 100;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public final void init() {
        // The cast requires viewDataBinding to be a LoginBaseBinding, and presenter must already
        // be assigned because attachView is called on it.
        binding = (LoginBaseBinding) viewDataBinding;

        presenter.attachView(this);

        new JsonParser();

        auth = FirebaseAuth.getInstance();

        binding.titleText.setText(Html.fromHtml(titleHtml));

        handler = new Handler();

        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Logs the landing event. Any failure is caught and printed so that screen setup still
            // continues.
            Properties p = new Properties();
            p.addAttribute("landing_page_load", "yes");
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(WelcomeActivity.this);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Land", p);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.actionButton.setOnClickListener(this);

        // Replaces the handler created above, so the delayed social login in onFirebaseLogin runs
        // on the main looper.
        handler = new Handler(Looper.getMainLooper());

        binding.messageText.setText(Html.fromHtml(loginHtml));

        // Requesting an ID token for the default_web_client_id resource, plus the email, puts both
        // on the GoogleSignInAccount returned to onActivityResult.
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gsoBuilder.requestIdToken(getString(R.string.default_web_client_id));
        gsoBuilder.requestEmail();
        GoogleSignInOptions gso = gsoBuilder.build();

        // The client is built from this builder when Google sign-in is chosen.
        this.googleClientBuilder = new GoogleApiClient.Builder(this).addApi(Auth.GOOGLE_SIGN_IN_API, gso);

        binding.actionButton.setOnClickListener(this);
        binding.messageText.setOnClickListener(this);
        // onClick acts only on the ids btn_google, btn_signup and btn_welcome_back. A click on a
        // view with any other id does nothing.
        binding.rootLayout.setOnClickListener(this);
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the code used by the Google branch of onClick, is handled; every
        // other result goes only to super.
        if (requestCode == 1) {
            com.google.android.gms.tasks.Task<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data);

            if (task.isSuccessful()) {
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    if (account != null && account.getAccount() != null) {
                        // Runs only when the account and its inner account are both non-null.
                        // shutdown lets the queued WelcomeRunnable finish and then lets the single
                        // thread end, so no executor outlives this call.
                        ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
                        singleExecutor.execute(new WelcomeRunnable(this, account, 0));
                        singleExecutor.shutdown();
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                }
            } else {
                // Reached whenever the sign-in task failed, whatever the cause, not only when the
                // user cancelled.
                SnackbarHelper.showSnackbar(this, "Cancelled");
            }
        }
    }

    /**
     * Left empty, so a request to open the OTP screen does nothing on this landing screen.
     */
    @Override
    public final void openOtpScreen() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_google) {
            try {
                Properties p = new Properties();
                p.addAttribute("continue_with_google", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(WelcomeActivity.this);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Land", p);
            } catch (Exception e) {

            }

            // Triggers the googleSignIn view's own click handling before the sign-in intent below
            // is started.
            binding.googleSignIn.performClick();

            // Builds the Google API client from the prepared builder and launches the sign-in intent.
            // init prepares the builder, so init must run before any click.
            GoogleApiClient apiClient = googleClientBuilder.build();
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
            startActivityForResult(signInIntent, 1);

        } else if (id == R.id.btn_signup) {
            try {
                Properties p = new Properties();
                p.addAttribute("sign_up_for_free", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(WelcomeActivity.this);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Land", p);
            } catch (Exception e) {

            }

            // Sign-up and login open on top of this activity, which stays in the back stack
            // because it is not finished.
            startActivity(new Intent(this, RegisterActivity.class));
        } else if (id == R.id.btn_welcome_back) {
            try {
                Properties p = new Properties();
                p.addAttribute("login_page", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(WelcomeActivity.this);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Land", p);
            } catch (Exception e) {

            }

            startActivity(new Intent(this, LoginActivity.class));
        }

    }


    @Override
    public final void onFirebaseLogin(final FirebaseUser firebaseUser, final String loginType) {
        // A null user is ignored, so no token is fetched and no request is sent.
        if (firebaseUser != null) {

            com.google.android.gms.tasks.Task<String> token = FirebaseMessaging.getInstance().getToken();
            // Without an executor, Play services runs this listener on the main thread, the same
            // thread as the handler runnable it posts below.
            token.addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<String>() {
                @Override
                public final void onComplete(final com.google.android.gms.tasks.Task<String> task) {

                    // A failed token fetch is logged as a warning and ends the flow without any
                    // message to the user.
                    if (!task.isSuccessful()) {
                        Log.w("Token", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    if (task.isSuccessful()) {
                        // Get new FCM registration token
                        final String token = task.getResult();

                        // The token is saved in dataManager before the request is built, so it is
                        // kept even if the later network check fails.
                        presenter.dataManager.setFcmToken(token);

                        // Falls back to an empty Uri when w1() is null, so photoUri.toString()
                        // below gives an empty string instead of throwing.
                        final Uri photoUri = (firebaseUser.w1() != null) ? firebaseUser.w1() : Uri.parse("");
                        try {
                            // Same referral rule as sign-up: any non-null path type sets
                            // isReferred, only type "ref" keeps the link id in referredBy, and a
                            // missing link or a parse error leaves both fields unchanged.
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
                        // The arguments, in order, are the loginType passed in, the login type
                        // stored in dataManager, t1(), u1(), the photo string and referredBy.
                        final SocialLoginRequestModel model = new SocialLoginRequestModel(loginType, presenter.dataManager.getLoginType(), firebaseUser.t1(), firebaseUser.u1(), photoUri.toString(), referredBy);
                        // Posted with a 100 ms delay to the main-looper handler. The final model
                        // and token are captured for use inside the runnable.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                WelcomeActivity welcome = WelcomeActivity.this;
                                GoogleSignInPresenter presenter = welcome.presenter;
                                SocialLoginRequestModel socialModel = model;
                                String canonical = presenter.dataManager.getGoogleAccessToken();
                                String firebaseToken = token;

                                // With no network, only the check_internet_connection message is
                                // shown and no request is sent. Otherwise the loader is hidden,
                                // then socialLogin is called with the Android ID, the FCM token,
                                // the stored Google access token and a ProviderCallback wrapping
                                // the presenter.
                                if (NetworkUtils.isNetworkAvailable(welcome)) {
                                    presenter.viewProvider.get().hideLoader();
                                    String deviceId = AppUtils.getAndroidId(welcome);
                                    ProviderCallback callback = new ProviderCallback(presenter);
                                    presenter.dataManager.socialLogin(welcome, socialModel, deviceId, firebaseToken, canonical, callback);
                                } else {
                                    presenter.viewProvider.get().showMessage(welcome.getResources().getString(R.string.check_internet_connection));
                                }
                            }
                        }, 100L);
                    }

                }
            });
        }
    }

    @Override
    public final void onSignInComplete() {
    }

    @Override
    public final void onSocialLoginResponse(final JsonResponse response, final String plainText) {
        // A null response or a false status does nothing. Otherwise the four config properties
        // supply, in order, the access key and secret key for the credentials, the region name and
        // the KMS key id. Any exception from here to the thread start is printed, and nothing is
        // shown to the user.
        if (response != null && response.get("status").getAsBoolean()) {
            try {
                String accessKey = AppUtils.readConfigProperty("DEUG_1", this);
                String secretKey = AppUtils.readConfigProperty("DEUG_2", this);
                String region = AppUtils.readConfigProperty("MY_REGION", this);
                String keyId = AppUtils.readConfigProperty("KEY_ID", this);

                BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey, secretKey);

                AWSKMSClient kmsClient = new AWSKMSClient(credentials);
                kmsClient.setRegion(Region.getRegion(region));

                DecryptRequest decryptRequest = new DecryptRequest();
                decryptRequest.setKeyId(keyId);

                // The encrypted token arrives Base64 encoded; java.util.Base64 needs API 26
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Below API 26 the platform decoder supplies the ciphertext instead.
                    ByteBuffer encryptedToken = ByteBuffer.wrap(Base64.getDecoder().decode(response.get("data").getAsJsonObject().get("data").getAsString().getBytes()));
                    decryptRequest.setCiphertextBlob(encryptedToken);
                } else {
                    decryptRequest.setCiphertextBlob(ByteBuffer.wrap(android.util.Base64.decode(response.get("data").getAsJsonObject().get("data").getAsString(), android.util.Base64.DEFAULT)));
                }

                // DecryptRunnable receives the client, the request and plainText and runs on a new
                // thread, so this method returns without waiting for it.
                DecryptRunnable runnable = new DecryptRunnable(this, kmsClient, decryptRequest, plainText);
                Thread thread = new Thread(runnable);
                thread.start();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Left empty, so a plain JsonResponse has no effect on this screen.
     */
    @Override
    public final void onResponse(final JsonResponse response) {

    }

}
