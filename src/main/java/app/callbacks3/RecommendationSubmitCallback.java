/*
 * Receives the SafetyNet reCAPTCHA token response when adding a recommendation, wraps the token
 * with the fixed action name in a JSON body, and asks the ApiService to verify it. The
 * verification result goes to a CaptchaVerifyCallback built with the same presenter, activity and
 * recommendation strings. With no network, a snackbar asks the user to check the connection and
 * nothing is sent.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.repository.ApiService;

import app.support.NetworkUtils;

import app.support.SnackbarHelper;

import com.google.android.gms.safetynet.SafetyNetApi;

import com.google.android.gms.tasks.OnSuccessListener;

public final class RecommendationSubmitCallback implements OnSuccessListener {
    public final RecommendationPresenter presenter;
    public final Activity activity;
    /**
     * action is always "add_recommendation". The other four strings are only passed through to
     * CaptchaVerifyCallback, where kind comes before subject, the reverse of this constructor's
     * order.
     */
    public final String action, subject, kind, channel, label;

    public RecommendationSubmitCallback(RecommendationPresenter presenter, Activity activity, String subject, String kind, String channel, String label) {
        this.activity = activity;
        this.presenter = presenter;
        this.action = "add_recommendation";
        this.subject = subject;
        this.kind = kind;
        this.channel = channel;
        this.label = label;
    }

    @Override
    public final void onSuccess(Object object) {

        // The cast expects the task result to be a RecaptchaTokenResponse. An empty token ends the
        // flow silently, with nothing shown to the user.
        SafetyNetApi.RecaptchaTokenResponse response = (SafetyNetApi.RecaptchaTokenResponse) object;
        if (!response.getTokenResult().isEmpty()) {

            String token = response.getTokenResult();
            JSONObject body = new JSONObject();
            try {
                // With literal keys and String values these puts do not throw; the catch exists
                // because put declares JSONException.
                body.put("token", token);
                body.put("activity", action);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService apiService = presenter.apiService;
                // The user's access token from the same ApiService is sent along with the captcha
                // body in the verification request.
                apiService.verifyCaptcha(activity, apiService.getAccessToken(), body, new CaptchaVerifyCallback(presenter, activity, kind, subject, channel, label));
            } else {
                SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
            }

        }
    }

}
