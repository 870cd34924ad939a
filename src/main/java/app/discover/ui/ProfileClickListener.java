/*
 * When tapped, logs a profile-click analytics event with the reel's username, then navigates to
 * the profile destination for the reel's author. The navigation arguments tell the profile screen
 * whether the author is someone else, found by comparing the author's uuid with the adapter's
 * currentUserId.
 */
package app.discover.ui;

import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverReelsModel;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;

import androidx.navigation.NavOptions;

import navigation.NavigationHelper;

import java.util.Objects;

public final class ProfileClickListener implements View.OnClickListener {
    public final DiscoverReelsAdapter adapter;
    public final DiscoverReelsModel reel;

    @Override
    public final void onClick(View view) {
        Properties propertiesOf = new Properties();
        propertiesOf.addAttribute("profile_name", this.reel.getUsername());
        propertiesOf.addAttribute("profile_name_click", Boolean.TRUE);
        AnalyticsTracker.getInstance(this.adapter.context).track("FR3_Snipz", propertiesOf);
        DiscoverReelsAdapter discoverReelsAdapter = this.adapter;
        String user_uuid = this.reel.getUser_uuid();
        Objects.requireNonNull(discoverReelsAdapter);
        Bundle bundle = new Bundle();
        // For the current user, both "user" and "user_id" are null. For anyone else they are
        // "otherUser" and the author's uuid. A null user_uuid throws a NullPointerException at
        // equals.
        bundle.putString("user", user_uuid.equals(discoverReelsAdapter.currentUserId) ? null : "otherUser");
        bundle.putString("user_id", user_uuid.equals(discoverReelsAdapter.currentUserId) ? null : user_uuid);
        bundle.putString("from", "profile_review");
        // A pop enter animation of 0 means no animation when returning to this screen.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_profile, bundle, navOptions);
    }

    public ProfileClickListener(DiscoverReelsAdapter discoverReelsAdapter, DiscoverReelsModel discoverReelsModel) {
        this.adapter = discoverReelsAdapter;
        this.reel = discoverReelsModel;
    }
}
