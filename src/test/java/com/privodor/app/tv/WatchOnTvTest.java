package com.privodor.app.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.gson.JsonObject;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.privodor.app.R;
import com.privodor.app.title.TitleScreens;
import com.privodor.app.ui.activity.qrscanner.QRCodeScannerActivity;
import com.privodor.app.ui.activity.qrscanner.ZoomAdjustTask;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.robolectric.CastDeviceStandIn;

import android.widget.TextView;

/**
 * Watch on TV from a title page: with a platform picked, "on tv" opens the route chooser, whose scan
 * card opens the TV's code sheet and then the QR scanner; the code the scanner decodes goes to the
 * server with the title and the platform's link. The camera is a device: the test hands the
 * scanner's success callback a decoded code, as ML Kit's detector does, and stands in for the
 * camera's zoom controls.
 */
public class WatchOnTvTest extends TitleScreens {

    /** What ML Kit's start-up provider does on a device. */
    @org.junit.Before
    public void startMlKit() {
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
    }

    /**
     * Robolectric resets the platform's media router between tests but not androidx's, which would
     * keep the last test's: each test starts, as a process does, with none.
     */
    @org.junit.Before
    public void noMediaRouterYet() throws Exception {
        java.lang.reflect.Field global = MediaRouter.class.getDeclaredField("sGlobal");
        global.setAccessible(true);
        global.set(null, null);
    }

    @SuppressWarnings("unchecked")
    private static <T> T standIn(Class<T> type, java.util.function.Function<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> answers.apply(m.getName()));
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aScannedCodeSendsTheTitleToTheTv() throws Exception {
        JsonObject tv = new JsonObject();
        tv.addProperty("code", "QR" + server.store.newId().replaceAll("[^0-9A-Za-z]", "").toUpperCase());
        tv.addProperty("device", "Bedroom TV");
        tv.addProperty("device_type", "android_tv");
        tv.addProperty("ip_address", "10.0.0.2");
        server.store.table("tv_codes").add(tv);

        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        // Without a platform picked, "on tv" only asks for one.
        settle(() -> page.mediaDetail != null);
        page.binding.downloadRow.performClick();
        assertEquals("Please select any platform.", ShadowToast.getTextOfLatestToast());

        RecyclerView subscriptions = page.binding.episodeList;
        settle(() -> {
            subscriptions.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            subscriptions.layout(0, 0, 720, 300);
            return subscriptions.findViewHolderForAdapterPosition(0) != null;
        });
        subscriptions.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("so-rr", page.deepLinkId);

        page.binding.downloadRow.performClick();
        Dialog chooser = latestDialog();
        assertTrue(chooser.isShowing());
        chooser.findViewById(R.id.btn_scan).performClick();
        Dialog codeSheet = latestDialog();
        assertTrue(codeSheet != chooser && codeSheet.isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        codeSheet.findViewById(R.id.img_qr_scan).performClick();
        Intent scan = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(QRCodeScannerActivity.class.getName(), scan.getComponent().getClassName());

        // No camera here: the scanner runs without one, and the test stands in for its zoom.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        QRCodeScannerActivity scanner = Robolectric.buildActivity(QRCodeScannerActivity.class, scan).setup().get();
        ZoomState zoom = standIn(ZoomState.class, m -> m.equals("getLinearZoom") ? 0.5f : 1f);
        scanner.cameraInfo = standIn(CameraInfo.class, m -> m.equals("getZoomState") ? new MutableLiveData<>(zoom) : null);
        scanner.cameraControl = standIn(CameraControl.class, m -> null);
        Barcode code = new Barcode(standIn(BarcodeSource.class, m -> {
            switch (m) {
                case "getRawValue": return tv.get("code").getAsString();
                case "getBoundingBox": return new Rect(100, 100, 300, 300);
                case "getFormat": return Barcode.FORMAT_QR_CODE;
                default: return null;
            }
        }));
        // What the analyzer's success callback posts for each decoded code.
        scanner.runOnUiThread(new ZoomAdjustTask(scanner, code.getRawValue(), code));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());

        shadowOf(dashboard).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        settle(() -> server.store.find("tv_devices", "device", "Bedroom TV") != null);
        JsonObject playing = server.store.find("tv_devices", "device", "Bedroom TV");
        assertEquals("m-1", playing.get("media").getAsString());
        assertEquals("so-rr", playing.get("ott_deep_link").getAsString());
        assertNull(server.store.find("tv_codes", "code", tv.get("code").getAsString()));
    }

