package com.privodor.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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
        settle(() -> screen.languageAdapter.getItemCount() == 3);
        assertEquals("Hindi", screen.languageList.get(1).getLang());

        RecyclerView list = screen.binding.rvItems;
        settle(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(1) != null;
        });
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("hi", repository().getLanguageType());
        assertEquals("hi", Locale.getDefault().getLanguage());
        assertEquals("hi", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());

        screen.binding.btnCustom.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
