/*
 * Forwards the platform's back-invoked callback to the stored Invokable after checking it against
 * null, and ignores the returned value.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import callbacks.Invokable;

import checks.ParamChecks;

public final class p implements OnBackInvokedCallback {
    public final Invokable a;

    public p(Invokable onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        Invokable callback = this.a;
        ParamChecks.checkParameterNotNull(callback, "$onBackInvoked");
        callback.invoke();
    }
}
