package com.privodor.app.watchlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.data.repository.ApiService;
import app.provider.AppComponent;
import stubs.backend.WatchlistEndpoints;

/**
 * A signed-in user with finished onboarding, and the watchlist | sharelist destination
 * (nav_watchlist_sharelist) opened as the bottom bar does; the static helpers serve the other
 * watchlist tests too.
 */
abstract class WatchlistScreens extends BackendTestBase {
    protected String user;
    protected String userName;

    @Before
    public void signIn() throws Exception {
        // Looping animations would keep the looper busy forever: frames run only as time passes.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(15));
        if (network.RequestService.baseUrl == null) {
            network.RequestService.baseUrl = server.baseUrl();
        }
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
        user = "u-" + server.store.newId();
        userName = "lister" + System.nanoTime();
        JsonObject row = new JsonObject();
        row.addProperty("uuid", user);
        row.addProperty("username", userName);
        row.addProperty("email_verified", true);
        row.addProperty("mobile_verified", true);
        row.addProperty("language_preference_done", true);
        row.addProperty("onboarding_done", true);
        server.store.table("users").add(row);
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        repository.setCurrentUserId(user);
        repository.setAccessToken(server.store.issueToken(user));
        repository.setLoggedIn(true);
    }

    /** A list of owner's with the given titles, made on the given day, as the create screen leaves it. */
    protected static JsonObject list(String owner, String name, boolean open, String day, String... media) {
        JsonObject list = new JsonObject();
        list.addProperty("uuid", "w-" + server.store.newId());
        list.addProperty("category_name", name);
        list.addProperty("is_public", open);
        list.addProperty("owner", owner);
        JsonArray titles = new JsonArray();
        for (String m : media) {
            titles.add(m);
        }
        list.add("media", titles);
        list.add("members", new JsonArray());
        list.addProperty("created_at", day + "T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(list);
        return list;
    }

    /** The dashboard, moved to the watchlist | sharelist destination. */
    static DashboardActivity watchlistTab() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.navController.navigate(R.id.nav_watchlist_sharelist);
        return dashboard;
    }

    /** The shown fragment of the given class, anywhere under the dashboard, or null. */
    static <T extends Fragment> T find(List<Fragment> fragments, Class<T> kind) {
        for (Fragment f : fragments) {
            if (kind.isInstance(f) && f.getView() != null) {
                return kind.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), kind) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The shown fragment of the given class under the dashboard, once the app shows it. */
    static <T extends Fragment> T shown(DashboardActivity dashboard, Class<T> kind) throws InterruptedException {
        List<T> found = new ArrayList<>();
        settle(() -> {
            T f = find(dashboard.getSupportFragmentManager().getFragments(), kind);
            return f != null && found.add(f);
        });
        return found.get(0);
    }

    /** Every text shown under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The view is laid out on screen and shows the word (its own text, or a text inside it). */
    static void assertShownWith(String word, View view) {
        org.junit.Assert.assertTrue(word + " is not on screen", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        if (view instanceof TextView) {
            org.junit.Assert.assertEquals(word, ((TextView) view).getText().toString());
        } else {
            org.junit.Assert.assertTrue(texts(view).toString(), texts(view).contains(word));
        }
    }

    /** The text of the snackbar shown on the activity now, or null. */
    static String snackbarNow(android.app.Activity activity) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return snackbarIn(activity.getWindow().getDecorView());
    }

    private static String snackbarIn(android.view.View view) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text && view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = snackbarIn(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
