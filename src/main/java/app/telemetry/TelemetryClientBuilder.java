/*
 * Factory used by the telemetry API descriptor to create a TelemetryServiceClient, passing the
 * context, looper, settings and callbacks through unchanged.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import app.api.ApiDescriptor;
import app.client.ClientConfig;
import app.client.TelemetryOptions;
import app.signin.ConnectionCallbacks;
import app.signin.ConnectionFailureListener;

public final class TelemetryClientBuilder extends ApiDescriptor.ClientBuilder {
    @Override
    public final ApiDescriptor.ApiClient createClient(Context context, Looper looper, ClientConfig clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener onConnectionFailedListener) {
        // Options arrive untyped; any type other than TelemetryOptions throws ClassCastException,
        // while null passes the cast.
        TelemetryOptions telemetryOptions = (TelemetryOptions) options;
        return new TelemetryServiceClient(context, looper, clientSettings, telemetryOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
