package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.title.TitleScreens;
import com.privodor.app.ui.activity.common.MediaSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.dialogs.WatchlistBottomSheet;
import stubs.backend.WatchlistEndpoints;

/**
 * The quick "add to watchlist" sheet, opened for a picked title by the title picker
 * (MediaSearchActivity.onItemSelected): the title goes into an existing list, or into a new one
 * made from the sheet's form.
 */
public class WatchlistSheetTest extends TitleScreens {
    private MediaSearchActivity picker;

    /** The picker with "River Road" picked, and its tile's watchlist button tapped. */
    private WatchlistBottomSheet openSheet() throws Exception {
        picker = Robolectric.buildActivity(MediaSearchActivity.class,
                new Intent(dashboard, MediaSearchActivity.class)).setup().get();
        picker.binding.inputField.setText("rive");
        // the search waits for half a second (of real time) without typing
        Thread.sleep(600);
        settle(() -> picker.binding.secondList.getChildCount() > 0);
        picker.binding.secondList.getChildAt(0).performClick();
        settle(() -> picker.selectedTitles.size() == 1);
        // the picker's TrendingItemListener entry, as a tile's watchlist button calls it
        picker.onItemSelected(picker.selectedTitles.get(0), 0);
        assertNotNull(picker.dialogHelper);
        return picker.dialogHelper;
    }

    @Test
    public void theTitleGoesIntoAnExistingList() throws Exception {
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
        settle(() -> WatchlistBottomSheet.binding.watchlistRecycler.getChildCount() > 0);
        WatchlistBottomSheet.binding.watchlistRecycler.getChildAt(0).performClick();
        WatchlistBottomSheet.binding.addButton.performClick();

        settle(() -> list.getAsJsonArray("media").size() == 1);
    }

    @Test
    public void aNewListIsMadeFromTheForm() throws Exception {
        openSheet();
        WatchlistBottomSheet.binding.nameRow.performClick();
        WatchlistBottomSheet.binding.nameInput.setText("Road trips");
        WatchlistBottomSheet.binding.cancelButton.performClick();

        settle(() -> server.store.find(WatchlistEndpoints.TABLE, "category_name", "Road trips") != null);
        JsonObject made = server.store.find(WatchlistEndpoints.TABLE, "category_name", "Road trips");
        assertEquals(user, made.get("owner").getAsString());
        assertEquals(1, made.getAsJsonArray("media").size());
    }
}
