/*
 * Opens the app-language screen for a signed-in user, waits for its three languages and forces a
 * layout so the second row exists, then checks how that row shows its name. Tapping the row should
 * store "hi" in the repository and apply it both to the default locale and to the screen's
 * configuration. Tapping the change button should restart on the main screen only after a delay of
 * more than one second and at most two. The default locale is saved when the test object is built
 * and restored after each test, since the tap changes it for the whole process.
 */
package com.privodor.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.activity.MainActivity;
import com.privodor.app.ui.activity.setting.AppLanguageActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's own language: the choice is kept and applied, and the app starts again in it. */
public class AppLanguageTest extends AuthTestBase {
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void aChosenLanguageIsAppliedAndTheAppRestartsInIt() throws Exception {
        signedInAs(newUser("Gia", true).get("uuid").getAsString());
        AppLanguageActivity screen = Robolectric.buildActivity(AppLanguageActivity.class).setup().get();
        // The language list comes from the server, so the test waits until the adapter holds all
        // three items.
        settle(() -> screen.languageAdapter.getItemCount() == 3);
        assertEquals("Hindi", screen.languageList.get(1).getLang());

        RecyclerView list = screen.binding.rvItems;
        // Measuring and laying out on every poll at 1080 by 1920 pixels makes the list create view
        // holders, which it only does during layout.
        settle(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(1) != null;
        });
        // Each language's name is shown inside the box the list colours (white on the box).
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        TextView name = row.findViewById(R.id.txt_pre_des);
        assertEquals("Hindi", name.getText().toString());
        assertTrue(name.isShown());
        // The name must be a direct child of the coloured box; a name placed elsewhere in the row
        // fails here even if it is visible.
        assertSame(row.findViewById(R.id.rl_item), name.getParent());
        assertTrue(screen.binding.btnCustom.isShown());
        assertEquals("change language", screen.binding.btnCustom.getText().toString());
        row.performClick();
        assertEquals("hi", repository().getLanguageType());
        assertEquals("hi", Locale.getDefault().getLanguage());
        assertEquals("hi", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());

        screen.binding.btnCustom.performClick();
        // Nothing has started after the first second and the main screen has after the second,
        // which pins the restart delay between one and two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
