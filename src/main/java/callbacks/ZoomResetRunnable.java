package callbacks;

import android.app.Activity;
import android.content.Intent;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.privodor.app.ui.activity.qrscanner.QRCodeScannerActivity;

/**
 * Runs a while after the scanner zoomed on a code: the zoom goes back out, and the scanner ends
 * with RESULT_OK and the code's text under "QR_SUCCESS".
 */
public final class ZoomResetRunnable implements Runnable {
    public final QRCodeScannerActivity parent;
    public final Barcode barcode;

    public ZoomResetRunnable(QRCodeScannerActivity parent, Barcode barcode) {
        this.parent = parent;
        this.barcode = barcode;
    }

    @Override
    public void run() {
        parent.cameraControl.setLinearZoom(0f);
        Intent data = new Intent();
        data.putExtra("QR_SUCCESS", barcode.getRawValue());
        parent.setResult(Activity.RESULT_OK, data);
        parent.finish();
    }
}
