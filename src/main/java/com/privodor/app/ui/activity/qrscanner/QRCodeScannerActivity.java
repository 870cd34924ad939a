package com.privodor.app.ui.activity.qrscanner;

import a0.e0_2;
import a0.e1_2;
import a0.g0_2;
import a0.i1_2;
import a0.j0_2;
import a0.j_2;
import a0.k_2;
import a0.o_2;
import a0.p;
import a0.r_2;
import a0.v1_2;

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
import androidx.camera.core.b_2;
import androidx.camera.core.d_2;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import callbacks.CloseImageListener;

import com.privodor.app.R;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import app.async.d1_2;
import app.async.g1_2;
import app.async.h1_2;
import app.async.k1_2;
import app.async.q1_2;

import app.databinding.CameraPreviewBinding;

import app.codec.xf_2;

import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import jh.bb_2;
import jh.cb_2;
import jh.e7_2;
import jh.j7_2;
import jh.k7_2;
import jh.l7_2;
import jh.q7_2;
import jh.r7_2;
import jh.ra_2;
import jh.wa_2;
import jh.xa_2;

import ug.fh2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Shows the camera preview and passes every analysis frame to the ML Kit barcode scanner. Each
 * barcode found posts a ZoomAdjustTask to the UI thread. A decoding failure ends the activity with
 * RESULT_CANCELED and the error message under "QR_FAIL".
 */
public class QRCodeScannerActivity extends AppCompatActivity implements View.OnClickListener{
    public CameraPreviewBinding binding;



    public static final String CAMERA_PERMISSIONS[] = new String[]{Manifest.permission.CAMERA};
    public boolean flashOn = true;

    public k_2 cameraControl;
    public p cameraInfo;
    /**
     * Pinch baseline, captured when a second finger lands and read by every later two-finger move.
     */
    public float startPinchDistance = 0;
    public float startZoomRatio = 1.0f;
    public r_2 cameraSelector;
    public BarcodeScannerImpl scanner;
    public j_2 camera;


    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // A window feature must be requested before any content is set, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        super.onCreate(savedInstanceState);
        binding = (CameraPreviewBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_qrcode_scanner, null, false);
        setContentView(binding.h2);

