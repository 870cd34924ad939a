/*
 * Opens the profile's "media" section by passing the clicked view and that key to the fragment's
 * openMoreScreen, which makes the screen choice.
 */
package app.listeners;

import com.privodor.app.ui.fragment.ProfileFragment;

/** "media" tab listener. */
public final class ProfileMediaClickListener implements android.view.View.OnClickListener {

    public final ProfileFragment fragment;

    public ProfileMediaClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        fragment.openMoreScreen(v, "media");
    }
}
