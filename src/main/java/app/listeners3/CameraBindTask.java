package app.listeners3;

import androidx.camera.lifecycle.ProcessCameraProvider;

import cameracore.CameraFilter;
import cameracore.CameraSelector;
import cameracore.Preview;

import camerainternal.LensFacingCameraFilter;

import cameravideo.AutoValue_MediaSpec;
import cameravideo.MediaSpec;
import cameravideo.Quality;
import cameravideo.QualitySelector;
import cameravideo.Recorder;
import cameravideo.VideoCapture;
import cameravideo.VideoSpec;

import com.privodor.app.ui.activity.common.VideoRecorderActivity;

import concurrent.ListenableFuture;

import coreutil.Preconditions;

import encoder.EncoderFactory;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Builds the preview and video use cases and binds them to the activity's lifecycle for the given
 * lens.
 */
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
            // get() blocks until the provider is ready, so this task should run after the future
            // completes.
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(videoRecorderActivity.previewView.getSurfaceProvider());

            EncoderFactory encoderFactory = Recorder.DEFAULT_ENCODER_FACTORY;
            MediaSpec.Builder mediaSpecBuilder = MediaSpec.builder();
            QualitySelector qualitySelector = QualitySelector.from(Quality.f);
            // The builder must already carry a default video spec. Only its quality selector is
            // replaced.
            VideoSpec videoSpec = ((AutoValue_MediaSpec.Builder) mediaSpecBuilder).videoSpec;
            if (videoSpec == null) {
                throw new IllegalStateException("Property \"videoSpec\" has not been set");
            }
            VideoSpec.Builder videoSpecBuilder = videoSpec.toBuilder();
            videoSpecBuilder.setQualitySelector(qualitySelector);
            mediaSpecBuilder.setVideoSpec(videoSpecBuilder.build());
            // Stored before binding. The record click reads its output recorder from here.
            videoRecorderActivity.pendingRecording = VideoCapture.withOutput(new Recorder(mediaSpecBuilder.build(), encoderFactory, encoderFactory));

            // Unbinding first means a lens switch replaces the earlier preview and capture rather
            // than adding to them.
            cameraProvider.unbindAll();
            LinkedHashSet<CameraFilter> linkedHashSet = new LinkedHashSet<>();
            // -1 throws IllegalStateException, which the catch below does not handle.
            Preconditions.checkState(lensFacing2 != -1, "The specified lens facing is invalid.");
            linkedHashSet.add(new LensFacingCameraFilter(lensFacing2));
            CameraSelector cameraSelector = new CameraSelector(linkedHashSet);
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
