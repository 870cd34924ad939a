/*
 * Opens one posted clip's page through the ClipsPagerTest helpers and drives its controls: mute,
 * view counting, sharing, the deals sheet, reporting, watchlists and hashtags. Effects are checked
 * in the backend store's tables, counted while holding each table's monitor, while launched
 * screens are caught with nextStarted and sheets with ShadowDialog. The view-count test feeds the
 * page's PlayerEventListener players that only change their isPlaying answer, since no decoder
 * runs. The offline test cuts the network on the connectivity shadow before opening the report
 * screen.
 */
package com.privodor.app.clips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.ui.activity.common.ReportingVideoActivity;
import com.privodor.app.ui.fragment.newui.PlayerEventListener;
import com.privodor.app.ui.fragment.newui.VideoListFragment;

import app.dialogs.WatchlistBottomSheet;
import stubs.backend.WatchlistEndpoints;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A clip's page in the pager (VideoListFragment): its player, the mute button, the view it counts
 * once it has played, its share and its report (ReportingVideoActivity).
 */
@Config(application = com.privodor.app.FrenziApplication.class, shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class},
        qualifiers = "w360dp-h640dp-xhdpi")
public class ClipActionsTest extends AuthTestBase {

    // Counts rows of a table whose post_id matches; the stream runs inside the table's monitor so
    // it does not overlap a row being added by code that locks the same list.
    private static long rows(String table, String id) {
        synchronized (server.store.table(table)) {
            return server.store.table(table).stream().filter(o -> id.equals(o.get("post_id").getAsString())).count();
        }
    }

