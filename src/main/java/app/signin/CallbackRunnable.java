/*
 * Adapts a numbered callback to Runnable: running it calls notifyCallback on the owning
 * ConnectionContext with the stored id.
 */
package app.signin;

public final class CallbackRunnable implements Runnable {
    public final int callbackId;
    public final ConnectionContext owner;

    public CallbackRunnable(ConnectionContext owner, int callbackId) {
        this.owner = owner;
        this.callbackId = callbackId;
    }

    @Override
    public final void run() {
        owner.notifyCallback(callbackId);
    }
}
