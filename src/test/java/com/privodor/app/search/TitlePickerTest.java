/*
 * Opens the watchlist title picker on its own, types a query, picks the single result and
 * continues. The picker must finish with result code 12 and a serializable "selectedList" extra
 * that holds that title.
 */
package com.privodor.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.title.TitleScreens;
import com.privodor.app.ui.activity.common.MediaSearchActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The title picker a new watchlist opens (CreateWatchlistFragment's "search titles"). */
public class TitlePickerTest extends TitleScreens {
    @Test
    public void aPickedTitleIsReturnedAsTheSelectedList() throws Exception {
        // setup() takes the activity through create, start and resume, so its binding exists
        // before the text is set.
        MediaSearchActivity picker = Robolectric.buildActivity(MediaSearchActivity.class,
                new Intent(dashboard, MediaSearchActivity.class)).setup().get();
        picker.binding.inputField.setText("rive");
        // the search waits for half a second (of real time) without typing
        Thread.sleep(600);
        // Results are listed in secondList.
        settle(() -> picker.binding.secondList.getChildCount() > 0);
        assertEquals(1, picker.binding.secondList.getAdapter().getItemCount());
        picker.binding.secondList.getChildAt(0).performClick();
        // The action button is waited for, because it appears only once a title has been tapped.
        settle(() -> picker.binding.actionButton.isShown());
        assertEquals("continue", picker.binding.actionButton.getText().toString());
        picker.binding.actionButton.performClick();

        // The result code is 12, not RESULT_OK.
        assertEquals(12, shadowOf(picker).getResultCode());
        @SuppressWarnings("unchecked")
        List<TrendingContentData> picked = (List<TrendingContentData>) shadowOf(picker).getResultIntent().getSerializableExtra("selectedList");
        assertEquals(1, picked.size());
        assertEquals("River Road", picked.get(0).getTitle());
        assertTrue(picker.isFinishing());
    }
}
