/*
 * Runs a full-screen rear-camera QR scanner. Once camera permission is held, it gets the CameraX
 * provider, binds a preview and a 1280x720 image-analysis stream to the activity lifecycle, and
 * passes each analysis frame to an ML Kit scanner limited to QR codes. Each decoded code goes to a
 * ZoomAdjustTask on the UI thread, which reads the cached binding, cameraInfo and cameraControl
 * fields to zoom toward it. Any scan failure finishes the activity with RESULT_CANCELED and the
 * error message under QR_FAIL. A two-finger pinch changes the zoom ratio, and tapping the
 * flash-light control toggles the torch; permission requests use codes 10 (start camera) and 1002
 * (torch).
 */
package com.privodor.app.ui.activity.qrscanner;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.core.app.ActivityCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import callbacks.CloseImageListener;

import com.privodor.app.R;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.android.gms.common.internal.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import app.dispatch.CameraTaskRunnable;

import app.databinding.CameraPreviewBinding;

import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class QRCodeScannerActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Public so ZoomAdjustTask can read the preview view's width and height when working out how
     * far a detected code lies from the centre.
     */
    public CameraPreviewBinding binding;



    /**
     * Checked by hasCameraPermission and requested with code 10; it holds only CAMERA.
     */
    public static final String CAMERA_PERMISSIONS[] = new String[]{Manifest.permission.CAMERA};
    /**
     * Means "the next toggle turns the torch on": toggleFlash enables the torch when this is true
     * and then flips it, so starting at true makes the first tap light the torch.
     */
    public boolean flashOn = true;

    /**
     * Both stay null until bindCamera binds the camera; toggleFlash checks cameraControl for that
     * case, and ZoomAdjustTask uses both.
     */
    public CameraControl cameraControl;
    public CameraInfo cameraInfo;
    /**
     * Baseline captured when a second finger goes down; each later move is measured against these
     * two values rather than adding up step by step.
     */
    public float startPinchDistance = 0;
    public float startZoomRatio = 1.0f;
    public CameraSelector cameraSelector;
    public BarcodeScanner scanner;
    public Camera camera;


    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        super.onCreate(savedInstanceState);
        binding = (CameraPreviewBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_qrcode_scanner, null, false);
        setContentView(binding.getRoot());

        binding.hintText.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        // Without permission, the camera starts from onRequestPermissionsResult when code 10 is
        // granted; with it, the camera starts at once.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, 10);
        } else {
            requestCameraProvider();

        }
        CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build();
        // Assigned before onCreate returns; the provider listener is posted to the main executor,
        // so it runs on this same thread only after this assignment.
        scanner = BarcodeScanning.getClient(options);

    }




    /**
     * Returns false at the first permission not granted, and true only when every entry is
     * granted.
     */
    private boolean hasCameraPermission() {
        for (String permission : CAMERA_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public final void requestCameraProvider() {
        Size targetResolution;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int displayWidth = metrics.widthPixels;
        int displayHeight = metrics.heightPixels;
        targetResolution = new Size(displayWidth, displayHeight);

        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);
        // Runs on the main thread once the provider future completes.
        cameraProviderFuture.addListener(
                new CameraTaskRunnable(this, cameraProviderFuture, 6),
                ContextCompat.getMainExecutor(this));
    }

    public final void bindCamera(ProcessCameraProvider cameraProvider) {
        // 1 is CameraSelector.LENS_FACING_BACK, so only the rear camera is selected.
        int lensFacing = 1;

        Preview preview = new Preview.Builder().build();
        cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
        // Options go straight into the builder's mutable config: a 1280x720 target resolution and
        // backpressure 0, which is STRATEGY_KEEP_ONLY_LATEST, so frames that arrive during
        // analysis are dropped in favour of the newest one.
        MutableConfig captureRequestBuilder = builder.getMutableConfig();
        Size size = new Size(1280, 720);
        captureRequestBuilder.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, size);
        captureRequestBuilder.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
        ImageAnalysisConfig bundle = builder.getUseCaseConfig();
        // Checks the output options for conflicting settings before the use case is built.
        ImageOutputConfig.validateConfig(bundle);
        ImageAnalysis imageAnalysis = builder.build();
        // The analyzer runs on the main thread, so analysis, the ML Kit result listeners and the
        // runOnUiThread calls below all share one thread.
        Executor executor = ContextCompat.getMainExecutor(this);
        ImageAnalysis.Analyzer analyzer = new ImageAnalysis.Analyzer() {
            @Override
            public final void analyze(ImageProxy imageReference) {
                ImageProxy imageProxy = imageReference;
                if (imageProxy.getImage() == null) {
                    return;
                }
                Image image = imageProxy.getImage();
                int rotationDegrees = imageReference.getImageInfo().getRotationDegrees();
                long startTime = SystemClock.elapsedRealtime();
                Preconditions.checkNotNull(image, "Please provide a valid image");
                // Rotation must be a right angle and the format JPEG or YUV_420_888; any other
                // frame throws from inside the analyzer.
                Preconditions.checkArgument(rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
                Preconditions.checkArgument(image.getFormat() == ImageFormat.JPEG || image.getFormat() == ImageFormat.YUV_420_888, "Only JPEG and YUV_420_888 are supported now");
                Image.Plane[] planes = image.getPlanes();
                InputImage inputImage;
                //byteSize here.
                int index;
                if (image.getFormat() == ImageFormat.JPEG) {
                    index = image.getPlanes()[0].getBuffer().limit();
                    Preconditions.checkArgument(
                            image.getFormat() == ImageFormat.JPEG,
                            "Only JPEG is supported now");
                    final Image.Plane[] planes2 = image.getPlanes();
                    if (planes2 == null || planes2.length != 1) {
                        throw new IllegalArgumentException(
                                "Unexpected image format, JPEG should have exactly 1 image plane");
                    }
                    final Image.Plane plane = planes2[0];
                    ByteBuffer buffer = plane.getBuffer();
                    // Rewinding makes the copy start at byte 0 even if the buffer was read before,
                    // so remaining() equals the full JPEG length.
                    buffer.rewind();
                    final byte[] jpegByteArray = new byte[buffer.remaining()];
                    buffer.get(jpegByteArray);
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.length);
                    final int bitmapWidth = bitmap.getWidth();
                    final int bitmapHeight = bitmap.getHeight();
                    // The bitmap is rotated here and passed on with rotation 0, because its pixels
                    // are already upright. For example, a 1280x720 frame at 90 degrees becomes a
                    // 720x1280 bitmap.
                    if (rotationDegrees == 0) {
                        inputImage = InputImage.fromBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight), 0);
                    } else {
                        final Matrix matrix = new Matrix();
                        matrix.postRotate(rotationDegrees);
                        inputImage = InputImage.fromBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, /* filter= */ true), 0);

                    }

                } else {
                    // YUV planes are rewound so ML Kit reads each one from its start; the rotation
                    // is passed through and applied by ML Kit instead.
                    for (Image.Plane plane : planes) {
                        if (plane.getBuffer() != null) {
                            plane.getBuffer().rewind();
                        }
                    }
                    inputImage = InputImage.fromMediaImage(image, rotationDegrees);
                    index = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
                }


                    BarcodeScanner barcodeScanner = scanner;
                Task process;
                // The scanner fails a closed detector with code 14, and an image under 32 px on
                // either side with code 3, without running detection.
                process = barcodeScanner.process(inputImage);
                    // The complete listener runs after either outcome, so the frame reaches
                    // CloseImageListener whether decoding succeeded or failed.
                    process
                            .addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener() {
                                @Override
                                public final void onSuccess(Object o) {
                                    // On success ML Kit yields a list of barcodes. An empty list
                                    // means this frame held no QR code, and nothing happens.
                                    List<Barcode> result = (List<Barcode>) o;
                                    if (result != null && !result.isEmpty()) {
                                        for (Barcode barcode : result) {
                                            String qrCode = barcode.getRawValue();
                                            // One ZoomAdjustTask runs per code. It logs the raw
                                            // value and, for a non-empty bounding box, zooms
                                            // toward it and schedules a ZoomResetRunnable three
                                            // seconds later. This listener already runs on the
                                            // main thread, so runOnUiThread executes the task at
                                            // once.
                                            QRCodeScannerActivity.this.runOnUiThread(new ZoomAdjustTask(QRCodeScannerActivity.this,qrCode , barcode));

                                        }
                                    }
                                }
                            })
                            .addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
                                @Override
                                public final void onFailure(Exception e) {
                                    Log.d("QRCodeScannerActivity", "Something went wrong decoding the image :" + e.getLocalizedMessage());
                                    Intent data = new Intent();
                                    data.putExtra("QR_FAIL", e.getMessage());
                                    // A single failed frame ends the scan, and the caller gets
                                    // RESULT_CANCELED with the message under QR_FAIL.
                                    setResult(RESULT_CANCELED, data);
                                    finish();
                                }
                            })
                            .addOnCompleteListener(new CloseImageListener(imageReference, 0));
            }
            public final void c() {
            }
        };
            imageAnalysis.setAnalyzer(executor, analyzer);
        //now bind to lifecycle
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis);

        cameraControl = camera.getCameraControl();
        cameraInfo = camera.getCameraInfo();


    }
    /**
     * Euclidean distance between the first two pointers; both callers reach it only when at least
     * two pointers are down.
     */
    public final float pinchDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches that arrive before the camera is bound are consumed and ignored.
        if (camera == null) {
            return true;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                startPinchDistance = pinchDistance(event);
                startZoomRatio = camera.getCameraInfo().getZoomState().getValue().getZoomRatio();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float currentPinchDistance = pinchDistance(event);
                    // Each 200 px change in spread adds 1.0 to the zoom ratio. Starting at ratio
                    // 1.0 and distance 300, spreading to 500 gives 1.0 + 200/200 = 2.0; pinching
                    // in lowers it the same way.
                    float ratio = (currentPinchDistance - startPinchDistance) / 200.0f;
                    float newZoomRatio = startZoomRatio + ratio;
                    camera.getCameraControl().setZoomRatio(newZoomRatio);
                }
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which matches the single CAMERA permission in
        // each request.
        if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCameraProvider();
            } else {
                Toast.makeText(this, "Camera permission not granted", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toggleFlash();
            } else {
                Toast.makeText(this, "Camera permission not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }
    public final void toggleFlash() {
        if (cameraControl == null) {
            return;
        }
        // Text, icon and torch state change in the same branch, so they stay in step with flashOn.
        if (flashOn) {
            flashOn = false;
            binding.hintText.setText(getString(R.string.qr_code_close_flash_light));
            binding.flashIcon.setBackgroundResource(2131231416);
            cameraControl.enableTorch(true);
        } else {
            flashOn = true;
            binding.hintText.setText(getString(R.string.qr_code_open_flash_light));
            binding.flashIcon.setBackgroundResource(R.drawable.flash_on);
            cameraControl.enableTorch(false);
        }
    }
    @Override
    public void onClick(View v) {
        // The torch needs camera permission. If it is missing, it is requested with code 1002, and
        // the toggle runs again once it is granted.
        if (v.getId() == R.id.qr_code_tv_flash_light) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                toggleFlash();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1002);
            }
        } else if (v.getId() == R.id.back) {
            finish();
        }
     }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the ML Kit scanner created in onCreate and releases its detector.
        if (scanner != null) {
            scanner.close();
        }
    }

}
