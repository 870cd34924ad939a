/*
 * Client and service connection whose descriptive methods give fixed answers: no session id, no
 * sign-in, no Google Play services requirement, empty scopes and features, minimum version 0 and
 * never ready. Setting callbacks and requesting the remote service do nothing.
 */
package app.signin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import bg.ApiClient;
import fg.ClientBase;
import fg.ThreadChecks;

public final class StubClient implements ApiClient, ServiceConnection {

    @Override
    public final void connect(ClientBase.ConnectionProgress connectionProgress) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void disconnect(String paramString) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String getEndpointPackageName() {
        ThreadChecks.fail(null);
        throw null;
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    /**
     * Ignores both the accessor and the scopes, so nothing is requested.
     */
    @Override
    public final void getRemoteService(com.google.android.gms.common.internal.b_2 paramAccessor, Set<Scope> set) {
    }

    /**
     * Callbacks are discarded, so this client sends no connection events to them.
     */
    @Override
    public final void setCallbacks(ClientBase.Callbacks paramCallbacks) {
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final Set<Scope> getScopes() {
        // Shared immutable empty set; trying to add to it throws UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public final void checkAvailability() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final Feature[] getAvailableFeatures() {
        // A new zero-length array on each call, so no caller can change what later callers get.
        return new Feature[0];
    }

    @Override
    public final void onServiceDisconnected(ComponentName paramComponentName) {
        throw null;
    }

    @Override
    public final void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder) {
        throw null;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
