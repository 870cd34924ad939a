/*
 * Runs one click handler chosen by actionId, casting target to the type that case expects. A
 * mismatched target therefore throws ClassCastException on click. Action 0 closes the route
 * chooser and opens a manual-search sheet, 1 navigates to the invite destination, 2 selects the
 * feed's first tab, 3 switches the profile to movies and reloads, and any other id opens add-media
 * for a watchlist.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.navigation.NavOptions;

import app.databinding.FormInputBinding;
import app.listeners3.ReelsGalleryClickListener;
import app.listeners3.ReelsMediaTypeClickListener;
import app.listeners3.ReelsRecordClickListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MoreProfileFragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MultiActionClickListener implements View.OnClickListener {

  public final int actionId;
  public final Object target;

  public MultiActionClickListener(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (actionId) {
      case 0:
        RouteChooser routeChooser = (RouteChooser) target;
        if (routeChooser.dialog != null && routeChooser.dialog.isShowing()) {
          routeChooser.dialog.dismiss();
        }

        // The chooser's listener must be a MovieDetailFragment; its context and the fragment
        // itself seed the new SheetState.
        MovieDetailFragment movieDetailFragment = (MovieDetailFragment) routeChooser.listener;
        SheetState manualSearch = new SheetState(movieDetailFragment.context, movieDetailFragment);
        manualSearch.bottomSheet = new BottomSheetDialog(manualSearch.context, R.style.NoBackgroundDialogTheme);
        // Inflated without a parent; setContentView below attaches the root to the sheet.
        manualSearch.binding = (FormInputBinding) DataBindingUtil.inflate(LayoutInflater.from(manualSearch.context), R.layout.bottomsheet_scan_tv_common, null, false);

        manualSearch.bottomSheet.setContentView(manualSearch.binding.getRoot());

        manualSearch.bottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        // Each control on the sheet gets its own listener built on the same SheetState, told apart
        // by action id.
        manualSearch.binding.inputField.setOnEditorActionListener(new MapBacking(manualSearch, 0));

        manualSearch.binding.backIcon.setOnClickListener(new app.listeners3.MultiActionClickListener(manualSearch, 2));

        manualSearch.binding.titleText.setOnClickListener(new ReelsRecordClickListener(manualSearch, 1));

        manualSearch.binding.inputContainer.setOnClickListener(new ReelsGalleryClickListener(manualSearch, 1));

        manualSearch.binding.searchIcon.setOnClickListener(new ReelsMediaTypeClickListener(manualSearch, 1));

        manualSearch.bottomSheet.setOnDismissListener(SafeDismissListener.INSTANCE);
        manualSearch.bottomSheet.show();

        break;

      case 1:
        // Resource 0 for the pop-enter animation means no animation when returning.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
        
        .setExitAnim(R.anim.slide_in)
        
        .setPopEnterAnim(0)
        
        .setPopExitAnim(R.anim.slide_out1)
        
        .build()
        
        ;
        // findNavController searches up from the clicked view. v must sit inside a navigation
        // host, or this throws IllegalStateException.
        androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_invite, null, navOptions);
        break;


      case 2:
        Feedv2Fragment fragmentFeedv2 = (Feedv2Fragment) target;
        fragmentFeedv2.selectTab(0);

        break;

      case 3:
        MoreProfileFragment fragment = (MoreProfileFragment) target;

        // Selects button 0 and clears button 1, matching the movie media type set next.
        fragment.binding.segmentedGroup.getButtons().get(0).setSelected(true);
        fragment.binding.segmentedGroup.getButtons().get(1).setSelected(false);

        fragment.mediaType = "movie";
        // For "reviews" the loading state is shown on the reviews shimmer (shimmerTwo). For any
        // other type it is shown on the list shimmer (shimmerOne).
        if (!fragment.type.equalsIgnoreCase("reviews")) {
          fragment.binding.shimmerOne.setVisibility(View.VISIBLE);
          fragment.binding.shimmerOne.startShimmer();
        } else {
          fragment.binding.shimmerTwo.setVisibility(View.VISIBLE);
          fragment.binding.shimmerTwo.startShimmer();
        }
        fragment.reloadByType();
        break;
      default:
        WatchListMoviesFragment watchListMoviesFragment = (WatchListMoviesFragment) target;
        // The watchlist's own role is passed through, so add-media opens with that role.
        watchListMoviesFragment.openAddMedia(watchListMoviesFragment.watchlistDetails.getRole());
        break;
    }

  }
}
