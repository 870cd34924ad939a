/*
 * Routes a click to one of three fragment actions, chosen by the kind given at construction. The
 * fragment is cast to the class that kind expects, so a mismatched pair fails with a
 * ClassCastException on the first click. For kinds 1 and the default, an analytics event is sent
 * through the tracker's context before the fragment's own method runs.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import base.BaseFragment;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
  public final BaseFragment fragment;
  /**
   * Any value other than 0 or 1 falls to the default branch, so the fragment must then be a
   * WatchListMoviesFragment.
   */
  public final int kind; // 0: explore "earn", 1: feed "cinescore_tv", other: watchlist join

  public ActionClickListener(BaseFragment fragment, int kind) {
    this.fragment = fragment;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: {
        ExploreFragment f = (ExploreFragment) fragment;
        int i = ExploreFragment.DEFAULT_INDEX;
        f.openHowToEarn(view, "earn");
        break;
      }
      case 1: {
        Feedv2Fragment f = (Feedv2Fragment) fragment;
        int i = Feedv2Fragment.DEFAULT_INDEX;
        Objects.requireNonNull(f);
        // Analytics failures are swallowed here so that a tracking error can never stop
        // openMoreInner from running below.
        try {
          Properties properties = new Properties();
          properties.addAttribute("cinescore_tv", "yes");
          AnalyticsTracker tracker = AnalyticsTracker.getInstance(f.context);
          MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Cinescore", properties);
        } catch (Exception ignored) {
        }
        f.openMoreInner(view, "cinescore_tv", "alreadywatched");
        break;
      }
      default: {
        WatchListMoviesFragment f = (WatchListMoviesFragment) fragment;
        String role = f.watchlistDetails.getRole();
        // The owner's click is handed to the fragment's own onClick. A non-owner only joins if no
        // join request is pending and they are not yet a member. Otherwise the click does nothing.
        if ("owner".equals(role)) {
          f.onClick(view);
        } else if (!f.watchlistDetails.isJoin_request() && !f.isMember) {
          try {
            Properties properties = new Properties();
            properties.addAttribute("watchlist_name", f.watchlistDetails.getTitle());
            properties.addAttribute("join_btn_click", "yes");
            properties.addAttribute("tag", "watchlist_inside");
            properties.addAttribute("created_by", f.watchlistDetails.getUsername());
            properties.addAttribute("member_count", f.watchlistDetails.getTotal_members());
            properties.addAttribute("title_count", f.contentPagination.getTotal_entries());
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(f.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Watchlist_Click", properties);
          } catch (Exception e) {
            e.printStackTrace();
          }
          // The join request is sent after the event, and it still goes out if building or sending
          // the event threw.
          f.presenter.joinWatchlist(f.getActivity(), f.watchlistId);
        }
        break;
      }
    }
  }
}
