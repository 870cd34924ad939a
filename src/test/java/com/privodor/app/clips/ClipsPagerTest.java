/*
 * Tests of the clips pager. Each test first seeds the shared backend store (server.store) with a
 * clip and any comments, because the dashboard fetches the clip page as soon as it opens. It then
 * opens the clip through a deep-link intent and waits until the pager's first page has its view.
 * Asserts check what is on screen and the rows the store holds after likes, comments and replies.
 * pager() returns null until the fragment exists, which lets it serve as a polling condition for
 * settle().
 */
package com.privodor.app.clips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.newui.DiscoverFragment;
import com.privodor.app.ui.fragment.newui.VideoListFragment;

import com.privodor.app.data.model.discover.DiscoverCommentDataModel;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The clips pager (DiscoverFragment, nav_discover), opened as the program opens a clip's link:
 * the dashboard fetches the clip's page and shows it first, one VideoListFragment per clip.
 */
@Config(application = com.privodor.app.FrenziApplication.class, shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class},
        qualifiers = "w360dp-h640dp-xhdpi")
public class ClipsPagerTest extends AuthTestBase {

    /** A clip of River Road posted by another user, newest of all. */
    static String postedClip(String tags) {
        JsonObject poster = newUser("poster", true);
        JsonObject clip = new JsonObject();
        // The store's newId() gives each call a distinct id, and the same id is embedded in
        // post_url, so two clips seeded in one test never collide.
        String id = "c-" + server.store.newId();
        clip.addProperty("post_id", id);
        clip.addProperty("user", poster.get("uuid").getAsString());
        clip.addProperty("media", "m-1");
        clip.addProperty("post_url", "https://video-bucket.s3.example/discover_videos/" + id + ".mp4");
        clip.addProperty("description", "the flood scene");
        clip.addProperty("post_type", "clip");
        clip.addProperty("tags", tags);
        clip.addProperty("created_at", "2099-01-01T00:00:00Z");
        // The row is added straight into the "clips" table, so it is visible to the dashboard's
        // first fetch only if this runs before openClip().
        server.store.table("clips").add(clip);
        return id;
    }

    // Returns null instead of throwing while the nav host or its primary fragment is not there
    // yet. instanceof is false for null, and it is also false for any other destination.
    static DiscoverFragment pager(DashboardActivity dashboard) {
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof DiscoverFragment ? (DiscoverFragment) shown : null;
    }

    /** Opens a clip's link, signed in as a new user, and returns the clip's page once it shows. */
    static VideoListFragment openClip(String id) throws Exception {
        // The viewer is a separate new user, so the seeded clip belongs to someone else and starts
        // with no like from the viewer.
        signedInAs(newUser("viewer", true).get("uuid").getAsString());
        // The "deeplink_to" value "clips" and the clip id under "uuid" are the extras that make
        // the dashboard open the pager on this clip.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .putExtra("deeplink_to", "clips").putExtra("uuid", id);
        // setup() drives the activity through create, start and resume, so its fragments and
        // requests start here.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, link).setup().get();
        // Each step is null-guarded and pager() is called again every time, because the pager, its
        // adapter and the first page's binding appear one after another, asynchronously. A
        // non-null viewBinding means page 0 has created its view.
        settle(() -> pager(dashboard) != null && pager(dashboard).adapter != null && pager(dashboard).adapter.getCount() > 0
                && ((VideoListFragment) pager(dashboard).adapter.getFragment(0)).viewBinding != null);
        return (VideoListFragment) pager(dashboard).adapter.getFragment(0);
    }


    /** Whether the container shows the word on screen (its own text or a text inside it). */
    public static boolean showsWord(View container, String word) {
        // findViewsWithText matches the container itself or any descendant whose text contains the
        // word; Android compares case-insensitively. The result is true only if at least one match
        // is on screen, and false when nothing matches.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        container.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(BackendTestBase::onScreen);
    }

    // Counts like rows for one clip while holding the table object's lock, so the count is taken
    // under the same monitor that any writer synchronizing on that list uses.
    private static long likes(String id) {
        synchronized (server.store.table("clip_likes")) {
            return server.store.table("clip_likes").stream().filter(o -> id.equals(o.get("post_id").getAsString())).count();
        }
    }

    @Test
    public void aClipsLinkShowsTheClipFirstAndALikeIsKeptAndUndone() throws Exception {
        String id = postedClip("#flood #drama");
        VideoListFragment clip = openClip(id);
        assertEquals(id, clip.reelModel.getPost_id());
        // The title is waited for rather than asserted at once, because it can arrive after the
        // page first binds. typeText holds the like count, which is "0" before any tap.
        settle(() -> "River Road".equals(clip.viewBinding.firstText.getText().toString()));
        assertEquals("the flood scene", clip.viewBinding.genreText.getText().toString());
        assertEquals("0", clip.viewBinding.typeText.getText().toString());
        // At 360x640dp the clip fills the page: its title, the poster's name and each action are
        // on screen, the tapped containers with their words.
        View page = clip.viewBinding.getRoot();
        // The resource entry name is the failure message, so a failed check names the view that
        // was off screen.
        for (int shown : new int[]{R.id.title, R.id.description, R.id.user_name, R.id.like_img, R.id.mute_btn,
                R.id.camera_btn, R.id.deals_img}) {
            assertTrue(page.getResources().getResourceEntryName(shown), onScreen(page.findViewById(shown)));
        }
        assertTrue(showsWord(page.findViewById(R.id.comment_layout), "comments"));
        assertTrue(showsWord(page.findViewById(R.id.watchlist_layout), "watchlist"));
        assertTrue(showsWord(page.findViewById(R.id.shared_layout), "share"));
        assertTrue(showsWord(page.findViewById(R.id.options_layout), "report"));
        // Recording one's own opens the kinds to create, each with its word.
        page.findViewById(R.id.camera_btn).performClick();
        Dialog kinds = ShadowDialog.getLatestDialog();
        settle(() -> showsWord(kinds.findViewById(R.id.btn_clips), "clip"));
        assertTrue(showsWord(kinds.findViewById(R.id.btn_option1), "next"));
        kinds.dismiss();

        // The like tap toggles. The first tap takes the count from "0" to "1", stores one
        // clip_likes row and sets is_liked. The second tap (124) brings both the count and the
        // stored rows back to 0.
        clip.viewBinding.getRoot().findViewById(R.id.like_img).performClick();
        settle(() -> "1".equals(clip.viewBinding.typeText.getText().toString()));
        assertEquals(1, likes(id));
        assertTrue(clip.reelModel.isIs_liked());

        clip.viewBinding.getRoot().findViewById(R.id.like_img).performClick();
        settle(() -> "0".equals(clip.viewBinding.typeText.getText().toString()));
        assertEquals(0, likes(id));
    }

