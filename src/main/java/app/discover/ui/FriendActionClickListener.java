/*
 * Handles a tap on the action button of a friend-search row. Each tap first logs an analytics
 * event that carries the button's current text. For rows that are not invite rows, the tap either
 * opens a chat or passes the button text to the adapter as a follow action. For invite rows, it
 * makes a presenter's view show its loading state and then shares an invite link with a fixed
 * message. The adapter, the bound row model, the view holder and the adapter position are captured
 * at construction and read again on each click.
 */
package app.discover.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.moengage.core.Properties;

import androidx.navigation.NavOptions;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;
import mvp.BasePresenter;

public final class FriendActionClickListener implements View.OnClickListener {
    public final FriendsSearchAdapter adapter;
    public final FriendsSearchDataModel model;
    /**
     * The holder is kept so the button label is read at click time. The action follows the text
     * the button shows when tapped, not the text it had when the listener was built.
     */
    public final FriendsSearchAdapter.SuggestedFriendViewHolder viewHolderInfo;
    public final int position;

    @Override
    public final void onClick(View view) {
        FriendsSearchAdapter adapter = this.adapter;
        FriendsSearchAdapter.SuggestedFriendViewHolder viewHolderInfo = this.viewHolderInfo;
        FriendsSearchDataModel model = this.model;
        // The adapter position captured at bind time; the chat branch uses it to index
        // adapter.friends instead of reading the row model.
        int position = this.position;
        Context context = adapter.context;
        // This event fires on every tap, before the branch. A chat tap therefore logs
        // FR3_Manage_Friends twice: once here with the label and once below with chat set to true.
        Properties properties = androidx.activity.f_2.d("follow_btn", viewHolderInfo.followButton.getText().toString());
        AnalyticsTracker.getInstance(context).trackEvent("FR3_Manage_Friends", properties);
        if (!model.isNeed_to_invite()) {
            String action = viewHolderInfo.followButton.getText().toString();
            // The label alone decides the action, compared without case, so "Chat" and "CHAT" both
            // open the conversation.
            if (action.equalsIgnoreCase("chat")) {
                Context context2 = adapter.context;
                Properties properties2 = new Properties();
                properties2.addAttribute("chat", Boolean.TRUE);
                AnalyticsTracker.getInstance(context2).trackEvent("FR3_Manage_Friends", properties2);
                Context context3 = adapter.context;
                Properties properties3 = androidx.activity.f_2.d("ref_page", "user_list");
                AnalyticsTracker.getInstance(context3).trackEvent("FR3_Chat", properties3);
                Bundle options = new Bundle();
                // Receiver id and user name come from adapter.friends at the captured position, so
                // that list must still hold this row at that index when the tap arrives.
                options.putString("receiver_id", adapter.friends.get(position).getUuid());
                options.putString("user_name", adapter.friends.get(position).getUsername());
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_messanger_fragment, options, navOptions);
            } else {
                // Any label other than chat is passed unchanged as the action string, together
                // with the model's uuid and the position.
                adapter.sendFollowRequest(model.getUuid(), action, position);
            }
        } else {
            // For invite rows, only the first non-null presenter is used, in this order: friend
            // request, suggestion, friends. Its view gets its loading call, and each view must implement
            // the listener type it is cast to.
            BasePresenter friendRequestPresenter = adapter.friendRequestPresenter;
            if (friendRequestPresenter != null) {
                ((app.listener.SeasonListener)friendRequestPresenter.viewRef.get()).showLoading();
            } else {
                BasePresenter suggestionPresenter = adapter.suggestionPresenter;
                if (suggestionPresenter != null) {
                    ((app.listener.MenuListener)suggestionPresenter.viewRef.get()).onFinish();
                } else {
                    BasePresenter friendsPresenter = adapter.friendsPresenter;
                    if (friendsPresenter != null) {
                        ((app.listener.CastListener)friendsPresenter.viewRef.get()).onFinish();
                    }
                }
            }
            // Runs after the presenter step whether or not any presenter was set. The link is
            // built by appending adapter.currentUserId at its end, and the message text is the
            // second argument.
            adapter.shareInvite(android.support.v4.media.h_2.e("https://invite.example/signup?ref=").append(adapter.currentUserId).toString(), "Watchmate Helps me find what to watch in seconds. Join me on Watchmate and lets share what to stream ");
        }
    }

    public FriendActionClickListener(FriendsSearchAdapter adapter, FriendsSearchAdapter.SuggestedFriendViewHolder viewHolderInfo, FriendsSearchDataModel model, int position) {
        this.adapter = adapter;
        this.viewHolderInfo = viewHolderInfo;
        this.model = model;
        this.position = position;
    }
}
