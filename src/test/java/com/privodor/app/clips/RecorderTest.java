package com.privodor.app.clips;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.activity.common.VideoRecorderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The recorder (common/VideoRecorderActivity) as the upload screen opens it. The camera itself is
 * a device: here only the permission step runs (CameraX finds no camera under Robolectric).
 */
public class RecorderTest extends BackendTestBase {

    @Test
    public void withoutTheCameraPermissionTheRecorderAsksAndARefusalClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRecorderActivity.class).putExtra("from", "discover");
        VideoRecorderActivity recorder = Robolectric.buildActivity(VideoRecorderActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(recorder).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, asked.requestedPermissions);

        // The record button lies on screen under the preview, between the torch and the lens switch.
        for (int id : new int[]{R.id.picture, R.id.camera_flash, R.id.camera_rotate}) {
            assertTrue(onScreen(recorder.findViewById(id)));
        }
        // The record button asks again while access is missing.
        recorder.findViewById(R.id.picture).performClick();
        assertEquals(1, shadowOf(recorder).getLastRequestedPermission().requestCode);
        assertTrue(!recorder.recording);

        recorder.onRequestPermissionsResult(1, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Camera permission required", ShadowToast.getTextOfLatestToast());
        assertTrue(recorder.isFinishing());
    }
}
