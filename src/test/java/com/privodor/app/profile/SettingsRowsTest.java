/*
 * Taps each row of the settings hub and checks where it leads. Rows inside the app are checked
 * against the navigation controller's current destination. Rows that leave the app are checked
 * through the next activity intent Robolectric records for the dashboard. Each in-app row is
 * popped off the back stack before the next one, so every tap starts from the settings fragment.
 */
package com.privodor.app.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.navigation.NavController;

import com.privodor.app.R;
import com.privodor.app.ui.activity.help.HelpCenterActivity;
import com.privodor.app.ui.activity.setting.ActivateTVActivity;
import com.privodor.app.ui.activity.setting.OTTSelectionActivity;
import com.privodor.app.ui.fragment.SettingsFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import navigation.NavigationHelper;

/** Each row of the settings hub opens its screen, page or link. */
public class SettingsRowsTest extends DashboardScreens {
    @Before
    public void openSettings() throws Exception {
        signInAndOpenDashboard("Rower" + System.nanoTime() % 100000);
        // Each test starts with the settings fragment on screen, which shown() is cast to.
        open(R.id.nav_settings, null);
    }

    @Test
    public void rowsOpenTheirScreensInTheApp() throws Exception {
        // A LinkedHashMap taps the rows in insertion order. Keys must be distinct, but two rows
        // may share a destination, as accounts and discovery do here.
        Map<Integer, Integer> rows = new LinkedHashMap<>();
        rows.put(R.id.rl_invite_friend_box, R.id.nav_invite);
        rows.put(R.id.rl_point_summary, R.id.nav_point_summary);
        rows.put(R.id.rl_order_history, R.id.nav_order_history);
        rows.put(R.id.rl_buy_subcription, R.id.nav_subscription);
        rows.put(R.id.rl_notification, R.id.nav_notification);
        rows.put(R.id.rl_accounts, R.id.nav_account_setting_fragment);
        rows.put(R.id.rl_discovery, R.id.nav_account_setting_fragment);
        rows.put(R.id.rl_security, R.id.nav_sequrity_setting_fragment);
        rows.put(R.id.rl_privacy, R.id.nav_privacy_setting_fragment);
        rows.put(R.id.rl_support, R.id.nav_browser);
        // One controller instance is read after every tap to get the current destination.
        NavController nav = NavigationHelper.findNavController(dashboard);
        for (Map.Entry<Integer, Integer> row : rows.entrySet()) {
            SettingsFragment settings = (SettingsFragment) shown();
            settings.getView().findViewById(row.getKey()).performClick();
            // The row's resource entry name is the failure message, so a mismatch names the row
            // that went wrong.
            assertEquals(dashboard.getResources().getResourceEntryName(row.getKey()),
                    (int) row.getValue(), nav.getCurrentDestination().getId());
            waitAWhile(300);
            // Popping back to settings is required before the next pass; otherwise the cast of
            // shown() to SettingsFragment fails.
            nav.popBackStack();
            waitAWhile(300);
        }
    }

    /**
     * Taps the row on the settings screen and returns the next started-activity intent Robolectric
     * recorded, taking it off that queue. The result is null if the tap started nothing.
     */
    private Intent click(int row) {
        ((SettingsFragment) shown()).getView().findViewById(row).performClick();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirActivitiesAndLinks() throws Exception {
        // Each call consumes one recorded intent, so every assertion sees only the activity its
        // own tap started.
        assertEquals(OTTSelectionActivity.class.getName(), click(R.id.rl_ott_pref).getComponent().getClassName());
        assertEquals(ActivateTVActivity.class.getName(), click(R.id.rl_activate_tv).getComponent().getClassName());
        assertEquals(HelpCenterActivity.class.getName(), click(R.id.rl_help_center).getComponent().getClassName());
        assertEquals("https://app.example/tnc", click(R.id.rl_tandc).getDataString());
        assertEquals("https://app.example/aboutus", click(R.id.rl_about).getDataString());
        assertEquals("https://app.example/privacy", click(R.id.rl_legal).getDataString());
        // The store link is built from the dashboard's package name, so it follows whatever
        // package the app is installed as.
        assertEquals("market://details?id=" + dashboard.getPackageName(), click(R.id.rl_ratus).getDataString());
        assertEquals("https://instagram.com/sampleapp", click(R.id.img_instgram).getDataString());
        // For this row only the view action is checked, not its data.
        assertEquals(Intent.ACTION_VIEW, click(R.id.img_facebok).getAction());
    }
}
