package com.privodor.app.profile;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.data.repository.ApiService;
import app.provider.AppComponent;
import navigation.NavigationHelper;

/**
 * Base of the profile, settings and friends tests: a signed-in user on the dashboard, whose
 * screens are opened through its NavController as the app navigates.
 */
public abstract class DashboardScreens extends BackendTestBase {
    protected String user;
    protected DashboardActivity dashboard;

    /** The app's repository (session and preferences). */
    protected static ApiService repository() {
        return AppComponent.get(RuntimeEnvironment.getApplication()).repository;
    }

    /** A new account on the stand-in, so that tests share no one's state. */
    protected static String newUser(String name, boolean isPublic) {
        String uuid = "u-" + server.store.newId();
        JsonObject user = new JsonObject();
        user.addProperty("uuid", uuid);
        user.addProperty("username", name);
        user.addProperty("unique_name", name.toLowerCase());
        user.addProperty("email", name.toLowerCase() + "@example.test");
        user.addProperty("is_public", isPublic);
        user.addProperty("language_preference_done", true);
        user.addProperty("onboarding_done", true);
        server.store.table("users").add(user);
        return uuid;
    }

    /** Signs a new user in as a finished sign-in leaves the app, and opens the dashboard. */
    protected void signInAndOpenDashboard(String name) throws Exception {
        // Looping animations would keep the looper busy forever: frames run only as time passes.
        ShadowChoreographer.setPaused(true);
        network.RequestService.baseUrl = server.baseUrl();
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
        user = newUser(name, true);
        repository().setCurrentUserId(user);
        repository().setAccessToken(server.store.issueToken(user));
        repository().setLoggedIn(true);
        dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        waitAWhile(1500);
    }

    /** Opens a nav_graph destination and returns the fragment shown once the app settles. */
    protected Fragment open(int destination, android.os.Bundle args) throws Exception {
        NavigationHelper.findNavController(dashboard).navigate(destination, args);
        waitAWhile(1500);
        return shown();
    }

    protected Fragment shown() {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets answers that are on their way reach the screen. */
    protected static void waitAWhile(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        settle(() -> System.currentTimeMillis() > end);
    }

    /** Requests the stand-in has logged so far that start with the given method and path. */
    /** A clip the maker posted, of a title, kept by the stand-in; its post_id. */
    protected static String clip(String maker, String description) {
        JsonObject clip = new JsonObject();
        String id = "c-" + server.store.newId();
        clip.addProperty("post_id", id);
        clip.addProperty("user", maker);
        clip.addProperty("media", "m-1");
        clip.addProperty("post_url", "https://video-bucket.s3.example/discover_videos/" + id + ".mp4");
        clip.addProperty("description", description);
        clip.addProperty("post_type", "clip");
        clip.addProperty("tags", "");
        clip.addProperty("created_at", "2099-01-01T00:00:00Z");
        server.store.table("clips").add(clip);
        return id;
    }

    protected static long calls(String start) {
        synchronized (server.log) {
            return server.log.stream().filter(l -> l.startsWith(start)).count();
        }
    }

    /** Every text shown under the given views. */
    protected static List<String> texts(View... roots) {
        List<String> out = new ArrayList<>();
        for (View root : roots) {
            collect(root, out);
        }
        return out;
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
}
