/* Stand-in for CameraKit (com.wonderkiln:camerakit), which Maven Central does not serve. */
package com.wonderkiln.camerakit;

/** The camera behind a CameraView: opened by i()... and closed; there is no device here. */
public class CameraImpl {
    boolean open;
    boolean recording;

    /** Stops the camera. */
    public void i() {
        recording = false;
        open = false;
    }

    /** Stops a video recording. */
    public void j() {
        recording = false;
    }

    public boolean isRecording() {
        return recording;
    }
}
