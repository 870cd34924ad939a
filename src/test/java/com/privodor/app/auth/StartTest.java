/*
 * Starts the launcher activity with an ACTION_MAIN intent and reads which screen it opens next,
 * for a cleared session and for two signed-in users. The first test also empties the request
 * service's static base URL, so only the bucket fetch found in the backend's request log can have
 * filled it again.
 */
package com.privodor.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.MainActivity;
import com.privodor.app.ui.activity.auth.WelcomeActivity;
import com.privodor.app.ui.activity.setting.LanguagePrefrenceActivity;

import network.RequestService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start: the splash fetches the base URL from S3, then opens the screen that fits the user. */
public class StartTest extends AuthTestBase {

    /**
     * Each call builds a fresh MainActivity, so one test can check several sessions in turn.
     */
    private static String nextScreen() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        return nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void aNewUserReachesTheWelcomeScreenWithTheBaseUrlFromS3() throws Exception {
        repository().clearSession();
        // Clearing the static field first means the equality check below proves the splash set it
        // during this run.
        RequestService.baseUrl = null;
        assertEquals(WelcomeActivity.class.getName(), nextScreen());
        assertEquals(server.baseUrl(), RequestService.baseUrl);
        // The request is matched by prefix because its query string is not fixed.
        assertTrue(server.log.stream().anyMatch(line -> line.startsWith("GET /frenzi-stub-bucket/frenzi_base.json?")));
    }

    @Test
    public void aSignedInUserGoesToTheDashboardOrToThePreferencesNotYetChosen() throws Exception {
        signedInAs(newUser("Ada", true).get("uuid").getAsString());
        assertEquals(DashboardActivity.class.getName(), nextScreen());
        // Signing in again replaces the session; a user made with the flag false has no
        // preferences yet and is sent to the language screen.
        signedInAs(newUser("Bo", false).get("uuid").getAsString());
        assertEquals(LanguagePrefrenceActivity.class.getName(), nextScreen());
    }
}
