/*
 * Handles a tap on a friend row in FriendsSearchAdapter4, choosing the action from the text
 * currently shown on the row's follow label. If the label reads chat, in any case, it opens the
 * messenger screen with the friend's uuid and username from the adapter's list at the stored
 * position. Otherwise it builds a JSON body with the friend's uuid as target_user and hands it,
 * the label text and the position to the presenter of the adapter's listener. That listener must
 * be a WatchlistMembersFragment.
 */
package app.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.fragment.WatchlistMembersFragment;

import java.util.Objects;

import navigation.NavigationHelper;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.navigation.NavOptions;

public final class FriendSearchClickListener implements View.OnClickListener {
    public final FriendsSearchAdapter4 adapter;
    public final FriendsSearchDataModel friend;
    public final FriendsSearchAdapter4.FriendViewHolder holder;
    public final int position;

    public FriendSearchClickListener(FriendsSearchAdapter4 friendsSearchAdapter4, FriendsSearchAdapter4.FriendViewHolder friendViewHolder, int i, FriendsSearchDataModel friendsSearchDataModel) {
        this.adapter = friendsSearchAdapter4;
        this.holder = friendViewHolder;
        this.position = i;
        this.friend = friendsSearchDataModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FriendsSearchAdapter4 friendsSearchAdapter4 = this.adapter;
        FriendsSearchAdapter4.FriendViewHolder friendViewHolder = this.holder;
        final int i = this.position;
        final FriendsSearchDataModel friendsSearchDataModel = this.friend;
        Objects.requireNonNull(friendsSearchAdapter4);
        // The branch depends on the visible label text, compared ignoring case, so a change to
        // that label's wording changes which action runs.
        if (friendViewHolder.followText.getText().toString().equalsIgnoreCase("chat")) {
            Bundle bundle = new Bundle();
            // Chat data comes from the adapter's friends list at the stored position, not from the
            // friend field. If the list has changed since binding, this can name another friend or
            // throw IndexOutOfBoundsException.
            bundle.putString("receiver_id", friendsSearchAdapter4.friends.get(i).getUuid());
            bundle.putString("user_name", friendsSearchAdapter4.friends.get(i).getUsername());
            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
            NavigationHelper.findNavController(view).navigate(R.id.nav_messanger_fragment, bundle, navOptions);
            return;
        }
        // The label text is passed to the presenter unchanged, alongside the request body and
        // position.
        String charSequence = friendViewHolder.followText.getText().toString();
        String uuid = friendsSearchDataModel.getUuid();
        // The cast throws ClassCastException for any other listener type, and a null listener
        // fails at requireNonNull.
        WatchlistMembersFragment watchlistMembersFragment = (WatchlistMembersFragment) friendsSearchAdapter4.listener;
        Objects.requireNonNull(watchlistMembersFragment);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("target_user", uuid);
            watchlistMembersFragment.presenter.submitRequest((Activity) watchlistMembersFragment.context, jSONObject, charSequence, i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
