/*
 * Handles a tap on a user row's action button in a FriendsSearchAdapter2 list, with the adapter,
 * view holder, user and position fixed when the listener was built. Each tap first logs an
 * analytics event tagged with the button's current label. For users not flagged for invitation,
 * the label then picks the action: "chat" opens the messenger screen, and any other label goes,
 * with the target user id and row position, to the hosting fragment's presenter. The text the
 * adapter writes on the button is therefore what decides the action here.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.fragment.MyFrenzFragment;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class FollowButtonListener implements View.OnClickListener {
    public final FriendsSearchAdapter2 adapter;
    public final FriendsSearchAdapter2.FriendViewHolder holder;
    public final FriendsSearchDataModel user;
    /**
     * Row index captured at bind time; the chat branch reads adapter.friends with it and the
     * request branch passes it on to submitRequest.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        FriendsSearchAdapter2 adapter = this.adapter;
        FriendsSearchAdapter2.FriendViewHolder viewHolder = holder;
        final FriendsSearchDataModel user = this.user;
        final int position = this.position;
        Context context = adapter.context;
        // Tagged with the label as it reads before anything changes, for example "follow back".
        Properties eventProperties = androidx.activity.f_2.d("follow_btn", viewHolder.followButton.getText().toString());
        AnalyticsTracker.getInstance(context).trackEvent("FR3_Manage_Friends", eventProperties);
        // Users flagged need_to_invite get only the analytics event above; nothing else happens on
        // their tap.
        if (!user.isNeed_to_invite()) {
            String text = viewHolder.followButton.getText().toString();
            // Case is ignored, so "Chat" and "chat" both open messaging.
            if (text.equalsIgnoreCase("chat")) {

                Context context2 = adapter.context;
                Properties eventProperties2 = new Properties();
                eventProperties2.addAttribute("chat", true);
                AnalyticsTracker.getInstance(context2).trackEvent("FR3_Manage_Friends", eventProperties2);
                Context context3 = adapter.context;
                Properties eventProperties3 = androidx.activity.f_2.d("ref_page", "user_list");
                AnalyticsTracker.getInstance(context3).trackEvent("FR3_Chat", eventProperties3);
                Bundle bundle = new Bundle();
                // Receiver id and name come from adapter.friends at the captured position, not
                // from user, so the two agree only while the list is unchanged since this row was
                // bound.
                bundle.putString("receiver_id", adapter.friends.get(position).getUuid());
                bundle.putString("user_name", adapter.friends.get(position).getUsername());
                NavOptions slideOPtions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(it).navigate(R.id.nav_messanger_fragment, bundle, slideOPtions);
            } else {
                // Any other label, such as "follow", "following" or "requested", is passed as-is
                // to submitRequest, and with no listener set the tap does nothing further.
                FriendsSearchAdapter2.FriendActionListener listener = adapter.listener;
                if (listener != null) {
                    String userId = user.getUuid();
                    // The listener is cast to MyFrenzFragment, so hosting this adapter in any
                    // other listener type throws ClassCastException here.
                    MyFrenzFragment fragment = (MyFrenzFragment) listener;
                    JSONObject paramObject = new JSONObject();

                    try {
                        paramObject.put("target_user", userId);
                        fragment.presenter.submitRequest((Activity) fragment.context, paramObject, text, position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    public FollowButtonListener(FriendsSearchAdapter2 adapter, FriendsSearchAdapter2.FriendViewHolder holder, FriendsSearchDataModel user, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.user = user;
        this.position = position;
    }
}
