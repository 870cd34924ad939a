/*
 * Forwards each state change to the owner's handler as message code 1 carrying the flag, so it is
 * handled on that handler's thread rather than the caller's.
 */
package app.signin;

import android.os.Handler;

public final class ConnectionStateListener implements CancelFilterListener.StateListener {
    public final S3ClientHolder owner;

    public ConnectionStateListener(S3ClientHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(boolean active) {
        Handler handler = owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(active)));
    }
}
