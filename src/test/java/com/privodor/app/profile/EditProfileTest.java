/*
 * Signs in, seeds the user's row in the server store with a bio and a picture, then opens the
 * settings hub and clicks its profile row to reach the editor. The editor activity is built from
 * the intent that click started, and every test waits until it shows the seeded bio before
 * editing. Each test then changes a field, clicks save, and reads the stored row to see what the
 * server kept: a new bio, a refused username, or a new username for a user without a picture.
 */
package com.privodor.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.activity.profile.ProfileShowSettingsActivity;
import com.privodor.app.ui.fragment.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Editing the profile from the settings hub's profile row: the screen loads it, and saves changes. */
public class EditProfileTest extends DashboardScreens {
    private ProfileShowSettingsActivity edit;
    private JsonObject row;

    @Before
    public void openEditor() throws Exception {
        // The suffix keeps names apart between runs: a nanoTime ending in 123456789 gives 56789,
        // so the name is "Editor56789".
        signInAndOpenDashboard("Editor" + System.nanoTime() % 100000);
        // The bio and picture are set before the screen opens so that the editor loads them.
        row = server.store.find("users", "uuid", user);
        row.addProperty("bio", "Old bio");
        row.addProperty("profile_image", "https://img.example/editor.png");
        SettingsFragment settings = (SettingsFragment) open(R.id.nav_settings, null);
        settings.getView().findViewById(R.id.rl_profiles).performClick();
        // The editor is built from the intent the click started, so it gets the same extras the
        // settings row sent.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        edit = Robolectric.buildActivity(ProfileShowSettingsActivity.class, next).setup().get();
        // The bio is shown in firstNameInput, so seeing "Old bio" there means the profile has
        // loaded.
        settle(() -> "Old bio".equals(edit.binding.firstNameInput.getText().toString()));
    }

    @Test
    public void savesANewBio() throws Exception {
        edit.binding.firstNameInput.setText("Watches everything twice");
        // The button must be shown with a laid-out height, not just exist in the layout.
        assertTrue(edit.binding.saveButton.isShown() && edit.binding.saveButton.getHeight() > 0);
        assertEquals("save", edit.binding.saveButton.getText().toString());
        edit.binding.saveButton.performClick();
        settle(() -> row.get("bio").getAsString().equals("Watches everything twice"));
        // Saving the bio must leave the username field as stored.
        assertEquals(row.get("username").getAsString(), edit.binding.emailInput.getText().toString());
    }

    @Test
    public void aUsernameWithASpaceIsRefused() throws Exception {
        String name = row.get("username").getAsString();
        edit.binding.emailInput.setText("two words");
        edit.binding.saveButton.performClick();
        // A refused save changes nothing, so there is no condition to wait for; the test waits a
        // fixed time, then checks that both fields are unchanged.
        waitAWhile(1500);
        assertEquals(name, row.get("username").getAsString());
        assertEquals("Old bio", row.get("bio").getAsString());
    }

    @Test
    public void aUserWithoutAPictureSavesANewUsername() throws Exception {
        // The picture is removed before a second editor is built from a plain intent with no
        // extras.
        row.remove("profile_image");
        ProfileShowSettingsActivity noPicture = Robolectric.buildActivity(ProfileShowSettingsActivity.class,
                new Intent(dashboard, ProfileShowSettingsActivity.class)).setup().get();
        settle(() -> noPicture.userProfile != null && "Old bio".equals(noPicture.binding.firstNameInput.getText().toString()));
        noPicture.binding.emailInput.setText("Renamed");
        noPicture.binding.saveButton.performClick();
        settle(() -> "Renamed".equals(row.get("username").getAsString()));
        assertEquals("Old bio", row.get("bio").getAsString());
        // After the save, the row must still have no profile_image key.
        assertFalse("no empty picture is sent", row.has("profile_image"));
    }
}
