/*
 * Passes one camera preview frame to the Handler a caller last stored, together with the preview
 * width and height from the shared CameraConfig. The handler is cleared after one frame, so each
 * stored handler receives a single frame.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

public final class PreviewFrameCallback implements Camera.PreviewCallback {

    public static final String TAG = PreviewFrameCallback.class.getName();

    public final CameraConfig configuration;
    public Handler handler;
    public int messageWhat;

    public PreviewFrameCallback(CameraConfig configuration) {
        this.configuration = configuration;
    }

    @Override
    public final void onPreviewFrame(byte[] aByte, Camera camera) {
        // configuration.previewSize must be set by startPreview before a frame reaches a waiting
        // handler, since its width is read there.
        Camera.Size previewSize = configuration.previewSize;

        if (handler != null) {
            handler.obtainMessage(messageWhat, previewSize.width, previewSize.height, aByte).sendToTarget();
            handler = null;
        } else {
            Log.v(TAG, "no handler callback.");
        }

    }

}