    @Test
    public void theShownClipPlaysItsVideoAndTheMuteIsKept() throws Exception {
        // The phone's media volume is up (the page's player plays at the device's volume).
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // Level 7 is just a nonzero media volume, and flag 0 asks for no volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        String id = ClipsPagerTest.postedClip("");
        VideoListFragment clip = ClipsPagerTest.openClip(id);
        settle(() -> clip.player != null && clip.player.getPlayWhenReady());
        // The player's own volume stays at 1; loudness is left to the device's stream volume.
        assertEquals(1f, clip.player.getVolume(), 0f);
        assertEquals(clip.reelModel.getPost_url(), clip.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(Player.REPEAT_MODE_ONE, clip.player.getRepeatMode());

        // Mute sets the player volume to 0 and also records the state in the service.
        clip.viewBinding.getRoot().findViewById(R.id.mute_btn).performClick();
        assertEquals(0f, clip.player.getVolume(), 0f);
        assertTrue(clip.clipPresenter.apiService.isMuted());
        clip.viewBinding.getRoot().findViewById(R.id.mute_btn).performClick();
        // Unmuting only has to bring back some positive volume, not exactly 1.
        assertTrue(clip.player.getVolume() > 0f);
        assertFalse(clip.clipPresenter.apiService.isMuted());
    }

    @Test
    public void aClipThatPlaysASecondCountsOneView() throws Exception {
        String id = ClipsPagerTest.postedClip("");
        VideoListFragment clip = ClipsPagerTest.openClip(id);
        settle(() -> clip.player != null);
        // No decoder runs here, so the page's player is reported as playing, then paused, as a
        // device's would be (while it plays, the page polls the position at the pace of real time).
        Player playing = new ForwardingPlayer(clip.player) {
            @Override
            public boolean isPlaying() {
                return true;
            }
        };
        Player paused = new ForwardingPlayer(clip.player) {
            @Override
            public boolean isPlaying() {
                return false;
            }
        };
        // An event set carrying only EVENT_IS_PLAYING_CHANGED, the one the page counts plays by.
        Player.Events changed = new Player.Events(new FlagSet.Builder().add(Player.EVENT_IS_PLAYING_CHANGED).build());
        PlayerEventListener listener = new PlayerEventListener(clip);
        listener.onEvents(playing, changed);
        listener.onEvents(paused, changed);
        // The page marks the clip ended once the play has been counted, so the row count below can
        // be read at once.
        settle(() -> clip.hasEnded);
        assertEquals(1, rows("clip_views", id));

        // Played again, the clip is not counted twice.
        listener.onEvents(playing, changed);
        // The check below runs without a wait, right after the second play ends.
        listener.onEvents(paused, changed);
        assertEquals(1, rows("clip_views", id));
    }

    @Test
    public void sharingAClipSendsItsLink() throws Exception {
        String id = ClipsPagerTest.postedClip("");
        VideoListFragment clip = ClipsPagerTest.openClip(id);
        clip.viewBinding.getRoot().findViewById(R.id.shared_layout).performClick();
        // Sharing goes through a chooser; the ACTION_SEND intent it wraps is read from
        // EXTRA_INTENT.
        Intent chooser = nextStarted(clip.getActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Checked with contains because the shared text may carry more than the clip's link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://share.example/clips/" + id));
    }

    @Test
    public void aClipsDealsSheetShowsItsDealsAndItsIconClosesIt() throws Exception {
        String id = ClipsPagerTest.postedClip("");
        VideoListFragment clip = ClipsPagerTest.openClip(id);
        clip.viewBinding.getRoot().findViewById(R.id.deals_img).performClick();
        // The sheet shows once its first page of the stand-in's deals has come, with their rows.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's list must hold at least one deal row, not merely be shown empty.
        assertTrue(((androidx.recyclerview.widget.RecyclerView) sheet.findViewById(R.id.common_rv)).getAdapter().getItemCount() > 0);
        sheet.findViewById(R.id.btn_close).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aReportedClipIsKeptWithTheChosenReason() throws Exception {
        String id = ClipsPagerTest.postedClip("");
        VideoListFragment clip = ClipsPagerTest.openClip(id);
        clip.viewBinding.getRoot().findViewById(R.id.options_layout).performClick();
        // The confirmation sheet's "continue" opens the report screen for this clip; it and
        // "cancel" are on the screen whole, with their words.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Idling the main looper lets the sheet lay out, so its buttons have a height before their
        // visible rects are measured.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("continue", ((TextView) sheet.findViewById(R.id.btn_option1)).getText().toString());
        assertEquals("cancel", ((TextView) sheet.findViewById(R.id.btn_option2)).getText().toString());
        Rect onScreen = new Rect();
        for (int buttonId : new int[] {R.id.btn_option1, R.id.btn_option2}) {
            View button = sheet.findViewById(buttonId);
            // Same rule as the preference screens: the visible height must equal the full height,
            // so no button is clipped.
            assertTrue(button.getGlobalVisibleRect(onScreen) && onScreen.height() > 0 && onScreen.height() == button.getHeight());
        }
        sheet.findViewById(R.id.btn_option1).performClick();
        assertFalse(sheet.isShowing());
        Intent next = nextStarted(clip.getActivity());
        assertEquals(ReportingVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("post_id"));

        ReportingVideoActivity report = Robolectric.buildActivity(ReportingVideoActivity.class, next).setup().get();
        // Four reasons are loaded; the fourth, index 3, is "other".
        settle(() -> report.adapter.getItemCount() == 4);
        // "other" asks for more than three letters of detail.
        report.binding.itemList.measure(0, 0);
        report.binding.itemList.layout(0, 0, 720, 1280);
        settle(() -> onScreen(report.binding.avatarImage)
                && ClipsPagerTest.showsWord(report.binding.submitButton, "submit"));
        // Choosing "other" shows the detail field held in emptyLayout.
        report.binding.itemList.getChildAt(3).performClick();
        assertEquals(View.VISIBLE, report.binding.emptyLayout.getVisibility());
        settle(() -> onScreen(report.binding.searchInput));
        // "bad" has exactly three letters, one short of what is accepted.
        report.binding.searchInput.setText("bad");
        report.binding.submitButton.performClick();
        assertEquals("Please enter more detail.", snackbar(report));
        // The refusal happens before anything reaches the reports table.
        assertEquals(0, rows("clip_reports", id));

        report.binding.searchInput.setText("misleading title");
        report.binding.submitButton.performClick();
        settle(report::isFinishing);
        JsonObject kept = server.store.find("clip_reports", "post_id", id);
        // The stored reason joins "others" and the typed detail with " - ".
        assertEquals("others - misleading title", kept.get("reason").getAsString());
    }

    @Test
    public void offlineASubmitBeforeAnyReasonCameKeepsTheReportScreen() throws Exception {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        // Both the default network and the active network info are cleared, so the app sees no
        // connection at all.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        // No request can be made offline, so the post id need not exist in the store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportingVideoActivity.class).putExtra("post_id", "p-1");
        ReportingVideoActivity report = Robolectric.buildActivity(ReportingVideoActivity.class, intent).setup().get();
        report.binding.submitButton.performClick();
        assertFalse(report.isFinishing());
    }

    @Test
    public void theClipsTitleGoesIntoOneOfTheViewersWatchlists() throws Exception {
        String id = ClipsPagerTest.postedClip("");
        VideoListFragment clip = ClipsPagerTest.openClip(id);
        // A watchlist owned by the current user with no media is put straight into the backend
        // table, so the sheet has one list to offer.
        JsonObject list = new JsonObject();
        list.addProperty("uuid", "w-" + server.store.newId());
        list.addProperty("category_name", "Weekend");
        list.addProperty("is_public", false);
        list.addProperty("owner", clip.clipPresenter.apiService.getCurrentUserId());
        list.add("media", new JsonArray());
        list.add("members", new JsonArray());
        list.addProperty("created_at", "2026-12-08T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(list);
        assertEquals("0", ((TextView) clip.viewBinding.getRoot().findViewById(R.id.total_watchlist_count)).getText().toString());

        clip.viewBinding.getRoot().findViewById(R.id.watchlist_layout).performClick();
        // WatchlistBottomSheet.binding is static, so the sheet's views are reached through the
        // class rather than an instance.
        settle(() -> WatchlistBottomSheet.binding.watchlistRecycler.getChildCount() > 0);
        assertEquals("river road", WatchlistBottomSheet.binding.counterText.getText().toString());
        WatchlistBottomSheet.binding.watchlistRecycler.getChildAt(0).performClick();
        WatchlistBottomSheet.binding.addButton.performClick();

        // The test holds the same JsonObject it put in the table, so the backend's change to its
        // media array shows through this reference.
        settle(() -> list.getAsJsonArray("media").size() == 1);
        assertEquals("m-1", list.getAsJsonArray("media").get(0).getAsString());
        settle(() -> "1".equals(((TextView) clip.viewBinding.getRoot().findViewById(R.id.total_watchlist_count)).getText().toString()));
        // Adding the title also marks the clip's model as in a watchlist.
        assertTrue(clip.reelModel.isIs_watchlist());
    }

    @Test
    public void aTapOnTheHashtagsShowsThemAllAndASecondFoldsThem() throws Exception {
        // The clip is posted with two tags, which the page shows as hashtags joined by spaces with
        // a trailing space.
        String id = ClipsPagerTest.postedClip("flood drama");
        VideoListFragment clip = ClipsPagerTest.openClip(id);
        TextView tags = clip.viewBinding.getRoot().findViewById(R.id.hashTags);
        assertEquals(View.VISIBLE, clip.viewBinding.getRoot().findViewById(R.id.tags_layout).getVisibility());
        assertEquals("#flood #drama ", tags.getText().toString());
        // Folded, the tags show on one line; a tap lifts the limit and a second tap restores it.
        assertEquals(1, tags.getMaxLines());

        tags.performClick();
        assertTrue(tags.getMaxLines() > 1);
        tags.performClick();
        assertEquals(1, tags.getMaxLines());
    }
}
