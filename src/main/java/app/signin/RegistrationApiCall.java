/*
 * Task-backed call that invokes a BlockedUsersAdapter method with the connection's client and the
 * task source, and reports that method's auto-resolve flag and features. Remote failures become
 * status-based task exceptions, runtime exceptions go straight into the task, and running state is
 * tracked in the listener's registrations map.
 */
package app.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

import a0.Checker;
import app.core.StatusUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationApiCall extends Storage {
    public final BlockedUsersAdapter method;
    public final TaskCompletionSource completionSource;
    public final Checker checker;

    public RegistrationApiCall(int paramInt, BlockedUsersAdapter blockedUsersAdapter,
            TaskCompletionSource completionSource, Checker checker) {
        super(paramInt);
        this.completionSource = completionSource;
        this.method = blockedUsersAdapter;
        this.checker = checker;
        // As the message says, mode 2 is a best-effort write, which cannot be combined with an
        // auto-resolving method; such a pair is rejected at construction.
        if (paramInt == 2 && blockedUsersAdapter.autoResolve)
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }

    @Override
    public final void execute(ConnectionContext connectionContext) throws DeadObjectException {
        try {
            this.method.invoke(connectionContext.client, this.completionSource);
            return;

        } catch (DeadObjectException deadObjectException) {
            // Caught before RemoteException because DeadObjectException is a subclass; it is
            // rethrown without completing the task, unlike TaskApiCall, which fails the task
            // first.
            throw deadObjectException;

        } catch (RemoteException remoteException) {
            fail(ApiCall.toStatus(remoteException));
            return;

        } catch (RuntimeException runtimeException) {
            this.completionSource.setException(runtimeException);
            return;
        }
    }

    @Override
    public final void failWith(Exception paramException) {
        this.completionSource.setException(paramException);
    }

    @Override
    public final void fail(Status paramStatus) {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        // A null checker makes this throw NullPointerException before the task is failed.
        Objects.requireNonNull(this.checker);
        taskCompletionSource.setException(StatusUtil.toException(paramStatus));
    }

    @Override
    public final void setRunningState(CastClickListener paramCastClickListener, boolean paramBoolean) {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        // The flag is stored per task source, then a MapBacking bound to the listener and the
        // source is attached through the source's a.f.
        paramCastClickListener.registrations.put(taskCompletionSource, Boolean.valueOf(paramBoolean));
        taskCompletionSource.a.f(new MapBacking(paramCastClickListener, taskCompletionSource));
    }

    @Override
    public final boolean shouldAutoResolve(ConnectionContext paramConnectionContext) {
        return this.method.autoResolve;
    }

    @Override
    public final Feature[] getRequiredFeatures(ConnectionContext paramConnectionContext) {
        return this.method.features;
    }
}
