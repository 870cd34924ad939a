/*
 * Runs one of three deferred actions chosen by kind. Kind 0 finishes a login: it parses the JSON
 * string into LoginResponseModel, copies flags and credentials into the repository and pushes user
 * attributes to analytics. It then records a signup and opens either the dashboard or the
 * language-preference screen, finishing the task. Kind 1 forwards to UserRegistrationHandler.a.
 * Any other kind delivers a Retrofit response to its callback, or a failure if the call was
 * canceled. What target, argument and extra hold depends on kind, so a mismatched constructor call
 * fails with ClassCastException only when run() executes.
 */
package app.auth.callbacks;

import json.JsonParser;
import analytics.AnalyticsTracker;
import app.core.SignupTracker;

import android.content.Intent;

import com.privodor.app.R;
import com.privodor.app.data.model.login.LoginResponseModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.auth.WelcomeActivity;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.internal.user.registration.UserRegistrationHandler;
import com.moengage.core.listeners.UserRegistrationListener;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;

import retrofit2.Callback;
import network.CallbackDispatcher;
import retrofit2.Response;

public final class LoginResponseRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public final Object argument;

    public final Object extra;

    /**
     * Kind 0 expects a WelcomeActivity, the JSON string and the signup source. Kind 1 expects a
     * UserRegistrationHandler, a String and a UserRegistrationListener. Other kinds expect a
     * ForwardingCallback, a Callback and a Response.
     */
    public LoginResponseRunnable(final Object target, final Object argument, final Object extra, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                String responseJson = (String) this.argument;
                String signupSource = (String) this.extra;
                Objects.requireNonNull(welcomeActivity);
                // No try block surrounds this branch, so any exception from parsing, or from using
                // a null model on the next line, escapes run().
                LoginResponseModel loginResponseModel = new JsonParser().fromJson(responseJson, LoginResponseModel.class);
                // The stored flag is the inverse of mobile_verified: an unverified mobile number
                // stores true.
                welcomeActivity.presenter.repository.setVerificationRequired(!loginResponseModel.isMobile_verified());
                welcomeActivity.presenter.repository.setLanguageSelected(loginResponseModel.isLangPreferenceSet());
                welcomeActivity.presenter.repository.setOtt(loginResponseModel.isPlatformsPreferenceSet());
                // Each identity field is sent to analytics only when present; a mobile value of 0
                // counts as absent.
                if (loginResponseModel.getUuid() != null) {
                    AnalyticsTracker.getInstance(welcomeActivity).setUserId(loginResponseModel.getUuid());
                }
                if (loginResponseModel.getUsername() != null) {
                    AnalyticsTracker analytics = AnalyticsTracker.getInstance(welcomeActivity);
                    String username = loginResponseModel.getUsername();
                    MoEAnalyticsHelper.INSTANCE.setFirstName(analytics.context, username);
                }
                if (loginResponseModel.getEmail() != null) {
                    AnalyticsTracker analytics = AnalyticsTracker.getInstance(welcomeActivity);
                    String email = loginResponseModel.getEmail() + "";
                    MoEAnalyticsHelper.INSTANCE.setEmailId(analytics.context, email);
                }
                if (loginResponseModel.getMobile() != 0) {
                    AnalyticsTracker analytics = AnalyticsTracker.getInstance(welcomeActivity);
                    // Concatenation turns the numeric mobile into text, so 12345 becomes "12345".
                    String mobile = loginResponseModel.getMobile() + "";
                    MoEAnalyticsHelper.INSTANCE.setMobileNumber(analytics.context, mobile);
                }
                // signup_date is set to the current time every time this branch runs, not only on
                // a first signup.
                AnalyticsTracker.getInstance(welcomeActivity).setAttribute("signup_date", new Date());
                AnalyticsTracker.getInstance(welcomeActivity).setAttribute("is_verified_email", loginResponseModel.isEmail_verified());
                AnalyticsTracker.getInstance(welcomeActivity).setAttribute("is_verified_mobile", loginResponseModel.isMobile_verified());
                AnalyticsTracker.getInstance(welcomeActivity).setAttribute("signup_source", signupSource);
                // getCurrentUserId is read before setCurrentUserId runs below, so trackSignup
                // receives the id stored before this response. The mobile number is passed as text
                // and the last argument is the fixed "no".
                new SignupTracker().trackSignup(welcomeActivity, welcomeActivity.presenter.repository.getCurrentUserId(), welcomeActivity.isReferred, welcomeActivity.referredBy, signupSource, loginResponseModel.getUsername(), loginResponseModel.getMobile() + "", "no");
                welcomeActivity.presenter.repository.setLoggedIn(true);
                // A null, empty or literal "null" image (in any case) is all reported as
                // "default"; any other value is sent as it stands.
                if (loginResponseModel.getProfile_image() == null || loginResponseModel.getProfile_image().equals("") || loginResponseModel.getProfile_image().equalsIgnoreCase("null")) {
                    AnalyticsTracker.getInstance(welcomeActivity).setAttribute("profile_image", "default");
                } else {
                    String profile_image = loginResponseModel.getProfile_image();
                    AnalyticsTracker.getInstance(welcomeActivity).setAttribute("profile_image", profile_image);
                }
                // The dashboard opens only when both preferences are set. Otherwise the same seven
                // repository fields are stored and the language-preference screen opens instead.
                if (loginResponseModel.isLangPreferenceSet() && loginResponseModel.isPlatformsPreferenceSet()) {
                    welcomeActivity.presenter.repository.setUsername(loginResponseModel.getUsername());
                    welcomeActivity.presenter.repository.setCurrentUserId(loginResponseModel.getUuid());
                    welcomeActivity.presenter.repository.setProfileImage(loginResponseModel.getProfile_image());
                    welcomeActivity.presenter.repository.setRefreshToken(loginResponseModel.getRefresh());
                    welcomeActivity.presenter.repository.setAccessToken(loginResponseModel.getAccess());
                    welcomeActivity.presenter.repository.setFrenziPoints(loginResponseModel.getFrenzi_points());
                    welcomeActivity.presenter.repository.setCinescore(loginResponseModel.getCinescore());
                    welcomeActivity.startActivity(new Intent(welcomeActivity, (Class<?>) DashboardActivity.class));
                    welcomeActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                    // finishAffinity closes this activity and those below it in the task, so back
                    // does not return to the welcome flow.
                    welcomeActivity.finishAffinity();
                    return;
                }
                welcomeActivity.presenter.repository.setUsername(loginResponseModel.getUsername());
                welcomeActivity.presenter.repository.setCurrentUserId(loginResponseModel.getUuid());
                welcomeActivity.presenter.repository.setProfileImage(loginResponseModel.getProfile_image());
                welcomeActivity.presenter.repository.setRefreshToken(loginResponseModel.getRefresh());
                welcomeActivity.presenter.repository.setAccessToken(loginResponseModel.getAccess());
                welcomeActivity.presenter.repository.setFrenziPoints(loginResponseModel.getFrenzi_points());
                welcomeActivity.presenter.repository.setCinescore(loginResponseModel.getCinescore());
                // This path has no custom transition, unlike the dashboard path above.
                welcomeActivity.startActivity(new Intent(welcomeActivity, (Class<?>) LanguagePrefrenceActivity.class));
                welcomeActivity.finishAffinity();
                return;
            case 1:
                UserRegistrationHandler.a((UserRegistrationHandler) this.target, (String) this.argument, (UserRegistrationListener) this.extra);
                return;
            default:
                Callback responseCallback = (Callback) this.argument;
                CallbackDispatcher.DispatchingCall.ForwardingCallback callWrapper = (CallbackDispatcher.DispatchingCall.ForwardingCallback) this.target;
                Response apiResponse = (Response) this.extra;
                // Cancellation is checked when this runnable runs, so a call canceled after the
                // response arrived still reaches onFailure with an IOException "Canceled" instead
                // of onResponse.
                if (callWrapper.outer.delegate.isCanceled()) {
                    responseCallback.onFailure(callWrapper.outer, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.onResponse(callWrapper.outer, apiResponse);
                    return;
                }
        }
    }
}
