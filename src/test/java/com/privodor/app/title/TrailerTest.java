/*
 * Tests that build YoutubeActivity directly from the intent the title page would send. They check
 * the back and next buttons and the tracking rows the stub server keeps in trailer_views. signIn
 * runs before each test and gives every test its own verified user, whose id, token and logged-in
 * flag go into the app's repository. viewsOf filters stored rows by that user and by request path.
 * Since the web player plays nothing here, tests call YoutubePlayerListener themselves or put a
 * proxy in as the activity's player.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.ui.activity.common.YoutubeActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.data.repository.ApiService;
import app.listeners3.YoutubePlayerListener;
import app.provider.AppComponent;

/**
 * A title's trailers, as the title page opens them (MovieDetailFragment.openTrailer): the player
 * shows the trailer with previous and next buttons for a list, and leaving it tells the server how
 * far the title's trailer played.
 */
public class TrailerTest extends BackendTestBase {
    private String user;

    @Before
    public void signIn() {
        // Sets the base URL only when it is still null, so later tests keep the first server
        // address.
        if (network.RequestService.baseUrl == null) {
            network.RequestService.baseUrl = server.baseUrl();
        }
        // A fresh user for each test lets viewsOf ignore rows that other tests recorded.
        user = "u-" + server.store.newId();
        JsonObject row = new JsonObject();
        row.addProperty("uuid", user);
        row.addProperty("username", "viewer" + System.nanoTime());
        row.addProperty("email_verified", true);
        server.store.table("users").add(row);
        // The repository from the app's AppComponent gets the user id, a token issued by the stub
        // store and the logged-in flag.
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        repository.setCurrentUserId(user);
        repository.setAccessToken(server.store.issueToken(user));
        repository.setLoggedIn(true);
    }

    /** The intent the title page builds for its trailers, starting at position pos. */
    private static Intent trailerIntent(String media, int pos, String... keys) {
        // Each key becomes one trailer of the same title, m-1 style movie "River Road".
        ArrayList<SelectTrailerDataModel> trailers = new ArrayList<>();
        for (String key : keys) {
            SelectTrailerDataModel trailer = new SelectTrailerDataModel();
            trailer.setTrailer_key(key);
            trailer.setMedia_id(media);
            trailer.setMedia_type("movie");
            trailer.setTitle("River Road");
            trailers.add(trailer);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubeActivity.class);
        // videoId is the key at pos, so pos must be a valid index into keys; with keys (a, b) and
        // pos 1 it is b. currentVideoState 0 starts from the beginning.
        intent.putExtra("videoId", keys[pos]);
        intent.putExtra("currentVideoState", 0);
        intent.putExtra("pos", pos);
        intent.putExtra("tlists", trailers);
        intent.putExtra("media_id", media);
        return intent;
    }

