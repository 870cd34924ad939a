/*
 * One class playing three callback roles around a single untyped payload whose type depends on the
 * role. As a RemoteOperation it sends TelemetryData to the telemetry service. As a TaskCallback it
 * treats the payload as an AppSetIdProvider and rewrites failed Tasks. As an
 * AnalyticsEventListener it forwards events to an AnalyticsLogger. Each method casts payload, so
 * calling a method whose role does not match the payload throws ClassCastException.
 */
package app.telemetry;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.analytics.AnalyticsLogger;
import app.api.ApiCallException;
import app.appset.AppSetIdProvider;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.events.AnalyticsEventListener;
import app.signin.RemoteOperation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.tasks.TaskCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryTask implements RemoteOperation, TaskCallback, AnalyticsEventListener {
    public final Object payload;

    public TelemetryTask(Object task) {
        this.payload = task;
    }

    @Override
    public final void doExecute(Object serviceClient, Object source) throws RemoteException {
        TelemetryData data = (TelemetryData) this.payload;
        TelemetryServiceClient client = (TelemetryServiceClient) serviceClient;
        TaskCompletionSource task = (TaskCompletionSource) source;
        TelemetryProxy proxy = (TelemetryProxy) client.getService();
        Parcel parcel = proxy.obtainParcel();
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, data);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and no reply
            // parcel is passed.
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
        // The task completes with null only after transact returns; a RemoteException propagates
        // and leaves it incomplete here.
        task.setResult(null);
    }

    @Override
    public final Object handleResult(Task source) {
        AppSetIdProvider helper = (AppSetIdProvider) this.payload;
        // Successful and cancelled Tasks pass through unchanged.
        if (source.isSuccessful() || source.isCanceled()) {
            return source;
        }
        // Failures that are not ApiCallException are returned unchanged.
        Exception e = source.getException();
        if (e instanceof ApiCallException) {
            int statusCode = ((ApiCallException) e).status.code;
            // These status codes go to the fallback; others map to readable errors.
            if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                // Only 43000 and 15 get new messages; any other code outside the fallback set,
                // e.g. 5, returns source unchanged.
                if (statusCode == 43000) {
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (statusCode == 15) {
                    return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
                return source;
            }
            return helper.fallback.fetch();
        }
        return source;
    }

    /**
     * Forwards the bundle unchanged to the logger under the fixed strings clx and _ae.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsLogger) this.payload).logEvent("clx", "_ae", bundle);
    }
}
