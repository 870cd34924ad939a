/*
 * Base for calls that complete a TaskCompletionSource: subclasses supply doInvoke, and execute
 * turns its failures into task exceptions. Whatever the status code, a status failure is wrapped
 * in a bg.TimeoutException.
 */
package app.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import bg.TimeoutException;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall extends Storage {
    public final TaskCompletionSource completionSource;

    public TaskApiCall(int paramInt, TaskCompletionSource completionSource) {
        super(paramInt);
        this.completionSource = completionSource;
    }

    public abstract void doInvoke(ConnectionContext paramConnectionContext) throws RemoteException;

    @Override
    public final void execute(ConnectionContext connectionContext) throws DeadObjectException {
        try {
            doInvoke(connectionContext);
            return;
        } catch (DeadObjectException deadObjectException) {
            // Caught before RemoteException because DeadObjectException is a subclass; the task is
            // failed with its status first, then the exception is rethrown so the caller still
            // sees the dead connection.
            fail(ApiCall.toStatus(deadObjectException));
            throw deadObjectException;

        } catch (RemoteException remoteException) {
            fail(ApiCall.toStatus(remoteException));
            return;

        } catch (RuntimeException runtimeException) {
            // Runtime exceptions reach the task unchanged, with no status wrapping.
            completionSource.setException(runtimeException);
            return;
        }
    }

    @Override
    public final void failWith(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void fail(Status status) {
        this.completionSource.setException(new TimeoutException(status));
    }
}
