/*
 * Callbacks object tied to one ConnectionContext, through which SignOutRunnable reaches the client
 * to disconnect.
 */
package app.signin;

import fg.ClientBase;

public final class ClientCallbacks implements ClientBase.Callbacks {
    public final ConnectionContext client;

    public ClientCallbacks(ConnectionContext client) {
        this.client = client;
    }
}
