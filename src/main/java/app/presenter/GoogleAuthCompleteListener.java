/*
 * Handles completion of a sign-in task for a SocialLoginPresenter. On success it stores the token
 * it was built with and the login type google on the presenter's ApiService. It then passes the
 * signed-in user and the caller's login type to the view's subscribeUserTopic. On failure it
 * records the task's exception message as the login error.
 */
package app.presenter;

import com.google.firebase.auth.AuthResult;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

public final class GoogleAuthCompleteListener implements OnCompleteListener {
    public final SocialLoginPresenter owner;
    public final String loginId;
    public final String loginType;

    public GoogleAuthCompleteListener(SocialLoginPresenter socialLoginPresenter, String accessToken, String loginType) {
        owner = socialLoginPresenter;
        loginId = accessToken;
        this.loginType = loginType;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            try {
                owner.apiService.setGoogleAccessToken(loginId);
                owner.apiService.setLoginType("google");
                // The raw task result is cast to AuthResult; a failed cast is caught and printed
                // like any other exception.
                owner.view.get().subscribeUserTopic(((AuthResult) task.getResult()).getUser(), loginType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                owner.apiService.setLoginError(task.getException().getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
