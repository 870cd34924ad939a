/*
 * Tests the "activate TV" activity. In the full flow, a code is seeded the way a TV would show it,
 * and a signed-in user reaches the activity from settings. From its device list the user opens the
 * form, types the code into six boxes and submits. The form should start a success intent, move
 * the code into a `tv_devices` row and delete the code. Other tests check that a short code is
 * refused without a server trip, a wrong code is refused by the server, and linked devices are
 * listed and unlinked.
 */
package com.privodor.app.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.StartScreens;
import com.privodor.app.auth.AuthTestBase;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.setting.ActivateTVActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Settings' "activate TV": the code the TV shows links it to the user, then the confirmation shows. */
public class ActivateTvTest extends AuthTestBase {

    private static ActivateTVActivity open(Intent intent) {
        // `setup()` runs the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(ActivateTVActivity.class, intent).setup().get();
    }

    /** One character a box, as the six boxes take it; a short code leaves the last boxes empty. */
    private static void type(ActivateTVActivity a, String code) {
        // These are the six one-character code boxes, whatever their binding names.
        android.widget.EditText[] boxes = {a.binding.nameInput, a.binding.emailInput, a.binding.phoneInput,
                a.binding.addressInput, a.binding.cityInput, a.binding.zipInput};
        for (int i = 0; i < boxes.length; i++) {
            // The code is split one character per box. "AB12" fills four boxes and leaves the last
            // two empty.
            boxes[i].setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theCodeFromSettingsLinksTheTvAndShowsTheConfirmation() throws Exception {
        JsonObject tv = new JsonObject();
        // The code the TV would display, waiting in `tv_codes` to be claimed.
        tv.addProperty("code", "KQ7310");
        tv.addProperty("device", "Bedroom TV");
        tv.addProperty("device_type", "android_tv");
        tv.addProperty("ip_address", "10.0.0.9");
        server.store.table("tv_codes").add(tv);
        String user = newUser("Tia", true).get("uuid").getAsString();
        signedInAs(user);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.navController.navigate(R.id.nav_settings);
        settle(() -> dashboard.findViewById(R.id.rl_activate_tv) != null);
        dashboard.findViewById(R.id.rl_activate_tv).performClick();

        // Each step starts the next activity by intent. `nextStarted` picks that intent up so the
        // test can open it.
        ActivateTVActivity list = open(nextStarted(dashboard));
        // The user is new and has no linked TVs, so the list shows its form layout.
        settle(() -> list.binding.formLayout.getVisibility() == View.VISIBLE);
        list.binding.saveButton.performClick();
        ActivateTVActivity form = open(nextStarted(list));
        type(form, "KQ7310");
        // This button submits the typed code.
        form.binding.cancelButton.performClick();

        Intent done = nextStarted(form);
        // A successful link starts the activity again with `success` set to true.
        assertTrue(done.getBooleanExtra("success", false));
        JsonObject linked = server.store.find("tv_devices", "user_id", user);
        assertEquals("Bedroom TV", linked.get("device").getAsString());
        // The claimed code is removed, so it cannot link a second time.
        assertNull(server.store.find("tv_codes", "code", "KQ7310"));
        ActivateTVActivity confirmation = open(done);
        assertEquals(View.VISIBLE, confirmation.binding.footerLayout.getVisibility());
        assertEquals(View.GONE, confirmation.binding.formLayout.getVisibility());
        // The confirmation tells the user so, and the back icon leaves it.
        TextView message = confirmation.findViewById(R.id.txt_message);
        assertEquals("Your TV is activated.", message.getText().toString());
        // Native graphics mode and fixed qualifiers give a real layout, so the message must be
        // shown with a height above zero.
        assertTrue(message.isShown() && message.getHeight() > 0);
        assertTrue(((TextView) confirmation.findViewById(R.id.rl_html_text1)).getText().length() > 0);
        StartScreens.snapshot(confirmation, 3);
        // The logo image acts as the back icon and finishes the activity.
        confirmation.binding.logoImage.performClick();
        assertTrue(confirmation.isFinishing());
    }

    @Test
    public void aShortCodeIsRefusedOnScreenAndAWrongOneByTheServer() throws Exception {
        signedInAs(newUser("Udo", true).get("uuid").getAsString());
        // `success` set to false opens the form directly, skipping settings and the list.
        ActivateTVActivity form = open(new Intent().putExtra("success", false));
        type(form, "AB12");
        form.binding.cancelButton.performClick();
        // A four-character code is refused at once: the snackbar is read without waiting.
        assertEquals("Please enter a valid code...", snackbar(form));

        type(form, "ZZ0000");
        form.binding.cancelButton.performClick();
        // A six-character code not in `tv_codes` goes to the server. Its refusal arrives later, so
        // the test waits for the snackbar text.
        settle(() -> "Invalid code, try again with different code.".equals(snackbarNow(form)));
        // A refused code starts no activity.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void linkedTvsAreListedAndUnlinked() throws Exception {
        String user = newUser("Vic", true).get("uuid").getAsString();
        JsonObject device = new JsonObject();
        device.addProperty("uuid", "d-" + System.nanoTime());
        device.addProperty("created_at", "2026-12-01T10:00:00Z");
        device.addProperty("updated_at", "2026-12-01T10:00:00Z");
        device.addProperty("user_id", user);
        device.addProperty("device", "Hall TV");
        device.addProperty("device_type", "android_tv");
        device.addProperty("ip_address", "10.0.0.5");
        // The linked TV is seeded straight into `tv_devices` for this user.
        server.store.table("tv_devices").add(device);
        signedInAs(user);
        ActivateTVActivity list = open(new Intent());
        settle(() -> list.deviceList.size() == 1);
        assertEquals(View.VISIBLE, list.binding.avatarLayout.getVisibility());

        // The test expects this selection to unlink the device at position 0.
        list.onPositionSelected(0, 1);
        settle(() -> list.deviceList.isEmpty());
        assertNull(server.store.find("tv_devices", "user_id", user));
        // Once the last device is gone, the list falls back to its form layout.
        assertEquals(View.VISIBLE, list.binding.formLayout.getVisibility());
        assertNotNull(list.binding.cancelButton);
    }
}
