/*
 * Opens the profile screen for a tapped friend-search row; invite rows ignore the tap. The row's
 * uuid is compared with the adapter's current user id to decide what the profile screen receives.
 */
package app.discover.ui;

import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import androidx.navigation.NavOptions;

import java.util.Objects;

import navigation.NavigationHelper;

public final class FriendProfileClickListener implements View.OnClickListener {
    public final FriendsSearchAdapter adapter;
    public final FriendsSearchDataModel model;

    @Override
    public final void onClick(View view) {
        FriendsSearchAdapter adapter = this.adapter;
        FriendsSearchDataModel model = this.model;
        Objects.requireNonNull(adapter);
        if (!model.isNeed_to_invite()) {
            String id = model.getUuid();
            Bundle options = new Bundle();
            // For the current user's own row, both "user" and "user_id" are stored as null. For
            // anyone else they hold "otherUser" and the row's uuid; for example, a row u2 seen by
            // user u1 sends otherUser and u2.
            options.putString("user", id.equals(adapter.currentUserId)?null:"otherUser");
            options.putString("user_id", id.equals(adapter.currentUserId) ? null : id);
            options.putString("from", "user_list");
            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(view).navigate(R.id.nav_profile, options, navOptions);
        }
    }

    public FriendProfileClickListener(FriendsSearchAdapter adapter, FriendsSearchDataModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
