/*
 * Drives the language, platform and genre preference screens under Robolectric against the test
 * backend, checking what each screen shows and what lands in the user's stored record. Onboarding
 * chains the screens: the intent each screen starts is used to build the next activity, so extras
 * pass along as in the app. Tests launched with from=settings expect the screen to finish instead
 * of moving on. The helpers lay lists out at a fixed size so view holders exist, read a user's
 * saved arrays from the backend store, and check that a continue button is fully on screen.
 */
package com.privodor.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.StartScreens;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.setting.GenrePrefrenceActivity;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;
import com.privodor.app.ui.activity.setting.OTTSelectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.discover.ui.OttServiceAdapter;

/**
 * Onboarding (content languages, then streaming platforms, then the dashboard) and the same
 * screens opened from the settings to edit the saved preferences.
 */
public class PreferencesTest extends AuthTestBase {

    /** Taps the row at position once the list shows it. */
    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        // RecyclerView binds no view holders until it is measured and laid out, which nothing does
        // here on its own; repeating the layout inside the wait lets rows that arrive later from
        // the adapter get bound too.
        settle(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The wait above only ends successfully once this holder exists, so the lookup is repeated
        // rather than kept from inside the lambda.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * A user who never saved a key has no such field, so an empty array is returned and size
     * checks read 0 instead of throwing.
     */
    private static JsonArray kept(String uuid, String key) {
        JsonObject user = server.store.find("users", "uuid", uuid);
        return user.has(key) ? user.getAsJsonArray(key) : new JsonArray();
    }

    /** The screen's continue button is on the screen, whole, with its word. */
    private static void continueShown(Button button) {
        Rect onScreen = new Rect();
        assertTrue(button.getGlobalVisibleRect(onScreen));
        // Requiring the visible height to equal the full height rules out a button clipped by the
        // screen edge, which getGlobalVisibleRect alone would still report as visible.
        assertTrue(onScreen.height() > 0 && onScreen.height() == button.getHeight());
        assertEquals("continue", button.getText().toString());
    }

    /**
     * The fixed 360x640dp xhdpi screen makes the continue-button visibility checks reflect a
     * phone-sized layout.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onboardingKeepsTheChosenLanguageAndPlatformAndEndsOnTheDashboard() throws Exception {
        String user = newUser("Cleo", false).get("uuid").getAsString();
        signedInAs(user);
        LanguagePrefrenceActivity languages = Robolectric.buildActivity(LanguagePrefrenceActivity.class).setup().get();
        // The taps below address rows by position, so all three seeded rows must be in the adapter
        // first; row 1 is the one saved as l-hi.
        settle(() -> languages.adapter.getItemCount() == 3);
        continueShown(languages.binding.actionButton);
        // Continue with nothing chosen is refused with a snackbar instead of leading to the
        // platform screen.
        languages.binding.actionButton.performClick();
        assertEquals("Please select at least one language", snackbar(languages));

        tapRow(languages.binding.itemList, 1);
        // Each tap is saved to the backend at once, before continue, so the stored array is what
        // the test waits for rather than the adapter's state.
        settle(() -> kept(user, "languages").size() == 1);
        assertEquals("l-hi", kept(user, "languages").get(0).getAsString());
        // The chosen row shows its mark beside its name; the others don't.
        settle(() -> {
            RecyclerView.ViewHolder hindi = languages.binding.itemList.findViewHolderForAdapterPosition(1);
            return hindi != null && hindi.itemView.findViewById(R.id.iv_selected).isShown()
                    && hindi.itemView.findViewById(R.id.iv_selected).getHeight() > 0;
        });
        // Row 0 was never tapped, so its mark must stay hidden; this catches a screen that marks
        // every row.
        assertFalse(languages.binding.itemList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_selected).isShown());
        languages.binding.actionButton.performClick();
        // The started intent is kept and used to build the platform screen, so whatever extras the
        // language screen put on it reach the next step.
        Intent toPlatforms = nextStarted(languages);
        assertEquals(OTTSelectionActivity.class.getName(), toPlatforms.getComponent().getClassName());
        // Besides the backend list, continue also sets a local flag in the repository.
        assertTrue(repository().isLanguageSelected());

        OTTSelectionActivity platforms = Robolectric.buildActivity(OTTSelectionActivity.class, toPlatforms).setup().get();
        settle(() -> platforms.adapter.getItemCount() == 2);
        continueShown(platforms.binding.actionButton);
        tapRow(platforms.binding.recyclerList, 1);
        settle(() -> kept(user, "platforms").size() == 1);
        assertEquals("p-2", kept(user, "platforms").get(0).getAsString());
        // Hindi on StreamTwo: one seeded title (Night Market).
        settle(() -> "1".equals(platforms.mediaCount));
        platforms.binding.actionButton.performClick();
        assertEquals(DashboardActivity.class.getName(), nextStarted(platforms).getComponent().getClassName());
        // Continue on the platform screen sets the repository's platform flag as it opens the
        // dashboard.
        assertTrue(repository().isOtt());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void eachPlatformTileShowsItsOwnPlaceholderColour() throws Exception {
        // Per the start tests, a user made with the flag true goes straight to the dashboard, so
        // this one has preferences on file.
        signedInAs(newUser("Fay", true).get("uuid").getAsString());
        OTTSelectionActivity platforms = Robolectric.buildActivity(OTTSelectionActivity.class,
                new Intent().putExtra("from", "settings")).setup().get();
        settle(() -> platforms.adapter.getItemCount() == 2);
        RecyclerView list = platforms.binding.recyclerList;
        // Each slot stays 0 until its tile holds a bitmap drawable, so the comparison fails and
        // the wait goes on until both tiles have drawn.
        int[] colours = new int[2];
        // the placeholder shows until the stand-in's images arrive: the seed's colours of StreamOne and StreamTwo
        settle(() -> {
            for (int i = 0; i < 2; i++) {
                RecyclerView.ViewHolder tile = list.findViewHolderForAdapterPosition(i);
                Drawable logo = tile == null ? null : ((OttServiceAdapter.OttViewHolder) tile).posterImage.getDrawable();
                if (logo instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
                    // The centre pixel is sampled because a solid placeholder has one colour
                    // throughout; native graphics mode is what gives getPixel real pixel values.
                    colours[i] = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                }
            }
            return colours[0] == 0xffc62828 && colours[1] == 0xff1565c0;
        });
        StartScreens.snapshot(platforms, 90);
    }

    @Test
    public void fromTheSettingsTheSavedLanguagesAreShownAndEdited() throws Exception {
        String user = newUser("Dara", true).get("uuid").getAsString();
        signedInAs(user);
        LanguagePrefrenceActivity languages = Robolectric.buildActivity(LanguagePrefrenceActivity.class,
                new Intent().putExtra("from", "settings")).setup().get();
        settle(() -> languages.adapter.getItemCount() == 3);
        // A user made with the flag true already has l-en saved, so one tap on row 2 makes two
        // entries; comparing the JSON text also pins their order.
        tapRow(languages.binding.itemList, 2);
        settle(() -> kept(user, "languages").size() == 2);
        assertEquals("[\"l-en\",\"l-ta\"]", kept(user, "languages").toString());
        languages.binding.actionButton.performClick();
        // Launched from the settings, continue finishes the screen rather than starting the
        // platform screen.
        assertTrue(languages.isFinishing());
    }

    @Test
    public void fromTheSettingsGenresAreSaved() throws Exception {
        String user = newUser("Eli", true).get("uuid").getAsString();
        signedInAs(user);
        GenrePrefrenceActivity genres = Robolectric.buildActivity(GenrePrefrenceActivity.class,
                new Intent().putExtra("from", "settings")).setup().get();
        settle(() -> genres.adapter.getItemCount() == 3);
        genres.binding.actionButton.performClick();
        assertEquals("Please select at least one genre", snackbar(genres));

        // Continue was refused above with nothing chosen; one tap on row 0 is enough to pass.
        tapRow(genres.binding.recyclerView, 0);
        settle(() -> kept(user, "genre_ids").size() == 1);
        // Genre ids are stored as strings, so "28" is compared as text.
        assertEquals("28", kept(user, "genre_ids").get(0).getAsString());
        genres.binding.actionButton.performClick();
        assertTrue(genres.isFinishing());
    }
}
