/*
 * Runs one of several small jobs against a target object and one argument, picked by the kind
 * number given at construction. Kinds 0 to 8 each have a branch, and any other value falls to the
 * default. Each branch casts target and argument to the types it needs, so a pair that does not
 * match the kind throws ClassCastException only when run is called. Every branch hands the work on
 * to the target, and none keeps state in this object.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.view.PreviewView;

import app.audio.AudioInput;
import app.callbacks4.Camera2Control;
import app.completer.CompleterFactory;
import app.core.QueuedRunnable;
import app.inject.DeferredSet;
import app.providers.ProviderSupplier;
import app.recording.VideoRecorder;
import app.session.SessionCallbackCompat;
import app.session.SessionCallbacks;
import app.video.EncoderCallback;

import com.moengage.core.internal.CoreController;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.widgets.NudgeView;

public final class CameraControlTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Arguments come in the order target, argument, kind, which differs from the order of the
     * fields.
     */
    public CameraControlTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                CoreController.a((CoreController)this.target, (Context)this.argument);
                break;
            }
            case 7: {
                final DeferredSet deferredSet = (DeferredSet)this.target;
                final ProviderSupplier providerSupplier = (ProviderSupplier)this.argument;
                // Locking the set makes the null check and the add one step for any thread that
                // locks the same object. While values is null the supplier is queued unresolved;
                // once values exists, the supplier is resolved with get at once and only its
                // result is stored.
                synchronized (deferredSet) {
                    if (deferredSet.values == null) {
                        deferredSet.pendingProviders.add(providerSupplier);
                    }
                    else {
                        deferredSet.values.add(providerSupplier.get());
                    }
                }
                break;
            }
            case 6: {
                final androidx.fragment.app.s0_2 controller = (androidx.fragment.app.s0_2)this.target;
                final androidx.fragment.app.s0_2.b_2 operation = (androidx.fragment.app.s0_2.b_2)this.argument;
                controller.b.remove(operation);
                controller.c.remove(operation);
                break;
            }
            case 5: {
                final PreviewView.d_2 d_2 = (PreviewView.d_2)this.target;
                ((SurfaceTexture)this.argument).getTimestamp();
                d_2.a();
                break;
            }
            case 4: {
                final AudioInput audioInput = (AudioInput)this.target;
                final AudioInput.AudioCallback callback = (AudioInput.AudioCallback)this.argument;
                // Copies the input's current amplitude into the object the recorder listener holds
                // in val$b; nothing is computed here.
                final double amplitude = audioInput.amplitude;
                ((VideoRecorder.AudioListener)callback).val$b.audioAmplitude = amplitude;
                break;
            }
            case 3: {
                final VideoRecorder recorder = (VideoRecorder)this.target;
                final EncoderCallback encoderCallback = (EncoderCallback)this.argument;
                // The encoder callback is not run here but wrapped and queued on the recorder's
                // executor, so it runs on that executor's thread.
                recorder.executor.execute(new QueuedRunnable(encoderCallback, 2));
                break;
            }
            case 2: {
                ((Camera2Control)this.target).updateOptions((CompleterFactory.CaptureCompleter)this.argument);
                break;
            }
            case 1: {
                SessionCallbackCompat.onReady(((SessionCallbacks.Adapter)this.target).callback, (CameraCaptureSession)this.argument);
                break;
            }
            case 0: {
                final CameraDeviceManager manager = (CameraDeviceManager)this.target;
                final CompleterFactory.CaptureCompleter captureCompleter = (CompleterFactory.CaptureCompleter)this.argument;
                // With no current device the completer gets false at once; otherwise it gets
                // whether the registry reports the current device's id as open.
                if (manager.currentDevice == null) {
                    captureCompleter.set(Boolean.FALSE);
                    return;
                }
                captureCompleter.set(manager.registry.isDeviceOpen(CameraDeviceManager.deviceIdOf(manager.currentDevice)));
                break;
            }
            default: {
                NudgeView.b((NudgeView)this.target, (SdkInstance)this.argument);
                break;
            }
        }
    }
}
