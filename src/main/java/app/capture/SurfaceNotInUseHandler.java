package app.capture;

/**
 * Told when a preview surface is no longer used and may be released.
 */
public interface SurfaceNotInUseHandler {
    void onSurfaceNotInUse();
}
