package com.privodor.app.search;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.privodor.app.title.TitleScreens;
import com.privodor.app.ui.activity.common.MediaSearchV2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The three-titles picker (MediaSearchV2Activity): fewer than three titles are not sent. */
public class TitlePreferenceTest extends TitleScreens {
    @Test
    public void oneTitleIsNotEnough() throws Exception {
        MediaSearchV2Activity picker = Robolectric.buildActivity(MediaSearchV2Activity.class,
                new Intent(dashboard, MediaSearchV2Activity.class)).setup().get();
        picker.binding.searchInput.requestFocus();
        picker.binding.searchInput.setText("rive");
        // the search waits for half a second (of real time) without typing
        Thread.sleep(600);
        settle(() -> picker.binding.historyList.getChildCount() > 0);
        picker.binding.historyList.getChildAt(0).performClick();
        settle(() -> picker.selectedTitles.size() == 1);

        picker.binding.submitButton.performClick();
        settle(() -> true);
        assertFalse(server.log.stream().anyMatch(l -> l.contains("native_main/userbulklike")));
        assertFalse(picker.isFinishing());
    }
}
