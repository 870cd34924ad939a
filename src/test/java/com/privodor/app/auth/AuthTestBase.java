package com.privodor.app.auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;

import app.data.repository.ApiService;
import app.provider.AppComponent;
import network.RequestService;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;

/**
 * Base of the sign-in and preference tests: the app talks to the backend stand-in, Firebase
 * Messaging and Google's token service answer as on a device with Play services, and helpers read
 * what a person sees (the next screen, the snackbar).
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class})
public abstract class AuthTestBase extends BackendTestBase {

    @Before
    public void pointAtStandIn() throws ReflectiveOperationException {
        RequestService.baseUrl = server.baseUrl();
        // The material library keeps the last snackbar in a process-wide manager whose timeout
        // ended with the previous test's looper; forgetting it lets this test's snackbars show.
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** The app's repository (session and preferences). */
    protected static ApiService repository() {
        return AppComponent.get(RuntimeEnvironment.getApplication()).repository;
    }

    private static long users;

    /**
     * A new account on the server, so that tests share no one's state: a name, a mobile number
     * (+91 and ten digits) and an e-mail address, with or without chosen languages and platforms.
     */
    protected static JsonObject newUser(String name, boolean withPreferences) {
        long n = System.nanoTime() % 100_000_000L + (users++);
        JsonObject user = new JsonObject();
        user.addProperty("uuid", server.store.newId());
        user.addProperty("username", name);
        user.addProperty("country_code", "+91");
        user.addProperty("mobile", String.format("8%09d", n % 1_000_000_000L));
        user.addProperty("email", name.toLowerCase() + n + "@example.test");
        if (withPreferences) {
            JsonArray languages = new JsonArray();
            languages.add("l-en");
            JsonArray platforms = new JsonArray();
            platforms.add("p-1");
            user.add("languages", languages);
            user.add("platforms", platforms);
        }
        server.store.table("users").add(user);
        return user;
    }

    /** Signs a seeded user in as a finished sign-in leaves the app: token, id and preference flags. */
    protected static void signedInAs(String uuid) {
        JsonObject user = server.store.find("users", "uuid", uuid);
        repository().setAccessToken(server.store.issueToken(uuid));
        repository().setCurrentUserId(uuid);
        repository().setLoggedIn(true);
        repository().setLanguageSelected(user.has("languages"));
        repository().setOtt(user.has("platforms"));
    }

    /** Runs the app until the activity opens another screen, and returns that screen's intent. */
    protected static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the app until the activity shows a snackbar, and returns its text. */
    protected static String snackbar(Activity activity) throws InterruptedException {
        String[] text = new String[1];
        settle(() -> (text[0] = snackbarNow(activity)) != null);
        return text[0];
    }

    protected static String snackbarNow(Activity activity) {
        ShadowLooper.idleMainLooper();
        TextView text = find(activity.getWindow().getDecorView());
        return text == null ? null : text.getText().toString();
    }

    private static TextView find(View view) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text && view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
