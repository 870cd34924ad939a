/*
 * Opens another user's profile, then blocks, unblocks, reports and shares it. The menu helper
 * clicks the dots, runs the main looper so the option sheet shows, and clicks a row on that sheet.
 * The checks then look for the matching row in the server store's blocks or user_reports table,
 * read the follow button, the profile's block flag or a snackbar, and look at the share chooser.
 */
package com.privodor.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.ProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** From another user's profile: block and unblock, report, and share the profile link. */
public class ProfileActionsTest extends DashboardScreens {
    private String other;
    private ProfileFragment profile;

    @Before
    public void openOthersProfile() throws Exception {
        signInAndOpenDashboard("Looker" + System.nanoTime() % 100000);
        other = newUser("Odd" + System.nanoTime() % 100000, true);
        Bundle args = new Bundle();
        args.putString("user", "otherUser");
        args.putString("user_id", other);
        profile = (ProfileFragment) open(R.id.nav_profile, args);
        settle(() -> profile.userProfile != null);
    }

    /**
     * Returns the first row whose column a equals from and whose column b equals to, or null; the
     * scan holds the table list's lock the whole time.
     */
    private static JsonObject row(String table, String a, String from, String b, String to) {
        synchronized (server.store.table(table)) {
            return server.store.table(table).stream().filter(o -> from.equals(o.get(a).getAsString())
                    && to.equals(o.get(b).getAsString())).findFirst().orElse(null);
        }
    }

    /** The text of the snackbar shown (it stays invisible while its entry animation waits for a frame). */
    public static String snackbarText(android.view.View view) {
        // Searches the tree depth-first and returns the first snackbar text found in child order,
        // or null if there is none.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String found = snackbarText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the profile's option sheet and clicks one of its rows. */
    private void fromTheMenu(int rowId) {
        // The sheet is a dialog, so the looper must run before getLatestDialog can return it.
        profile.getView().findViewById(R.id.ll_dots).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(rowId).performClick();
    }

    @Test
    public void blocksFromTheMenuAndUnblocksFromTheButton() throws Exception {
        fromTheMenu(R.id.rl_block);
        // Blocking writes a row with the user as blocker and the other user as target, and the
        // follow button then reads "blocked", in any case.
        settle(() -> row("blocks", "user", user, "target", other) != null);
        settle(() -> "blocked".equalsIgnoreCase(profile.binding.reviewHolder.followButton.getText().toString()));

        // The same button unblocks: the block row must go away and the profile's flag must clear.
        profile.binding.reviewHolder.followButton.performClick();
        settle(() -> row("blocks", "user", user, "target", other) == null);
        settle(() -> !profile.userProfile.isIs_blocked());
    }

    @Test
    public void reportsFromTheMenu() throws Exception {
        fromTheMenu(R.id.rl_report);
        settle(() -> row("user_reports", "user", user, "target_user", other) != null);
        // The search starts from the window's decor view, since the snackbar is not in the
        // profile's own view.
        settle(() -> "User reported".equals(snackbarText(dashboard.getWindow().getDecorView())));
    }

    @Test
    public void sharesTheProfileLink() throws Exception {
        profile.getView().findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with the profile path and the other user's id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/profile/" + other));
    }

    @Test
    public void reportingShowsTheLoaderTillTheAnswerComes() throws Exception {
        fromTheMenu(R.id.rl_report);
        // The loader is checked right after the click, before any waiting, so it must show at
        // once; it must be hidden once the report row exists.
        assertTrue(dashboard.progressDialog != null && dashboard.progressDialog.isShowing());
        settle(() -> row("user_reports", "user", user, "target_user", other) != null && !dashboard.progressDialog.isShowing());
    }
}
