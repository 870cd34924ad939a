/*
 * Before each test it signs in a user, adds a future-dated copy of a title, opens explore through
 * the dashboard and waits until the coming-soon row shows that title's notify button. Each test
 * sets the NotificationManager shadow's notification state, taps the button and checks, through
 * ShadowDialog and the activity shadow, whether the asking sheet appeared and which activity was
 * started.
 */
package com.privodor.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.home.HomeScreens;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ExploreFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Where the app asks for notifications: the notify card of explore's coming-soon row. With
 * notifications off it offers a sheet whose button opens the app's system settings page.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationPermissionTest extends HomeScreens {
    // Set in openComingSoon before each test; comingSoon is explore's coming-soon list that card
    // searches.
    private NotificationManager manager;
    private DashboardActivity dashboard;
    private RecyclerView comingSoon;

    @Before
    public void openComingSoon() throws Exception {
        signedIn("Nia");
        // Copying m-3 with a fresh uuid and a far-future date makes Harbour Lights a coming-soon
        // title unique to this run.
        JsonObject soon = server.store.find("titles", "uuid", "m-3").deepCopy();
        soon.addProperty("uuid", "m-soon" + server.store.newId());
        soon.addProperty("title", "Harbour Lights");
        soon.addProperty("release_date", "2099-01-01");
        server.store.table("titles").add(soon);
        manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        settle(() -> dashboard.navController.getCurrentDestination() != null);
        dashboard.openExplore();
        settle(() -> shown(dashboard) instanceof ExploreFragment && ((ExploreFragment) shown(dashboard)).binding != null);
        // headerA's reviewsList holds the coming-soon cards.
        comingSoon = ((ExploreFragment) shown(dashboard)).binding.headerA.reviewsList;
        // card is null until the Harbour Lights row is bound, so the poll ends once its button can
        // be clicked.
        settle(() -> card() != null);
    }

    private View card() {
        // Only bound children are searched, so a title scrolled out of the row is not found.
        for (int i = 0; i < comingSoon.getChildCount(); i++) {
            if (withText(comingSoon.getChildAt(i), "Harbour Lights") != null) {
                return comingSoon.getChildAt(i).findViewById(R.id.btn_notify_me);
            }
        }
        return null;
    }

    /** The first view under root whose text is text. */
    private static View withText(View root, String text) {
        // contentEquals compares the shown CharSequence, so styled text still matches; the search
        // is depth first and returns the first match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The showing sheet that offers to turn notifications on, or null. */
    private static Dialog askingSheet() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // A dismissed sheet reads as null, which the last check of the first test relies on.
        return latest != null && latest.isShowing()
                && withText(latest.getWindow().getDecorView(), "turn on notifications") != null ? latest : null;
    }

    @Test
    public void withNotificationsOffTheCardAsksAndOpensTheAppsSettings() throws Exception {
        // Set before the tap, so the card sees notifications off when it is clicked.
        shadowOf(manager).setNotificationsEnabled(false);
        card().performClick();
        settle(() -> askingSheet() != null);
        withText(askingSheet().getWindow().getDecorView(), "turn on notifications").performClick();
        // getNextStartedActivity removes the intent it returns, so each started activity is seen
        // once.
        Intent settings = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's package, so the settings page opened is the app's own.
        assertEquals("package:" + dashboard.getPackageName(), settings.getDataString());
        // Following the button also closes the sheet.
        assertNull(askingSheet());
    }

    @Test
    public void withNotificationsOnTheCardDoesNotAsk() throws Exception {
        shadowOf(manager).setNotificationsEnabled(true);
        card().performClick();
        // Idling the main looper runs any posted work, so a sheet shown after the click would be
        // caught by the check below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(askingSheet());
        // Nothing was started either, unlike the settings intent of the notifications-off case.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
