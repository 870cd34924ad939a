/*
 * Connection client for the telemetry service. It supplies BaseServiceClient with the interface
 * descriptor, the start action, a minimum version, the required features and the extras sent on
 * connect, and turns the bound IBinder into a TelemetryProxy. The descriptor string must match the
 * one used in TelemetryProxy and in asInterface, since queryLocalInterface looks up a local object
 * by that string.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.binder.ServiceFeatures;
import app.client.BaseServiceClient;
import app.client.ClientConfig;
import app.client.TelemetryOptions;
import app.signin.ConnectionCallbacks;
import app.signin.ConnectionFailureListener;

import com.google.android.gms.common.Feature;

import java.util.Objects;

public final class TelemetryServiceClient extends BaseServiceClient {
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientSettings, TelemetryOptions options, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener onConnectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return ServiceFeatures.ALL;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean isTelemetryEnabled() {
        return true;
    }

    /**
     * options must be non-null; the Bundle gets an api entry only when apiName is set, and is
     * returned empty otherwise.
     */
    @Override
    public final Bundle buildExtras() {
        TelemetryOptions options = this.options;
        Objects.requireNonNull(options);
        Bundle bundle = new Bundle();
        String str = options.apiName;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        TelemetryProxy proxy;
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            proxy = null;
        } else {
            // queryLocalInterface returns an object only when the service is attached in this
            // process; it is reused if it is already a TelemetryProxy, otherwise the binder is
            // wrapped in a new proxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            proxy = localInterface instanceof TelemetryProxy ? (TelemetryProxy) localInterface : new TelemetryProxy(iBinder);
        }
        return proxy;
    }
}
