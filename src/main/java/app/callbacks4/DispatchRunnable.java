/*
 * Runnable whose kind picks the task. Kind 0 applies the flag as a Camera2Control's new active
 * state: activation posts any pending options request, and deactivation fails and clears the
 * pending completer. Any other kind passes the target, as a NotificationPermissionResultListener,
 * and the flag to PermissionHandlerKt.b.
 */
package app.callbacks4;

import app.core.CameraErrors;

import com.moengage.pushbase.internal.permission.PermissionHandlerKt;
import com.moengage.pushbase.listener.NotificationPermissionResultListener;

import app.dispatch.CameraRunnable;
import app.futures.CompleterFactory;

public final class DispatchRunnable implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int kind;
    public final Object target;
    public final boolean flag;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Camera2Control c2CC = (Camera2Control) target;
                boolean active = flag;
                // A flag equal to the current state changes nothing, so repeated activations never
                // post the request twice.
                if (c2CC.active != active) {
                    c2CC.active = active;
                    if (active) {
                        if (c2CC.pendingUpdate) {
                            // Posts the update that updateOptions deferred while the control was
                            // inactive, then clears the pending mark.
                            c2CC.camera.executor.execute(new CameraRunnable(c2CC.camera, 0));
                            c2CC.pendingUpdate = false;
                            return;
                        }
                        return;
                    }
                    // On deactivation, the waiting caller gets OperationCanceled. The field is
                    // cleared so that a later capture result cannot complete that caller's
                    // completer.
                    CompleterFactory.CaptureCompleter<Void> completerVar = c2CC.completer;
                    if (completerVar != null) {
                        completerVar.setException(new CameraErrors.OperationCanceled("The camera control has became inactive."));
                        c2CC.completer = null;
                        return;
                    }
                    return;
                }
                return;
            // Every kind other than 0 lands here, so the target must be a
            // NotificationPermissionResultListener.
            default:
                PermissionHandlerKt.b((NotificationPermissionResultListener) target, flag);
                return;
        }
    }

    public DispatchRunnable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
