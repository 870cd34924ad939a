/*
 * Camera video screen. onCreate wires the preview, a countdown bar and the flash, flip and capture
 * buttons. It then starts the camera or first asks for storage and camera permissions, and
 * onRequestPermissionsResult starts the camera once both are granted. startCamera passes binding
 * of the chosen lens to a CameraBindTask, which runs on the main thread once the provider is
 * ready. The LinearTimer drives the clock text through onTick and is reset when recording stops,
 * and the single-thread executor is shut down in onDestroy.
 */
package com.privodor.app.ui.activity.common;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import androidx.core.app.ActivityCompat;

import app.dispatch.ActivityActionRunnable;

import app.listeners3.CameraBindTask;
import app.listeners3.ViewActionClickListener;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;

import com.privodor.app.R;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.core.content.ContextCompat;

import io.github.krtkush.lineartimer.LinearTimerView;

import io.github.krtkush.lineartimer.LinearTimer;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;

public class VideoRecorderActivity extends AppCompatActivity implements LinearTimer.TimerListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Toggled between 1 and 0 by the flip button and passed to startCamera. These values match
     * CameraX's LENS_FACING_BACK and LENS_FACING_FRONT.
     */
    public int lensFacing = 1;

    public PreviewView previewView;

    public boolean recording = false;

    public File outputFile = null;

    public Recording videoCapture = null;
    public VideoCapture<Recorder> pendingRecording = null;

    public Camera camera;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    public LinearTimer recorder;
    public ImageView pictureButton;
    public TextView timeText;

    /**
     * Whole seconds from the latest tick, truncated; for example 12 900 ms gives 12.
     */
    public int elapsedSeconds;
    public ImageView rotateButton;
    public ImageView flashButton;

    /**
     * Created at the end of onCreate and shut down in onDestroy.
     */
    public ExecutorService executor2;

    public VideoRecorderActivity() {
        CameraSelector defaultSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recorder);

        previewView = findViewById(R.id.previewView);
        LinearTimerView linearTimerView = findViewById(R.id.linearTimer);
        timeText = findViewById(R.id.time);
        
        pictureButton = findViewById(R.id.picture);

        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        flashButton = findViewById(R.id.camera_flash);
        rotateButton = findViewById(R.id.camera_rotate);

        // Recording limit in milliseconds: 30 s by default, or 60 s when the intent carries a
        // "from" extra of any value.
        long recordValue = 30000;

        if (getIntent()!=null && getIntent().hasExtra("from")){

            recordValue = 60000;

        }


        LinearTimer.Builder builder = new LinearTimer.Builder();
        builder.timerView = linearTimerView;
        builder.duration = recordValue;
        builder.listener = this;
        builder.timerMode = 3;
        // One-second interval, matching the whole-second clock that onTick displays.
        builder.intervalMillis = 1000L;

        recorder = new LinearTimer(builder);

        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any value other than 1 switches to 1, so after a tap the field holds only 0 or
                // 1. Each tap rebinds the camera through startCamera.
                if (lensFacing == 1) {
                    lensFacing = 0;
                } else {
                    lensFacing = 1;
                }

                startCamera(lensFacing);
            }
        });

        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a bound camera that has a flash. A torch state of 0 (TorchState.OFF in
                // CameraX) turns the torch on, and any other state turns it off.
                if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
                    CameraControl cameraControl = camera.getCameraControl();
                    Integer torchState = camera.getCameraInfo().getTorchState()
                            .getValue();
                    boolean enableTorch = torchState.intValue() == 0;
                    cameraControl
                            .enableTorch(enableTorch);
                } else {

                    // Without a bound camera or a flash unit, the tap is handed to an
                    // ActivityActionRunnable on the UI thread.
                    runOnUiThread(new ActivityActionRunnable(VideoRecorderActivity.this, 2));
                }

            }
        });

        pictureButton.setOnClickListener(new ViewActionClickListener(this, 0));


        // The camera starts at once only if both permissions are already granted. Otherwise it
        // waits for the result of request code 1.
        if(!hasPermissions()){
            ActivityCompat.requestPermissions(this, new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
            }, 1);
        }else{
            startCamera(lensFacing);
        }

        // startCamera does not use this executor; its listener runs on the main executor.
        executor2 = Executors.newSingleThreadExecutor();



    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown lets already queued tasks finish but rejects new ones.
        executor2.shutdown();
    }

    public final void startCamera(int cameraSelector) {

        // Each call fetches the provider future afresh instead of using the field set in onCreate.
        // The bind task receives that future and the lens value, and runs once the future
        // completes.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new CameraBindTask(this,cameraProviderFuture,cameraSelector), ContextCompat.getMainExecutor(this));

    }



    public final boolean hasPermissions() {
        int res = 0;
        res = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int res2 = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA");

        // Returns true only when both the storage and the camera checks give PERMISSION_GRANTED;
        // either denial returns false.
        return res == PackageManager.PERMISSION_GRANTED &&
                res2 == PackageManager.PERMISSION_GRANTED;


    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the code used in onCreate, is handled; other codes are ignored.
        switch(requestCode) {
            case 1:
                // An empty result, as delivered when the request is cancelled, or a denied storage
                // or camera result closes the screen.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startCamera(lensFacing);
                } else{
                    Toast.makeText(this, "Camera permission required", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }



    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onTick(long milliseconds) {
        elapsedSeconds = (int) (milliseconds / 1000);
        Log.w("timertimer", ""+milliseconds+" :"+elapsedSeconds);
        // Splits the milliseconds into minutes and the remaining seconds. For example 75 000 ms
        // shows 01:15, and 12 900 ms shows 00:12.
        String formattedSeconds = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
        timeText.setText(formattedSeconds);
    }

    /**
     * Clearing the text leaves no stale time showing after a reset.
     */
    @Override
    public final void onTimerReset() {
        timeText.setText("");
    }

    @Override
    public final void onStopRecording() {
        // Resetting returns the countdown to its full duration for the next recording.
        recorder.resetTimer();
    }

}
