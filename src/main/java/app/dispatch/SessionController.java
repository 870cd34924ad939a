/*
 * Torch, zoom, auto-flash and current-image operations that CaptureRequestFunction checks before
 * reusing an image's options.
 */
package app.dispatch;

import app.async.SessionSetup;

public interface SessionController {
    boolean isZoomSupported();

    void setTorchEnabled(boolean enabled);

    void setAutoFlashEnabled(boolean enabled);

    void setImageListener(SessionSetup.ImageListener listener);

    boolean isTorchEnabled();

    androidx.camera.core.d_2 getCurrentImage();

    boolean isCurrentImage(androidx.camera.core.d_2 image);
}