    // Collects the matching rows into a new list under the table's lock, so callers can read the
    // result without holding the lock.
    private static List<JsonObject> commentsOf(String id) {
        synchronized (server.store.table("clip_comments")) {
            return server.store.table("clip_comments").stream().filter(o -> id.equals(o.get("post_id").getAsString()))
                    .collect(Collectors.toList());
        }
    }

    @Test
    public void aCommentWrittenInTheSheetIsKeptAndListedFirst() throws Exception {
        String id = postedClip("");
        VideoListFragment clip = openClip(id);
        clip.viewBinding.getRoot().findViewById(R.id.comment_layout).performClick();
        // Tapping the comments row inflates the sheet. commentBinding and comments are set only
        // once the sheet and its list are ready.
        settle(() -> clip.commentBinding != null && clip.comments != null);
        View sheet = clip.commentBinding.getRoot();
        assertTrue(showsWord(sheet, "comments"));
        assertTrue(onScreen(clip.commentBinding.searchInput) && onScreen(clip.commentBinding.iconImage));
        assertEquals("add a comment", ((EditText) clip.commentBinding.searchInput).getHint().toString());

        // An empty comment is rejected on the client with a snackbar, and no clip_comments row is
        // written. Only non-empty text reaches the store and is placed first in the list.
        clip.commentBinding.searchInput.setText("");
        clip.commentBinding.iconImage.performClick();
        assertEquals("Please enter some text.", snackbar(clip.getActivity()));
        assertTrue(commentsOf(id).isEmpty());

        clip.commentBinding.searchInput.setText("that bridge shot");
        clip.commentBinding.iconImage.performClick();
        settle(() -> !clip.comments.isEmpty());
        assertEquals("that bridge shot", ((DiscoverCommentDataModel) clip.comments.get(0)).getComment());
        assertEquals(1, commentsOf(id).size());
        assertEquals("that bridge shot", commentsOf(id).get(0).get("comment").getAsString());
        assertEquals("", clip.commentBinding.searchInput.getText().toString());
    }

    @Test
    public void aReplyShowsUnderItsCommentAndIsKept() throws Exception {
        String id = postedClip("");
        // The comment is seeded before openClip(), so the sheet's list has exactly one entry to
        // reply to.
        JsonObject comment = new JsonObject();
        String commentId = "k-" + server.store.newId();
        comment.addProperty("comment_id", commentId);
        comment.addProperty("post_id", id);
        comment.addProperty("user", newUser("asker", true).get("uuid").getAsString());
        comment.addProperty("comment", "where was this shot?");
        comment.addProperty("created_at", "2099-01-02T00:00:00Z");
        server.store.table("clip_comments").add(comment);
        VideoListFragment clip = openClip(id);
        clip.viewBinding.getRoot().findViewById(R.id.comment_layout).performClick();
        settle(() -> clip.commentBinding != null && clip.comments != null && !clip.comments.isEmpty());
        RecyclerView list = clip.commentBinding.itemList;
        // measure(0, 0) passes UNSPECIFIED specs, and layout to 720x1280 px (360x640dp at xhdpi)
        // makes the RecyclerView create its rows. Without this pass, getChildAt(0) would return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.getChildAt(0).findViewById(R.id.txt_reply).performClick();

        clip.commentBinding.searchInput.setText("on the old bridge");
        clip.commentBinding.iconImage.performClick();
        // The reply goes into the first comment's replies list. The outer list and then the nested
        // rv_replies are laid out again so the new reply row exists as a child.
        settle(() -> !((DiscoverCommentDataModel) clip.comments.get(0)).getReplies().isEmpty());
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        RecyclerView replies = list.getChildAt(0).findViewById(R.id.rv_replies);
        replies.measure(0, 0);
        replies.layout(0, 0, 720, 640);
        assertEquals(1, replies.getChildCount());
        assertEquals("on the old bridge", ((TextView) replies.getChildAt(0).findViewById(R.id.txt_review)).getText().toString());
        assertEquals("", clip.commentBinding.searchInput.getText().toString());
        // The stored reply is looked up by its reply_to field, which must equal the parent
        // comment's id, and it carries the clip's post_id.
        JsonObject kept = server.store.find("clip_comments", "reply_to", commentId);
        assertEquals("on the old bridge", kept.get("comment").getAsString());
        assertEquals(id, kept.get("post_id").getAsString());
    }
}
