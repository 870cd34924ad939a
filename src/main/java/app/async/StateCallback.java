/*
 * Base callback whose start, frame and stop hooks do nothing unless a subclass overrides them.
 */
package app.async;

public abstract class StateCallback {
   public void onStarted() {
   }

   public void onFrame(CaptureOptions options) {
   }

   public void onStopped(CaptureFailure2 failure) {
   }
}
