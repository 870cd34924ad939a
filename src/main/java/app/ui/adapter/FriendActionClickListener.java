/*
 * Handles the main button on a top-fans card and picks its action from the button's current label
 * rather than from the data. A label of chat, in any case, logs chat events and opens the
 * messenger screen for that friend. Any other label is sent, with a JSON body naming the target
 * user, to the first non-null presenter the adapter holds. Every click first logs an event whose
 * attribute key is the label text itself.
 */
package app.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.moengage.core.Properties;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.navigation.NavOptions;
import analytics.AnalyticsTracker;
import app.callbacks3.ActivityRequestPresenter;
import app.callbacks3.PostRequests;
import app.callbacks3.SafetyNetPresenter;
import navigation.NavigationHelper;

/**
 * Listener for the primary friend-card action button (chat vs. request).
 */
public final class FriendActionClickListener implements View.OnClickListener {
    public final TopFansAdapter host;
    public final TopFansAdapter.FriendViewHolder viewHolder;
    public final int position;
    public final FriendsSearchDataModel friend;

    public FriendActionClickListener(
            TopFansAdapter outer,
            TopFansAdapter.FriendViewHolder viewHolder,
            int position,
            FriendsSearchDataModel friend
    ) {
        this.host = outer;
        this.viewHolder = viewHolder;
        this.position = position;
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        TopFansAdapter adapter     = host;
        TopFansAdapter.FriendViewHolder holder = viewHolder;
        int itemPos                = position;
        FriendsSearchDataModel item = friend;
        Properties properties = new Properties();
        // The label becomes the attribute name with value true, so a label reading chat records
        // chat=true. The username is read from adapter.friends at the stored position, which must
        // still be in range.
        properties.addAttribute(holder.followText.getText().toString(), true);
        properties.addAttribute("name", adapter.friends.get(itemPos).getUsername());
        AnalyticsTracker.getInstance(adapter.context).trackEvent("FR3_Cinescore", properties);

        if (holder.followText.getText().toString().equalsIgnoreCase("chat")) {
            Properties moeProperties = new Properties();
            moeProperties.addAttribute("chat", true);
            AnalyticsTracker.getInstance(adapter.context).trackEvent("FR3_Manage_Friends", moeProperties);
            AnalyticsTracker.getInstance(adapter.context).trackEvent("FR3_Chat", androidx.activity.f_2.d("ref_page","top_fans"));
            Bundle bundle = new Bundle();
            // receiver_id and user_name come from adapter.friends at the stored position, not from
            // the friend field, so they reflect the list as it stands at click time.
            bundle.putString("receiver_id", adapter.friends.get(itemPos).getUuid());
            bundle.putString("user_name", adapter.friends.get(itemPos).getUsername());
            NavOptions build = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                    .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                    .build();
            NavigationHelper.findNavController(view).navigate(R.id.nav_messanger_fragment, bundle, build);
        } else {
            String buttonText = holder.followText.getText().toString();
            String targetUuid = item.getUuid();

            JSONObject postJson = new JSONObject();
            try {
                postJson.put("target_user", targetUuid);
                // Presenters are tried in the order session, sessionSource, userSession, and only
                // the first non-null one is called. If all three are null, the click only logs the
                // analytics event. adapter.context must be an Activity for the casts.
                ActivityRequestPresenter presenter = adapter.session;
                if (presenter != null) {
                    presenter.submitForm((Activity) adapter.context, postJson, buttonText, itemPos);
                } else {
                    PostRequests sessionSource = adapter.sessionSource;
                    if (sessionSource != null) {
                        sessionSource.submitPost((Activity) adapter.context, postJson, buttonText, itemPos);
                    } else {
                        SafetyNetPresenter userSession = adapter.userSession;
                        if (userSession != null) {
                            userSession.submitReview((Activity) adapter.context, postJson, buttonText, itemPos, -1);
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSONException skips the submission entirely and is only printed.
                e.printStackTrace();
            }
        }
    }
}
