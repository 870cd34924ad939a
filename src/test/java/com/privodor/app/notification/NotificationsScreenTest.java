/*
 * Drives the dashboard under Robolectric against a local backend whose store the tests seed and
 * inspect directly. Each test writes users, follow requests or notifications into server.store,
 * opens the dashboard, and taps views found by their visible text. It then polls with settle until
 * both the screen and the store show the change. Before each test, signIn points the request layer
 * at the server, pauses the Choreographer, clears the static Snackbar and LocalBroadcastManager
 * instances by reflection, and writes a fresh user's token and flags into the app's repository.
 * Counting server log lines by prefix lets helpers wait for requests made after a snapshot.
 */
package com.privodor.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.firebase.messaging.RemoteMessage;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.NotificationsFragment;
import com.privodor.app.ui.notification.BroadCast;
import com.privodor.app.ui.notification.NotificationService;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.data.repository.ApiService;
import app.endpoints.ApiEndpoints;
import app.provider.AppComponent;
import network.RequestService;
import stubs.backend.NotificationEndpoints;

/**
 * The notifications screen as the dashboard's bottom navigation opens it: its two tabs, a follow
 * request accepted or declined from the requests tab, read-all, and the unread badge on the
 * bottom-nav item.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi",
        shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class})
public class NotificationsScreenTest extends BackendTestBase {
    // Uuid of the signed-in user, created anew in signIn. Rows from earlier tests in the shared
    // store therefore never match this user.
    private String me;
    // Uuid of a second account that sends follows, requests and pushes to me. It is also new for
    // each test.
    private String ben;

    // Appends a user row with one language and one platform to the users table and returns its
    // uuid. The email embeds the uuid, so two calls with the same name still give distinct emails.
    private static String newUser(String name) {
        JsonObject user = new JsonObject();
        String uuid = "u-" + server.store.newId();
        user.addProperty("uuid", uuid);
        user.addProperty("username", name);
        user.addProperty("email", name + uuid + "@example.test");
        JsonArray languages = new JsonArray();
        languages.add("l-en");
        JsonArray platforms = new JsonArray();
        platforms.add("p-1");
        user.add("languages", languages);
        user.add("platforms", platforms);
        server.store.table("users").add(user);
        return uuid;
    }

    @Before
    public void signIn() throws Exception {
        // This has to be set before any dashboard is built, so that every request the app makes
        // goes to this test's server.
        RequestService.baseUrl = server.baseUrl();
        // The dashboard runs endless animations: frames come as the clock moves, not on each post.
        ShadowChoreographer.setPaused(true);
        // With the Choreographer paused, a frame runs only when the clock moves forward, here once
        // every 16 ms.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // SnackbarManager holds its instance in a static field. Nulling it means a snackbar still
        // current from an earlier test cannot delay or hide the ones this test waits for.
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
        // LocalBroadcastManager keeps one instance per process, bound to the first test's
        // application and main looper; each test's dashboard registers with a fresh one.
        java.lang.reflect.Field local = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        local.setAccessible(true);
        local.set(null, null);
        // The nanoTime suffix keeps usernames distinct between tests run in the same JVM.
        me = newUser("me" + System.nanoTime());
        ben = newUser("ben" + System.nanoTime());
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        // The token is issued by the server's store for me. The accept test later finds ben
        // following me, so requests carrying this token act for this user.
        repository.setAccessToken(server.store.issueToken(me));
        repository.setCurrentUserId(me);
        repository.setLoggedIn(true);
        repository.setLanguageSelected(true);
        repository.setOtt(true);
    }

    private static long logged(String prefix) {
        synchronized (server.log) { // the server's threads add to it while it is counted
            // Counts the log lines that start with the prefix. For example, passing the
            // unread-notifications GET path counts every unread-count request the app has made so
            // far.
            return server.log.stream().filter(l -> l.startsWith(prefix)).count();
        }
    }

    /** Whether this dashboard's push receiver is registered with the local broadcast manager. */
    private static boolean listens(DashboardActivity dashboard) {
        // Reads LocalBroadcastManager's private receiver map by reflection and matches only
        // BroadCast receivers whose context is this exact activity. A receiver left by an earlier
        // test's dashboard therefore does not count. Any reflection failure becomes an
        // AssertionError, so the test fails instead of seeing false.
        try {
            java.lang.reflect.Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
            receivers.setAccessible(true);
            for (Object receiver : ((java.util.Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(dashboard))).keySet()) {
                if (receiver instanceof BroadCast && ((BroadCast) receiver).context == dashboard) {
                    return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // Snapshots the unread-count request total before building the activity, then waits until it
    // grows. If 3 were logged before, it waits for a 4th, so the returned dashboard has made its
    // own unread fetch and requests from earlier tests cannot satisfy the wait.
    private static DashboardActivity dashboard() throws InterruptedException {
        long unread = logged("GET /dev/app/native_main/unreadnotifications");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        settle(() -> logged("GET /dev/app/native_main/unreadnotifications") > unread);
        return dashboard;
    }

    /** Taps the bell of the bottom navigation and waits for the first tab's rows. */
    private static NotificationsFragment openNotifications(DashboardActivity dashboard) throws InterruptedException {
        dashboard.findViewById(R.id.nav_notification).performClick();
        // A one-element array lets the polling lambda keep the fragment it found, because a local
        // captured by a lambda must be effectively final.
        NotificationsFragment[] shown = new NotificationsFragment[1];
        // current() is re-run on every poll, so the fragment is picked up once it resumes. The
        // wait ends only when its binding exists and the shimmer placeholder is GONE, meaning the
        // first tab's rows have loaded.
        settle(() -> (shown[0] = current(dashboard)) != null && shown[0].binding != null
                && shown[0].binding.shimmerLayout.getVisibility() == View.GONE);
        return shown[0];
    }

    // Searches the activity's fragments and then each one's child fragments. It returns only a
    // resumed NotificationsFragment, so an instance kept on the back stack beneath another screen
    // is skipped. It returns null when none is showing.
    private static NotificationsFragment current(DashboardActivity dashboard) {
        for (Fragment host : dashboard.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof NotificationsFragment && f.isResumed()) {
                    return (NotificationsFragment) f;
                }
            }
        }
        return null;
    }

    // Returns the non-empty texts of visible views, in depth-first order with a parent before its
    // children.
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    // A view that is not VISIBLE stops the walk for its whole subtree, so text inside a GONE or
    // INVISIBLE container is never collected.
    private static void collect(View view, List<String> out) {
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

    /** The row of the list that shows text. */
    private static View row(RecyclerView list, String text) {
        // Only the RecyclerView's laid-out children are scanned, so a row not currently bound is
        // not found. List.contains compares whole strings: the text must equal one TextView's
        // entire text, not a part of it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the dashboard to show a snackbar with the text (others may come first). */
    private static void snackbar(DashboardActivity dashboard, String text) throws InterruptedException {
        settle(() -> {
            // The lookup runs again on every poll. An earlier snackbar with different text just
            // keeps the wait going until the expected one replaces it.
            TextView shown = dashboard.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return shown != null && shown.getText().toString().equals(text);
        });
    }

    private boolean follows(String follower, String following) {
        // The server's threads write this table while the test reads it, so both sides lock on the
        // table object.
        synchronized (server.store.table("follows")) {
            return server.store.table("follows").stream().anyMatch(r -> r.get("follower").getAsString().equals(follower)
                    && r.get("following").getAsString().equals(following));
        }
    }

    private boolean pending(String from) {
        // Matches only requests addressed to me. A request from the same sender to someone else is
        // ignored.
        synchronized (server.store.table("follow_requests")) {
            return server.store.table("follow_requests").stream().anyMatch(r -> r.get("from").getAsString().equals(from)
                    && r.get("to").getAsString().equals(me));
        }
    }

    /** Opens the requests tab and the follow request's accept-or-decline dialog. */
    private Dialog requestDialog(NotificationsFragment screen) throws InterruptedException {
        // leftPanel opens the requests tab, whose rows are shown in primaryList rather than
        // secondaryList.
        screen.binding.leftPanel.performClick();
        RecyclerView requests = screen.binding.primaryList;
        settle(() -> requests.getVisibility() == View.VISIBLE && row(requests, "has sent a request to follow you") != null);
        // A plain follow notification must not appear among the requests.
        assertNull(row(requests, "started following you"));
        // The click goes to the row's foreground view, which opens the dialog. The row also holds
        // a separate delete button.
        row(requests, "has sent a request to follow you").findViewById(R.id.foreground).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void acceptsAFollowRequestFromTheRequestsTab() throws Exception {
        // A follow request and a plain follow notification from the same sender give each tab
        // exactly one row to tell apart.
        JsonObject request = NotificationEndpoints.followRequest(server, ben, me);
        NotificationEndpoints.notify(server, me, "follow", ben, null);
        DashboardActivity dashboard = dashboard();
        NotificationsFragment screen = openNotifications(dashboard);

        // the two tabs carry their words
        assertEquals("updates", screen.binding.subtitleText.getText().toString());
        assertEquals("requests", screen.binding.titleText.getText().toString());
        assertTrue(screen.binding.leftPanel.isShown() && screen.binding.rightPanel.isShown());
        // the first tab holds the rest: the follow, not the request
        RecyclerView remaining = screen.binding.secondaryList;
        settle(() -> row(remaining, "started following you") != null);
        assertNull(row(remaining, "has sent a request to follow you"));

        Dialog dialog = requestDialog(screen);
        // On failure, the message lists every text in the dialog.
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(),
                texts(dialog.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("has requested to follow you")));
        assertEquals(List.of("accept"), texts(dialog.findViewById(R.id.btn_accept)));
        assertEquals(List.of("decline"), texts(dialog.findViewById(R.id.btn_decline)));
        dialog.findViewById(R.id.btn_accept).performClick();

        snackbar(dashboard, "Request accepted");
        // Accepting deletes the request's notification from the store, found by its
        // notification_id. The row then has to leave the requests list as well.
        settle(() -> server.store.find(NotificationEndpoints.TABLE, "notification_id", request.get("notification_id").getAsString()) == null);
        assertTrue(follows(ben, me));
        assertFalse(pending(ben));
        settle(() -> row(screen.binding.primaryList, "has sent a request to follow you") == null);
    }

    @Test
    public void acceptingTheSecondOfTwoRequestsRemovesThatRowOnly() throws Exception {
        // The nanoTime suffixes make both names unique, so row() matches exactly one row each.
        String[] names = {"ada" + System.nanoTime(), "cy" + System.nanoTime()};
        String[] senders = {newUser(names[0]), newUser(names[1])};
        NotificationEndpoints.followRequest(server, senders[0], me);
        NotificationEndpoints.followRequest(server, senders[1], me);
        NotificationsFragment screen = openNotifications(dashboard());
        screen.binding.leftPanel.performClick();
        RecyclerView requests = screen.binding.primaryList;
        settle(() -> requests.getVisibility() == View.VISIBLE && row(requests, names[0]) != null && row(requests, names[1]) != null);
        // The test does not fix the adapter order, so it checks which name the row at position 1
        // shows. If it shows names[0], second is 0; otherwise it is 1. That row is the one
        // accepted, and 1 - second indexes the other.
        int second = texts(requests.findViewHolderForAdapterPosition(1).itemView).contains(names[0]) ? 0 : 1;

        requests.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.foreground).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept).performClick();

        // Accepting the row at position 1 makes that sender a follower and removes only that row.
        settle(() -> follows(senders[second], me) && row(requests, names[second]) == null);
        // The other row stays on screen and its request stays pending.
        assertNotNull(row(requests, names[1 - second]));
        assertTrue(pending(senders[1 - second]));
    }

    @Test
    public void declinesAFollowRequest() throws Exception {
        NotificationEndpoints.followRequest(server, ben, me);
        DashboardActivity dashboard = dashboard();
        Dialog dialog = requestDialog(openNotifications(dashboard));
        dialog.findViewById(R.id.btn_decline).performClick();

        // Declining removes the pending request without creating a follow, and the dialog is
        // dismissed.
        settle(() -> !pending(ben));
        assertFalse(follows(ben, me));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void decliningShowsTheLoaderOnlyWhileTheRequestIsOut() throws Exception {
        // Two requests are needed so that one is still left after the first decline to try
        // offline.
        String cy = newUser("cy" + System.nanoTime());
        NotificationEndpoints.followRequest(server, ben, me);
        NotificationEndpoints.followRequest(server, cy, me);
        DashboardActivity dashboard = dashboard();
        NotificationsFragment screen = openNotifications(dashboard);
        requestDialog(screen).findViewById(R.id.btn_decline).performClick();
        // Checked right after the click: the loader is already showing before the request is
        // answered.
        assertTrue(dashboard.progressDialog != null && dashboard.progressDialog.isShowing());
        // At least one of the two requests must be gone, and the loader hidden. Which one was
        // declined depends on which row requestDialog found first.
        settle(() -> !(pending(ben) && pending(cy)) && !dashboard.progressDialog.isShowing());

        // Offline, the second request's decline sends nothing and leaves no loader up.
        settle(() -> screen.binding.primaryList.getAdapter().getItemCount() == 1);
        Dialog dialog = requestDialog(screen);
        android.net.ConnectivityManager cm = dashboard.getSystemService(android.net.ConnectivityManager.class);
        // With no default network and no active network info, the app sees no connection.
        org.robolectric.Shadows.shadowOf(cm).setDefaultNetworkActive(false);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        dialog.findViewById(R.id.btn_decline).performClick();
        assertFalse(dashboard.progressDialog.isShowing());
        snackbar(dashboard, "Check internet connection");
        // The request that was not declined online is still pending, so the offline decline
        // changed nothing on the server.
        assertTrue(pending(ben) || pending(cy));
    }

    @Test
    public void aWithdrawnRequestCannotBeAccepted() throws Exception {
        NotificationEndpoints.followRequest(server, ben, me);
        DashboardActivity dashboard = dashboard();
        Dialog dialog = requestDialog(openNotifications(dashboard));
        // ben takes the request back while the dialog is up
        synchronized (server.store.table("follow_requests")) {
            server.store.table("follow_requests").removeIf(r -> r.get("from").getAsString().equals(ben));
        }
        dialog.findViewById(R.id.btn_accept).performClick();

        // The wait is for this exact snackbar text, and no follow may be created.
        snackbar(dashboard, "No pending request from this user");
        assertFalse(follows(ben, me));
    }

    @Test
    public void theBadgeCountsUnreadAndReadAllClearsIt() throws Exception {
        // Two notifications go to me and one goes to ben, so the badge must count only me's 2
        // unread.
        NotificationEndpoints.notify(server, me, "follow", ben, null);
        NotificationEndpoints.notify(server, me, "follow_request_accept", ben, null);
        NotificationEndpoints.notify(server, ben, "follow", me, null);
        DashboardActivity dashboard = dashboard();
        settle(() -> dashboard.binding.bottomNav.getBadge(R.id.nav_notification) != null);
        assertEquals(2, dashboard.binding.bottomNav.getBadge(R.id.nav_notification).getNumber());

        NotificationsFragment screen = openNotifications(dashboard);
        screen.binding.readAllButton.performClick();
        // The badge is removed entirely, not left at zero. Every one of me's rows must then be
        // read in the store.
        settle(() -> dashboard.binding.bottomNav.getBadge(R.id.nav_notification) == null);
        for (JsonObject row : NotificationEndpoints.of(server, me)) {
            assertTrue(row.get("is_read").getAsBoolean());
        }
        // ben's notification stays unread, so read-all marks only the signed-in user's rows.
        assertFalse(NotificationEndpoints.of(server, ben).get(0).get("is_read").getAsBoolean());
    }

    @Test
    public void readAllHidesTheLoaderWhenTheConnectionFails() throws Exception {
        NotificationEndpoints.notify(server, me, "follow", ben, null);
        DashboardActivity dashboard = dashboard();
        NotificationsFragment screen = openNotifications(dashboard);
        // Creates the holder's service if nothing has created it yet, so there is a real instance
        // for the proxy to wrap.
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = (app.api.ApiService) new ApiClientBuilder().client.b();
        }
        app.api.ApiService real = ApiClientHolder.apiService;
        boolean[] sent = new boolean[1];
        // The read request goes to a port where nothing listens, as when the connection fails.
        ApiClientHolder.apiService = (app.api.ApiService) Proxy.newProxyInstance(app.api.ApiService.class.getClassLoader(),
                new Class<?>[]{app.api.ApiService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("post") && ApiEndpoints.readNotification.equals(args[0])) {
                        sent[0] = true;
                        args[0] = "https://127.0.0.1:1/dev/app/native_main/readnotification";
                    }
                    return method.invoke(real, args);
                });
        // The finally block puts the real service back even if an assertion fails, so later tests
        // never go through the proxy.
        try {
            screen.binding.readAllButton.performClick();
            assertTrue(dashboard.progressDialog.isShowing());
            // The loader must be shown at the click and then hidden, but only after the read
            // request has actually been attempted.
            settle(() -> sent[0] && !dashboard.progressDialog.isShowing());
        } finally {
            ApiClientHolder.apiService = real;
        }
        // The request never reached the server, so the notification stays unread.
        assertFalse(NotificationEndpoints.of(server, me).get(0).get("is_read").getAsBoolean());
    }

    @Test
    public void aPushWhileTheDashboardIsOpenIsKeptForItsNextResume() throws Exception {
        DashboardActivity dashboard = dashboard();
        // the dashboard listens for pushes once the signed-in profile is complete; an earlier
        // test's dashboard may still answer late, register its own receiver and send a token
        settle(() -> listens(dashboard));
        // setupService creates the service and runs its onCreate before the message is delivered.
        NotificationService service = Robolectric.setupService(NotificationService.class);
        service.onMessageReceived(new RemoteMessage.Builder("frenzi@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "ben").addData("gcm.n.body", "wants to follow you")
                .addData("deeplink_to", "follow_request").addData("uuid", ben).build());
        // The push reaches the dashboard through its local broadcast receiver, which writes the
        // push data onto the activity's intent rather than navigating at once. The test therefore
        // polls for the extra and then checks the intent's action and the sender's uuid.
        settle(() -> dashboard.getIntent().hasExtra("deeplink_to"));
        assertEquals("NOTIFICATION", dashboard.getIntent().getAction());
        assertEquals(ben, dashboard.getIntent().getStringExtra("uuid"));
    }

    @Test
    public void aRowIsReadWhenOpenedAndOpensTheSendersProfile() throws Exception {
        // The returned object is the row kept in the store: the later poll on its is_read only
        // passes because the server updates that same object.
        JsonObject follow = NotificationEndpoints.notify(server, me, "follow", ben, null);
        DashboardActivity dashboard = dashboard();
        NotificationsFragment screen = openNotifications(dashboard);
        RecyclerView remaining = screen.binding.secondaryList;
        settle(() -> row(remaining, "started following you") != null);
        row(remaining, "started following you").findViewById(R.id.foreground).performClick();

        settle(() -> follow.get("is_read").getAsBoolean());
        // Opening a follow row goes on to the profile destination.
        settle(() -> dashboard.navController.getCurrentDestination().getId() == R.id.nav_profile);
    }

    @Test
    public void aReviewRowOpensTheTitleAndAWatchlistRowTheWatchlist() throws Exception {
        // The review payload gives the title text and the media id. The detail screen must receive
        // that id as end_point, along with media_type.
        JsonObject title = new JsonObject();
        title.addProperty("title", "River Road");
        title.addProperty("media", "m-1");
        title.addProperty("media_type", "movie");
        NotificationEndpoints.notify(server, me, "review", ben, title);
        JsonObject list = new JsonObject();
        list.addProperty("title", "Night Market");
        list.addProperty("watchlist_id", "w-1");
        list.addProperty("watchlist_name", "Weekend picks");
        NotificationEndpoints.notify(server, me, "watchlist_media", ben, list);
        DashboardActivity dashboard = dashboard();
        RecyclerView rows = openNotifications(dashboard).binding.secondaryList;
        settle(() -> row(rows, "posted a review on River Road") != null);
        row(rows, "posted a review on River Road").findViewById(R.id.foreground).performClick();
        settle(() -> dashboard.navController.getCurrentDestination().getId() == R.id.nav_movie_detail);
        assertEquals("m-1", dashboard.navController.getCurrentBackStackEntry().getArguments().getString("end_point"));
        assertEquals("movie", dashboard.navController.getCurrentBackStackEntry().getArguments().getString("media_type"));

        // Going back rebuilds the notifications screen. current(dashboard) is called again on each
        // poll instead of reusing the old fragment reference.
        dashboard.navController.popBackStack();
        settle(() -> current(dashboard) != null && current(dashboard).binding != null
                && row(current(dashboard).binding.secondaryList, "added Night Market to Weekend picks") != null);
        row(current(dashboard).binding.secondaryList, "added Night Market to Weekend picks").findViewById(R.id.foreground).performClick();
        settle(() -> dashboard.navController.getCurrentDestination().getId() == R.id.nav_watchlist_movies);
        // The watchlist row passes its watchlist_id to the watchlist screen.
        assertEquals("w-1", dashboard.navController.getCurrentBackStackEntry().getArguments().getString("watchlist_id"));
    }

    @Test
    public void deletesARow() throws Exception {
        // A second notification shows that the delete removes only the row it was pressed on.
        JsonObject follow = NotificationEndpoints.notify(server, me, "follow", ben, null);
        NotificationEndpoints.notify(server, me, "follow_request_accept", ben, null);
        DashboardActivity dashboard = dashboard();
        NotificationsFragment screen = openNotifications(dashboard);
        RecyclerView remaining = screen.binding.secondaryList;
        settle(() -> row(remaining, "started following you") != null);
        // The delete button sits inside the row, next to the foreground view that opens it.
        row(remaining, "started following you").findViewById(R.id.btn_delete).performClick();

        settle(() -> server.store.find(NotificationEndpoints.TABLE, "notification_id", follow.get("notification_id").getAsString()) == null);
        settle(() -> row(remaining, "started following you") == null);
        assertNotNull(row(remaining, "accepted your request to follow"));
    }

    @Test
    public void readingOneRowLowersTheBadgeByOne() throws Exception {
        NotificationEndpoints.notify(server, me, "follow", ben, null);
        NotificationEndpoints.notify(server, me, "follow_request_accept", ben, null);
        DashboardActivity dashboard = dashboard();
        settle(() -> dashboard.binding.bottomNav.getBadge(R.id.nav_notification) != null
                && dashboard.binding.bottomNav.getBadge(R.id.nav_notification).getNumber() == 2);
        RecyclerView remaining = openNotifications(dashboard).binding.secondaryList;
        settle(() -> row(remaining, "started following you") != null);
        // The count is taken just before the click, so the wait needs a fresh unread fetch caused
        // by reading the row, not the one made on opening.
        long counted = logged("GET /dev/app/native_main/unreadnotifications");
        row(remaining, "started following you").findViewById(R.id.foreground).performClick();
        // the "update_notification_count" broadcast (not zero) has the dashboard count again
        settle(() -> logged("GET /dev/app/native_main/unreadnotifications") > counted
                && dashboard.binding.bottomNav.getBadge(R.id.nav_notification).getNumber() == 1);
    }

    @Test
    public void aWatchlistRequestIsOnTheRequestsTabAndOpensTheShareList() throws Exception {
        JsonObject list = new JsonObject();
        list.addProperty("watchlist_id", "w-9");
        list.addProperty("watchlist_name", "Rainy days");
        NotificationEndpoints.notify(server, me, "watchlist_request", ben, list);
        DashboardActivity dashboard = dashboard();
        NotificationsFragment screen = openNotifications(dashboard);
        // Waiting for the adapter first means the absence check runs against a loaded list rather
        // than an empty, unset one.
        settle(() -> screen.binding.secondaryList.getAdapter() != null);
        assertNull(row(screen.binding.secondaryList, "has requested to join your watchlist Rainy days"));
        // A watchlist request is expected on the requests tab, and opening it goes to the
        // share-list destination.
        screen.binding.leftPanel.performClick();
        RecyclerView requests = screen.binding.primaryList;
        settle(() -> row(requests, "has requested to join your watchlist Rainy days") != null);
        row(requests, "has requested to join your watchlist Rainy days").findViewById(R.id.foreground).performClick();
        settle(() -> dashboard.navController.getCurrentDestination().getId() == R.id.nav_sharelist);
    }
}
