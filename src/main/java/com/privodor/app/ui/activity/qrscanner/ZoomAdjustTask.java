package com.privodor.app.ui.activity.qrscanner;


import android.graphics.RectF;
import android.os.Handler;
import android.util.Log;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Objects;

import callbacks.ZoomResetRunnable;

/**
 * Runs on the UI thread for one detected barcode. It sets zoom from how far the code's box lies
 * from the preview centre, then schedules ZoomResetRunnable after 3 seconds.
 */
public final class ZoomAdjustTask implements Runnable {

    public ZoomAdjustTask(QRCodeScannerActivity parent, String message, Barcode barcode) {
        this.parent = parent;
        this.message = message;
        this.barcode = barcode;
    }

    @Override
    public final void run() {
        QRCodeScannerActivity parent = this.parent;
        String message = this.message;
        Barcode barcode = this.barcode;
        Log.w(TAG, message);
        Objects.requireNonNull(parent);
        // An empty bounding box leaves zoom and the follow-up untouched.
        if (!barcode.getBoundingBox().isEmpty()) {
            RectF box = new RectF(barcode.getBoundingBox());
            float boxcornerpointcenterX = box.centerX();
            float boxcornerpointcenterY = box.centerY();
            float viewcenterX = parent.binding.previewView.getWidth() / 2.0f;
            float viewcenterY = parent.binding.previewView.getHeight() / 2.0f;
            float maxDimension = Math.max(parent.binding.previewView.getWidth(), parent.binding.previewView.getHeight()) / 2.0f;
            float currentZoom = parent.cameraInfo.getZoomState().getValue().getLinearZoom();
            // Offsets are divided by half the longer view side and capped at 1. A 1080x1920 view
            // gives 960, and a centre 200 px off on x gives 0.208. Both factors lie in 0..1, and
            // the nearer the box lies to the centre, the further the target moves toward full zoom.
            float zoomX = Math.min(1.0f, Math.abs(boxcornerpointcenterX - viewcenterX) / maxDimension);
            float zoomY = Math.min(1.0f, Math.abs(boxcornerpointcenterY - viewcenterY) / maxDimension);

            // Scale the zoom by the code's distance from the preview center
            float targetZoomRatio = 1.0f - Math.max(zoomX, zoomY);
            targetZoomRatio = currentZoom + (1.0f - currentZoom) * targetZoomRatio;

            // Apply zoom
            parent.cameraControl.setLinearZoom(targetZoomRatio);

            // Run the follow-up after 3 seconds
            new Handler().postDelayed(new ZoomResetRunnable(parent,barcode), 3000);

        }
    }

    private final QRCodeScannerActivity parent;

    private final String message;

    private final Barcode barcode;
    private static final String TAG="QRCodeScannerActivity";
}
