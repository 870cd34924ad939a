package com.privodor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.HomeFragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home screen's free tab (FreeFragment, the pager's second page), opened as the dashboard
 * opens it: its platform, language and genre rows switch with their chips, and its prompts open
 * the create-watchlist screen, private or shared.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class FreeTabTest extends HomeScreens {

    private static List<String> titles(List<TrendingContentData> items) {
        List<String> out = new ArrayList<>();
        items.forEach(item -> out.add(item.getTitle()));
        return out;
    }

    /** Binds the chip at a position of a chip row, as the row shows it, and taps it. */
    private static void tapChip(RecyclerView row, int position) {
        RecyclerView.Adapter adapter = row.getAdapter();
        RecyclerView.ViewHolder chip = adapter.createViewHolder(row, adapter.getItemViewType(position));
        adapter.bindViewHolder(chip, position);
        chip.itemView.performClick();
    }

    /** Scrolls the page to a view and returns its word once it is on screen (nothing when it is not). */
    private static String seen(View view) {
        if (!onScreen(view)) {
            return null;
        }
        View word = view instanceof TextView ? view : ((ViewGroup) view).getChildAt(0);
        return ((TextView) word).getText().toString();
    }

    private static FreeFragment open(DashboardActivity dashboard) throws Exception {
        settle(() -> shown(dashboard) instanceof HomeFragment);
        ((HomeFragment) shown(dashboard)).binding.primaryLabel.performClick();
        settle(() -> dashboard.getSupportFragmentManager().findFragmentByTag("f1") instanceof FreeFragment
                && ((FreeFragment) dashboard.getSupportFragmentManager().findFragmentByTag("f1")).platformAdapter != null);
        return (FreeFragment) dashboard.getSupportFragmentManager().findFragmentByTag("f1");
    }

    @Test
    public void thePlatformLanguageAndGenreRowsFollowTheirChips() throws Exception {
        signedIn("Farah");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        FreeFragment free = open(dashboard);
        // StreamOne first: its movies, newest first (nothing is from the last year: the older listing fills the row).
        settle(() -> titles(free.platformItems).equals(List.of("Iron Harbour", "River Road")));
        tapChip(free.binding.includeItemFive.trendingList, 1);
        settle(() -> titles(free.platformItems).equals(List.of("Iron Harbour", "Night Market")));
        assertTrue(server.log.stream().anyMatch(l -> l.contains("platformmedia?platform=p-2&show_latest_first=no")));

        // Languages: English first, then Hindi's series once its chip is tapped.
        settle(() -> titles(free.languageItems).equals(List.of("River Road")));
        tapChip(free.binding.includeItemFour.trendingList, 1);
        settle(() -> titles(free.languageItems).equals(List.of("Night Market")));

        // Genres: Action first (a second after the languages), then Comedy, the second chip, with only Night Market.
        settle(() -> titles(free.genreItems).equals(List.of("Iron Harbour")));
        tapChip(free.binding.includeItemTwo.trendingList, 1);
        settle(() -> titles(free.genreItems).equals(List.of("Night Market")));
        assertEquals("Comedy", free.genres.get(1).getGenre());
    }

    @Test
    public void theSharePromptOpensTheCreateScreenForASharedList() throws Exception {
        signedIn("Gita");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        FreeFragment free = open(dashboard);
        // The prompt's button, the platform row's "see all" and the create buttons are on screen, each with its word.
        assertEquals("create", seen(free.binding.includeFirst.actionButton));
        assertEquals("see all", seen(free.binding.includeItemFive.tabsLayout));
        assertEquals("Create a watchlist", seen(free.binding.llThree));
        assertEquals("Create a sharelist", seen(free.binding.llTwo));
        free.binding.includeFirst.actionButton.performClick();
        settle(() -> dashboard.navController.getCurrentDestination().getId() == R.id.nav_create_watchlist_fragment);
        assertEquals("public", dashboard.navController.getCurrentBackStackEntry().getArguments().getString("type"));

    }
}
