/*
 * Wraps one CameraConfig in a final field and does nothing else.
 */
package app.callbacks4;

import app.dispatch.CameraConfig;

public final class ConfigHolder {
    public final CameraConfig config;

    public ConfigHolder(CameraConfig cameraConfig) {
        this.config = cameraConfig;
    }
}
