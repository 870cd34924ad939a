package com.privodor.app.title;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.data.repository.ApiService;
import app.provider.AppComponent;
import navigation.NavigationHelper;

/**
 * Base of the title, person, review and search tests: a new signed-in user on the stand-in, the
 * dashboard as the app opens it after sign-in, and helpers to navigate as the app's tiles do and to
 * read what the screen shows.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class TitleScreens extends BackendTestBase {
    protected String user;
    protected DashboardActivity dashboard;

    @Before
    public void signInAndOpenDashboard() throws Exception {
        network.RequestService.baseUrl = server.baseUrl();
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
        user = "u-" + server.store.newId();
        JsonObject row = new JsonObject();
        row.addProperty("uuid", user);
        row.addProperty("username", "viewer" + System.nanoTime());
        row.addProperty("email", user + "@example.test");
        row.addProperty("email_verified", true);
        row.addProperty("language_preference_done", true);
        row.addProperty("onboarding_done", true);
        server.store.table("users").add(row);
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        repository.setCurrentUserId(user);
        repository.setAccessToken(server.store.issueToken(user));
        repository.setLoggedIn(true);
        repository.setLanguageSelected(true);
        repository.setOtt(true);
        // The dashboard's animations ask for a frame on every frame; frames wait for the clock.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle(() -> true);
    }

    protected NavController nav() {
        return NavigationHelper.findNavController(dashboard.findViewById(R.id.nav_host_fragment));
    }

    /** Navigates as the app's tiles do, and returns the fragment shown once the app settles. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T open(int destination, Bundle args, Class<T> type) throws InterruptedException {
        nav().navigate(destination, args);
        Fragment[] shown = new Fragment[1];
        settle(() -> type.isInstance(shown[0] = current()));
        return (T) shown[0];
    }

    protected Fragment current() {
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The title page of a title, as a tile opens it. */
    protected Bundle title(String endPoint, String mediaType) {
        Bundle bundle = new Bundle();
        bundle.putString("end_point", endPoint);
        bundle.putString("media_type", mediaType);
        return bundle;
    }

    /** Every visible text under the given views, once the next frame has laid them out. */
    protected static List<String> texts(View... roots) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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

    /** The list row under root that shows the text and holds a view with the id, or null. */
    protected static View rowWith(View root, String text, int id) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text) && list.getChildAt(i).findViewById(id) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) root).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the view into the window, as a user would, until it is seen there and not 0 px high. */
    protected static void seeOnScreen(View view) throws InterruptedException {
        settle(() -> onScreen(view));
    }

    /** The rows of a stand-in table whose field holds value. */
    protected static List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.store.table(table)) {
            for (JsonObject row : server.store.table(table)) {
                if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                    out.add(row);
                }
            }
        }
        return out;
    }
}
