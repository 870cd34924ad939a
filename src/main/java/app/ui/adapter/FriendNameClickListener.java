/*
 * Handles a tap on a friend's name in the search results. The tap only acts when the owning
 * adapter shows follow buttons and the friend does not need an invite. In that case it logs an
 * FR3_Connect event with the username and opens that friend's profile; otherwise it does nothing.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;

public final class FriendNameClickListener implements View.OnClickListener {

    public final FriendsSearchAdapter owner;
    public final FriendsSearchDataModel friend;

    public FriendNameClickListener(FriendsSearchAdapter owner, FriendsSearchDataModel friend) {
        this.owner = owner;
        this.friend = friend;
    }

    @Override
    public void onClick(View v) {
        FriendsSearchAdapter owner = this.owner;
        final FriendsSearchDataModel friend = this.friend;
        if (!owner.hideFollowButton && !friend.isNeed_to_invite()) {
            Properties properties = new Properties();
            properties.addAttribute("username", friend.getUsername());
            properties.addAttribute("username_click", "yes");
            properties.addAttribute("open_profile", "yes");
            // ref_page depends on which collaborator the adapter holds, checking presenter first;
            // with neither set, the attribute is left out.
            if (owner.presenter != null) {
                properties.addAttribute("ref_page", "connect");
            } else if (owner.sessionHelper != null) {
                properties.addAttribute("ref_page", "invite_page");
            }
            AnalyticsTracker.getInstance(owner.context).track("FR3_Connect", properties);
            owner.openProfile(friend.getUuid(), v);
        }
    }
}
