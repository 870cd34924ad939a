/*
 * Handles clicks for five fragment types, selected by the kind passed in. The fragment is cast to
 * the class that kind expects, so the pair must match. The chat case collapses an open bottom
 * sheet, records a profile-view event and navigates to the profile destination. The other cases
 * call into their fragment to open a more-section, advance a feed view or collapse a sheet.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MessengerFragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import base.BaseFragment;
import navigation.NavigationHelper;

public final class FragmentClickListener implements View.OnClickListener {
  public final BaseFragment fragment;
  public final int kind; // 0: chat, 1: explore, 2: feed, 3: messenger, other: free

  public FragmentClickListener(BaseFragment fragment, int kind) {
    this.fragment = fragment;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: {
        ChatFragment f = (ChatFragment) fragment;
        // The sheet is collapsed here, but isBottomSheetExpanded is not reset in this branch,
        // unlike the messenger case below.
        if (f.isBottomSheetExpanded) {
          f.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        String mobile = f.pendingTitle;
        Context context = f.context;
        Properties properties = androidx.activity.f_2.d("view_profile", "yes");
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Chat", properties);
        Bundle bundle = new Bundle();
        // If the stored id equals the current user's id, both "user" and "user_id" are put as
        // null. Otherwise they carry "otherUser" and that id.
        boolean self = mobile.equals(f.currentUserId);
        bundle.putString("user", self ? null : "otherUser");
        bundle.putString("user_id", self ? null : mobile);
        bundle.putString("from", "chat");
        // Setting the pop-enter animation to 0 gives that step no animation resource. Only enter,
        // exit and pop-exit are animated.
        NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
        .setPopEnterAnim(0)
        .setPopExitAnim(R.anim.slide_out1)
        .build();
        // The nav controller is found from the activity's nav host view, so f.context must be a
        // DashboardActivity.
        NavigationHelper.findNavController(((DashboardActivity) f.context).findViewById(R.id.nav_host_fragment))
                .navigate(R.id.nav_profile, bundle, options);
        break;
      }
      case 1: {
        ExploreFragment f = (ExploreFragment) fragment;
        f.openMoreSection("genre", f.selectedGenrePos);
        break;
      }
      case 2: {
        Feedv2Fragment f = (Feedv2Fragment) fragment;
        int i = Feedv2Fragment.DEFAULT_INDEX;
        f.openFeedMore(view, "video");
        break;
      }
      case 3: {
        MessengerFragment f = (MessengerFragment) fragment;
        if (f.bottomSheetOpen) {
          f.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
          // The flag is cleared along with the collapse, so a second click does nothing until the
          // fragment sets it again.
          f.bottomSheetOpen = false;
        }
        break;
      }
      default: {
        FreeFragment f = (FreeFragment) fragment;
        // The click passes the fragment's current selectedLanguage, so the section opens at
        // whatever language was last chosen.
        f.openMoreSection(view, "language", f.selectedLanguage);
        break;
      }
    }
  }
}
