/*
 * Binder proxy for the client telemetry service that fixes the interface descriptor and gets
 * obtainParcel and the remote binder from ServiceProxy.
 */
package app.telemetry;

import android.os.IBinder;

import app.binder.ServiceProxy;

public final class TelemetryProxy extends ServiceProxy {

    public TelemetryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
