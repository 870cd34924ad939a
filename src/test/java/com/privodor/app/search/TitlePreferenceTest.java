/*
 * Runs the three-title preference picker on its own. One test ticks all three trending tiles and
 * submits. The stub server must then hold three media_likes rows for the user, each with
 * like_status "1", and the activity must finish. The other test picks a single searched title and
 * submits. No userbulklike request may be logged, and the activity must stay open.
 */
package com.privodor.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.privodor.app.title.TitleScreens;
import com.privodor.app.ui.activity.common.MediaSearchV2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The three-titles picker (MediaSearchV2Activity): three trending titles are liked; fewer are not sent. */
public class TitlePreferenceTest extends TitleScreens {
    @Test
    public void threeTrendingTitlesPickedAreLikedAndThePickerCloses() throws Exception {
        MediaSearchV2Activity picker = Robolectric.buildActivity(MediaSearchV2Activity.class,
                new Intent(dashboard, MediaSearchV2Activity.class)).setup().get();
        // The grid must start with exactly three trending tiles.
        settle(() -> picker.binding.trendingList.getChildCount() == 3);
        for (int picked = 1; picked <= 3; picked++) {
            // left is an effectively final copy the lambda can capture, since the loop variable
            // picked changes; it takes the values 2, 1 and 0.
            int left = 3 - picked;
            // Child 0 is always tapped, because each picked tile leaves the grid and the next one
            // moves into first place.
            picker.binding.trendingList.getChildAt(0).performClick();
            // the picked tile leaves the grid
            settle(() -> picker.binding.trendingList.getChildCount() == left);
        }
        assertEquals(3, picker.selectedTitles.size());
        // After three picks the adapter itself is empty, not just the laid-out children.
        assertEquals(0, picker.binding.trendingList.getAdapter().getItemCount());
        assertTrue(picker.binding.submitButton.isShown());
        assertEquals("submit", picker.binding.submitButton.getText().toString());

        picker.binding.submitButton.performClick();
        settle(picker::isFinishing);
        assertEquals(3, rows("media_likes", "user", user).size());
        // Every like row written for the user carries like_status "1".
        assertTrue(rows("media_likes", "user", user).stream().allMatch(l -> "1".equals(l.get("like_status").getAsString())));
    }

    @Test
    public void oneTitleIsNotEnough() throws Exception {
        MediaSearchV2Activity picker = Robolectric.buildActivity(MediaSearchV2Activity.class,
                new Intent(dashboard, MediaSearchV2Activity.class)).setup().get();
        picker.binding.searchInput.requestFocus();
        picker.binding.searchInput.setText("rive");
        // the search waits for half a second (of real time) without typing
        Thread.sleep(600);
        // Search results for the typed query are listed in historyList.
        settle(() -> picker.binding.historyList.getChildCount() > 0);
        picker.binding.historyList.getChildAt(0).performClick();
        settle(() -> picker.selectedTitles.size() == 1);

        picker.binding.submitButton.performClick();
        // A condition that is already true ends settle at once, so the checks below see the state
        // right after the tap.
        settle(() -> true);
        // One picked title must not reach the bulk-like endpoint or close the picker.
        assertFalse(server.log.stream().anyMatch(l -> l.contains("native_main/userbulklike")));
        assertFalse(picker.isFinishing());
    }
}
