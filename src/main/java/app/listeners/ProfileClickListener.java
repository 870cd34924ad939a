/*
 * Click handler on the profile screen that opens the more screen with the "media" argument,
 * passing along the clicked view.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.ProfileFragment;

public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.openMoreScreen(view, "media");
    }

    public ProfileClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }
}
