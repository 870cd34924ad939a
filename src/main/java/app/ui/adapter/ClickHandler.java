/*
 * Routes taps from several screens through one listener: the constructor stores a target object
 * and an int kind, and onClick switches on kind, casts target to the screen type for that kind and
 * acts on it. Kinds 6, 5 and 0 build a Bundle and navigate to the profile or more-section
 * destination with the same slide animations. Kinds 4 and 1 change loading views before asking the
 * target to reload or start, and kinds 3 and 2 forward to a single method on the target. Any kind
 * outside 0 to 6 matches no case and the tap does nothing.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import app.dialogs.RouteChooser;
import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.profile.UserProfileData;
import com.privodor.app.data.model.section.MoreSectionModel;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MoreProfileFragment;
import com.privodor.app.ui.fragment.SettingsFragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

/**
 * One click listener shared by several screens. The kind chooses which type target is cast to, so
 * target must match its kind or the cast throws. (A payment-methods kind that R8 merged into this
 * class from a library is not built here.)
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6: {
                WatchListMoviesFragment fragment = (WatchListMoviesFragment)this.target;
                // Calling equals on uuid means the watchlist's uuid must not be null when the row
                // is tapped.
                String uuid = fragment.watchlistDetails.getUuid();
                String currentUserId = fragment.presenter.dataManager.getCurrentUserId();
                Bundle bundle = androidx.activity.f_2.b("from", "watchlist");
                // When the watchlist owner is the signed-in user, both user and user_id are stored
                // as null so the profile opens without other-user markers; otherwise user is
                // otherUser and user_id is the owner's uuid.
                bundle.putString("user", uuid.equals(currentUserId) ? null : "otherUser");
                bundle.putString("user_id", !uuid.equals(currentUserId) ? uuid : null);
                // Enter, exit and pop-exit use slide animations and pop-enter is given 0; the same
                // option chain is built again in kinds 5 and 0.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_profile, bundle, navOptions);
                break;
            }
            case 5: {
                SettingsFragment fragment = (SettingsFragment)this.target;
                UserProfileData userProfile = fragment.userProfile;
                // With no profile loaded yet the tap is ignored, so nothing navigates until
                // userProfile is set.
                if (userProfile == null) break;
                String uuid = userProfile.getUuid();
                String currentUserId = fragment.presenter.dataManager.getCurrentUserId();
                Bundle bundle = new Bundle();
                // Same own-profile versus other-user rule as the watchlist case, but this bundle
                // is tagged from=settings.
                bundle.putString("user", uuid.equals(currentUserId) ? null : "otherUser");
                bundle.putString("user_id", !uuid.equals(currentUserId) ? uuid : null);
                bundle.putString("from", "settings");
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_profile, bundle, navOptions);
                break;
            }
            case 4: {
                MoreProfileFragment fragment = (MoreProfileFragment)this.target;
                // Button 1 becomes selected and button 0 deselected, moving the segmented control
                // to its second option; this assumes the group has at least two buttons.
                fragment.binding.segmentedGroup.getButtons().get(1).setSelected(true);
                fragment.binding.segmentedGroup.getButtons().get(0).setSelected(false);
                fragment.mediaType = "tv";
                // The reviews type (compared ignoring case) uses the second shimmer placeholder
                // and every other type the first; the chosen one is shown and started before the
                // reload.
                if (!fragment.type.equalsIgnoreCase("reviews")) {
                    fragment.binding.shimmerOne.setVisibility(View.VISIBLE);
                    fragment.binding.shimmerOne.startShimmer();
                } else {
                    fragment.binding.shimmerTwo.setVisibility(View.VISIBLE);
                    fragment.binding.shimmerTwo.startShimmer();
                }
                // mediaType is assigned tv before this call, so anything the reload reads from it
                // already sees tv.
                fragment.reloadByType();
                break;
            }
            case 3: {
                Feedv2Fragment fragment = (Feedv2Fragment)this.target;
                fragment.selectTab(1);
                break;
            }
            case 2: {
                ExploreFragment fragment = (ExploreFragment)this.target;
                fragment.openHowToEarn(view, "redeem");
                break;
            }
            case 1: {
                RouteChooser routeChooser = (RouteChooser)this.target;
                // The tile list is hidden and the loading bar shown before helper.start(), so the
                // dialog shows progress while the helper runs.
                routeChooser.layout.tileList.setVisibility(View.GONE);
                routeChooser.layout.loadingBar.setVisibility(View.VISIBLE);
                routeChooser.helper.start();
                break;
            }
            case 0: {
                MoreSectionAdapter adapter = (MoreSectionAdapter)this.target;
                // The row position comes from the tapped view's tag, which must hold an integer: a
                // missing tag throws on toString, a non-numeric one throws NumberFormatException,
                // and an out-of-range number throws when reading sections.
                int position = Integer.parseInt(view.getTag().toString());
                MoreSectionModel section = adapter.sections.get(position);
                Bundle bundle = new Bundle();
                // A section that is not a main page is passed whole as a serializable model; a
                // main-page section is instead flattened into dynamic_section fields for heading,
                // endpoint and age range.
                if (!section.isMain_page()) {
                    bundle.putSerializable("section_model", section);
                } else {
                    bundle.putString("section_type", "dynamic_section");
                    bundle.putString("heading", section.getSection_heading());
                    bundle.putString("end_point", section.getEndpoint());
                    bundle.putString("age_range", section.getAge_range());
                }
                // is_free is added in both branches, taken from the adapter's token.
                bundle.putSerializable("is_free", adapter.token);
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_more, bundle, navOptions);
            }
        }
    }
}
