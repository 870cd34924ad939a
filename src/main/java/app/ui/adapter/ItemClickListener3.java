/*
 * Handles two kinds of row tap, chosen by actionType. Mode 0 runs from a review delete dialog: it
 * asks the review adapter's presenter to delete the comment at the position when the network is
 * available, then always closes the dialog. Any other mode acts on a friends search row, either
 * toggling the friend in the invite fragment's group member list or logging an analytics event and
 * opening the friend's profile.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ItemRequestHandler;
import app.callbacks3.DeleteReviewCallback;
import app.data.repository.ApiService;
import app.support.NetworkUtils;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.ui.fragment.AddInviteFriendsFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

public final class ItemClickListener3 implements View.OnClickListener {
    /**
     * Cast in onClick to ReviewAdapter for mode 0 and FriendsSearchAdapter otherwise.
     */
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * For mode 0 this is the Dialog to close; otherwise the FriendsSearchDataModel of the row.
     */
    public final Object data;
    public final int actionType;

    public ItemClickListener3(RecyclerView.Adapter adapter, int position, Object data, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                ReviewAdapter reviewAdapter = (ReviewAdapter) this.adapter;
                int position = this.position;
                Dialog del_dialog = (Dialog)this.data;
                ItemRequestHandler itemRequestHandler = reviewAdapter.presenter;
                // Without a presenter nothing is deleted, but the dialog is still dismissed below.
                if (itemRequestHandler != null) {
                    Activity activity = (Activity) reviewAdapter.context;
                    String id = reviewAdapter.reviews.get(position).getComment_id();
                    // Offline, no request is sent and the presenter's view shows the
                    // check-connection string instead.
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        itemRequestHandler.view.get().showLoading();
                        ApiService repository = itemRequestHandler.repository;
                        // The access token is read from the same repository that performs the
                        // delete; DeleteReviewCallback reports back to the presenter.
                        repository.deleteReview(repository.getAccessToken(), id, activity, new DeleteReviewCallback(itemRequestHandler));
                    } else {
                        itemRequestHandler.view.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
                    }
                }
                del_dialog.dismiss();
                break;
            default:
                FriendsSearchAdapter f_Adapter = (FriendsSearchAdapter) this.adapter;
                int i = this.position;
                FriendsSearchDataModel friends = (FriendsSearchDataModel) this.data;
                // In selection mode the row's selected flag flips and its uuid is added to or
                // removed from the group list, so two taps restore the original state.
                if (f_Adapter.hideFollowButton) {
                    String uid = friends.getUuid();
                    f_Adapter.friends.get(i).setSelected(!f_Adapter.friends.get(i).isSelected());
                    AddInviteFriendsFragment frag = (AddInviteFriendsFragment) f_Adapter.listener;
                    // groupMembers holds each uuid at most once as long as it changes only through
                    // this toggle.
                    if (frag.groupMembers.indexOf(uid) == -1) {
                        frag.groupMembers.add(uid);
                    } else {
                        // The argument is a String, so this removes by value, not by index.
                        frag.groupMembers.remove(uid);
                    }

                    Log.e("Group USERS : ", frag.groupMembers.toString());
                    f_Adapter.notifyItemChanged(i);
                } else if (!friends.isNeed_to_invite()) {
                    Properties props = new Properties();
                    props.addAttribute("username", friends.getUsername());
                    props.addAttribute("user_pic_click", "yes");
                    props.addAttribute("open_profile", "yes");
                    // ref_page records where the tap came from: "connect" when a presenter is set,
                    // else "invite_page" when a session helper is set, else it is left out.
                    if (f_Adapter.presenter != null) {
                        props.addAttribute("ref_page", "connect");
                    } else if (f_Adapter.sessionHelper != null) {
                        props.addAttribute("ref_page", "invite_page");
                    }

                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(f_Adapter.context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Connect", props);
                    f_Adapter.openProfile(friends.getUuid(), view);
                }
        }

    }
}
