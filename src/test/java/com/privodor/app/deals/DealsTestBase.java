/*
 * Prepares each deals test. Before every test it registers a new verified user in the server's
 * users table, puts that user's id and token into the app's repository, pauses frames and builds
 * the DashboardActivity, keeping user and dashboard for subclasses. Subclasses then seed rows for
 * that user with addRow and read the server's tables back with rows. They inspect the UI with
 * shown, onScreen, find and current. shown and onScreen share collect, which walks visible views
 * depth first. find walks the tree the same way but matches one exact text.
 */
package com.privodor.app.deals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.data.repository.ApiService;
import app.provider.AppComponent;

/**
 * The deals tests' start: a new user (e-mail and mobile verified) signed in against the backend
 * stand-in, and the dashboard open, in which the deals screens open through its NavController as
 * the app opens them; and what the screens show and the stand-in keeps.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class DealsTestBase extends BackendTestBase {
    protected String user;
    protected DashboardActivity dashboard;

    @Before
    public void signInNewUser() throws Exception {
        // Clears the static snackbarManager field of Material's SnackbarManager by reflection, so
        // snackbar state left by an earlier test does not reach this one.
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
        // The app's requests are pointed at this test's server before the activity exists and can
        // send any.
        network.RequestService.baseUrl = server.baseUrl();
        // A new id for each test keeps tests' rows apart, since addRow tags rows with this user
        // and rows() filters by it.
        user = "u-" + server.store.newId();
        JsonObject row = new JsonObject();
        row.addProperty("uuid", user);
        row.addProperty("username", "dealer" + user.hashCode());
        row.addProperty("email", "dealer" + Math.abs(user.hashCode()) + "@example.test");
        row.addProperty("email_verified", true);
        // A ten-digit number: "7", then the hash's absolute value mod 10^9, zero-padded to nine
        // digits. A hash of 12345 gives "7000012345".
        row.addProperty("mobile", String.format("7%09d", Math.abs(user.hashCode()) % 1_000_000_000));
        row.addProperty("country_code", "+91");
        row.addProperty("mobile_verified", true);
        server.store.table("users").add(row);
        // The repository's flags are set before the activity is built, so the dashboard reads them
        // as it opens.
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        repository.setCurrentUserId(user);
        repository.setAccessToken(server.store.issueToken(user));
        repository.setLoggedIn(true);
        repository.setLanguageSelected(true);
        repository.setOtt(true);
        // frames run only as the clock is moved on, so the home screen's endless animations end
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start, resume and visible, so the nav host
        // and its first screen exist once this returns.
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /**
     * Adds one row owned by the current user. value is stored as a string and value2 as a number,
     * so value2 must be a Number or the cast throws ClassCastException. addRow("points", "reason",
     * "welcome", "points", 150) stores user, reason "welcome" and points 150.
     */
    protected void addRow(String table, String key, Object value, String key2, Object value2) {
        JsonObject row = new JsonObject();
        row.addProperty("user", user);
        row.addProperty(key, String.valueOf(value));
        row.addProperty(key2, (Number) value2);
        server.store.table(table).add(row);
    }

    /**
     * Texts of every visible, non-empty TextView in the whole window, including the toolbar and
     * other parts outside the current screen.
     */
    protected List<String> shown() {
        List<String> out = new ArrayList<>();
        collect(dashboard.getWindow().getDecorView(), out);
        return out;
    }

    protected static void collect(View view, List<String> out) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts under a hidden
        // or gone parent are never collected.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }


    protected List<JsonObject> invoices() {
        return rows("invoices");
    }

    /**
     * Locks the table list while walking it, since the server's request handling writes to the
     * same list. The returned copy can then be read freely. Only rows whose "user" equals this
     * test's user are kept.
     */
    protected List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.store.table(table)) {
            for (JsonObject row : server.store.table(table)) {
                if (row.get("user").getAsString().equals(user)) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    /**
     * Unlike collect, this descends into hidden groups, but isShown rejects any view with a hidden
     * ancestor, so only views actually shown match. The text must match exactly, so "add to cart"
     * does not match "Add to cart".
     */
    protected static List<View> find(View view, String text) {
        List<View> out = new ArrayList<>();
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return out;
    }

    /**
     * The texts of the screen the NavController shows now, read from its own view (a screen opened
     * without animations is left INVISIBLE by the fragment manager while frames are paused).
     */
    protected List<String> onScreen() {
        List<String> out = new ArrayList<>();
        // If there is no current fragment, or it has no view yet, the result is an empty list.
        View root = current() == null ? null : current().getView();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The screen the dashboard's NavController shows now. */
    protected androidx.fragment.app.Fragment current() {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
