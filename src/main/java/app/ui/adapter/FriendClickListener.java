/*
 * Handles three kinds of taps in one listener, chosen by actionType at construction, with target
 * and payload cast to the types that case needs. Type 0 opens the profile screen for a user from a
 * TopFansAdapter row. Type 1 toggles a MoreFragment content-type option panel and keeps the
 * fragment's expanded flag in step with it. Any other value dismisses a ProfileFragment bottom
 * sheet and opens chat. A target or payload of the wrong type for the chosen case throws
 * ClassCastException on click.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.fragment.MoreFragment;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import navigation.NavigationHelper;

public final class FriendClickListener implements View.OnClickListener {

    public final Object target;
    public final Object payload;
    public final int actionType;

    public FriendClickListener(Object target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                TopFansAdapter adapter = (TopFansAdapter) target;
                FriendsSearchDataModel user = (FriendsSearchDataModel) payload;

                Objects.requireNonNull(adapter);
                String tappedUserId = user.getUuid();

                Bundle navBundle = new Bundle();

                // The tapped uuid must be non-null or equals throws. For the current user's own
                // entry, user and user_id are sent as null. For anyone else, user is otherUser and
                // user_id is the tapped id.
                boolean isMine = tappedUserId.equals(adapter.currentUserId);

                navBundle.putString("user", isMine ? null : "otherUser");
                navBundle.putString("user_id", isMine ? null : tappedUserId);
                navBundle.putString("from", "add_friends");
                NavigationHelper.findNavController(v).navigate(
                        R.id.nav_profile,
                        navBundle,
                        new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build());
                break;
            }

            case 1: {
                MoreFragment fragment = (MoreFragment) target;
                LinearLayout llContentTypeOptions = (LinearLayout) payload;

                // The flag and the panel visibility are flipped together, so the next tap reverses
                // this one.
                if (fragment.contentTypeExpanded) {
                    fragment.contentTypeExpanded = false;
                    llContentTypeOptions.setVisibility(View.GONE);
                } else {
                    fragment.contentTypeExpanded = true;
                    llContentTypeOptions.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:{
                ProfileFragment fragment = (ProfileFragment) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;

                // The sheet is closed first if it is still showing, and chat is opened either way.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                fragment.openChat();
            }
        }
    }
}
