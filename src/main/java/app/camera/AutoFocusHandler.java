/*
 * Forwards a camera auto-focus result to the Handler a caller last stored, as one message carrying
 * the boolean success flag under messageWhat. Each stored handler gets at most one result, and a
 * callback that arrives with no handler is only logged.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class AutoFocusHandler implements Camera.AutoFocusCallback {

    public static final String TAG = AutoFocusHandler.class.getName();

    /**
     * Must be set before each focus request, because onAutoFocus clears it after one delivery.
     */
    public Handler handler;
    public int messageWhat;

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            Message message = handler.obtainMessage(messageWhat, success);
            // Deliver the focus result once, 1.5 seconds later, then drop the handler.
            handler.sendMessageDelayed(message, 1500L);
            handler = null;
        } else {
            Log.v(TAG, "Got auto-focus callback, but no handler for it");
        }
    }
}
