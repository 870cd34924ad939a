package u;

import android.hardware.camera2.CameraDevice;

/**
 * Camera device helpers.
 */
public final class w_2 {
    private w_2() {
    }

    /**
     * A device state callback that the camera's executor runs: a is the callback it hands each
     * event to.
     */
    public static final class b_2 {
        public final CameraDevice.StateCallback a;

        public b_2(CameraDevice.StateCallback a) {
            this.a = a;
        }
    }
}
