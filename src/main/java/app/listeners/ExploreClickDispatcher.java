/*
 * Routes a click to one of three fragment actions chosen by type at construction. Type 0 opens
 * Explore's "comingsoon" section at position 0. Type 1 lets a user change the image on their own
 * profile. Any other value opens FreeFragment's "top_10" section. target must be of the class its
 * type expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;

public final class ExploreClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;


    public ExploreClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((ExploreFragment) this.target).openMoreSection("comingsoon", 0);
                return;
            case 1:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                // The image picker opens only when the current user id matches the profile uuid, ignoring
                // case. On someone else's profile the click does nothing.
                if (profileFragment.presenter.api.getCurrentUserId().equalsIgnoreCase(profileFragment.userProfile.getUuid())) {
                    ProfileFragment.openImagePicker(profileFragment);
                }
                return;
            // Every type other than 0 and 1 lands here, including negative values.
            default:
                ((FreeFragment) this.target).openMoreSection(view, "top_10", 0);
                return;
        }
    }

}
