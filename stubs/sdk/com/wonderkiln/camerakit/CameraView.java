/* Stand-in for CameraKit (com.wonderkiln:camerakit), which Maven Central does not serve. */
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A camera preview view. There is no camera device here: the preview is a plain black frame and
 * the view only keeps the state the app sets (started, facing, flash).
 */
public class CameraView extends FrameLayout {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    /** The camera implementation. */
    public CameraImpl H = new CameraImpl();
    /** Whether the camera is started. */
    public boolean J;

    private int facing = FACING_BACK;
    private int flash;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Starts the camera. */
    public void e() {
        J = true;
        H.open = true;
    }

    /** Switches between the back and the front camera. */
    public int f() {
        facing = facing == FACING_BACK ? FACING_FRONT : FACING_BACK;
        return facing;
    }

    public int getFacing() {
        return facing;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public int getFlash() {
        return flash;
    }

    /** No device, so no properties. */
    public Object getCameraProperties() {
        return null;
    }
}
