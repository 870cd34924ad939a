/*
 * Tests the QR scanner activity; ML Kit's context is set up before each test. On setup the scanner
 * asks for the camera permission with request code 10 and shows the light switch. A denial shows a
 * toast and leaves the camera unset. A click on the light switch, with the permission granted,
 * calls `enableTorch(true)` on a proxy that records each call, and the label flips.
 */
package com.privodor.app.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.camera.core.CameraControl;

import com.privodor.app.BackendTestBase;
import com.privodor.app.ui.activity.qrscanner.QRCodeScannerActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Watch on TV's scanner: without the camera permission it asks first, and a refusal starts no camera. */
public class QrScannerTest extends BackendTestBase {

    /** What ML Kit's start-up provider does on a device. */
    @org.junit.Before
    public void startMlKit() {
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void theCameraPermissionIsAskedFirstAndARefusalIsTold() {
        QRCodeScannerActivity scanner = Robolectric.buildActivity(QRCodeScannerActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        // The same code 10 is fed back with the denial below.
        assertEquals(10, asked.requestCode);
        // the light switch under the viewfinder has its word
        assertEquals("turn on the light", ((android.widget.TextView) scanner.findViewById(com.privodor.app.R.id.qr_code_tv_flash_light)).getText().toString());
        assertTrue(scanner.findViewById(com.privodor.app.R.id.qr_code_tv_flash_light).isShown());
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);

        // The denial is delivered the way the system would deliver it after the dialog.
        scanner.onRequestPermissionsResult(10, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Camera permission not granted", ShadowToast.getTextOfLatestToast());
        assertNull(scanner.camera);
    }

    @Test
    public void theLightSwitchTurnsTheTorchOn() {
        QRCodeScannerActivity scanner = Robolectric.buildActivity(QRCodeScannerActivity.class).setup().get();
        // No camera here: the test stands in for the bound camera's control.
        List<Object> torch = new ArrayList<>();
        // The proxy answers every `CameraControl` call with null. It records only the argument of
        // each `enableTorch` call.
        scanner.cameraControl = (CameraControl) Proxy.newProxyInstance(CameraControl.class.getClassLoader(), new Class<?>[] {CameraControl.class},
                (p, m, a) -> {
                    if (m.getName().equals("enableTorch")) {
                        torch.add(a[0]);
                    }
                    return null;
                });
        // The permission is granted after setup and before the click.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TextView light = scanner.findViewById(com.privodor.app.R.id.qr_code_tv_flash_light);
        light.performClick();
        // Exactly one torch call, with `true`, is expected.
        assertEquals(List.of(true), torch);
        assertEquals("turn off the light", light.getText().toString());
    }
}
