/*
 * Navigates from the movie detail screen to the followers destination, passing the fragment's
 * mediaId and a fixed position in a Bundle.
 */
package app.listeners;

import android.os.Bundle;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import androidx.navigation.NavOptions;
import navigation.NavigationHelper;

/**
 * Opens the followers screen for the shown media.
 */
public final class FollowersNavigationClickListener implements android.view.View.OnClickListener {

    public final MovieDetailFragment fragment;

    public FollowersNavigationClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        MovieDetailFragment fragment = this.fragment;

        Bundle bundle = new Bundle();
        // Both values are strings; position is "3", so the destination must read it with
        // getString.
        bundle.putString("position", String.valueOf(3));
        bundle.putString("media", fragment.mediaId);
        // Custom enter, exit and pop-exit animations are set; pop-enter is 0, so returning has
        // none.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(v).navigate(R.id.nav_followers, bundle, navOptions);
    }
}
