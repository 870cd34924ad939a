/*
 * Exercises the username screen against the fake server. The first test opens it from the account
 * settings row and checks the current name and the save row. It then has a name with a space
 * refused with a toast and no store change, and a fresh name saved to the server, the screen and
 * the local repository. The second test starts the screen from an intent, saves a new name and
 * then saves the former one again, checking the server and the screen follow each time.
 */
package com.privodor.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.setting.UserNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The username row of the account settings: the name the server keeps, changed on the screen it opens. */
public class UserNameTest extends AuthTestBase {

    /**
     * `unique_name` is absent from the new user record until a save succeeds, so `has` tells
     * whether the server stored anything.
     */
    @Test
    public void aNewUsernameIsKeptAndOneWithASpaceIsRefused() throws Exception {
        JsonObject user = newUser("Uma", true);
        signedInAs(user.get("uuid").getAsString());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.navController.navigate(R.id.nav_account_setting_fragment);
        settle(() -> dashboard.findViewById(R.id.rl_username) != null);
        dashboard.findViewById(R.id.rl_username).performClick();
        UserNameActivity screen = Robolectric.buildActivity(UserNameActivity.class, nextStarted(dashboard)).setup().get();
        // Waiting for the field to show the current name means the screen has loaded the user
        // before anything is typed.
        settle(() -> "Uma".equals(screen.binding.inputField.getText().toString()));
        assertEquals("Uma", screen.binding.hintText.getText().toString());

        // the save row holds its word and is laid out on the screen
        assertTrue(screen.binding.inputLayout.getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals("save", ((android.widget.TextView) screen.binding.inputLayout.getChildAt(0)).getText().toString());
        screen.binding.inputField.setText("uma two");
        // The save row is the input layout itself; clicking it submits the field.
        screen.binding.inputLayout.performClick();
        assertEquals("Username can not have space.", ShadowToast.getTextOfLatestToast());
        // The refusal has to happen before any request, since the record still has no
        // `unique_name`.
        assertFalse(user.has("unique_name"));

        // The clock suffix makes each run's name distinct and has no spaces, for example "uma"
        // plus 98765 gives "uma98765".
        String name = "uma" + System.nanoTime();
        screen.binding.inputField.setText(name);
        screen.binding.inputLayout.performClick();
        // Both conditions are needed: the server record and the screen's hint must both show the
        // new name before the checks below.
        settle(() -> user.has("unique_name") && name.equals(screen.binding.hintText.getText().toString()));
        assertEquals(name, user.get("unique_name").getAsString());
        // The saved name must also be written to the app's local repository, not only the server.
        assertEquals(name, repository().getUserName());
        // A save is expected to end with a dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theFormerUsernameCanBeTakenBackInTheSameVisit() throws Exception {
        JsonObject user = newUser("Ugo", true);
        signedInAs(user.get("uuid").getAsString());
        // The intent the account settings' username row starts.
        UserNameActivity screen = Robolectric.buildActivity(UserNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserNameActivity.class)).setup().get();
        settle(() -> "Ugo".equals(screen.binding.inputField.getText().toString()));

        String name = "ugo" + System.nanoTime();
        screen.binding.inputField.setText(name);
        screen.binding.inputLayout.performClick();
        settle(() -> user.has("unique_name") && name.equals(screen.binding.hintText.getText().toString()));
        // Saving the former name must be accepted again, so the name the user just left is treated
        // as available.
        screen.binding.inputField.setText("Ugo");
        screen.binding.inputLayout.performClick();
        // Both the stored record and the hint must show "Ugo" once more.
        settle(() -> "Ugo".equals(user.get("unique_name").getAsString()) && "Ugo".equals(screen.binding.hintText.getText().toString()));
    }
}
