package com.privodor.app.help;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import app.data.repository.ApiService;
import app.provider.AppComponent;
import stubs.backend.BackendServer;

/** What the help screens' tests share: signing in through the stand-in, and reading the screen. */
final class HelpScreens {
    private HelpScreens() {
    }

    /**
     * Signs userId in as the login screens do: the app's base URL is the stand-in's, and the
     * session the stand-in issues (its bearer token and the user id) is kept in the app's prefs.
     */
    static void signIn(BackendServer server, String userId) {
        if (network.RequestService.baseUrl == null) {
            network.RequestService.baseUrl = server.baseUrl();
        }
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        repository.setCurrentUserId(userId);
        repository.setAccessToken(server.store.issueToken(userId));
        repository.setLoggedIn(true);
    }

    /**
     * Adds a user to the stand-in, as sign-up does, so each test starts from its own account;
     * verified tells whether its e-mail and mobile are verified.
     */
    static String newUser(BackendServer server, String name, boolean verified) {
        String uuid = "u-" + server.store.newId();
        JsonObject user = new JsonObject();
        user.addProperty("uuid", uuid);
        user.addProperty("username", name);
        user.addProperty("first_name", name);
        user.addProperty("email", name + "@example.test");
        user.addProperty("email_verified", verified);
        user.addProperty("mobile", "9" + String.format("%09d", Math.abs(uuid.hashCode()) % 1_000_000_000));
        user.addProperty("country_code", "+91");
        user.addProperty("mobile_verified", verified);
        user.addProperty("language_preference_done", true);
        user.addProperty("onboarding_done", true);
        server.store.table("users").add(user);
        return uuid;
    }

    /**
     * The screens inflate their layouts through data binding, whose mapper (DataBinderMapperImpl)
     * comes into the build with the last of its binding classes; until then their tests are
     * skipped rather than failed.
     */
    static void assumeBindings() {
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            org.junit.Assume.assumeNoException("data binding's mapper is not in the build yet", e);
        }
    }

    /**
     * Forgets the snackbar a finished test left showing: the material library keeps it in a
     * process-wide manager whose timeout died with that test's looper, and would queue every later
     * snackbar behind it.
     */
    static void forgetSnackbars() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Every text shown in the activity's window and in any dialog window given. */
    static List<String> texts(View... roots) {
        List<String> out = new ArrayList<>();
        for (View root : roots) {
            collect(root, out);
        }
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The rows of a stand-in table that belong to a user. */
    static List<JsonObject> rowsOf(BackendServer server, String table, String user) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.store.table(table)) {
            for (JsonObject row : server.store.table(table)) {
                if (row.has("user") && row.get("user").getAsString().equals(user)) {
                    out.add(row);
                }
            }
        }
        return out;
    }
}
