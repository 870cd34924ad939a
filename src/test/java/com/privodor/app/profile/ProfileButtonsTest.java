/*
 * Opens the signed-in user's own profile after seeding two points rows, then drives its buttons.
 * The tab helper clicks a tab by its label in the tags list. Tests use it to reach the clips and
 * reviews lists and to delete from them, online and offline. They also open the create-clip sheet,
 * the order history and the points summary, and check where the nav controller ends up.
 */
package com.privodor.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.activity.common.UploadRecordActivity;
import com.privodor.app.ui.fragment.ProfileFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import navigation.NavigationHelper;

/** The own profile's buttons: create a clip, its list tabs, the order history tab and the points card. */
public class ProfileButtonsTest extends DashboardScreens {
    private ProfileFragment profile;

    @Before
    public void openOwnProfile() throws Exception {
        signInAndOpenDashboard("Maker" + System.nanoTime() % 100000);
        // the user's points are the sum of their points rows
        for (int points : new int[]{100, 20}) {
            com.google.gson.JsonObject row = new com.google.gson.JsonObject();
            row.addProperty("user", user);
            row.addProperty("points", points);
            row.addProperty("reason", "review");
            row.addProperty("date", "2026-01-01");
            server.store.table("points").add(row);
        }
        profile = (ProfileFragment) open(R.id.nav_profile, null);
        settle(() -> profile.userProfile != null);
    }

    /** Clicks the profile's tab that shows the label. */
    private void tab(String label) throws InterruptedException {
        // Only tabs the list has laid out are searched; the first whose texts contain the label is
        // clicked, and a missing tab fails with every text found.
        RecyclerView tabs = profile.binding.reviewHolder.tagsRecycler;
        settle(() -> tabs.getChildCount() > 0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (texts(tabs.getChildAt(i)).contains(label)) {
                tabs.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + label + " in " + texts(tabs));
    }

    private int destination() {
        // The id of the nav controller's current destination, compared with nav graph ids.
        return NavigationHelper.findNavController(dashboard).getCurrentDestination().getId();
    }

    @Test
    public void createsAClipFromTheClipsTab() throws Exception {
        tab("clips");
        View create = profile.binding.reviewHolder.createClipButton;
        // The create button is visible once the clips tab is selected.
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();
        // The sheet is a dialog, so the looper must run before it can be fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // the three kinds and "next" carry their words
        assertEquals(java.util.List.of("review", "clip", "collection", "next"), java.util.stream.Stream.of(R.id.btn_review, R.id.btn_clips, R.id.btn_collection, R.id.btn_option1)
                .map(id -> ((android.widget.TextView) sheet.findViewById(id)).getText().toString()).collect(java.util.stream.Collectors.toList()));
        // "next" does nothing until a kind is picked
        sheet.findViewById(R.id.btn_option1).performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        // Picking the clip kind first lets "next" start the upload screen with post_type "clip".
        sheet.findViewById(R.id.btn_clips).performClick();
        sheet.findViewById(R.id.btn_option1).performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UploadRecordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("clip", started.getStringExtra("post_type"));
    }

    /** A text review of the user's, kept by the stand-in. */
    private void review(String media, String text) {
        // Builds a text review by the signed-in user with empty likes, dislikes and flags lists.
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", "r-" + server.store.newId());
        review.addProperty("media", media);
        review.addProperty("user_id", user);
        review.addProperty("comment", text);
        review.addProperty("comment_type", "text");
        review.addProperty("commented_at", "2026-02-01T18:00:00Z");
        for (String list : new String[]{"likes", "dislikes", "flags"}) {
            review.add(list, new JsonArray());
        }
        server.store.table("reviews").add(review);
    }

    @Test
    public void theReviewsTabAfterTheClipsTabListsTheReviews() throws Exception {
        review("m-1", "Dockside light, slow and true.");
        // The reviews tab is reached from the clips tab, and the list must then use the review
        // adapter again.
        tab("clips");
        tab("reviews");
        RecyclerView list = profile.binding.runtimeChip.listRecycler;
        settle(() -> texts(list).contains("Dockside light, slow and true."));
        assertEquals(profile.userReviewAdapter, list.getAdapter());
    }

    @Test
    public void aReviewOfATitleRatedTenShowsTheRatingAsTen() throws Exception {
        review("m-1", "Every frame earns it.");
        JsonObject rating = new JsonObject();
        rating.addProperty("user", user);
        rating.addProperty("media", "m-1");
        // A rating of 10 must show as "10" on the review's card.
        rating.addProperty("rating", 10);
        server.store.table("ratings").add(rating);
        tab("clips");
        tab("reviews");
        RecyclerView list = profile.binding.runtimeChip.listRecycler;
        settle(() -> texts(list).contains("Every frame earns it."));
        assertEquals("10", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.txt_rat_count)).getText().toString());
    }

    @Test
    public void aReviewDeletedFromTheReviewsTabLeavesTheListAndIsDeletedForGood() throws Exception {
        review("m-1", "Dockside light, slow and true.");
        review("m-2", "Too long by an hour.");
        tab("clips");
        tab("reviews");
        RecyclerView list = profile.binding.runtimeChip.listRecycler;
        settle(() -> texts(list).containsAll(List.of("Dockside light, slow and true.", "Too long by an hour.")));
        // Only the card holding the second review gets its delete clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Too long by an hour.")) {
                list.getChildAt(i).findViewById(R.id.btn_delete).performClick();
            }
        }
        // The row must leave the store, and the list must drop only the deleted review.
        settle(() -> server.store.find("reviews", "comment", "Too long by an hour.") == null);
        assertFalse(texts(list).contains("Too long by an hour."));
        assertTrue(texts(list).contains("Dockside light, slow and true."));
    }

    @Test
    public void theClipsTabsDeleteDeletesTheClip() throws Exception {
        // clip returns the post id that the store is searched by after the delete.
        String id = clip(user, "mine");
        tab("clips");
        RecyclerView list = profile.binding.runtimeChip.listRecycler;
        settle(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        // The deletion is confirmed by the "Clip deleted." text in the window.
        settle(() -> texts(dashboard.getWindow().getDecorView()).contains("Clip deleted."));
        assertNull(server.store.find("clips", "post_id", id));
    }

    @Test
    public void offlineTheClipsTabsDeleteKeepsTheClip() throws Exception {
        String id = clip(user, "mine");
        tab("clips");
        // The network is marked inactive with no active network info before the click, so the app
        // finds itself offline.
        android.net.ConnectivityManager cm = dashboard.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        RecyclerView list = profile.binding.runtimeChip.listRecycler;
        settle(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        // After the looper runs, both the list's item count and the stored clip must be unchanged.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(server.store.find("clips", "post_id", id));
    }

    @Test
    public void theOrderHistoryTabOpensTheOrders() throws Exception {
        tab("order history");
        // The order history tab navigates away rather than filling the list.
        settle(() -> destination() == R.id.nav_order_history);
    }

    @Test
    public void thePointsCardShowsThePointsAndOpensTheirSummary() throws Exception {
        View card = profile.binding.reviewHolder.pointsCard;
        // 100 + 20 = 120, the sum of the two seeded rows.
        settle(() -> "120".equals(profile.binding.reviewHolder.pointsText.getText().toString()));
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        // The card navigates to the points summary, which must show the same 120.
        settle(() -> destination() == R.id.nav_point_summary);
        // the points screen adds the same rows
        settle(() -> texts(dashboard.getWindow().getDecorView()).contains("120"));
    }
}
