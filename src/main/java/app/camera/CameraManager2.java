/*
 * Opens the device camera when a preview starts, attaches it to a SurfaceHolder, and applies the
 * preview size, picture size, zoom and a fixed display orientation; it also switches the torch on
 * or off. startPreview works only while camera is null, and sizes are chosen once per manager and
 * kept in the CameraConfig shared with PreviewFrameCallback. If setup throws an IOException or
 * RuntimeException, the camera is released and the field is reset, so a later call can start over.
 */
package app.camera;

import app.core.ColorUtils;

import android.content.Context;
import android.hardware.Camera;
import android.support.v4.media.h_2;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class CameraManager2 {

    public static CameraManager2 instance;
    public final AutoFocusHandler autoFocusCallback;
    public final CameraConfig configuration;
    public final PreviewFrameCallback previewCallback;
    public Camera camera;
    public boolean flashOn;
    /**
     * Set after the first size selection, so a reopened camera reuses configuration.previewSize
     * and pictureSize without sorting again.
     */
    public boolean sizesChosen;

    /**
     * The preview callback gets this manager's CameraConfig, so it sees the sizes that
     * startPreview chooses.
     */
    public CameraManager2(Context context) {
        configuration = new CameraConfig(context);
        previewCallback = new PreviewFrameCallback(configuration);
        autoFocusCallback = new AutoFocusHandler();
    }

    public final void startPreview(SurfaceHolder surfaceHolder) throws IOException {
        // When a camera is already open the whole method does nothing, so new settings apply only
        // after camera is null again.
        if (camera == null) {
            camera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera; that case is
            // reported as an IOException.
            if (camera == null) {
                throw new IOException();
            }
            try {
            camera.setPreviewDisplay(surfaceHolder);
            int index = 0;
            if (!sizesChosen) {
                // Pick the preview and picture sizes closest to the screen's shape.
                Camera.Parameters parameters = camera.getParameters();
                int screenWidth = ColorUtils.getScreenWidth(configuration.context);
                int screenHeight = configuration.context.getResources().getDisplayMetrics().heightPixels;
                List supportedPreviewSizes = parameters.getSupportedPreviewSizes();
                // Sorting puts the closest-aspect, then closest-dimension, size at index 0.
                Collections.sort(supportedPreviewSizes, new CameraConfig.SizeComparator(screenWidth, screenHeight));
                // An empty supported list makes get(0) throw, and the catch below then releases
                // the camera.
                configuration.previewSize = (Camera.Size) supportedPreviewSizes.get(0);
                Log.e("s7.b", h_2.e("Setting preview size: ").append(configuration.previewSize.width).append("-")
                        .append(configuration.previewSize.height).toString());
                // Picture sizes are ranked against the same screen dimensions as the preview, so
                // both share one shape.
                int pictureScreenWidth = ColorUtils.getScreenWidth(configuration.context);
                int pictureScreenHeight = configuration.context.getResources().getDisplayMetrics().heightPixels;
                List supportedPictureSizes = parameters.getSupportedPictureSizes();
                Collections.sort(supportedPictureSizes,
                        new CameraConfig.SizeComparator(pictureScreenWidth, pictureScreenHeight));
                configuration.pictureSize = (Camera.Size) supportedPictureSizes.get(0);
                Log.e("s7.b", h_2.e("Setting picture size: ").append(configuration.pictureSize.width).append("-")
                        .append(configuration.pictureSize.height).toString());
                sizesChosen = true;
            }

            // Parameters are fetched fresh on every open, so the stored sizes are applied whether
            // they were just chosen or reused.
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size previewSize = configuration.previewSize;
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            Camera.Size pictureSize = configuration.pictureSize;
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            String zoomSupported = parameters.get("zoom-supported");
            // A missing key counts as supported; any value other than true (case ignored) skips
            // the whole zoom block.
            if (zoomSupported == null || Boolean.parseBoolean(zoomSupported)) {
                // Zoom values are read in tenths; only the maximum zoom is finally applied.
                String maxZoomString = parameters.get("max-zoom");
                int tenDesiredZoom;
                if (maxZoomString != null) {
                    try {
                        // max-zoom is scaled to tenths and capped at 10: "4.0" gives 40, capped to
                        // 10, while "0.5" gives 5.
                        tenDesiredZoom = (int) (Double.parseDouble(maxZoomString) * 10.0);
                        if (10 <= tenDesiredZoom) {
                            tenDesiredZoom = 10;
                        }
                    } catch (NumberFormatException e) {
                        Log.e("s7.b", "Bad max-zoom: " + maxZoomString);
                        tenDesiredZoom = 10;
                    }
                } else {
                    tenDesiredZoom = 10;
                }
                String takingPictureZoomMax = parameters.get("taking-picture-zoom-max");
                if (takingPictureZoomMax != null) {
                    try {
                        // This value is already in tenths, so it is compared without scaling and
                        // can only lower tenDesiredZoom; an unparsable value is logged and
                        // ignored.
                        int tenMaxZoom = Integer.parseInt(takingPictureZoomMax);
                        if (tenDesiredZoom > tenMaxZoom) {
                            tenDesiredZoom = tenMaxZoom;
                        }
                    } catch (NumberFormatException e) {
                        Log.e("s7.b", "Bad taking-picture-zoom-max: " + takingPictureZoomMax);
                    }
                }
                String motZoomValues = parameters.get("mot-zoom-values");
                findMotZoom:
                {
                    if (motZoomValues != null) {
                        // Each trimmed entry replaces tenBestValue (stored as ten times its value)
                        // when the entry is closer to tenDesiredZoom than tenBestValue is. For
                        // desired 10 and "1.0,2.0", 1.0 gives |10-1|=9 < 10, so best becomes 10;
                        // 2.0 gives 8, which is not below |10-10|=0.
                        String[] values = CameraConfig.SPLIT_PATTERN.split(motZoomValues);
                        int length = values.length;
                        int tenBestValue = 0;
                        for (; index < length; index++) {
                            String value = values[index].trim();
                            double parsedValue;
                            try {
                                parsedValue = Double.parseDouble(value);
                            } catch (NumberFormatException e) {
                                // A non-numeric entry leaves the labelled block at once, so
                                // tenDesiredZoom keeps its earlier value.
                                break findMotZoom;
                            }
                            int tenValue = (int) (10.0 * parsedValue);
                            if (Math.abs(tenDesiredZoom - parsedValue) < Math.abs(tenDesiredZoom - tenBestValue)) {
                                tenBestValue = tenValue;
                            }
                        }
                        tenDesiredZoom = tenBestValue;
                    }
                }
                String motZoomStep = parameters.get("mot-zoom-step");
                if (motZoomStep != null) {
                    try {
                        int tenZoomStep = (int) (Double.parseDouble(motZoomStep.trim()) * 10.0);
                        if (tenZoomStep > 1) {
                            int remainder = tenDesiredZoom % tenZoomStep;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
                if (parameters.isZoomSupported()) {
                    Log.e("s7.b", h_2.e("max-zoom:").append(parameters.getMaxZoom()).toString());
                    // Integer division of the maximum zoom index: a getMaxZoom() of 30 sets zoom
                    // 3, and any maximum below 10 sets 0.
                    parameters.setZoom(parameters.getMaxZoom() / 10);
                } else {
                    Log.e("s7.b", "Unsupported zoom.");
                }
            }

            // The orientation is fixed at 90 degrees whatever the device rotation.
            camera.setDisplayOrientation(90);
            // The size and zoom changes take effect only here; setParameters throws a
            // RuntimeException for rejected values, and that is handled by the catch below.
            camera.setParameters(parameters);
            } catch (IOException | RuntimeException e) {
                // Releasing and nulling before rethrowing lets the next startPreview open the
                // camera afresh instead of hitting the already-open no-op.
                camera.release();
                camera = null;
                throw e;
            }
        }
    }

    /**
     * Returns false when there is no camera, no parameters or no flash modes, or when the
     * requested mode is not offered. Returns true when the mode already matches or was switched.
     */
    public final boolean setTorch(boolean newSetting) {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters == null) {
            return false;
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes == null) {
            return false;
        } else if (flashModes.size() == 0) {
            return false;
        } else {
            String flashMode = parameters.getFlashMode();
            // Tracks whether the mode changed, so setParameters is skipped when the mode already
            // matches.
            boolean changed = false;
            if (newSetting) {
                if (Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
                    // torch already on
                } else if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    changed = true;
                } else {
                    return false;
                }
            } else {
                if (Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
                    // torch already off
                } else if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                    // Turning the torch off requires FLASH_MODE_OFF in the supported list;
                    // otherwise the method reports false.
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    changed = true;
                } else {
                    return false;
                }
            }

            if (changed) {

                camera.setParameters(parameters);
            }
        }
        return true;
    }


}
