package app.auth.callbacks;

import com.privodor.app.ui.activity.auth.WelcomeActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.moengage.core.internal.executor.AsyncHandler;
import com.moengage.core.internal.executor.Job;

import java.util.Objects;

import nf.TokenFetcher;

import nq.l_2;

import app.dispatch.CallbackRunnable;

/**
 * kind 0 fetches a token for the Google account and hands the result to the UI thread. Any other
 * value forwards to AsyncHandler.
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
                    // fetchToken runs on whichever thread calls run(). Only the CallbackRunnable
                    // is moved to the UI thread.
                    welcomeActivity.runOnUiThread(new CallbackRunnable(welcomeActivity, googleSignInAccount, TokenFetcher.fetchToken(welcomeActivity.getApplicationContext(), googleSignInAccount.getAccount()), 3));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                AsyncHandler.a((Job) this.target, (l_2) this.argument);
                return;
        }
    }
}
