/*
 * Handles two kinds of tap. On a review's flag icon, the reported state in the adapter's list
 * decides between a confirmation sheet for unflagging and, otherwise, marking the review reported
 * and opening the flag screen with its comment id. On a top reviewer's button, each tap is first
 * logged with the button text. The text then decides between opening chat with that user and
 * sending a request named by the text. The position, view and model are captured when the listener
 * is built and are read back only on click.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.activity.common.FlagReviewActivity;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsTracker;
import app.callbacks3.PostRequests;
import app.dialogs.WatchlistSheetPresenter;
import navigation.NavigationHelper;

/**
 * One click listener serves two adapters. The constructor fixes kind, and onClick's casts depend
 * on it. Kind 0 expects ReviewListAdapter, ImageView and ReviewDataModel. Any other kind expects
 * TopReviewersAdapter, FanViewHolder and FriendsSearchDataModel.
 */
public final class ReviewActionClickListener2 implements View.OnClickListener {
    /**
     * Final, so a listener keeps its role. The first constructor sets 0 and the second sets 1.
     */
    public final int kind;
    /**
     * Typed Object so that one field can hold either the flag icon or the row holder, depending on
     * kind.
     */
    public final Object target;
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed at construction, yet the adapter's list is indexed with this value at click time, so
     * it must still point at the same entry then.
     */
    public final int position;
    public final Serializable model;
    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ReviewListAdapter outer
                        = (ReviewListAdapter) this.adapter;
                int pos = this.position;
                ImageView flagIcon = (ImageView) this.target;
                ReviewDataModel model = (ReviewDataModel) this.model;
                // The reported flag is read from the adapter's list entry, not from the captured
                // model, while the comment id sent below comes from the model.
                if (outer.reviews.get(pos).isIs_reported()) {
                    // already flagged → un-flag
                    WatchlistSheetPresenter moreSheet
                            = new WatchlistSheetPresenter(outer.context, outer);
                    moreSheet.showOptionsSheet(pos,
                            "unflag review",
                            "are you sure you want to unflag this review",
                            "unflag",
                            "cancel");
                } else {
                    // not flagged → open flag-review screen
                    android.support.v4.media.h_2.f(outer.context, 2131231530, flagIcon);

                    // The entry is marked reported before the flag screen opens, so a second tap
                    // on this row takes the unflag branch.
                    outer.reviews.get(pos).setIs_reported(true);
                    Intent intent
                            = new Intent((Activity) outer.context,
                            FlagReviewActivity.class);
                    intent.putExtra("review_id", model.getComment_id());
                    outer.context.startActivity(intent);
                }
                break;
            }
            default: {
                TopReviewersAdapter adapter = (TopReviewersAdapter) this.adapter;
                TopReviewersAdapter.FanViewHolder holder = (TopReviewersAdapter.FanViewHolder) this.target;
                FriendsSearchDataModel model = (FriendsSearchDataModel) this.model;
                int pos_1 = this.position;
                // Throws NullPointerException at once if no adapter was given, before any
                // analytics call.
                Objects.requireNonNull(adapter);
                Properties properties=new Properties();
                // The current button text becomes the attribute name, so a button reading "Follow"
                // logs the attribute "Follow" set to true.
                String string=holder.followText.getText().toString();
                properties.addAttribute(string, true);
                properties.addAttribute("name", adapter.fans.get(pos_1).getUsername());
                Context context=adapter.context;
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper helper = MoEAnalyticsHelper.INSTANCE;
                // This event is logged on every tap of this kind, whichever branch follows.
                helper.trackEvent(tracker.context, "FR3_View_Review", properties);
                // Only the text "chat", in any letter case, opens the messenger; every other text
                // is sent as a request.
                if(holder.followText.getText().toString().equalsIgnoreCase("chat")){
                    Context context2=adapter.context;
                    Properties properties2 = new Properties();
                    properties2.addAttribute("chat", true);
                    helper.trackEvent(AnalyticsTracker.getInstance(context2).context, "FR3_Manage_Friends", properties2);
                    Context context3=adapter.context;
                    Properties properties3 = androidx.activity.f_2.d("ref_page", "top_reviewers");
                    helper.trackEvent(AnalyticsTracker.getInstance(context3).context, "FR3_Chat", properties3);
                    Bundle bundle = new Bundle();
                    bundle.putString("receiver_id", adapter.fans.get(pos_1).getUuid());
                    bundle.putString("user_name", adapter.fans.get(pos_1).getUsername());
                    // A pop-enter animation of 0 means no animation plays when returning to this
                    // screen.
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    // The nav controller is found from the tapped view, so that view must sit
                    // inside a navigation host.
                    NavigationHelper.findNavController(view).navigate(R.id.nav_messanger_fragment, bundle, navOptions);
                }else {
                    String propName = holder.followText.getText().toString();
                    String userId = model.getUuid();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("target_user", userId);
                        PostRequests postRequests = adapter.requests;
                        // Without a requests object, the tap ends after the analytics event.
                        if (postRequests != null) {
                            postRequests.submitPost((Activity) adapter.context, jsonObject, propName, pos_1);
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    public ReviewActionClickListener2(ReviewListAdapter adapter, int position, ImageView target, ReviewDataModel model) {
        this.kind = 0;
        this.adapter = adapter;
        this.position = position;
        this.target = target;
        this.model = model;
    }

    public ReviewActionClickListener2(TopReviewersAdapter adapter, TopReviewersAdapter.FanViewHolder holder, int position, FriendsSearchDataModel model) {
        this.kind = 1;
        this.adapter = adapter;
        this.target = holder;
        this.position = position;
        this.model = model;
    }
}
