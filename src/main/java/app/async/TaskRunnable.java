/*
 * Runnable holding a target, a payload and a kind code. Depending on the kind, run detaches an
 * observer, resets a capture session's controller, releases an audio track, or reports a player
 * error to listeners.
 */
package app.async;

import android.media.AudioTrack;

import java.util.Iterator;

import audio.AudioOutput;
import listener.PlayerListener;
import player.PlayerBridge;
import player.PlayerError;
import providers.ServiceRegistry;
import session.CaptureSession;
import util.ConditionLatch;

public final class TaskRunnable implements Runnable {
   public final Object target;
   public final int kind;
   public final Object payload;

   public TaskRunnable(Object target, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   public final void run() {
      switch (this.kind) {
         case 0:
            ((ListenableSource) this.target).current.removeObserver((ListenableSource.ObserverWrapper) this.payload);
            break;
         case 1:
            CaptureSession host = (CaptureSession) this.target;
            // The reset happens only while the payload is still the session's current controller,
            // so a task queued for a replaced controller does nothing.
            if ((CaptureController) this.payload == host.currentController) {
               host.resetController();
            }
            break;
         case 2:
            AudioTrack track = (AudioTrack) this.target;
            ConditionLatch releaser = (ConditionLatch) this.payload;
            Object lock = AudioOutput.releaseLock;

            try {
               track.flush();
               track.release();
            } finally {
               releaser.open();
               synchronized (AudioOutput.releaseLock) {
                  int remaining = AudioOutput.pendingReleaseCount - 1;
                  AudioOutput.pendingReleaseCount = remaining;
                  // The release that brings the shared count to zero under releaseLock shuts down
                  // the shared release executor and clears the field.
                  if (remaining == 0) {
                     AudioOutput.releaseExecutor.shutdown();
                     AudioOutput.releaseExecutor = null;
                  }
               }
            }
            break;
         default: {
            PlayerBridge owner = (PlayerBridge) this.target;
            PlayerError error = (PlayerError) this.payload;
            ServiceRegistry.checkNotNullParameter((Object) owner, "this$0");
            ServiceRegistry.checkNotNullParameter((Object) error, "$playerError");
            // Each listener receives the same error together with the player's instance, in the
            // order getListeners iterates them.
            Iterator<PlayerListener> iterator = owner.player.getListeners().iterator();

            while (iterator.hasNext()) {
               iterator.next().onError(owner.player.getInstance(), error);
            }
            break;
         }
      }

   }
}
