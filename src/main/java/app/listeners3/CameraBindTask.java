/*
 * Builds the CameraX use cases for the video recorder screen and binds them to that screen's
 * lifecycle once the camera provider future resolves. It creates a preview wired to the screen's
 * preview view and a VideoCapture over a Recorder that asks for the highest quality. The capture
 * is stored in the activity's pendingRecording field, which the record button in
 * ViewActionClickListener later reads to start a recording, so this task must run before recording
 * is attempted.
 */
package app.listeners3;

import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;


import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;

import com.privodor.app.ui.activity.common.VideoRecorderActivity;

import com.google.common.util.concurrent.ListenableFuture;



import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CameraBindTask implements Runnable {

    public final VideoRecorderActivity activity;
    public final ListenableFuture future;
    public final int lensFacing;

    @Override
    public final void run() {
        VideoRecorderActivity videoRecorderActivity = this.activity;
        Future cameraProviderFuture = this.future;
        int lensFacing2 = this.lensFacing;
        int defaultState = VideoRecorderActivity.DEFAULT_STATE;
        Objects.requireNonNull(videoRecorderActivity);
        try {
            // get() blocks until the provider is ready; a failed or interrupted future ends in the
            // catch below, so this run assigns neither pendingRecording nor camera.
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(videoRecorderActivity.previewView.getSurfaceProvider());

            videoRecorderActivity.pendingRecording = VideoCapture.withOutput(new Recorder.Builder().setQualitySelector(QualitySelector.from(Quality.HIGHEST)).build());

            // unbindAll releases the use cases from any earlier bind, so running the task again,
            // for example with another lensFacing, binds afresh.
            cameraProvider.unbindAll();
            // An invalid lens facing throws IllegalArgumentException, which the catch below does
            // not handle.
            CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing2).build();
            // bindToLifecycle ties the preview and capture to the activity's lifecycle, and the
            // returned camera is kept on the activity.
            videoRecorderActivity.camera = cameraProvider.bindToLifecycle(videoRecorderActivity, cameraSelector, preview, videoRecorderActivity.pendingRecording);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    public CameraBindTask(VideoRecorderActivity videoRecorderActivity, ListenableFuture listenableFuture, int lensFacing) {
        this.activity = videoRecorderActivity;
        this.future = listenableFuture;
        this.lensFacing = lensFacing;
    }
}
