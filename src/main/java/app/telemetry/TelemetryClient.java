/*
 * API client that sends TelemetryData. The static API descriptor, named ClientTelemetry.API, pairs
 * a fresh key with TelemetryClientBuilder, which creates the TelemetryServiceClient for the
 * connection. sendData builds a request that requires the TELEMETRY feature, with a TelemetryTask
 * carrying the data as its executor, and returns the Task from execute.
 */
package app.telemetry;

import android.content.Context;

import app.api.ApiClientBase;
import app.api.ApiDescriptor;
import app.binder.ServiceFeatures;
import app.client.TelemetryOptions;
import app.signin.ApiRequest;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryClient extends ApiClientBase {
    public static final ApiDescriptor API;
    public static final TelemetryClientBuilder CLIENT_BUILDER;

    static {
        ApiDescriptor.Key clientKey = new ApiDescriptor.Key();
        TelemetryClientBuilder builder = new TelemetryClientBuilder();
        // The same builder instance is exposed as CLIENT_BUILDER and passed into API.
        CLIENT_BUILDER = builder;
        API = new ApiDescriptor("ClientTelemetry.API", builder, clientKey);
    }

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, API, options, ApiClientBase.Config.DEFAULT);
    }

    public final Task<Void> sendData(TelemetryData data) {
        ApiRequest.ApiCaller builder = new ApiRequest.ApiCaller<>();
        builder.features = new Feature[]{ServiceFeatures.TELEMETRY};
        builder.autoResolve = false;
        builder.executor = new TelemetryTask(data);
        return execute(2, builder.build());
    }
}
