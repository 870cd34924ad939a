package app.auth.callbacks;

import com.privodor.app.ui.activity.auth.WelcomeActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.moengage.core.internal.executor.AsyncHandler;
import com.moengage.core.internal.executor.Job;

import java.util.Objects;

import com.google.android.gms.auth.GoogleAuthUtil;

import app.dispatch.CallbackRunnable;

/**
 * kind 0 fetches an OAuth token (profile and e-mail) for the Google account and hands it, with the
 * account, to CallbackRunnable kind 3 on the UI thread. Any other value forwards to AsyncHandler.
 */
public final class WelcomeRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public final Object argument;

    public WelcomeRunnable(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) this.argument;
                Objects.requireNonNull(welcomeActivity);
                try {
                    // getToken runs on whichever thread calls run(). Only the CallbackRunnable,
                    // or the error of a failed fetch, is moved to the UI thread.
                    welcomeActivity.runOnUiThread(new CallbackRunnable(welcomeActivity, googleSignInAccount, GoogleAuthUtil.getToken(welcomeActivity.getApplicationContext(), googleSignInAccount.getAccount(), "oauth2:profile email"), 3));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    welcomeActivity.runOnUiThread(() -> welcomeActivity.onError(500, e.getMessage()));
                    return;
                }
            default:
                AsyncHandler.a((Job) this.target, this.argument);
                return;
        }
    }
}
