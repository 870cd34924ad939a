/*
 * Drives the add-to-watchlist sheet end to end under Robolectric. Each test signs in a new user,
 * seeds a clip row in the backend store, opens the dashboard through a clips deep link, taps the
 * clip page's watchlist button and then works the sheet. One test seeds a list owned by the user
 * and checks that picking it and pressing add appends the clip's media id to that row. The other
 * starts with no list and checks that the create form makes a new list, owned by the user and
 * holding that media id. Results are read straight from store rows and polled with settle until
 * they appear.
 */
package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.newui.DiscoverFragment;
import com.privodor.app.ui.fragment.newui.VideoListFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialogs.WatchlistBottomSheet;
import stubs.backend.WatchlistEndpoints;

/**
 * The quick "add to watchlist" sheet, opened by a clip's watchlist button (VideoListFragment, the
 * clip of River Road that a clip's link opens): the title goes into an existing list, or into a
 * new one made from the sheet's form.
 */
@Config(application = com.privodor.app.FrenziApplication.class, shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class},
        qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistSheetTest extends AuthTestBase {
    // uuid of the signed-in user: the seeded list's owner and the owner expected on a newly made
    // list.
    private String user;

    // Runs before each test, so every test starts with a freshly created user signed in.
    @Before
    public void signIn() {
        user = newUser("lister", true).get("uuid").getAsString();
        signedInAs(user);
    }

    // Returns the fragment shown in the nav host only when it is a DiscoverFragment, and null
    // while the host or its primary fragment is not ready. Callers poll it inside settle, so null
    // means not yet rather than failure.
    private static DiscoverFragment pager(DashboardActivity dashboard) {
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof DiscoverFragment ? (DiscoverFragment) shown : null;
    }

    /** A clip of River Road by someone else, opened by its link, and its watchlist button tapped. */
    private void openSheet() throws Exception {
        // The poster is a second user, so the clip is by someone else; its media "m-1" is what
        // both tests expect to land in a list.
        JsonObject clip = new JsonObject();
        String id = "c-" + server.store.newId();
        clip.addProperty("post_id", id);
        clip.addProperty("user", newUser("poster", true).get("uuid").getAsString());
        clip.addProperty("media", "m-1");
        clip.addProperty("post_url", "https://video-bucket.s3.example/discover_videos/" + id + ".mp4");
        clip.addProperty("description", "the flood scene");
        clip.addProperty("post_type", "clip");
        clip.addProperty("tags", "");
        clip.addProperty("created_at", "2099-01-01T00:00:00Z");
        server.store.table("clips").add(clip);
        // The deeplink_to and uuid extras make the dashboard open on this clip.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .putExtra("deeplink_to", "clips").putExtra("uuid", id);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, link).setup().get();
        // Waits for the pager, its adapter, a first page and that page's binding, in that order,
        // since each check dereferences the one before it.
        settle(() -> pager(dashboard) != null && pager(dashboard).adapter != null && pager(dashboard).adapter.getCount() > 0
                && ((VideoListFragment) pager(dashboard).adapter.getFragment(0)).viewBinding != null);
        VideoListFragment page = (VideoListFragment) pager(dashboard).adapter.getFragment(0);
        // The tap must wait until the page's model holds this clip's post_id, so it acts on the
        // right clip.
        settle(() -> id.equals(page.reelModel.getPost_id()));

        page.viewBinding.getRoot().findViewById(R.id.watchlist_layout).performClick();

        // The sheet's binding is a static field, set once the sheet is shown; the tests reach all
        // of the sheet's views through it.
        settle(() -> WatchlistBottomSheet.binding != null);
    }

    @Test
    public void theTitleGoesIntoAnExistingList() throws Exception {
        // The media array starts empty, so after the add it must hold exactly one entry.
        JsonObject list = new JsonObject();
        list.addProperty("uuid", "w-" + server.store.newId());
        list.addProperty("category_name", "Weekend");
        list.addProperty("is_public", false);
        list.addProperty("owner", user);
        list.add("media", new JsonArray());
        list.add("members", new JsonArray());
        list.addProperty("created_at", "2026-12-08T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(list);

        openSheet();
        // Rows appear only after the sheet has loaded the user's lists.
        settle(() -> WatchlistBottomSheet.binding.watchlistRecycler.getChildCount() > 0);
        WatchlistBottomSheet.binding.watchlistRecycler.getChildAt(0).performClick();
        WatchlistBottomSheet.binding.addButton.performClick();

        // The test keeps the same JsonObject it put in the table, so the endpoint's change to that
        // row shows up in it directly.
        settle(() -> list.getAsJsonArray("media").size() == 1);
        assertEquals("m-1", list.getAsJsonArray("media").get(0).getAsString());
    }

    @Test
    public void aNewListIsMadeFromTheForm() throws Exception {
        openSheet();
        // with no list yet the sheet shows its create form, its button with its word
        settle(() -> WatchlistBottomSheet.binding.sharingRow.isShown() && WatchlistBottomSheet.binding.cancelButton.getHeight() > 0);
        assertEquals("create", WatchlistBottomSheet.binding.cancelButton.getText().toString());
        WatchlistBottomSheet.binding.nameRow.performClick();
        WatchlistBottomSheet.binding.nameInput.setText("Road trips");
        // With the form shown, this button submits it rather than closing the sheet.
        WatchlistBottomSheet.binding.cancelButton.performClick();

        // The new row can be found by its name once the create call has reached the store.
        settle(() -> server.store.find(WatchlistEndpoints.TABLE, "category_name", "Road trips") != null);
        JsonObject made = server.store.find(WatchlistEndpoints.TABLE, "category_name", "Road trips");
        assertEquals(user, made.get("owner").getAsString());
        // Compared as JSON text, so the new list must hold the clip's media id and nothing else.
        assertEquals("[\"m-1\"]", made.getAsJsonArray("media").toString());
    }
}
