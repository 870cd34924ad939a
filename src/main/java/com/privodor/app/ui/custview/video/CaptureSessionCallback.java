/*
 * Receives the outcome of configuring a camera capture session for Camera2BasicFragment and starts
 * video recording once the session is ready. On success it stores the session in the fragment,
 * starts a repeating preview request in auto control mode if a camera device is open, then starts
 * the fragment's media recorder on the UI thread. On failure it shows a snackbar.
 */
package com.privodor.app.ui.custview.video;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.os.HandlerThread;

import app.support.SnackbarHelper;

/**
 * The {@link CameraCaptureSession.StateCallback} which is invoked when the camera is ready to be
 * used.
 */
public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {

    public final Camera2BasicFragment fragment;

    public CaptureSessionCallback(Camera2BasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        // The session is stored before the camera check, so the fragment holds it even when no
        // preview request is sent.
        fragment.captureSession = session;
        // With no open camera device the preview request is skipped, but recording is still
        // started below.
        if (fragment.cameraDevice != null) {
            try {
                fragment.previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                HandlerThread thread = new HandlerThread("CameraPreview");
                thread.start();
                thread.quit();
                // The request is repeated with no capture listener and its callbacks run on the
                // fragment's background handler.
                fragment.captureSession.setRepeatingRequest(fragment.previewRequestBuilder.build(), null, fragment.backgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
                // Returning here means a camera access failure also skips starting the recorder.
                return;
            }
        }
        // The fragment may have been detached while the session was being configured.
        if (fragment.getActivity() == null) {
            return;
        }
        // When the session is ready, we start recording.
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Start recording
                try {
                    // An IllegalStateException from the recorder is only printed, so recording
                    // silently does not begin.
                    fragment.mediaRecorder.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        // A detached fragment shows no message.
        if (fragment.getActivity() != null) {
            SnackbarHelper.showSnackbar(fragment.getActivity(), "Failed");
        }
    }
}
