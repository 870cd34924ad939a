package concurrent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.GoogleAuthCredential;
import com.privodor.app.ui.activity.auth.LoginActivity;

import app.presenter.GoogleAuthCompleteListener;

/**
 * Runs a step on the UI thread chosen by kind; target, argument and extra must be of the types
 * that kind casts them to. kind 2 signs the login screen's Google account in to Firebase with its
 * ID token; GoogleAuthCompleteListener then keeps the OAuth token (extra) and tells the screen.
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
            case 2:
                LoginActivity loginActivity = (LoginActivity) this.target;
                GoogleSignInAccount account = (GoogleSignInAccount) this.argument;
                String token = (String) this.extra;
                loginActivity.firebaseAuth.signInWithCredential(new GoogleAuthCredential(account.getIdToken(), null))
                        .addOnCompleteListener(loginActivity, new GoogleAuthCompleteListener(loginActivity.presenter, token, account.getEmail()));
                return;
            default:
                return;
        }
    }
}
