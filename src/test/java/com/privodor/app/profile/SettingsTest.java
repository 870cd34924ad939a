/*
 * Covers the settings hub on a fixed 360 by 640 dp screen. It checks the header, rows that unfold
 * their menus and open their screens, the view-profile button, and both answers to the log-out
 * sheet. A newly signed-in user opens settings before each test. showsRow requires a row to be
 * both shown and laid out, as well as to carry its word. The log-out tests read the repository
 * afterwards to see whether the session survived.
 */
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
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privodor.app.R;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.activity.profile.ProfileShowSettingsActivity;
import com.privodor.app.ui.fragment.FaqFragment;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.privodor.app.ui.fragment.SettingsFragment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The settings hub: its header from the server, rows that open their screens, and logging out. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest extends DashboardScreens {
    /**
     * Set by the before method for each test, so the helpers and tests all read the same fragment.
     */
    private SettingsFragment settings;

    /** Asserts that the row is laid out on the screen (the page scrolls to it) and shows its word. */
    private void showsRow(int id, String word) {
        View row = settings.getView().findViewById(id);
        // isShown needs the row and all its ancestors visible, and a positive height means it was
        // actually laid out.
        assertTrue(word, row.isShown() && row.getHeight() > 0);
        // On failure the message lists every text in the row, showing what it held instead.
        assertTrue(texts(row).toString(), texts(row).contains(word));
    }

    @Before
    public void openSettings() throws Exception {
        signInAndOpenDashboard("Setter" + System.nanoTime() % 100000);
        settings = (SettingsFragment) open(R.id.nav_settings, null);
    }

    @Test
    public void showsTheUserAndOpensEachRowsScreen() throws Exception {
        String name = server.store.find("users", "uuid", user).get("username").getAsString();
        assertTrue(texts(settings.getView()).toString(), texts(settings.getView()).contains(name));
        // The handle is "@" followed by the lowercased username, e.g. Setter4821 gives
        // "@setter4821".
        assertTrue(texts(settings.getView()).contains("@" + name.toLowerCase()));

        showsRow(R.id.rl_invite_friend_box, "invite friends");
        // The settings and help rows unfold their menus.
        settings.getView().findViewById(R.id.rl_account_settings_top).performClick();
        waitAWhile(300);
        showsRow(R.id.rl_accounts, "account");
        showsRow(R.id.rl_privacy, "privacy");
        showsRow(R.id.rl_security, "security");
        showsRow(R.id.rl_profiles, "profile settings");
        settings.getView().findViewById(R.id.rl_profiles).performClick();
        // Profile settings starts an activity instead of navigating, so it is read from the
        // recorded intents.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ProfileShowSettingsActivity.class.getName(), next.getComponent().getClassName());

        // The help header unfolds FAQs the same way; tapping FAQs then navigates to a fragment.
        settings.getView().findViewById(R.id.rl_help_support).performClick();
        waitAWhile(300);
        showsRow(R.id.rl_faqs, "FAQs");
        settings.getView().findViewById(R.id.rl_faqs).performClick();
        waitAWhile(500);
        assertTrue(shown() instanceof FaqFragment);
    }

    @Test
    public void viewProfileOpensTheOwnProfile() throws Exception {
        settings.getView().findViewById(R.id.btn_view_profile).performClick();
        waitAWhile(1500);
        assertTrue(shown() instanceof ProfileFragment);
        // The own profile must be reached through the profile destination itself, not only as a
        // fragment on screen.
        assertEquals(R.id.nav_profile, navigation.NavigationHelper.findNavController(dashboard).getCurrentDestination().getId());
    }

    @Test
    public void loggingOutAsksFirstThenReturnsToTheWelcomeScreen() throws Exception {
        showsRow(R.id.rl_logout, "log out");
        settings.getView().findViewById(R.id.rl_logout).performClick();
        // Running the main looper's queued work lets the sheet appear before it is fetched as the
        // latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        View question = sheet.getWindow().getDecorView();
        // On failure the message lists the sheet's texts; it must include the question and both
        // answers.
        assertTrue(texts(question).toString(), texts(question).containsAll(
                Arrays.asList("Do you want to log out?", "yes, log out", "no, stay")));
        // Yes must start LoginActivity and leave the repository logged out.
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
        // No must close the sheet, start nothing, and keep the same user signed in.
        sheet.findViewById(R.id.btn_no).performClick();
        waitAWhile(2500);
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertTrue(repository().isLoggedIn());
        assertEquals(user, repository().getCurrentUserId());
    }
}
