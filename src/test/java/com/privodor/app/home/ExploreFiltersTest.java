package com.privodor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ExploreFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The explore screen's language and genre filters: the chip rows under "trending in" (the
 * languages and genres of allpreferences), each tap asking the server for that language's or
 * genre's titles and the row showing what it answers.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class ExploreFiltersTest extends HomeScreens {

    @Before
    public void forgetLastSnackbar() throws ReflectiveOperationException {
        // The material library keeps the last snackbar in a process-wide manager whose timeout
        // ended with the previous test's looper; forgetting it lets this test's snackbars show.
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** The text of the snackbar shown under a view, or null. */
    private static String snackbar(View view) {
        if (view instanceof TextView && view.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = snackbar(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static List<String> titles(List<TrendingContentData> items) {
        List<String> out = new ArrayList<>();
        items.forEach(item -> out.add(item.getTitle()));
        return out;
    }

    /** The chip rows lie below the first screenful: the chip at a position, as its row binds it, tapped. */
    private static void tapChip(RecyclerView row, int position) {
        RecyclerView.Adapter adapter = row.getAdapter();
        RecyclerView.ViewHolder chip = adapter.createViewHolder(row, adapter.getItemViewType(position));
        adapter.bindViewHolder(chip, position);
        chip.itemView.performClick();
    }

    /** Explore as the dashboard opens it, once its language row (English first) and genre row (Action first) are filled. */
    private static ExploreFragment open() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        settle(() -> dashboard.navController.getCurrentDestination() != null);
        dashboard.openExplore();
        settle(() -> shown(dashboard) instanceof ExploreFragment && ((ExploreFragment) shown(dashboard)).genreChipAdapter != null
                && !((ExploreFragment) shown(dashboard)).genreContent.isEmpty());
        return (ExploreFragment) shown(dashboard);
    }

    /** The server's request log as it stands (its server thread keeps adding to it). */
    private static List<String> log() {
        synchronized (server.log) {
            return new ArrayList<>(server.log);
        }
    }

    private static long posts(String endpoint) {
        return log().stream().filter(l -> l.equals("POST /dev/app/native_main/" + endpoint)).count();
    }

    @Test
    public void theLanguageAndGenreChipsAskForTheirTitlesAndTheRowsShowThem() throws Exception {
        signedIn("Ira");
        ExploreFragment explore = open();
        assertEquals(List.of("River Road"), titles(explore.languageContent));
        assertEquals(List.of("Iron Harbour"), titles(explore.genreContent));

        // Hindi, the second language chip: only Night Market, and the row's title names the language.
        assertEquals("Hindi", explore.languages.get(1).getLanguage());
        tapChip(explore.binding.itemB.trendingList, 1);
        settle(() -> titles(explore.languageContent).equals(List.of("Night Market")));
        assertTrue(log().stream().anyMatch(l -> l.contains("/languagemedia?language=l-hi&")));
        assertTrue(explore.binding.itemB.titleText.getText().toString().contains("Hindi"));

        // Drama, the third genre chip: River Road and Night Market, newest first.
        assertEquals("Drama", explore.genres.get(2).getGenre());
        tapChip(explore.binding.headerC.trendingList, 2);
        settle(() -> titles(explore.genreContent).equals(List.of("River Road", "Night Market")));
        assertTrue(log().stream().anyMatch(l -> l.contains("/genremedia?genre=g-18&")));
        assertTrue(explore.binding.headerC.titleText.getText().toString().contains("Drama"));
        // The language row kept its choice.
        assertEquals(List.of("Night Market"), titles(explore.languageContent));
    }

    @Test
    public void aLanguageWithNothingLeftToWatchSaysSoUntilAnotherIsChosen() throws Exception {
        String me = signedIn("Omar");
        // Omar watched Night Market, the only Hindi title.
        JsonObject mark = new JsonObject();
        mark.addProperty("user", me);
        mark.addProperty("media", "m-2");
        server.store.table("watched").add(mark);
        ExploreFragment explore = open();

        assertEquals("Hindi", explore.languages.get(1).getLanguage());
        tapChip(explore.binding.itemB.trendingList, 1);
        // Both the latest and the older listing come back empty: the row gives way to its message.
        settle(() -> explore.binding.itemB.subtitleText.getVisibility() == View.VISIBLE);
        assertTrue(log().stream().anyMatch(l -> l.contains("/languagemedia?language=l-hi&show_latest_first=no&")));
        assertEquals(View.GONE, explore.binding.itemB.reviewsList.getVisibility());
        assertTrue(explore.languageContent.isEmpty());

        tapChip(explore.binding.itemB.trendingList, 0);
        settle(() -> titles(explore.languageContent).equals(List.of("River Road")));
        assertEquals(View.GONE, explore.binding.itemB.subtitleText.getVisibility());
        assertEquals(View.VISIBLE, explore.binding.itemB.reviewsList.getVisibility());
    }

    @Test
    public void theAddTilesSheetSavesTheChosenLanguagesButNotNone() throws Exception {
        String me = signedIn("Lena");
        ExploreFragment explore = open();
        // The language row's last chip, "add": the sheet of every language, English ticked.
        tapChip(explore.binding.itemB.trendingList, explore.languages.size() - 1);
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.recycler_content);
        settle(() -> options.getAdapter() != null && options.getChildCount() == 3);
        // Its title and its save button, with their words, on the screen.
        assertEquals("languages", ((TextView) sheet.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(sheet.findViewById(R.id.submit).getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals("save", ((TextView) sheet.findViewById(R.id.txt_select)).getText().toString());
        assertTrue(sheet.findViewById(R.id.txt_select).isShown());

        // English unticked, nothing is left: the sheet says so and asks the server nothing.
        long before = posts("languagelistv2");
        options.getChildAt(0).performClick();
        sheet.findViewById(R.id.submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please Select at least one language", snackbar(explore.requireActivity().getWindow().getDecorView()));
        assertEquals(before, posts("languagelistv2"));
        assertTrue(sheet.isShowing());

        // Tamil ticked: the server keeps it, the sheet closes and the chips are asked for again.
        long chipLoads = log().stream().filter(l -> l.endsWith("/allpreferences")).count();
        options.getChildAt(2).performClick();
        sheet.findViewById(R.id.submit).performClick();
        settle(() -> !sheet.isShowing() && log().stream().filter(l -> l.endsWith("/allpreferences")).count() > chipLoads);
        JsonArray kept = server.store.find("users", "uuid", me).getAsJsonArray("languages");
        assertEquals(List.of("l-ta"), List.of(kept.get(0).getAsString()));
        assertEquals(1, kept.size());
    }
}
