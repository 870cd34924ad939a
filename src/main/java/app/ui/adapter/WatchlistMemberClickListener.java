/*
 * Opens the profile of a watchlist member tapped in FriendsSearchAdapter4.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.Objects;

public final class WatchlistMemberClickListener implements View.OnClickListener {
    public final FriendsSearchAdapter4 owner;
    public final FriendsSearchDataModel friend;

    public WatchlistMemberClickListener(FriendsSearchAdapter4 friendsSearchAdapter4, FriendsSearchDataModel friendsSearchDataModel) {
        this.owner = friendsSearchAdapter4;
        this.friend = friendsSearchDataModel;
    }

    @Override
    public final void onClick(View view) {
        FriendsSearchAdapter4 owner = this.owner;
        FriendsSearchDataModel friend = this.friend;
        Objects.requireNonNull(owner);
        String uuid = friend.getUuid();
        Bundle bundle = new Bundle();
        // If the member's uuid equals the owner's currentUserId, both user and user_id are put as
        // null; otherwise user is "otherUser" and user_id is the member's uuid. The uuid must be
        // non-null, because equals is called on it.
        bundle.putString("user", uuid.equals(owner.currentUserId) ? null : "otherUser");
        bundle.putString("user_id", uuid.equals(owner.currentUserId) ? null : uuid);
        // Every tap also records watchlist_member as its origin and uses the same slide animations
        // as the other navigation clicks.
        bundle.putString("from", "watchlist_member");
        NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopExitAnim(R.anim.slide_out1).setPopEnterAnim(0).build();
        androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_profile, bundle, options);

    }
}
