package concurrent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.privodor.app.ui.activity.auth.LoginActivity;

import java.util.Objects;

import app.presenter.GoogleAuthCompleteListener;
import app.presenter.SocialLoginPresenter;

/**
 * A task for the UI thread chosen by kind; target, argument and extra must hold the types that
 * kind casts them to. Kind 2 finishes the login screen's Google sign-in: the account's id token
 * signs in to Firebase, and the presenter then keeps the access token (extra) and goes on with the
 * signed-in user and the account's e-mail.
 */
public final class UiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public UiTaskRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                LoginActivity activity = (LoginActivity) this.target;
                GoogleSignInAccount account = (GoogleSignInAccount) this.argument;
                String accessToken = (String) this.extra;
                SocialLoginPresenter presenter = activity.presenter;
                FirebaseAuth auth = activity.firebaseAuth;
                Objects.requireNonNull(presenter);
                auth.d(new GoogleAuthCredential(account.getIdToken(), null))
                        .addOnCompleteListener(activity, new GoogleAuthCompleteListener(presenter, accessToken, account.getEmail()));
                break;
            }
        }
    }
}
