package app.dispatch;

import com.privodor.app.ui.activity.auth.WelcomeActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.moengage.pushbase.internal.UtilsKt;
import com.moengage.pushbase.model.PushService;

import java.util.Objects;
import java.util.Set;

import app.presenter.GoogleAuthCallback;
import app.presenter.GoogleSignInPresenter;

/**
 * Runs one deferred task chosen by kind; target, argument and extra must hold the types that kind
 * casts them to. Kind 4 and any unmatched value use the default branch. (Three library tasks
 * merged into this class as further kinds are not built here.)
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public CallbackRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 3:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                GoogleSignInAccount account = (GoogleSignInAccount) this.argument;
                String label = (String) this.extra;
                GoogleSignInPresenter viewModel = welcomeActivity.presenter;
                FirebaseAuth auth = welcomeActivity.auth;
                String idToken = account.getIdToken();
                String accountValue = account.getEmail();
                // Fails with NullPointerException if the activity has no view model, before any
                // sign-in request is sent.
                Objects.requireNonNull(viewModel);
                // The listener receives the view model, label and accountValue read when this task
                // runs.
                auth.d(new GoogleAuthCredential(idToken, null)).addOnCompleteListener(welcomeActivity, new GoogleAuthCallback(viewModel, label, accountValue));
                return;
            default:
                UtilsKt.b((Set) this.target, (String) this.argument, (PushService) this.extra);
                return;
        }
    }
}
