package com.privodor.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privodor.app.R;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.activity.profile.ProfileShowSettingsActivity;
import com.privodor.app.ui.fragment.FaqFragment;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.privodor.app.ui.fragment.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The settings hub: its header from the server, rows that open their screens, and logging out. */
public class SettingsTest extends DashboardScreens {
    private SettingsFragment settings;

    @Before
    public void openSettings() throws Exception {
        signInAndOpenDashboard("Setter" + System.nanoTime() % 100000);
        settings = (SettingsFragment) open(R.id.nav_settings, null);
    }

    @Test
    public void showsTheUserAndOpensEachRowsScreen() throws Exception {
        String name = server.store.find("users", "uuid", user).get("username").getAsString();
        assertTrue(texts(settings.getView()).toString(), texts(settings.getView()).contains(name));
        assertTrue(texts(settings.getView()).contains("@" + name.toLowerCase()));

        settings.getView().findViewById(R.id.rl_account_settings_top).performClick();
        settings.getView().findViewById(R.id.rl_profiles).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ProfileShowSettingsActivity.class.getName(), next.getComponent().getClassName());

        settings.getView().findViewById(R.id.rl_help_support).performClick();
        settings.getView().findViewById(R.id.rl_faqs).performClick();
        waitAWhile(500);
        assertTrue(shown() instanceof FaqFragment);
    }

    @Test
    public void viewProfileOpensTheOwnProfile() throws Exception {
        settings.getView().findViewById(R.id.btn_view_profile).performClick();
        waitAWhile(1500);
        assertTrue(shown() instanceof ProfileFragment);
        assertEquals(R.id.nav_profile, navigation.NavigationHelper.findNavController(dashboard).getCurrentDestination().getId());
    }

    @Test
    public void loggingOutAsksFirstThenReturnsToTheWelcomeScreen() throws Exception {
        settings.getView().findViewById(R.id.rl_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        sheet.findViewById(R.id.btn_yes).performClick();
        waitAWhile(2500);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(repository().isLoggedIn());
    }

    @Test
    public void answeringNoKeepsTheUserSignedIn() throws Exception {
        settings.getView().findViewById(R.id.rl_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_no).performClick();
        waitAWhile(2500);
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertTrue(repository().isLoggedIn());
        assertEquals(user, repository().getCurrentUserId());
    }
}
