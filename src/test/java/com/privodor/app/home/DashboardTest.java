/*
 * Each test builds DashboardActivity for a freshly added, signed-in account. It then waits with
 * settle for the server's tables, the request log, dialogs, snackbars or the navigation
 * destination to reflect what the dashboard did on start or on back. signedIn puts the account's
 * JSON object into the users table and stores the issued session in the app's repository. Tests
 * then read that same object, and the devices table, to see what the dashboard sent. Tests that
 * add an app_versions row remove it in a finally block, because the tables outlive each test.
 * snackbar() and shownTexts() read the view tree for the visible texts the assertions need.
 */
package com.privodor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.broadcastrecevier.NotificationCountReceiver;
import com.privodor.app.ui.notification.BroadCast;

import app.data.repository.ApiService;
import app.provider.AppComponent;
import network.RequestService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The dashboard's own jobs, as it runs them when a signed-in user opens the app: it asks whether
 * the account is still active (a deactivated one is told and logged out), which app version the
 * server wants (a newer one brings the update dialog), then what the profile lacks, and sends the
 * device's details and push token; back on the home screen asks once before leaving.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class DashboardTest extends BackendTestBase {

    @Before
    public void pointAtStandIn() throws ReflectiveOperationException {
        // This is set before every test, unlike HelpScreens.signIn, which leaves a base URL
        // already set as it is.
        RequestService.baseUrl = server.baseUrl();
        // The material library keeps its snackbar manager in a static field. Nulling it by
        // reflection gives the next snackbar a fresh manager, instead of one still waiting on a
        // timeout from an earlier test's looper.
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    private static ApiService repository() {
        return AppComponent.get(RuntimeEnvironment.getApplication()).repository;
    }

    /** A new account with a verified number, English and the first platform, signed in. */
    private static JsonObject signedIn(String name) {
        JsonObject user = new JsonObject();
        // This id has no "u-" prefix, unlike ids from HelpScreens.newUser; lookups by uuid take
        // either form.
        String uuid = server.store.newId();
        user.addProperty("uuid", uuid);
        user.addProperty("username", name);
        user.addProperty("country_code", "+91");
        // The number is "6" and then nanoTime modulo 10^9, padded to nine digits. For example,
        // 12_345_678_901_234 leaves 678_901_234, so the number is 6678901234.
        user.addProperty("mobile", String.format("6%09d", System.nanoTime() % 1_000_000_000L));
        user.addProperty("mobile_verified", true);
        JsonArray languages = new JsonArray();
        languages.add("l-en");
        JsonArray platforms = new JsonArray();
        platforms.add("p-1");
        user.add("languages", languages);
        user.add("platforms", platforms);
        // The object added is the one returned, so a field the server later sets on this row, such
        // as device_token, can be read from the returned object.
        server.store.table("users").add(user);
        // The session is stored as a login would store it: token, user id, and the logged-in,
        // language and platform flags.
        repository().setAccessToken(server.store.issueToken(uuid));
        repository().setCurrentUserId(uuid);
        repository().setLoggedIn(true);
        repository().setLanguageSelected(true);
        repository().setOtt(true);
        return user;
    }

    private static DashboardActivity open() {
        return Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
    }

    private static JsonObject device(String uuid) {
        // The table is locked while it is scanned, because the server adds rows from its own
        // threads. The method returns the first device row for uuid, or null when none is stored
        // yet.
        synchronized (server.store.table("devices")) {
            return server.store.table("devices").stream()
                    .filter(d -> uuid.equals(d.get("user").getAsString())).findFirst().orElse(null);
        }
    }

    @Test
    public void theDeviceAndItsPushTokenAreSentOnceTheProfileIsComplete() throws Exception {
        JsonObject user = signedIn("Devi");
        String uuid = user.get("uuid").getAsString();
        // A forced update remembered from an earlier start; the server's version 111 is not newer.
        repository().setForceUpdate(true);
        DashboardActivity dashboard = open();

        // Both the device row and the push token on the user row must be present before either is
        // checked.
        settle(() -> device(uuid) != null && user.has("device_token"));
        assertEquals("android", device(uuid).get("device_type").getAsString());
        assertFalse(device(uuid).get("device").getAsString().isEmpty());
        // The token must be exactly the value the messaging shadow gives the app.
        assertEquals(ShadowFirebaseMessaging.token, user.get("device_token").getAsString());
        assertTrue(server.log.contains("GET /dev/app/native_main/checkactivateduser/" + uuid));
        // The remembered forced-update flag is cleared once the server's version turns out to be
        // no newer.
        assertFalse(repository().isForceUpdate());
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void aDeactivatedAccountIsToldAndLoggedOut() throws Exception {
        JsonObject user = signedIn("Omar");
        // The row is changed in place, so the server reports the account as inactive when the
        // dashboard asks.
        user.addProperty("is_active", false);
        DashboardActivity dashboard = open();

        // A one-element array lets the lambda keep the text it saw, since a lambda can capture
        // only effectively final locals.
        String[] shown = new String[1];
        settle(() -> (shown[0] = snackbar(dashboard)) != null);
        assertTrue(shown[0], shown[0].contains("Your account has been deactivated"));
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(dashboard).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(repository().isLoggedIn());
        assertNull(repository().getCurrentUserId());
        assertTrue(dashboard.isFinishing());
        // Nothing of the device was sent for a deactivated account.
        assertNull(device(user.get("uuid").getAsString()));
    }

    @Test
    public void aNewerVersionBringsTheUpdateDialogWhoseButtonOpensTheStore() throws Exception {
        signedIn("Uma");
        JsonObject version = new JsonObject();
        // 112 is newer than the 111 the server otherwise reports, so this row brings the update
        // dialog.
        version.addProperty("version_code", 112);
        version.addProperty("force_update", true);
        server.store.table("app_versions").add(version);
        try {
            DashboardActivity dashboard = open();
            // The wait is for the update dialog's button, not just for any dialog that happens to
            // be showing.
            settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.img_okay) != null);
            Dialog update = ShadowDialog.getLatestDialog();
            TextView button = update.findViewById(R.id.img_okay);
            assertEquals("update", button.getText().toString());
            assertTrue(button.isShown() && button.getHeight() > 0);
            // The message is read as the first child of the button's parent.
            assertEquals("A new version of the app is available.",
                    ((TextView) ((ViewGroup) button.getParent()).getChildAt(0)).getText().toString());
            update.findViewById(R.id.img_okay).performClick();
            Intent store = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The store link is the market: details address for this app's own package name.
            assertEquals("market://details?id=" + dashboard.getPackageName(), store.getDataString());
        } finally {
            // The row is removed even when an assertion fails, so later tests never see a newer
            // version.
            server.store.table("app_versions").remove(version);
        }
    }

    @Test
    public void theUpdateButtonOnADeviceWithoutAStoreAppKeepsTheAppRunning() throws Exception {
        JsonObject version = new JsonObject();
        version.addProperty("version_code", 112);
        version.addProperty("force_update", true);
        server.store.table("app_versions").add(version);
        signedIn("Ugo");
        try {
            DashboardActivity dashboard = open();
            settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.img_okay) != null);
            // No app on this device answers market: links.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            ShadowDialog.getLatestDialog().findViewById(R.id.img_okay).performClick();
            assertNull(shadowOf(dashboard).getNextStartedActivity());
            assertFalse(dashboard.isFinishing());
        } finally {
            server.store.table("app_versions").remove(version);
        }
    }

    @Test
    public void backOnTheHomeScreenAsksOnceThenLeaves() throws Exception {
        signedIn("Bela");
        DashboardActivity dashboard = open();
        // The back handling under test belongs to the home destination, so the test first waits
        // for it.
        settle(() -> dashboard.navController.getCurrentDestination() != null
                && dashboard.navController.getCurrentDestination().getId() == R.id.nav_home);
        // Every bottom-navigation item shows its word, not only the chosen one.
        assertEquals(java.util.List.of("Home", "Search", "Watchlist", "Notifications", "Deals"), shownTexts(dashboard.binding.bottomNav));

        dashboard.onBackPressed();
        // The first back only shows the prompt; the second, made straight away, finishes the
        // activity.
        assertEquals("Please click BACK again to exit", snackbar(dashboard));
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void backAfterTheTwoSecondsAsksAgain() throws Exception {
        signedIn("Chen");
        DashboardActivity dashboard = open();
        settle(() -> dashboard.navController.getCurrentDestination() != null
                && dashboard.navController.getCurrentDestination().getId() == R.id.nav_home);

        dashboard.onBackPressed();
        // 2100 ms is just past the two seconds the prompt lasts, so the next back counts as a
        // first back again.
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void aLinkToAClipThatIsGoneDoesNotLeaveTheLoaderUp() throws Exception {
        signedIn("Kofi");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                        .putExtra("deeplink_to", "clips").putExtra("uuid", "c-gone")).setup().get();
        // The loader shown for a clips link must close even when the server has no clip with that
        // uuid.
        settle(() -> !dashboard.progressDialog.isShowing());
    }

    @Test
    public void aClosedDashboardIsNoLongerHeldByTheAppsBroadcasts() throws Exception {
        JsonObject user = signedIn("Lina");
        // The controller is kept so the test can drive the screen through pause, stop and destroy.
        ActivityController<DashboardActivity> screen = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup();
        DashboardActivity dashboard = screen.get();
        // A stored device row shows the start-up requests have run before the screen is destroyed.
        settle(() -> device(user.get("uuid").getAsString()) != null);
        screen.pause().stop().destroy();
        // LocalBroadcastManager's private mReceivers map is read by reflection; its keys are the
        // receivers still registered.
        java.lang.reflect.Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        receivers.setAccessible(true);
        for (Object held : ((java.util.Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(dashboard))).keySet()) {
            // No notification-count or broadcast receiver still registered may refer to the
            // destroyed dashboard.
            assertFalse(held instanceof NotificationCountReceiver && ((NotificationCountReceiver) held).activity == dashboard);
            assertFalse(held instanceof BroadCast && ((BroadCast) held).context == dashboard);
        }
    }

    /** The text of the snackbar the activity shows now, or null. */
    private static java.util.List<String> shownTexts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // The view is added before its children, so texts come out in depth-first order, as they
        // sit in the tree.
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static String snackbar(DashboardActivity activity) {
        // Idling runs posted tasks first, so a snackbar that was just requested is attached before
        // the tree is searched.
        ShadowLooper.idleMainLooper();
        TextView text = snackbarText(activity.getWindow().getDecorView());
        return text == null ? null : text.getText().toString();
    }

    private static TextView snackbarText(View view) {
        // The search is depth-first and returns the first view with the material snackbar_text id,
        // or null when none is attached.
        if (view.getId() == com.google.android.material.R.id.snackbar_text && view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = snackbarText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
