package com.privodor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.privodor.app.FrenziApplication;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.auth.AuthTestBase;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.Feedv2Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The activity feed (Feedv2Fragment, the dashboard's nav_feed), opened as the program opens it
 * after a sign-in: from a push's notification (deeplink_to=activity_page) on its all tab, or from
 * the dashboard header's cinescore on its cinescore tab. What it shows comes from the titles the
 * user marked watched on the server. The app's own Application runs (the dashboard uses what its
 * onCreate sets up); Firebase Messaging and Google's token service answer as on a device.
 */
@Config(application = FrenziApplication.class, shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class FeedTest extends AuthTestBase {

    /**
     * Signs a new account in (as a finished sign-in leaves the app), with English and the first
     * platform chosen and the given titles marked watched, as the title screen keeps the marks.
     */
    private static String signedInWithWatched(String name, String... media) {
        String uuid = newUser(name, true).get("uuid").getAsString();
        for (String id : media) {
            JsonObject mark = new JsonObject();
            mark.addProperty("user", uuid);
            mark.addProperty("media", id);
            server.store.table("watched").add(mark);
        }
        signedInAs(uuid);
        return uuid;
    }

    /** The fragment the dashboard's NavHost shows, if it is the feed. */
    private static Feedv2Fragment feed(DashboardActivity dashboard) {
        Fragment shown = HomeScreens.shown(dashboard);
        return shown instanceof Feedv2Fragment ? (Feedv2Fragment) shown : null;
    }

    /** The dashboard opened as a push's notification opens it (deeplink_to=activity_page), once the feed has its views. */
    private static DashboardActivity openedFromAPush() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("deeplink_to", "activity_page")).setup().get();
        settle(() -> feed(dashboard) != null && feed(dashboard).binding != null);
        return dashboard;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Every text shown under a view. */
    private static List<String> texts(View view) {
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

    private static long requests(String line) {
        return server.log.stream().filter(line::equals).count();
    }

    @Test
    public void thePushOpensTheFeedWithTheUsersCinescoreAndCinematchesThenItsCinescoreTab() throws Exception {
        signedInWithWatched("Kiran", "m-1", "m-2");
        // The intent a push's notification opens (NotificationService): the dashboard with the link.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("deeplink_to", "activity_page");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, tap).setup().get();

        settle(() -> feed(dashboard) != null && text(feed(dashboard).binding.bannerSection.directorText).equals("2 titles watched so far"));
        Feedv2Fragment feed = feed(dashboard);
        // River Road and Night Market are watched; Iron Harbour, also on the user's platform, is left to watch.
        settle(() -> feed.cinescoreMediaList.size() == 1);
        assertEquals("Iron Harbour", feed.cinescoreMediaList.get(0).getTitle());
        // asha watched the same two titles (the best match, shown first), ben one of three.
        settle(() -> texts(feed.binding.bannerSection.firstSection.listView).contains("asha"));
        FriendsSearchDataModel ben = null;
        for (Object match : feed.cinematchList) {
            if ("ben".equals(((FriendsSearchDataModel) match).getUsername())) {
                ben = (FriendsSearchDataModel) match;
            }
        }
        assertNotNull(ben);
        assertEquals(Integer.valueOf(33), ben.getCinematch());

        feed.binding.tabCinescore.performClick();
        settle(() -> text(feed.binding.trailerSection.titleText).equals("2"));
        assertEquals("1", text(feed.binding.trailerSection.counterText));
        assertEquals("1", text(feed.binding.trailerSection.subtitleText));
        // Mira Sen (an actress) is in both titles, Arun Das (an actor) and Dev Kapur (the director) in River Road.
        settle(() -> texts(feed.binding.trailerSection.actressesRecycler).contains("Mira Sen"));
        settle(() -> texts(feed.binding.trailerSection.actorsRecycler).contains("Arun Das"));
        settle(() -> texts(feed.binding.trailerSection.directorsRecycler).contains("Dev Kapur"));
        settle(() -> texts(feed.binding.trailerSection.decadesRecycler).containsAll(List.of("2020s", "2010s")));
        // The watched pager's title asks its watch status: two unreviewed titles, Mira Sen in both casts.
        settle(() -> text(feed.binding.bannerSection.castText).equals("review seen titles and earn upto 180 points"));
        assertTrue(text(feed.binding.bannerSection.thirdTile.htmlText).contains("Mira Sen"));
        assertTrue(text(feed.binding.bannerSection.secondTile.htmlText).contains("Dev Kapur"));
    }

    /** The feed's four tabs and its rows below the first screenful, as a user reaches them at 360x640dp: each with its word. */
    @Test
    public void theFeedsTabsAndRowsAreShownWithTheirWords() throws Exception {
        signedInWithWatched("Ira", "m-1");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("deeplink_to", "activity_page")).setup().get();
        settle(() -> feed(dashboard) != null && feed(dashboard).binding.tabAll.getHeight() > 0);
        Feedv2Fragment feed = feed(dashboard);
        List<String> tabs = new ArrayList<>();
        for (View tab : new View[] {feed.binding.tabAll, feed.binding.tabCinescore, feed.binding.tabReviews, feed.binding.tabConnect}) {
            assertTrue(tab.getGlobalVisibleRect(new Rect()));
            tabs.addAll(texts(tab));
        }
        assertEquals(List.of("all", "cinescore", "reviews", "connect"), tabs);
        // The shared toolbar above: the user's picture placeholder and the counts' marks, which the feed does not fill.
        assertNotNull(feed.binding.similarSection.userPicImage.getDrawable());
        assertEquals(List.of("-", "cinescore"), texts(feed.binding.similarSection.leftContainer));
        assertEquals(List.of("-", "points"), texts(feed.binding.similarSection.centerContainer));
        // Rows below the first screenful come into view as the feed scrolls.
        for (int id : new int[] {R.id.btn_quiz_start, R.id.rl_take_a_look, R.id.btn_add_birthday}) {
            View row = feed.getView().findViewById(id);
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertTrue(row.getHeight() > 0 && row.getGlobalVisibleRect(new Rect()));
            assertFalse(texts(row).get(0).isEmpty());
        }
    }

    @Test
    public void theBirthdayCardNamesTheStarBornOnThePickedDay() throws Exception {
        signedInWithWatched("Uma", "m-1");
        Feedv2Fragment feed = feed(openedFromAPush());
        feed.getView().findViewById(R.id.btn_add_birthday).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.DatePicker) sheet.findViewById(R.id.spinnerDatePicker)).updateDate(2001, 9, 2);
        sheet.findViewById(R.id.btn_confirm).performClick();
        settle(() -> text(feed.binding.bannerSection.birthdayMessage).equals("Congratulations!\nYou share your birthday with Dev Kapur"));
    }

    @Test
    public void aReviewTheUserFlaggedIsUnflaggedFromTheReviewsTab() throws Exception {
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
        String uuid = signedInWithWatched("Noor", "m-1");
        String text = "Loud and long " + System.nanoTime();
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", server.store.newId());
        review.addProperty("media", "m-1");
        review.addProperty("user_id", newUser("Ravi", true).get("uuid").getAsString());
        review.addProperty("comment", text);
        review.addProperty("comment_type", "text");
        review.addProperty("commented_at", java.time.Instant.now().toString());
        com.google.gson.JsonArray flags = new com.google.gson.JsonArray();
        JsonObject flag = new JsonObject();
        flag.addProperty("user", uuid);
        flag.addProperty("reason", "spam");
        flags.add(flag);
        review.add("flags", flags);
        server.store.table("reviews").add(review);
        DashboardActivity dashboard = openedFromAPush();
        Feedv2Fragment feed = feed(dashboard);
        feed.binding.tabReviews.performClick();
        View list = feed.binding.castSection.secondTileBinding.recyclerView;
        View[] row = new View[1];
        settle(() -> {
            for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
                if (texts(((ViewGroup) list).getChildAt(i)).contains(text)) {
                    row[0] = ((ViewGroup) list).getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].findViewById(R.id.btn_flag).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ArrayList<View> unflag = new ArrayList<>();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(unflag, "unflag", View.FIND_VIEWS_WITH_TEXT);
        unflag.removeIf(v -> !"unflag".equals(((TextView) v).getText().toString()));
        unflag.get(0).performClick();
        settle(() -> "The review is no longer reported".equals(snackbarNow(dashboard)));
    }

    @Test
    public void theCinescoreTabsShareButtonHandsTheTabToTheChosenApp() throws Exception {
        signedInWithWatched("Tara", "m-1");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("deeplink_to", "activity_page")).setup().get();
        settle(() -> feed(dashboard) != null && feed(dashboard).binding != null);
        Feedv2Fragment feed = feed(dashboard);
        feed.binding.tabCinescore.performClick();
        settle(() -> text(feed.binding.trailerSection.titleText).equals("1"));

        feed.binding.trailerSection.cinescoreShareButton.performClick();
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(RuntimeEnvironment.getApplication().getString(R.string.app_name)));
    }

    @Test
    public void theAllTabsCelebrityRowShowsThePeopleMostFollowedFirst() throws Exception {
        String me = signedInWithWatched("Zoya");
        // Two users are fans of Arun Das, one (Zoya herself) of Dev Kapur.
        for (String[] fan : new String[][] {{me, "a-2"}, {me, "a-3"}, {server.store.newId(), "a-3"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("user", fan[0]);
            row.addProperty("person", fan[1]);
            server.store.table("fans").add(row);
        }
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("deeplink_to", "activity_page")).setup().get();

        settle(() -> feed(dashboard) != null && feed(dashboard).celebrityAdapter != null
                && feed(dashboard).celebrityAdapter.getItemCount() == 3);
        Feedv2Fragment feed = feed(dashboard);
        assertTrue(RuntimeEnvironment.getApplication().getString(R.string.most_followed_celebrities)
                .equalsIgnoreCase(text(feed.binding.bannerSection.firstTile.htmlText)));
        // The row lies below the first screenful: each of its cards as the row binds it.
        androidx.recyclerview.widget.RecyclerView row = feed.binding.bannerSection.firstTile.reviewsList;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < row.getAdapter().getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder card = row.getAdapter().createViewHolder(row, row.getAdapter().getItemViewType(i));
            row.getAdapter().bindViewHolder(card, i);
            names.add(text(((app.ui.adapter.DirectorsAdapter.DirectorViewHolder) card).nameText));
        }
        assertEquals(List.of("Arun Das", "Dev Kapur", "Mira Sen"), names);
    }

    @Test
    public void offlineTheFeedSaysSoAndAsksTheServerNothing() throws Exception {
        signedInWithWatched("Noor", "m-1");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        settle(() -> dashboard.binding.rightContainer.isShown());
        long before = requests("GET /dev/app/native_main/cinescore");

        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        dashboard.binding.rightContainer.performClick();

        String offline = RuntimeEnvironment.getApplication().getString(R.string.check_internet_connection);
        String[] shown = new String[1];
        settle(() -> feed(dashboard) != null && offline.equals(shown[0] = snackbarNow(dashboard)));
        assertNotNull(feed(dashboard));
        assertEquals(offline, shown[0]);
        assertEquals(before, requests("GET /dev/app/native_main/cinescore"));
        assertTrue(feed(dashboard).cinescoreMediaList.isEmpty());
    }
}