    private List<JsonObject> viewsOf(String kind) {
        List<JsonObject> out = new ArrayList<>();
        // Holds the table's lock while iterating, so rows the server adds meanwhile cannot disturb
        // the loop.
        synchronized (server.store.table("trailer_views")) {
            for (JsonObject row : server.store.table("trailer_views")) {
                // Keeps rows of this test's user whose kind equals the given request path, such as
                // "tracking/tracktrailer".
                if (user.equals(row.get("user").getAsString()) && kind.equals(row.get("kind").getAsString())) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    @Test
    public void leavingATitlesTrailerRecordsHowFarItPlayed() throws Exception {
        YoutubeActivity activity = Robolectric.buildActivity(YoutubeActivity.class, trailerIntent("m-1", 0, "rrTrailer01")).setup().get();
        // With a single trailer, both the back and next buttons are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.img_back).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.img_next).getVisibility());

        // Leaving the screen sends the tracking request and finishes the activity.
        activity.onBackPressed();

        settle(() -> !viewsOf("tracking/tracktrailer").isEmpty());
        JsonObject view = viewsOf("tracking/tracktrailer").get(0);
        assertEquals("m-1", view.get("media").getAsString());
        // Nothing played, so the recorded position is 0 seconds.
        assertEquals(0, view.get("seconds").getAsInt());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aListOfTrailersOffersTheNextOneFromTheFirstAndThePreviousFromTheLast() {
        // First of two trailers: only next is shown.
        YoutubeActivity first = Robolectric.buildActivity(YoutubeActivity.class, trailerIntent("m-1", 0, "rrTrailer01", "rrTeaser02")).setup().get();
        assertEquals(View.GONE, first.findViewById(R.id.img_back).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_next).getVisibility());
        // The next button lies on screen above the player, with its placeholder.
        assertTrue(onScreen(first.findViewById(R.id.img_next)));
        assertNotNull(((android.widget.ImageView) first.findViewById(R.id.img_next)).getDrawable());

        // Last of two trailers: only back is shown.
        YoutubeActivity last = Robolectric.buildActivity(YoutubeActivity.class, trailerIntent("m-1", 1, "rrTrailer01", "rrTeaser02")).setup().get();
        assertEquals(View.VISIBLE, last.findViewById(R.id.img_back).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.img_next).getVisibility());
    }

    @Test
    public void aTrailerOfAnUnknownTitleIsRefusedAndTheScreenStillCloses() throws Exception {
        YoutubeActivity activity = Robolectric.buildActivity(YoutubeActivity.class, trailerIntent("no-such-title", 0, "zzz")).setup().get();
        activity.onBackPressed();
        // Waits until the POST reaches the server, then allows 500 ms for a row to be stored. It
        // expects none, since the title does not exist.
        settle(() -> server.log.stream().anyMatch(l -> l.startsWith("POST /dev/app/tracking/tracktrailer")));
        long end = System.currentTimeMillis() + 500;
        settle(() -> System.currentTimeMillis() > end);
        assertTrue(viewsOf("tracking/tracktrailer").isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTrailerPlayedPastHalfAMinuteIsCountedOnce() throws Exception {
        YoutubeActivity activity = Robolectric.buildActivity(YoutubeActivity.class, trailerIntent("m-1", 0, "rrTrailer01")).setup().get();
        // The player reports its position several times a second, as the screen's player does
        // while it passes 0:30 (its web view plays nothing here).
        YoutubePlayerListener player = new YoutubePlayerListener(activity, "rrTrailer01", "m-1");
        // Reports 29.5, 29.75, … 31.25: eight calls, four of them at or past 30 s. A step of 0.25
        // is exact in float, so no rounding drift.
        for (float second = 29.5f; second < 31.5f; second += 0.25f) {
            player.onCurrentSecond(null, second);
        }
        settle(() -> !viewsOf("native_main/recordtrailerview").isEmpty());
        // After the first row appears, a further 500 ms lets any duplicate arrive before the count
        // must be exactly 1.
        long end = System.currentTimeMillis() + 500;
        settle(() -> System.currentTimeMillis() > end);
        assertEquals(1, viewsOf("native_main/recordtrailerview").size());
        assertEquals("m-1", viewsOf("native_main/recordtrailerview").get(0).get("media").getAsString());
    }

    @Test
    public void nextFromTheSecondToLastTrailerCuesTheLastOne() {
        // Starts on the second of three trailers.
        YoutubeActivity activity = Robolectric.buildActivity(YoutubeActivity.class, trailerIntent("m-1", 1, "rrTrailer01", "rrTeaser02", "rrClip03")).setup().get();
        // The player the screen's web view would hand over once ready (it plays nothing here).
        List<String> cued = new ArrayList<>();
        // A dynamic proxy stands in for YouTubePlayer. It records the id passed to each cueVideo
        // call and returns null from every method.
        activity.player = (YouTubePlayer) Proxy.newProxyInstance(YouTubePlayer.class.getClassLoader(), new Class<?>[] {YouTubePlayer.class},
                (p, m, a) -> {
                    if (m.getName().equals("cueVideo")) {
                        cued.add((String) a[0]);
                    }
                    return null;
                });
        activity.findViewById(R.id.img_next).performClick();
        // Next from position 1 cues only the third key and hides next, since that trailer is the
        // last.
        assertEquals(List.of("rrClip03"), cued);
        assertEquals(View.GONE, activity.findViewById(R.id.img_next).getVisibility());
    }
}
