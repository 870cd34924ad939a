/*
 * Opens the signed-in user's own profile with a seeded picture and checks two features. The
 * picture opens full screen, and there a gallery pick replaces the stored picture; the same edit
 * control is hidden for another user's picture. The date-of-birth sheet's picker stores the chosen
 * date, and the profile's card then names the seeded star who shares that birthday.
 */
package com.privodor.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;

import com.privodor.app.R;
import com.privodor.app.ui.activity.profile.LargeProfileActivity;
import com.privodor.app.ui.fragment.ProfileFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The own profile: the picture full screen and replaced from the gallery, and the date of birth from the picker. */
public class PictureAndBirthdayTest extends DashboardScreens {
    /**
     * The same base64 text serves as the seeded data URL and, decoded, as the bytes of the picked
     * file.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";
    private ProfileFragment profile;

    @Before
    public void openOwnProfile() throws Exception {
        signInAndOpenDashboard("Pictured" + System.nanoTime() % 100000);
        // The picture is stored before the profile opens so that it is loaded with it.
        server.store.find("users", "uuid", user).addProperty("profile_image", "data:image/png;base64," + PNG);
        profile = (ProfileFragment) open(R.id.nav_profile, null);
        settle(() -> profile.userProfile != null);
    }

    @Test
    public void opensThePictureFullScreenAndReplacesItFromTheGallery() throws Exception {
        // A one-element array lets the lambda hand the started intent out; the click is repeated
        // inside the condition until one click starts an activity.
        Intent[] next = new Intent[1];
        settle(() -> {
            profile.binding.reviewHolder.profileImage.performClick();
            return (next[0] = shadowOf(dashboard).getNextStartedActivity()) != null;
        });
        assertEquals(LargeProfileActivity.class.getName(), next[0].getComponent().getClassName());
        LargeProfileActivity large = Robolectric.buildActivity(LargeProfileActivity.class, next[0]).setup().get();
        View edit = large.findViewById(R.id.edt_profile);
        // On the user's own picture, the edit control is shown.
        assertEquals(View.VISIBLE, edit.getVisibility());

        edit.performClick();
        // The request taken here is the one receiveResult below answers, as the gallery would.
        Intent pick = shadowOf(large).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picked = File.createTempFile("picked", ".png");
        Files.write(picked.toPath(), Base64.getDecoder().decode(PNG));
        // The picked file as a bare path: a file: URI would make the image view open it through a
        // file descriptor, which this JVM does not let Robolectric close without --add-opens java.io.
        shadowOf(large).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(picked.getPath())));
        // The seeded picture is a PNG, so a stored JPEG data URL shows that the picked file
        // replaced it.
        settle(() -> server.store.find("users", "uuid", user).get("profile_image").getAsString().startsWith("data:image/jpeg;base64,"));
    }

    @Test
    public void anotherUsersPictureCannotBeReplaced() throws Exception {
        String other = newUser("Shown" + System.nanoTime() % 100000, true);
        // The intent names another user's id, so the edit control must stay hidden.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LargeProfileActivity.class)
                .putExtra("user_pic", "data:image/png;base64," + PNG).putExtra("user_id", other);
        LargeProfileActivity large = Robolectric.buildActivity(LargeProfileActivity.class, intent).setup().get();
        assertEquals(View.GONE, large.findViewById(R.id.edt_profile).getVisibility());
    }

    @Test
    public void setsTheDateOfBirthFromThePicker() throws Exception {
        profile.getView().findViewById(R.id.btn_add_birthday).performClick();
        // Running the main looper lets the sheet show before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        DatePicker picker = sheet.findViewById(R.id.spinnerDatePicker);
        // The picker's month is zero-based, so 3 is April and the stored date reads "1994-04-18".
        picker.updateDate(1994, 3, 18);
        sheet.findViewById(R.id.btn_confirm).performClick();
        settle(() -> server.store.find("users", "uuid", user).has("dob"));
        assertEquals("1994-04-18", server.store.find("users", "uuid", user).get("dob").getAsString());
        // Confirming must also close the sheet.
        assertTrue(!sheet.isShowing());
        // the answer names the seed's star born on the same day, whom the profile shows
        settle(() -> texts(profile.getView()).contains("Congratulations!\nYou share your birthday with Mira Sen"));
    }

    @Test
    public void theBirthdayCardNamesTheStarBornOnTheSameDay() throws Exception {
        // The year differs from the other test while the month and day are the same, yet the same
        // star is expected.
        server.store.find("users", "uuid", user).addProperty("dob", "1995-04-18");
        ProfileFragment reopened = (ProfileFragment) open(R.id.nav_profile, null);
        settle(() -> reopened.binding.titleText.getText().toString().equals("Congratulations!\nYou share your birthday with Mira Sen"));
    }
}
