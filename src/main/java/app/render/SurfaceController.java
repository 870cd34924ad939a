package app.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the texture a renderer draws video into and the Surface made from it, and tells its
 * listeners when that surface changes or goes away. The swap and release tasks run on the main
 * thread; listeners may be added from any thread.
 */
public final class SurfaceController {
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    /**
     * Told of each new surface, and when the current one is released.
     */
    public interface SurfaceListener {
        void onSurfaceChanged(Surface surface);

        void onSurfaceReleased();
    }
}