    /** The title page with River Road's first platform picked under "where to watch". */
    private MovieDetailFragment titleWithAPlatform() throws Exception {
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        RecyclerView subscriptions = page.binding.episodeList;
        settle(() -> {
            subscriptions.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            subscriptions.layout(0, 0, 720, 300);
            return subscriptions.findViewHolderForAdapterPosition(0) != null;
        });
        subscriptions.findViewHolderForAdapterPosition(0).itemView.performClick();
        return page;
    }

    @Test
    public void aCastRouteTheChooserListsIsPickedAndSelected() throws Exception {
        // A Chromecast for the app's receiver is on the network.
        String category = CastMediaControlIntent.categoryForCast(dashboard.getString(R.string.cast_application_id));
        CastDeviceStandIn tv = new CastDeviceStandIn(dashboard, category, "Living Room TV");
        MediaRouter.getInstance(dashboard).addProvider(tv);

        MovieDetailFragment page = titleWithAPlatform();
        page.binding.downloadRow.performClick();
        Dialog chooser = latestDialog();
        RecyclerView routes = chooser.findViewById(R.id.recycler_devices);
        // The chooser lists the Cast routes after a second's scan.
        settle(() -> {
            routes.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            routes.layout(0, 0, 720, 300);
            return routes.getVisibility() == View.VISIBLE && routes.getChildCount() > 0;
        });
        assertEquals(1, routes.getChildCount());
        assertEquals("Living Room TV", ((TextView) routes.getChildAt(0).findViewById(R.id.txt_device_name)).getText().toString());
        // With a route found, the card that scans the TV's code gives way to the list.
        assertEquals(View.GONE, chooser.findViewById(R.id.btn_scan).getVisibility());

        routes.getChildAt(0).performClick();
        assertTrue(!chooser.isShowing());
        settle(() -> tv.selected);
        assertEquals("Living Room TV", MediaRouter.getInstance(dashboard).getSelectedRoute().getName());
    }

    @Test
    public void withNoCastDeviceTheChooserOffersTheTvsCode() throws Exception {
        MovieDetailFragment page = titleWithAPlatform();
        page.binding.downloadRow.performClick();
        Dialog chooser = latestDialog();
        // After the second's scan no route is found: the card that scans the TV's code shows.
        settle(() -> chooser.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.btn_scan).getVisibility());
        assertTrue(texts(chooser.findViewById(R.id.btn_scan)).contains("scan the code on your TV"));
        assertEquals(0, ((RecyclerView) chooser.findViewById(R.id.recycler_devices)).getAdapter().getItemCount());
    }

    @Test
    public void theCastOptionsTheManifestNamesPassTheCastLibrary() throws Exception {
        // As the title page asks for it: the Cast library builds its context from the options of
        // the provider the manifest names (receiver id, namespaces), and then needs the device's
        // Google Play services Cast module, which is the part Robolectric has none of.
        com.google.android.gms.tasks.Task<com.google.android.gms.cast.framework.CastContext> cast =
                com.google.android.gms.cast.framework.CastContext.getSharedInstance(dashboard, java.util.concurrent.Executors.newSingleThreadExecutor());
        settle(cast::isComplete);
        assertTrue(String.valueOf(cast.getException()),
                cast.getException() instanceof com.google.android.gms.cast.framework.ModuleUnavailableException);
    }
}
