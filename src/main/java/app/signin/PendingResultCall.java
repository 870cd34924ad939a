/*
 * Runs an a_2 call, which is a BasePendingResult, against a connection's client and reports
 * failures into that same result as a Status. Exceptions are turned into status messages, and an
 * IllegalStateException raised while reporting is logged instead of thrown.
 */
package app.signin;

import android.os.DeadObjectException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultCall extends ApiCall {

    public final com.google.android.gms.common.api.internal.a_2 apiCall;

    public PendingResultCall(int paramInt, com.google.android.gms.common.api.internal.a_2 apiCall) {
        super(paramInt);
        this.apiCall = apiCall;
    }

    @Override
    public final void failWith(Exception exception) {
        // The message is the simple class name and localized message: an IllegalArgumentException
        // with message "bad" yields "IllegalArgumentException: bad", which is sent with status
        // code 10.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(exception.getClass().getSimpleName());
        stringBuilder.append(": ");
        stringBuilder.append(exception.getLocalizedMessage());
        Status status = new Status(10, stringBuilder.toString(), null, null);

        try {
            this.apiCall.p(status);
            return;
        } catch (IllegalStateException illegalStateException) {
            Log.w("ApiCallRunner", "Exception reporting failure", illegalStateException);
            return;
        }
    }

    @Override
    public final void fail(Status status) {
        try {
            this.apiCall.p(status);
            return;

        } catch (IllegalStateException illegalStateException) {
            Log.w("ApiCallRunner", "Exception reporting failure", illegalStateException);
            return;
        }
    }

    @Override
    public final void setRunningState(CastClickListener castClickListener, boolean bool) {
        // Records the result and its running flag in the listener's pending map, then passes an
        // OptionsAdapter bound to both the listener and the result to the result's b method.
        BasePendingResult pendingResult = this.apiCall;
        castClickListener.pending.put(pendingResult, Boolean.valueOf(bool));
        pendingResult.b(new OptionsAdapter(castClickListener, pendingResult));
    }

    @Override
    public final void execute(ConnectionContext connectionContext) throws DeadObjectException {
        try {
            this.apiCall.o(connectionContext.client);
            return;

        } catch (RuntimeException runtimeException) {
            // Only runtime exceptions are caught and reported through failWith; anything else that
            // o throws propagates to the caller.
            failWith(runtimeException);
            return;
        }
    }
}
