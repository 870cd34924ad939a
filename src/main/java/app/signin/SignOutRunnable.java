/*
 * When run, disconnects the callbacks' client, giving as the reason the client's class name
 * followed by a signed-out message.
 */
package app.signin;

import bg.ApiClient;

public final class SignOutRunnable implements Runnable {
    public final ClientCallbacks owner;

    public SignOutRunnable(ClientCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ApiClient apiClient = owner.client.client;
        apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
