/*
 * Task-backed call whose auto-resolve flag and required features come from the holder's presenter.
 * When run, it registers the task source through the presenter's registrar API on the connection's
 * client, then files the holder in the context's listenerMap under the listener key when one
 * exists. Exceptions from doInvoke are turned into task results by TaskApiCall.execute.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import bg.ApiClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureApiCall extends TaskApiCall {

    public final FeatureHolder holder;

    public FeatureApiCall(FeatureHolder FeatureHolder, TaskCompletionSource taskCompletionSource) {
        super(3, taskCompletionSource);
        this.holder = FeatureHolder;
    }

    @Override
    public final boolean shouldAutoResolve(ConnectionContext connectionContext) {
        return this.holder.presenter.allowed;
    }

    @Override
    public final Feature[] getRequiredFeatures(ConnectionContext connectionContext) {
        return this.holder.presenter.features;
    }

    /**
     * Empty, so unlike PendingResultCall and RegistrationApiCall this call records nothing in the
     * listener's tracking maps.
     */
    @Override
    public final void setRunningState(CastClickListener castClickListener, boolean bool) {
    }

    @Override
    public final void doInvoke(ConnectionContext connectionContext) throws RemoteException {
        ItemPresenter itemPresenter = holder.presenter;
        ApiClient apiClient = connectionContext.client;
        TaskCompletionSource taskCompletionSource = completionSource;
        // The cast requires the presenter to be a FieldValue; any other ItemPresenter throws
        // ClassCastException before anything is registered.
        FieldValue FieldValue = (FieldValue) itemPresenter;
        FieldValue.registrar.api.register(apiClient, taskCompletionSource);
        ListenerHolder.ListenerKey listenerKey = holder.presenter.listenerHolder.key;
        if (listenerKey != null) {
            connectionContext.listenerMap.put(listenerKey, holder);
        }
    }
}
