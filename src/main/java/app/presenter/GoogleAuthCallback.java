/*
 * Completion listener for a Firebase sign-in task. On success it stores the captured token and the
 * login type "google" on the presenter's api, then passes the Firebase user and email to
 * onFirebaseLogin. On failure it records the task exception's message through setLoginError.
 */
package app.presenter;

import com.google.firebase.auth.AuthResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Holds the social token and email until onComplete, which branches on task.isSuccessful().
 */
public final class GoogleAuthCallback implements OnCompleteListener {
    public final GoogleSignInPresenter presenter;
    public final String token;
    public final String email;


    public GoogleAuthCallback(GoogleSignInPresenter presenter, String token, String email) {
        this.presenter = presenter;
        this.token = token;
        this.email = email;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            try {
                // Token and login type are stored before the view is called, so they are in place
                // even if the view callback throws.
                presenter.api.setGoogleAccessToken(token);
                presenter.api.setLoginType("google");
                presenter.view.get().onFirebaseLogin(((AuthResult) task.getResult()).getUser(), email);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                presenter.api.setLoginError(task.getException().getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
