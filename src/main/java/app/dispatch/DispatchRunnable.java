/*
 * Carries a target, an argument and a kind so that one callback call can be queued and run later
 * on whichever thread executes it. run casts target and argument to the types its kind names and
 * delivers the argument to that callback. A mismatched pair throws ClassCastException when run,
 * not when the runnable is built.
 */
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Pair;

import com.google.android.exoplayer2.drm.e_2;

import java.util.Map;

import app.async.CaptureOptions;
import app.async.ObserverRegistry;
import app.async.StateCallback;
import compat.SessionCompat;
import player.SourceList;
import source.MediaSourceInfo;
import state.StateSource;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((StateCallback) this.target).onFrame((CaptureOptions) this.argument);
                return;
            case 1:
                SessionCompat.StateCallbackWrapper wrapper = (SessionCompat.StateCallbackWrapper) this.target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.argument;
                wrapper.wrappedCallback.onConfigured(cameraCaptureSession);
                return;
            case 2:
                // Only the entry's key, the observer, is used; the entry's value is ignored.
                Map.Entry entry = (Map.Entry) this.target;
                StateSource.Update update = (StateSource.Update) this.argument;
                ((ObserverRegistry.Observer) entry.getKey()).onUpdate(update);
                return;
            case 3:
                SourceList.EventForwarder forwarder = (SourceList.EventForwarder) this.target;
                // pair.first must be an Integer and pair.second a PeriodKey; both go unchanged to
                // the outer list's event listener.
                Pair pair = (Pair) this.argument;
                forwarder.outer.eventListener.onSourceEvent((Integer) pair.first, (MediaSourceInfo.PeriodKey) pair.second);
                return;
            // Every kind outside 0 to 3, negatives included, ends up in this branch.
            default:
                e_2.a_2 event = (e_2.a_2) this.target;
                ((e_2) this.argument).d(event.a, event.b);
                return;
        }
    }
}