        binding.hintText.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        // The camera is bound only with permission. Otherwise the result for request code 10 in
        // onRequestPermissionsResult starts it.
        if (!hasCameraPermission()) {
            b4.a_2.f(this, CAMERA_PERMISSIONS, 10);
        } else {
            requestCameraProvider();

        }
        CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        // The scanner is built even without camera permission, because the frame analyzer reads
        // this field and it must be assigned before any frame arrives.
        BarcodeScannerOptions options = new BarcodeScannerOptions(256);
        mn.c_2 barcodeComponent = gn.h_2.c().a(mn.c_2.class);
        Objects.requireNonNull(barcodeComponent);
        scanner = new BarcodeScannerImpl(options, (mn.f_2) barcodeComponent.a.g(options),
                (Executor) barcodeComponent.b.a.get(),
                xf_2.v(true != mn.a_2.c() ? "play-services-mlkit-barcode-scanning" :
                        "barcode-scanning")

        );

    }




    /**
     * True only when every entry of CAMERA_PERMISSIONS is granted; an empty array would yield
     * true.
     */
    private boolean hasCameraPermission() {
        for (String permission : CAMERA_PERMISSIONS) {
            if (c4.a_2.a(this, permission) != PackageManager.PERMISSION_GRANTED)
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

        // The provider arrives asynchronously, and its listener is delivered on this activity's
        // main executor.
        rj.b_2<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);
        ((i0.d_2) cameraProviderFuture).a(
                new t.b0_2(this, cameraProviderFuture, 6),
                c4.a_2.d(this));
    }

    /**
     * Builds the preview and analysis use cases, installs the barcode analyzer and binds both to
     * this activity's lifecycle.
     */
    public final void bindCamera(ProcessCameraProvider cameraProvider) {
        int lensFacing = 1;

        e1_2 preview = new e1_2.a_2().c();
        LinkedHashSet<o_2> cameraFilters = new LinkedHashSet<>();
        cameraFilters.add(new k1_2(lensFacing));
        cameraSelector = new r_2(cameraFilters);
        preview.J(binding.previewView.getSurfaceProvider());
        q1_2 captureRequestBuilder = q1_2.M();
        g0_2.c_2 builder = new g0_2.c_2(captureRequestBuilder);
        // Analysis frames are requested at 1280x720 whatever the display size.
        Size size = new Size(1280, 720);
        captureRequestBuilder.P(h1_2.j, size);
        captureRequestBuilder.P(d1_2.F, 0);
        d1_2 bundle = builder.b();
        g1_2.m(bundle);
        g0_2 imageAnalysis = new g0_2(bundle);
        Executor executor = c4.a_2.d(this);
        g0_2.a_2 analyzer = new g0_2.a_2() {
            @Override
            public final void d(d_2 imageReference) {
                b_2 imageProxy = (b_2) imageReference;
                if (imageProxy.M0() == null) {
                    return;
                }
                Image image = imageProxy.M0();
                int rotationDegrees = ((i1_2) imageReference).y.c();
                long startTime = SystemClock.elapsedRealtime();
                fg.k_2.k(image, "Please provide a valid image");
                nn.a_2.b(rotationDegrees);
                fg.k_2.b(image.getFormat() == ImageFormat.JPEG || image.getFormat() == ImageFormat.YUV_420_888, "Only JPEG and YUV_420_888 are supported now");
                Image.Plane[] planes = image.getPlanes();
                nn.a_2 inputImage;
                //byteSize here.
                int index;
                if (image.getFormat() == ImageFormat.JPEG) {
                    index = image.getPlanes()[0].getBuffer().limit();
                    fg.k_2.b(
                            image.getFormat() == ImageFormat.JPEG,
                            "Only JPEG is supported now");
                    final Image.Plane[] planes2 = image.getPlanes();
                    if (planes2 == null || planes2.length != 1) {
                        throw new IllegalArgumentException(
                                "Unexpected image format, JPEG should have exactly 1 image plane");
                    }
                    final Image.Plane plane = planes2[0];
                    ByteBuffer buffer = plane.getBuffer();
                    // Rewind so the whole JPEG is copied even if the buffer position was already
                    // advanced.
                    buffer.rewind();
                    final byte[] jpegByteArray = new byte[buffer.remaining()];
                    buffer.get(jpegByteArray);
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.length);
                    final int bitmapWidth = bitmap.getWidth();
                    final int bitmapHeight = bitmap.getHeight();
                    // With a nonzero rotation the bitmap is redrawn through a rotation matrix, so
                    // 90 or 270 degrees swaps width and height.
                    if (rotationDegrees == 0) {
                        inputImage = new nn.a_2(Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight));
                    } else {
                        final Matrix matrix = new Matrix();
                        matrix.postRotate(rotationDegrees);
                        inputImage = new nn.a_2(Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, /* filter= */ true));

                    }

                } else {
                    // Each plane is rewound so the scanner reads every buffer from its start.
                    for (Image.Plane plane : planes) {
                        if (plane.getBuffer() != null) {
                            plane.getBuffer().rewind();
                        }
                    }
                    inputImage = new nn.a_2(image, image.getWidth(), image.getHeight(), rotationDegrees);
                    index = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
                }
                int format = image.getFormat();
                int width = image.getWidth();
                int height = image.getHeight();
                wa_2 instance;
                synchronized (cb_2.class) {
                    byte flags = (byte) (1 | 2);
                    if (flags != 3) {
                        StringBuilder sb = new StringBuilder();
                        if ((flags & 1) == 0) {
                            sb.append(" enableFirelog");
                        }
                        if ((flags & 2) == 0) {
                            sb.append(" firelogEventType");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                    }
                    ra_2 cloudModel = new ra_2("vision-common", true, 1);
                    synchronized (cb_2.class) {
                        // The shared bb_2 is created lazily under the class lock, so concurrent
                        // frames never build two.
                        if (cb_2.c == null) {
                            cb_2.c = new bb_2();
                        }
                        instance = (wa_2) cb_2.c.g(cloudModel);
                    }
                }

                long constructionTime = SystemClock.elapsedRealtime() - startTime;
                q7_2 imageStage = q7_2.INPUT_IMAGE_CONSTRUCTION;
                Objects.requireNonNull(instance);

                // Record the input image construction details at most once every 30 seconds
                long now = SystemClock.elapsedRealtime();
                // Image-construction details go out at most once per 30 seconds. The timestamp is
                // stored before the event is built.
                if (instance.i.get(imageStage) == null || now - (Long) instance.i.get(imageStage) > TimeUnit.SECONDS.toMillis(30L)) {
                    instance.i.put(imageStage, now);
                    j7_2 builder1 = new j7_2();
                    e7_2 formatType;
                    // Android format codes map to the reported type; -1 means BITMAP, and any
                    // unlisted code becomes UNKNOWN_FORMAT.
                    if (format == -1) {
                        formatType = e7_2.BITMAP;
                    } else if (format == 35) {
                        formatType = e7_2.YUV_420_888;
                    } else if (format == 842094169) {
                        formatType = e7_2.YV12;
                    } else if (format == 16) {
                        formatType = e7_2.NV16;
                    } else if (format == 17) {
                        formatType = e7_2.NV21;
                    } else {
                        formatType = e7_2.UNKNOWN_FORMAT;
                    }
                    builder1.c = formatType;

                    builder1.b = k7_2.ANDROID_MEDIA_IMAGE;

                    // Masking clears the sign bit so every reported field is non-negative, e.g. -1
                    // & 0x7fffffff = 2147483647.
                    builder1.d = index & 0x7fffffff;
                    builder1.f = height & 0x7fffffff;
                    builder1.e = width & 0x7fffffff;
                    builder1.a = constructionTime & 0x7fffffffffffffffL;
                    builder1.g = rotationDegrees & 0x7fffffff;
                    l7_2 metadata = new l7_2(builder1);
                    r7_2 builder2 = new r7_2();
                    builder2.c = metadata;
                    xa_2 event = new xa_2(builder2);
                    String str;
                    if (instance.e.v()) {
                        str = (String) instance.e.r();
                    } else {
                        str = fg.h_2.c.a(instance.g);
                    }
                    // The event is handed to an executor, so the frame callback does not wait for
                    // it.
                    gn.p.INSTANCE.execute(new fh2(instance, event, imageStage, str, 1));
                }


                    BarcodeScannerImpl barcodeScanner = scanner;
                Task process;
                // The closed check and the size check run under the scanner's monitor. A closed
                // scanner fails with code 14, and an image under 32 px on either side fails with
                // code 3, without running detection.
                synchronized (barcodeScanner) {
                    if (barcodeScanner.c.get()) {
                        process = Tasks.forException(new cn.a_2(
                                "This detector is already closed!",
                                14));
                    } else if (inputImage.c < 32 || inputImage.d < 32) {
                        process = Tasks.forException(new cn.a_2(
                                "InputImage width and height should be at least 32!",
                                3));

                    } else {
                        process = barcodeScanner.d.a(barcodeScanner.x, new on.e_2(barcodeScanner, inputImage), (com.google.android.gms.tasks.CancellationToken) barcodeScanner.q.c);
                    }
                }
                    process
                            .x(new mn.b_2(barcodeScanner, inputImage.c, inputImage.d))
                            .addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener() {
                                @Override
                                public final void onSuccess(Object o) {
                                    List<kn.a_2> result = (List<kn.a_2>) o;
                                    // Every barcode in the result posts its own ZoomAdjustTask; a
                                    // null or empty list does nothing.
                                    if (result != null && !result.isEmpty()) {
                                        for (kn.a_2 barcode : result) {
                                            String qrCode = barcode.a.b();
                                            QRCodeScannerActivity.this.runOnUiThread(new ZoomAdjustTask(QRCodeScannerActivity.this,qrCode , barcode));

                                        }
                                    }
                                }
                            })
                            .addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
                                @Override
                                public final void onFailure(Exception e) {
                                    // Any detection failure closes the scanner screen instead of
                                    // waiting for the next frame.
                                    Log.d("QRCodeScannerActivity", "Something went wrong decoding the image :" + e.getLocalizedMessage());
                                    Intent data = new Intent();
                                    data.putExtra("QR_FAIL", e.getMessage());
                                    setResult(RESULT_CANCELED, data);
                                    finish();
                                }
                            })
                            .f(new CloseImageListener(imageReference, 0));
            }
            @Override
            public final void c() {
            }
        };
            // Analyzer and executor are swapped under both locks; q() runs only when no analyzer
            // was installed before.
            synchronized (imageAnalysis.o) {
                j0_2 analyzerHolder = imageAnalysis.n;
                e0_2 analyzerWrapper = new e0_2(analyzer, 0);
                synchronized (analyzerHolder.r) {
                    analyzerHolder.a = analyzerWrapper;
                    analyzerHolder.g = executor;
                }
                if (imageAnalysis.p == null) {
                    imageAnalysis.q();
                }
                // Recording the analyzer here means a second install does not call q() again.
                imageAnalysis.p = analyzer;
            }
        //now bind to lifecycle
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis);

        cameraControl = camera.d();
        cameraInfo = camera.a();


    }
    /**
     * Precondition: the event holds at least two pointers, since pointer 1 is read.
     */
    public final float pinchDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // ACTION_MASK drops the pointer-index bits, so POINTER_DOWN matches whichever finger
        // lands.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                startPinchDistance = pinchDistance(event);
                startZoomRatio = ((v1_2) camera.a().q().getValue()).b();
                break;
            case MotionEvent.ACTION_MOVE:
                // Single-finger moves leave the zoom unchanged.
                if (event.getPointerCount() >= 2) {
                    float currentPinchDistance = pinchDistance(event);
                    // Every 200 px of change in finger spread shifts zoom by 1.0: start zoom 1.5,
                    // spread 300 to 500 gives 2.5. No clamping is done here.
                    float ratio = (currentPinchDistance - startPinchDistance) / 200.0f;
                    float newZoomRatio = startZoomRatio + ratio;
                    camera.d().d(newZoomRatio);
                }
                break;
            default:
                break;
        }

        // Every touch event is consumed.
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 10 comes from startup and 1002 from the flash button; a denial only shows a toast.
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
        if (flashOn) {
            flashOn = false;
            binding.hintText.setText(getString(R.string.qr_code_close_flash_light));
            binding.flashIcon.setBackgroundResource(2131231416);
            throw null;
        } else {
            flashOn = true;
            binding.hintText.setText(getString(R.string.qr_code_open_flash_light));
            binding.flashIcon.setBackgroundResource(R.drawable.flash_on);
            throw null;
        }
    }
    @Override
    public void onClick(View v) {
        // The flash button needs camera permission. Request code 1002 lets the permission result
        // resume the toggle.
        if (v.getId() == R.id.qr_code_iv_flash_light) {
            if (c4.a_2.a(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                toggleFlash();
            } else {
                b4.a_2.f(this, new String[]{Manifest.permission.CAMERA}, 1002);
            }
        } else if (v.getId() == R.id.back) {
            finish();
        }
     }

}
