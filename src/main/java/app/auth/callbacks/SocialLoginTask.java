/*
 * Runs one of two deferred actions chosen by kind. Kind 0 sends a social login for LoginActivity
 * with the request model, the FCM token and a provider access token read from the repository. Any
 * other kind passes its three fields to DataTrackingHandler.a.
 */
package app.auth.callbacks;

import android.content.Context;

import com.privodor.app.data.model.sociallogin.SocialLoginRequestModel;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.moengage.core.internal.data.DataTrackingHandler;
import com.moengage.core.internal.model.Attribute;

import app.presenter.SocialLoginPresenter;

public final class SocialLoginTask implements Runnable {
    /**
     * Kind 0 selects the social-login branch; every other value treats the fields as a
     * DataTrackingHandler, a Context and an Attribute.
     */
    public final int kind;

    public final Object receiver;

    public final Object firstArg;

    public final Object secondArg;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.receiver;
                SocialLoginRequestModel socialLoginRequestModel = (SocialLoginRequestModel) this.firstArg;
                String token = (String) this.secondArg;
                // getLoginType must not return null, since equalsIgnoreCase is called on it.
                // "facebook" in any case selects the Facebook token, and every other login type
                // uses the Google token.
                if (loginActivity.presenter.repository.getLoginType().equalsIgnoreCase("facebook")) {
                    loginActivity.presenter.socialLogin(loginActivity, socialLoginRequestModel, ((SocialLoginPresenter) loginActivity.basePresenter).repository.getFacebookAccessToken(), token);
                    return;
                } else {
                    loginActivity.presenter.socialLogin(loginActivity, socialLoginRequestModel, ((SocialLoginPresenter) loginActivity.basePresenter).repository.getGoogleAccessToken(), token);
                    return;
                }
            default:
                DataTrackingHandler.a((DataTrackingHandler) this.receiver, (Context) this.firstArg, (Attribute) this.secondArg);
                return;
        }
    }

    public SocialLoginTask(final Object receiver, final Object firstArg, final Object secondArg, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
