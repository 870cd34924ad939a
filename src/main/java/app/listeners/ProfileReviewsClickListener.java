/*
 * Opens the profile's "reviews" section by passing the clicked view and that key to the fragment's
 * openMoreScreen, which makes the screen choice.
 */
package app.listeners;

import com.privodor.app.ui.fragment.ProfileFragment;

/**
 * "reviews" tab listener.
 */
public final class ProfileReviewsClickListener implements android.view.View.OnClickListener {

    public final ProfileFragment fragment;

    public ProfileReviewsClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        fragment.openMoreScreen(v, "reviews");
    }
}
