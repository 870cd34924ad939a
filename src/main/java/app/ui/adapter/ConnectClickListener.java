/*
 * Handles taps on friend-search rows. Unless the adapter hides follow buttons or the friend still
 * needs an invite, it records a connect analytics event with the friend's username and the
 * referring page, then opens the friend's profile from the tapped view. The event is recorded
 * before the profile is opened.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.stripe.android.view.PaymentMethodsAdapter;

import analytics.AnalyticsTracker;

public final class ConnectClickListener implements View.OnClickListener{

    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object item;

    public ConnectClickListener(RecyclerView.Adapter owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    // kind 0: friend search row; any other kind does nothing.
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                FriendsSearchAdapter fsa = (FriendsSearchAdapter) owner;
                FriendsSearchDataModel friend = (FriendsSearchDataModel) item;
                // Friends who must be invited, and adapters built with follow buttons hidden,
                // ignore the tap entirely, with no event and no navigation.
                if (fsa.hideFollowButton || friend.isNeed_to_invite()) return;
                Properties properties = new Properties();
                properties.addAttribute("username", friend.getUsername());
                properties.addAttribute("view_click", "yes");
                properties.addAttribute("open_profile", "yes");
                // The referring page depends on which collaborator the adapter holds. A presenter
                // means connect; otherwise a session helper means invite_page. With neither, no
                // ref_page attribute is sent.
                if (fsa.presenter != null) {
                    properties.addAttribute("ref_page", "connect");
                } else if (fsa.sessionHelper != null) {
                    properties.addAttribute("ref_page", "invite_page");
                }
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(fsa.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Connect", properties);
                fsa.openProfile(friend.getUuid(), v);
                return;
            }
            default:
                // The payment-methods row click of the payment library, merged in here as a kind,
                // is built by nothing in the app.
                return;
        }
    }
}
