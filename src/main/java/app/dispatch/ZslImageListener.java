/*
 * Moves each newly available image from the reader into the controller's image buffer, skipping a
 * null result.
 */
package app.dispatch;

import app.async.ImageReader;
import app.core.Logger;

import java.util.Objects;

public final class ZslImageListener implements ImageReader.ImageListener
{
    public final ZslController control;

    @Override
    public final void onImageAvailable(final ImageReader imageReader) {
        final ZslController control = this.control;
        Objects.requireNonNull(control);
        try {
            final androidx.camera.core.d_2 image = imageReader.acquireLatestImage();
            if (image != null) {
                control.imageBuffer.add(image);
            }
        }
        catch (IllegalStateException ex) {
            // A reader in a bad state only logs a warning with the exception message; the image is
            // dropped and nothing is rethrown.
            final StringBuilder message = android.support.v4.media.h_2.e("Failed to acquire latest image IllegalStateException = ");
            message.append(ex.getMessage());
            Logger.warn("ZslControlImpl", message.toString());
        }
    }

    public ZslImageListener(final ZslController control) {
        this.control = control;
    }
}
