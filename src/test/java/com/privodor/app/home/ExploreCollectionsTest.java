/*
 * Robolectric tests of the explore screen's collection rows. Each test signs a user in, may seed
 * rows into the server store's tables, builds the dashboard, and then polls with settle until the
 * screen catches up. They then check the bound view holders, the started intents, the server's
 * request log and the store's tables. The helpers take the dashboard to explore, find a section's
 * view holder by endpoint, read the trailer_views rows, and read the titles in a MoreFragment's
 * list. Any seeding happens before the dashboard is built so that its first load sees the data.
 */
package com.privodor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.section.MoreSectionModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.YoutubeActivity;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.MoreFragment;

import java.util.ArrayList;
import java.util.List;

import app.listeners3.YoutubePlayerListener;
import app.ui.adapter.MoreSectionAdapter;
import app.ui.adapter.TrailerSliderAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The server's trending collections on the explore screen (ExploreFragment.onMoreSectionsLoaded):
 * a title collection's row shows its titles and its "more" button opens the collection's list
 * (MoreFragment, nav_more); a trailer collection's row shows its videos, and a tile plays the video
 * in YoutubeActivity from where the user left it.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class ExploreCollectionsTest extends HomeScreens {

    // The titles keep the items' order, so comparing the result with a List also checks the order,
    // not just which titles are there.
    private static List<String> titles(List<TrendingContentData> items) {
        List<String> out = new ArrayList<>();
        items.forEach(item -> out.add(item.getTitle()));
        return out;
    }

    private static ExploreFragment openExplore(DashboardActivity dashboard) throws InterruptedException {
        // openExplore is called only once the nav controller reports a current destination.
        settle(() -> dashboard.navController.getCurrentDestination() != null);
        dashboard.openExplore();
        // The wait also requires castList's adapter to be a MoreSectionAdapter, so callers such as
        // row can cast it without failing.
        settle(() -> shown(dashboard) instanceof ExploreFragment
                && ((ExploreFragment) shown(dashboard)).binding.castList.getAdapter() instanceof MoreSectionAdapter);
        return (ExploreFragment) shown(dashboard);
    }

    /** The explore section row on the given endpoint, as the list bound it. */
    private static MoreSectionAdapter.SectionViewHolder row(ExploreFragment explore, String endpoint) throws InterruptedException {
        // The settle below polls this same list reference on every try, so it sees sections that
        // are added to it in place.
        List<MoreSectionModel> sections = ((MoreSectionAdapter) explore.binding.castList.getAdapter()).sections;
        settle(() -> sections.stream().anyMatch(section -> endpoint.equals(section.getEndpoint())));
        int position = 0;
        // The settle above guarantees a match, so this scan stops at the first section with the
        // endpoint and never runs out of range; if col-1 is the third section, position ends at 2.
        while (!endpoint.equals(sections.get(position).getEndpoint())) {
            position++;
        }
        // The position is copied into an effectively final local because the lambda below cannot
        // capture position, which the loop changes.
        int at = position;
        // A view holder exists only once the RecyclerView has laid out that position, so the wait
        // has to come before the cast.
        settle(() -> explore.binding.castList.findViewHolderForAdapterPosition(at) != null);
        return (MoreSectionAdapter.SectionViewHolder) explore.binding.castList.findViewHolderForAdapterPosition(at);
    }

    /** The user's rows of trailer_views, oldest first. */
    private static List<JsonObject> views(String user) {
        List<JsonObject> out = new ArrayList<>();
        // Locking the table keeps the server thread from adding rows during the iteration; rows
        // come back in the order they were added.
        synchronized (server.store.table("trailer_views")) {
            for (JsonObject row : server.store.table("trailer_views")) {
                if (user.equals(row.get("user").getAsString())) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** The titles the collection list's row holds. */
    private static List<String> listed(MoreFragment more) {
        // When the view or the list is not there yet, an empty list comes back instead of an
        // exception, so settle polls can keep checking the size.
        RecyclerView rows = more.getView() == null ? null : more.getView().findViewById(R.id.recycler_more_content);
        if (rows == null || rows.getChildCount() == 0) {
            return List.of();
        }
        // Only the first child is read: the collection's list shows its titles in a single section
        // row.
        return titles(((MoreSectionAdapter.SectionViewHolder) rows.getChildViewHolder(rows.getChildAt(0))).trendingItems);
    }

    @Test
    public void aCollectionsRowShowsItsTitlesAndItsMoreButtonOpensTheCollection() throws Exception {
        signedIn("Esha");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        ExploreFragment explore = openExplore(dashboard);

        // "Harbour Nights" (col-1): Iron Harbour, then River Road, in the collection's order.
        MoreSectionAdapter.SectionViewHolder row = row(explore, "collectionsmedia/col-1");
        // The row shows the heading in lower case, while the MoreFragment checked below shows it
        // as stored, "Harbour Nights".
        assertEquals("harbour nights", row.headingText.getText().toString().trim());
        assertEquals("stories by the sea", row.subHeadingText.getText().toString());
        assertEquals(View.VISIBLE, row.subHeadingText.getVisibility());
        // The media adapter fills in after the row binds, so the test waits for both titles before
        // comparing them.
        settle(() -> row.mediaAdapter.items.size() == 2);
        assertEquals(List.of("Iron Harbour", "River Road"), titles(row.mediaAdapter.items));
        assertEquals(View.VISIBLE, row.moreButton.getVisibility());

        row.moreButton.performClick();
        settle(() -> shown(dashboard) instanceof MoreFragment && listed((MoreFragment) shown(dashboard)).size() == 2);
        MoreFragment more = (MoreFragment) shown(dashboard);
        assertEquals("Harbour Nights", more.binding.descriptionText.getText().toString().trim());
        assertEquals(List.of("Iron Harbour", "River Road"), listed(more));
        // Opening the collection must have sent a request for the collection's endpoint under
        // native_main.
        assertTrue(server.log.stream().anyMatch(l -> l.contains("native_main/collectionsmedia/col-1")));
    }

    @Test
    public void aCollectionWithNoTitlesLeftHidesItsRowsTiles() throws Exception {
        signedIn("Mina");
        // A collection whose titles are all gone from the catalogue: an empty page.
        JsonObject collection = new JsonObject();
        collection.addProperty("uuid", "col-e");
        collection.addProperty("section_heading", "Lost Reels");
        collection.addProperty("section_sub_heading", "");
        collection.addProperty("collection_type", "collection");
        // Being trending is what puts the collection on explore, under the endpoint
        // collectionsmedia/col-e.
        collection.addProperty("is_trending", true);
        JsonArray media = new JsonArray();
        media.add("m-gone");
        collection.add("media", media);
        // The collection is added before the dashboard is built, so explore's first load of
        // sections includes it.
        server.store.table("collections").add(collection);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        MoreSectionAdapter.SectionViewHolder row = row(openExplore(dashboard), "collectionsmedia/col-e");
        // A collection with no titles hides its content list (GONE) and shows its no-data text
        // instead.
        settle(() -> row.contentRecycler.getVisibility() == View.GONE);
        assertTrue(row.mediaAdapter.items.isEmpty());
        assertEquals(View.VISIBLE, row.noDataText.getVisibility());
    }

    @Test
    public void aTrailerCollectionsRowShowsItsVideosAndATilePlaysItFromWhereTheUserLeftIt() throws Exception {
        String me = signedIn("Ravi");
        JsonObject collection = new JsonObject();
        collection.addProperty("uuid", "col-t");
        collection.addProperty("section_heading", "Harbour Trailers");
        collection.addProperty("section_sub_heading", "");
        // The youtube type changes the row's endpoint to youtubelistingdetailsbyuser/col-t and
        // fills its pager instead of a title list.
        collection.addProperty("collection_type", "youtube");
        collection.addProperty("is_trending", true);
        JsonArray videos = new JsonArray();
        for (String key : List.of("ihTrailer01", "rrTrailer01")) {
            JsonObject video = new JsonObject();
            // Each video's uuid is "yt-" plus its key; the view row below refers to
            // yt-rrTrailer01.
            video.addProperty("uuid", "yt-" + key);
            video.addProperty("youtube_link", key);
            video.addProperty("created_at", "2026-01-06T10:00:00Z");
            videos.add(video);
        }
        collection.add("videos", videos);
        server.store.table("collections").add(collection);
        // Ravi stopped the second video at 42 seconds.
        JsonObject view = new JsonObject();
        view.addProperty("user", me);
        view.addProperty("kind", "youtubelistingdetailsviewed");
        view.addProperty("youtube_listing_detail", "yt-rrTrailer01");
        view.addProperty("seconds", 42);
        server.store.table("trailer_views").add(view);

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        ExploreFragment explore = openExplore(dashboard);
        MoreSectionAdapter.SectionViewHolder row = row(explore, "youtubelistingdetailsbyuser/col-t");
        assertEquals("harbour trailers", row.headingText.getText().toString().trim());
        assertEquals(View.VISIBLE, row.youtubePager.getVisibility());
        // Trailer rows hide the more button; only title collections open a list.
        assertEquals(View.GONE, row.moreButton.getVisibility());
        settle(() -> row.youtubeAdapter.trailers.size() == 2);
        // The trailers keep the order in which the collection lists them.
        assertEquals("ihTrailer01", row.youtubeAdapter.trailers.get(0).getYoutube_link());

        // The second tile, as the pager binds it.
        RecyclerView pages = (RecyclerView) row.youtubePager.getChildAt(0);
        TrailerSliderAdapter.SliderHolder tile = row.youtubeAdapter.createViewHolder(pages, row.youtubeAdapter.getItemViewType(1));
        row.youtubeAdapter.bindViewHolder(tile, 1);
        tile.itemView.performClick();
        // The click started YoutubeActivity; this reads back the intent it was given.
        Intent played = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("rrTrailer01", played.getStringExtra("videoId"));
        // The seeded 42 seconds come through as the start position; the default of 0 would mean no
        // stored position.
        assertEquals(42, played.getIntExtra("currentVideoState", 0));
        assertEquals("yt-rrTrailer01", played.getStringExtra("youtube_id"));

        // Leaving the player tells the server where the video stopped.
        YoutubeActivity player = Robolectric.buildActivity(YoutubeActivity.class, played).setup().get();
        player.onBackPressed();
        // Two rows are expected: the server adds a new view row rather than replacing the seeded
        // one.
        settle(() -> views(me).size() == 2);
        JsonObject kept = views(me).get(1);
        assertEquals("youtubelistingdetailsviewed", kept.get("kind").getAsString());
        assertEquals("yt-rrTrailer01", kept.get("youtube_listing_detail").getAsString());
        // The player's web view plays nothing here, so the reported position stays at the 42
        // seconds it started from.
        assertEquals(42, kept.get("seconds").getAsInt());
        assertTrue(player.isFinishing());
    }

    // The player reports 50 of 60 seconds, about 0.83 of the video, which is past four fifths, so
    // the row must carry is_viewed true.
    @Test
    public void aVideoWatchedPastFourFifthsIsReportedViewed() throws Exception {
        String me = signedIn("Tara");
        // What a trailer collection's tile starts for a video not played before.
        Intent played = new Intent(RuntimeEnvironment.getApplication(), YoutubeActivity.class).putExtra("videoId", "rrTrailer01")
                .putExtra("currentVideoState", 0).putExtra("youtube_id", "yt-rrTrailer01");
        YoutubeActivity player = Robolectric.buildActivity(YoutubeActivity.class, played).setup().get();
        // The player reports the video's length and its position: 50 s of 60 (its web view plays nothing here).
        YoutubePlayerListener listener = new YoutubePlayerListener(player, "rrTrailer01", null);
        listener.onVideoDuration(null, 60f);
        listener.onCurrentSecond(null, 50f);
        player.onBackPressed();
        settle(() -> views(me).size() == 1);
        // Tara had no earlier views, so her only row is the one written when she left the player.
        assertEquals(50, views(me).get(0).get("seconds").getAsInt());
        assertTrue(views(me).get(0).get("is_viewed").getAsBoolean());
    }
}
