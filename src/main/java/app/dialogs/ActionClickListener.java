/*
 * Routes a view click to one of five behaviours picked by the mode given at construction, casting
 * target to the type that mode needs, so a mismatched pair fails with ClassCastException only when
 * clicked. Mode 0 marks the collection option in a WatchlistSheetPresenter, modes 1 and any
 * unmatched mode step a pager back one page, mode 2 logs a rating event and opens the rating
 * dialog, and mode 3 returns to the watchlist screen.
 */
package app.dialogs;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsTracker;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.ShareListFragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 3 falls to the default branch.
     */
    final public int mode;
    /**
     * Held as Object and cast per branch, so its runtime type must match the mode.
     */
    final public Object target;

    public ActionClickListener(final Object target,
                               final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            // Records "collection" as the pending tag and rewrites the prompt under the second
            // option; btnOne and btnFour have their tint list cleared and the white-border
            // background restored, while btnTwo gets different colour resources, which sets it
            // apart from the other two.
            case 0: {
                ((WatchlistSheetPresenter) target).pendingTag = "collection";
                ((WatchlistSheetPresenter) target).clipTypeBinding.txtSecond.setText("share an interesting collection of movies or web-series");
                app.widget.ButtonTintHelper.setTint(((WatchlistSheetPresenter) target).context, R.color.white, ((WatchlistSheetPresenter) target).clipTypeBinding.btnTwo);
                androidx.fragment.app.a_2.d(((WatchlistSheetPresenter) target).context, R.color.selected_color_new, ((WatchlistSheetPresenter) target).clipTypeBinding.btnTwo);
                ((WatchlistSheetPresenter) target).clipTypeBinding.btnOne.setBackgroundTintList(null);
                ((WatchlistSheetPresenter) target).clipTypeBinding.btnFour.setBackgroundTintList(null);
                ((WatchlistSheetPresenter) target).clipTypeBinding.btnOne.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                ((WatchlistSheetPresenter) target).clipTypeBinding.btnFour.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                androidx.fragment.app.a_2.d(((WatchlistSheetPresenter) target).context, R.color.lightWhite, ((WatchlistSheetPresenter) target).clipTypeBinding.btnOne);
                androidx.fragment.app.a_2.d(((WatchlistSheetPresenter) target).context, R.color.lightWhite, ((WatchlistSheetPresenter) target).clipTypeBinding.btnFour);
                break;
            }
            case 1: {
                final ViewPager2 viewPager = ((ExploreFragment) target).binding.imagePager;
                // ViewPager2 clamps the requested index into range, so on page 0 the request for
                // -1 leaves the pager where it is.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            }
            case 2: {
                // The analytics step has its own try, so a failure there, such as a null
                // mediaDetail, is only printed and openRatingDialog still runs.
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("title", ((MovieDetailFragment) target).mediaDetail.getTitle());
                    properties.addAttribute("type", ((MovieDetailFragment) target).mediaType);
                    properties.addAttribute("rate", "yes");

                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(((MovieDetailFragment) target).context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Searches", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((MovieDetailFragment) target).openRatingDialog();
                break;
            }
            case 3: {
                try {
                    // Pops the current destination before navigating to nav_watchlist; any
                    // failure, including a context that is not a DashboardActivity, is printed and
                    // the click does nothing more.
                    final androidx.navigation.NavController controller = androidx.navigation.Navigation.findNavController(
                            ((DashboardActivity) ((ShareListFragment) target).context)
                                    .findViewById(R.id.nav_host_fragment));

                    controller.popBackStack();
                    controller.navigate(R.id.nav_watchlist, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            // Any mode other than 0 to 3 lands here and treats target as a FreeFragment.
            default: {
                final ViewPager2 viewPager = ((FreeFragment) target).binding.pagerMain;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        }
    }

}
