/*
 * Works with whichever of two collaborators the adapter holds: presenter takes precedence, and
 * sessionHelper is used only when presenter is null. The follow button's current label decides the
 * action for registered users. Any label other than "chat" is sent, with the target user's uuid,
 * to the collaborator; "chat" logs two analytics events and opens the messenger screen. For users
 * who still need an invite, it notifies the collaborator's view, builds a referral link from the
 * current user id and opens the system share chooser.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.moengage.core.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/* Button of a friend row: tracks the click, then opens the chat, sends the connect
 * action, or shares an invite link when the user is not registered yet. */
public final class FriendInviteClickListener implements View.OnClickListener {
    private final FriendsSearchAdapter adapter;
    private final FriendsSearchDataModel friend;
    private final FriendsSearchAdapter.FriendViewHolder holder;
    /**
     * Row index captured at bind time; it is passed to the collaborator and used to read
     * adapter.friends in the chat branch.
     */
    private final int position;

    public FriendInviteClickListener(FriendsSearchAdapter adapter, FriendsSearchDataModel friend, FriendsSearchAdapter.FriendViewHolder holder, int position) {
        this.adapter = adapter;
        this.friend = friend;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view1) {
        {
            final FriendsSearchAdapter adapter = this.adapter;
            final FriendsSearchDataModel finalFriendsSearchDataModel = this.friend;
            final FriendsSearchAdapter.FriendViewHolder finalHolder = this.holder;
            final int finalI = this.position;
            // The ref_page attribute records which screen hosts the list: connect_page with a
            // presenter, invite_page with only a sessionHelper; with neither collaborator no event
            // is sent.
            if (adapter.presenter != null) {
                Properties properties = new Properties();
                properties.addAttribute("username", finalFriendsSearchDataModel.getUsername());
                properties.addAttribute("btn_clicked", finalHolder.followButton.getText().toString());
                properties.addAttribute("ref_page", "connect_page");
                AnalyticsTracker anaTrack = AnalyticsTracker.getInstance(adapter.context);
                anaTrack.track("FR3_Connect", properties);
            } else if (adapter.sessionHelper != null) {
                Properties properties = new Properties();
                properties.addAttribute("username", finalFriendsSearchDataModel.getUsername());
                properties.addAttribute("btn_clicked", finalHolder.followButton.getText().toString());
                properties.addAttribute("ref_page", "invite_page");
                AnalyticsTracker anaTrack = AnalyticsTracker.getInstance(adapter.context);
                anaTrack.track("FR3_Connect", properties);
            }
            if (!finalFriendsSearchDataModel.isNeed_to_invite()) {
                final String state;
                // The comparison ignores case, so "Chat" also takes the navigation branch; the
                // label is kept in state and passed on, so the collaborator receives the action
                // the button showed.
                if (!((state = finalHolder.followButton.getText().toString()).equalsIgnoreCase("chat"))) {
                    final String defaultOrOtherUserId = finalFriendsSearchDataModel.getUuid();
                    JSONObject body = new JSONObject();
                    try {
                        body.put("target_user", defaultOrOtherUserId);
                        if (adapter.presenter != null) {
                            // The presenter call receives false as its last argument, while the
                            // sessionHelper call receives the adapter's limit.
                            adapter.presenter.submitGift(adapter.activity, body, state, finalI, false);
                        } else if (adapter.sessionHelper != null) {
                            adapter.sessionHelper.requestPagedMedia(adapter.activity, body, state, finalI, adapter.limit);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Context contextNoCapture = adapter.context;
                    Properties properties = new Properties();
                    properties.addAttribute("chat", Boolean.TRUE);
                    AnalyticsTracker anaTrack = AnalyticsTracker.getInstance(contextNoCapture);
                    anaTrack.track("FR3_Manage_Friends", properties);
                    Context contextRefPage = adapter.context;
                    properties = androidx.activity.f_2.d("ref_page", "user_list");
                    anaTrack = AnalyticsTracker.getInstance(contextRefPage);
                    anaTrack.track("FR3_Chat", properties);
                    Bundle bundle = new Bundle();
                    // Receiver id and name are read from adapter.friends at the bound index, not
                    // from the captured friend object.
                    bundle.putString("receiver_id", adapter.friends.get(finalI).getUuid());
                    bundle.putString("user_name", adapter.friends.get(finalI).getUsername());
                    // Pop-enter animation 0 means no animation when this screen is shown again on
                    // back navigation.
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    NavigationHelper.findNavController(view1)
                            .navigate(R.id.nav_messanger_fragment, bundle, navOptions);
                }
            } else {
                // Stays empty when the adapter has neither collaborator, and the shared message
                // then ends without a referral link.
                String shareContent = "";
                if (adapter.presenter != null) {
                    // The object returned by viewRef.get() must be non-null here and again below;
                    // onFinish is called before the link is built and onStart2 or onStart
                    // afterwards, both before the chooser opens.
                    adapter.presenter.viewRef.get().onFinish();
                    shareContent = "https://app.example/signup?ref=" + adapter.presenter.dataManager.getCurrentUserId();
                } else if (adapter.sessionHelper != null) {
                    adapter.sessionHelper.viewRef.get().onFinish();
                    shareContent = "https://app.example/signup?ref=" + adapter.sessionHelper.dataManager.getCurrentUserId();
                }

                if (adapter.presenter != null) {
                    adapter.presenter.viewRef.get().onStart2();
                } else if (adapter.sessionHelper != null) {
                    adapter.sessionHelper.viewRef.get().onStart();
                }

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Watchly Helps me find what to watch in seconds. Join me on Watchly and lets share what to stream " + shareContent);
                sendIntent.setType("text/*");

                // A null title lets the platform supply its default chooser title.
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                adapter.context.startActivity(shareIntent);


            }
        }
    }
}
