/*
 * Handles a tap on a member row's follow button, choosing the branch from the button's current
 * label. A label of "chat", in any case, logs chat analytics and opens the messenger screen for
 * that member. Any other label becomes the action string, sent with the member's user id in a JSON
 * body to the adapter's listener. Every tap first records the label under the manage-friends
 * event, before the branch is chosen.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.likersdislikersraters.LikersDislikersRatersDataModel;
import com.moengage.core.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public final class FollowClickListener implements View.OnClickListener {

    public final MembersAdapter.MemberViewHolder holder;
    public final LikersDislikersRatersDataModel model;
    public final MembersAdapter adapter;
    /**
     * Adapter index captured when the listener was built. The chat branch reads the adapter's
     * members list at this index, while the follow branch uses the model passed in.
     */
    public final int position;

    public FollowClickListener(MembersAdapter adapter, MembersAdapter.MemberViewHolder holder, int position, LikersDislikersRatersDataModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.model  = model;
    }

    @Override
    public void onClick(View v) {

        Context context = adapter.context;
        Properties properties = androidx.activity.f_2.d("follow_btn", holder.followText.getText().toString());
        AnalyticsTracker.getInstance(context).trackEvent("FR3_Manage_Friends",properties);
        // The label text, such as "Follow", is the action string passed on to onFollowAction.
        String action = holder.followText.getText().toString();
        if (action.equalsIgnoreCase("chat")){

            Properties prop = new Properties();
            prop.addAttribute("chat",true);
            AnalyticsTracker.getInstance(context).trackEvent("FR3_Manage_Friends",prop);

            Properties prop2 = androidx.activity.f_2.d("ref_page", "user_list");
            AnalyticsTracker.getInstance(context).trackEvent("FR3_Chat",prop2);


            Bundle bundle_ = new Bundle();
            bundle_.putString("receiver_id", adapter.members.get(position).getUser_id());
            bundle_.putString("user_name",adapter.members.get(position).getUsername());
            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                    .setPopExitAnim(R.anim.slide_out1).build();
            // The navigation controller is found from the tapped view, so the view must sit inside
            // a navigation host.
            NavigationHelper.findNavController(v).navigate(R.id.nav_messanger_fragment,bundle_,navOptions);

        }else {
            String id = model.getUser_id();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("target_user", id);
                // The adapter's context is cast to Activity, so the adapter must hold an Activity
                // context or this throws ClassCastException.
                adapter.listener.onFollowAction((Activity) context, jsonObject, action, position);
            } catch (JSONException e) {
                // If building the JSON body fails, the stack trace is printed and no follow action
                // is sent.
                e.printStackTrace();
            }

        }
    }
}
