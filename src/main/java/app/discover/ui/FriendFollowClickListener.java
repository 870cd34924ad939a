/*
 * Handles a tap on one add-people row's follow button, using values captured when the row was
 * bound. Every tap logs the button's label. Invite rows then notify the adapter's presenter view
 * and pass a referral link to the adapter's share flow. A "chat" label opens the messenger screen,
 * and any other label goes to the adapter as a follow action.
 */
package app.discover.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.f_2;
import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;
import app.listener.CastListener;
import app.listener.MenuListener;
import app.listener.SeasonListener;
import navigation.NavigationHelper;
import mvp.BasePresenter;

public final class FriendFollowClickListener implements View.OnClickListener {
    /**
     * These hold the adapter, holder, row model and adapter position as they were at bind time;
     * each bind creates a new listener.
     */
    public final FriendsSearchAdapter adapter;
    public final FriendsSearchAdapter.AddPeopleViewHolder holder;
    public final FriendsSearchDataModel model;
    public final int position;

    @Override
    public final void onClick(View view) {
        FriendsSearchAdapter adapter = this.adapter;
        FriendsSearchAdapter.AddPeopleViewHolder holder = this.holder;
        FriendsSearchDataModel model = this.model;
        int position = this.position;
        Context context = adapter.context;
        // The label is read from the button itself, so the logged value is whatever state
        // onBindViewHolder last drew, such as "follow back".
        Properties properties = f_2.d("follow_btn", holder.followButton.getText().toString());
        AnalyticsTracker.getInstance(context).trackEvent("FR3_Manage_Friends", properties);
        if (model.isNeed_to_invite()) {
            // Only the first non-null presenter's view is notified, in the same order shareInvite
            // uses: friend-request, then suggestion, then friends.
            BasePresenter basePresenter = adapter.friendRequestPresenter;
            if (basePresenter != null) {
                ((SeasonListener) basePresenter.viewRef.get()).showLoading();
            } else {
                BasePresenter basePresenter2 = adapter.suggestionPresenter;
                if (basePresenter2 != null) {
                    ((MenuListener) basePresenter2.viewRef.get()).onFinish();
                } else {
                    BasePresenter basePresenter3 = adapter.friendsPresenter;
                    if (basePresenter3 != null) {
                        ((CastListener) basePresenter3.viewRef.get()).onFinish();
                    }
                }
            }
            // The current user's id is appended to the link prefix before the link is handed to
            // shareInvite.
            StringBuilder inviteLink = android.support.v4.media.h_2.e("https://app.example/signup?ref=");
            inviteLink.append(adapter.currentUserId);
            adapter.shareInvite(inviteLink.toString(), "Streamly Helps me find what to watch in seconds. Join me on Streamly and lets share what to stream ");
            // Returning here keeps an invite tap from also being sent as a follow request.
            return;
        }
        String buttonText = holder.followButton.getText().toString();
        // The comparison ignores case. Every label other than "chat", for example "follow",
        // "requested" or "following", is forwarded unchanged as the action, together with the
        // row's position.
        if (!buttonText.equalsIgnoreCase("chat")) {
            adapter.sendFollowRequest(model.getUuid(), buttonText, position);
            return;
        }
        Context context2 = adapter.context;
        Properties properties2 = new Properties();
        properties2.addAttribute("chat", Boolean.TRUE);
        AnalyticsTracker.getInstance(context2).trackEvent("FR3_Manage_Friends", properties2);
        Context context3 = adapter.context;
        Properties properties3 = f_2.d("ref_page", "user_list");
        AnalyticsTracker.getInstance(context3).trackEvent("FR3_Chat", properties3);
        Bundle bundle = new Bundle();
        // The receiver id and name come from the adapter's current list at the captured position,
        // not from the captured model.
        bundle.putString("receiver_id", adapter.friends.get(position).getUuid());
        bundle.putString("user_name", adapter.friends.get(position).getUsername());
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_messanger_fragment, bundle, navOptions);
    }

    public FriendFollowClickListener(FriendsSearchAdapter friendsSearchAdapter, FriendsSearchAdapter.AddPeopleViewHolder addPeopleViewHolder, FriendsSearchDataModel friendsSearchDataModel, int position) {
        this.adapter = friendsSearchAdapter;
        this.holder = addPeopleViewHolder;
        this.model = friendsSearchDataModel;
        this.position = position;
    }
}
