/*
 * Builds the social-login request after the FCM token task completes and schedules it. On success
 * it takes a URI string from the Firebase user and reads a stored dynamic link to find a referral
 * id. It then creates a SocialLoginRequestModel with the social token, login type, the user's t1()
 * and u1() values, that URI and the referral. Finally it saves the FCM token and posts
 * SocialLoginTask kind 0 to the activity's handler 100 ms later. A failed token task is only
 * logged, and nothing is sent.
 */
package app.auth.callbacks;

import json.JsonParser;

import android.net.Uri;
import android.util.Log;

import com.privodor.app.data.model.dynamicLink.DynamicLinkDataModel;
import com.privodor.app.data.model.sociallogin.SocialLoginRequestModel;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

import app.presenter.SocialLoginPresenter;

public final class SocialLoginTokenListener implements com.google.android.gms.tasks.OnCompleteListener {

    public final LoginActivity activity;

    public final FirebaseUser user;

    public final String socialToken;

    public SocialLoginTokenListener(LoginActivity loginActivity, FirebaseUser firebaseUser, String socialToken) {
        this.activity = loginActivity;
        this.user = firebaseUser;
        this.socialToken = socialToken;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        LoginActivity loginActivity = this.activity;
        FirebaseUser firebaseUser = this.user;
        String socialToken = this.socialToken;
        Objects.requireNonNull(loginActivity);
        if (!task.isSuccessful()) {
            Log.w(loginActivity.TAG, "Fetching FCM registration token failed", task.getException());
            return;
        }
        String uri = firebaseUser.w1() != null ? firebaseUser.w1().toString() : Uri.parse("").toString();
        // pendingMessage is reset first, so a referral from an earlier attempt is not reused. It
        // is set only when the stored link's path type is exactly "ref", taking its deep-link id.
        loginActivity.pendingMessage = null;
        // A missing or unparsable dynamic link is caught and printed, pendingMessage stays null
        // and the login still goes ahead.
        try {
            DynamicLinkDataModel dynamicLinkDataModel = new JsonParser().fromJson(((SocialLoginPresenter) loginActivity.basePresenter).repository.getDynamicLinkData(), DynamicLinkDataModel.class);
            if (dynamicLinkDataModel != null && dynamicLinkDataModel.getDeepLinkPathType() != null) {
                loginActivity.pendingMessage = dynamicLinkDataModel.getDeepLinkPathType().equals("ref") ? dynamicLinkDataModel.getDeepLinkId() : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SocialLoginRequestModel socialLoginRequestModel = new SocialLoginRequestModel(socialToken, loginActivity.presenter.repository.getLoginType(), firebaseUser.t1(), firebaseUser.u1(), uri, loginActivity.pendingMessage);
        if (task.isSuccessful()) {
            String result = (String) task.getResult();
            ((SocialLoginPresenter) loginActivity.basePresenter).repository.setFcmToken(result);
            loginActivity.handler.postDelayed(new SocialLoginTask(loginActivity, socialLoginRequestModel, result, 0), 100L);
        }
    }
}
