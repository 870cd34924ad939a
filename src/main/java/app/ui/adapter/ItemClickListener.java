/*
 * Routes a row click to one of four actions chosen by type: editing a group's member list, opening
 * a story or a profile, opening a platform's media listing, or toggling a recommendation like.
 * Each branch reads its adapter's public fields and the position captured at construction. The
 * navigation branches use the Navigation component with the same slide animations. Where a branch
 * changes list data locally, it follows up with the matching adapter notify call so the row
 * redraws.
 */
package app.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.callbacks3.PositionResultCallback;
import app.callbacks3.SelectionRequest;
import app.data.repository.ApiService;
import app.support.NetworkUtils;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.data.model.section.MoreSectionModel;
import com.privodor.app.ui.fragment.AddMembersFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type picks what target is: 0 FriendsAdapter, 1 StatusAdapter, 2 MostWatchedPlatformAdapter, any
 * other RecommendationsAdapter. A mismatched target throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter target;
    /**
     * Adapter index captured when the listener was bound; each branch indexes its adapter's list
     * with this value, not with a position read at click time.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                FriendsAdapter target = (FriendsAdapter) this.target;
                int position = this.position;

                // target.listener must be an AddMembersFragment, otherwise this cast throws
                // ClassCastException.
                AddMembersFragment fragment = (AddMembersFragment) target.listener;
                // Outside edit mode the change is local only: the member is dropped from the list
                // and the selected-members adapter is notified, with no server call.
                if (!fragment.isEdit) {
                    fragment.selectedMembers.remove(position);
                    fragment.selectedMembersAdapter.notifyItemRemoved(position);
                } else {
                    // In edit mode the member stays in the list here; removal goes to the server
                    // through the presenter, and PositionResultCallback carries the presenter and
                    // position to the reply handler.
                    FriendsSearchDataModel model = (FriendsSearchDataModel) fragment.selectedMembers.get(position);
                    String uuid = model.getUuid();

                    SelectionRequest selectionRequest = fragment.presenter;
                    Activity activity = (Activity) fragment.context;
                    String juid = fragment.watchlistId;

                    Objects.requireNonNull(selectionRequest);
                    // With no network, the view gets onFinish and the check-connection message,
                    // and onRequestStart is never called.
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        selectionRequest.viewReference.get().onRequestStart();
                        ApiService apiService = selectionRequest.apiService;
                        apiService.removeMember(activity, apiService.getAccessToken(), juid, uuid, new PositionResultCallback(selectionRequest, position));
                    } else {
                        selectionRequest.viewReference.get().onFinish();
                        selectionRequest.viewReference.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                    }
                }
                // Logged after either branch; in edit mode the list still holds the member whose
                // removal was just requested.
                Log.e("list : ", fragment.selectedMembers.toString());
                break;
            }

            case 1:
                StatusAdapter target1 = (StatusAdapter) this.target;
                int position1 = this.position;

                // Entries without a follower count are treated as stories and open the story
                // viewer only when their seen value is non-null; otherwise the click does nothing.
                // Entries with a follower count open a profile instead.
                if (target1.statuses.get(position1).getNumber_of_followers() == null) {
                    if (target1.statuses.get(position1).getSeen() != null) {

                        Bundle bundle1 = new Bundle();

                        bundle1.putString("uid", target1.statuses.get(position1).getUuid());
                        JSONObject object1 = new JSONObject();

                        // The story screen receives the full status list and the clicked index as
                        // a string, for example "2" for the third entry.
                        bundle1.putSerializable("userList", target1.statuses);

                        bundle1.putString("user_pos", String.valueOf(position1));
                        try {
                            object1.put("insight_type", "seen");
                            object1.put("reel", target1.statuses.get(position1).getUuid());
                        } catch (JSONException e3) {
                            e3.printStackTrace();
                        }

                        Navigation.findNavController(v).navigate(R.id.nav_stories, bundle1, new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build());
                    }
                } else {
                    String string = target1.statuses.get(position1).getUuid();
                    String currentUserId = target1.listener.sessionManager.getCurrentUserId();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("from", "feed");

                    // For the current user both "user" and "user_id" are null; for anyone else
                    // "user" is "otherUser" and "user_id" is their uuid.
                    bundle2.putString("user", string.equals(currentUserId) ? null : "otherUser");
                    bundle2.putString("user_id", !string.equals(currentUserId) ? string : null);
                    Navigation.findNavController(v).navigate(R.id.nav_profile, bundle2, new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build());
                }

                break;

            case 2: {
                MostWatchedPlatformAdapter compile = (MostWatchedPlatformAdapter) this.target;
                int watched = this.position;

                Objects.requireNonNull(compile);
                MoreSectionModel model = new MoreSectionModel();
                model.setMain_type("trending");
                // Builds a trending section for this platform: the endpoint carries the platform
                // uuid as a query parameter. It covers all media types, with an empty JSON filter
                // and no sort or date range.
                model.setEndpoint("platformmedia?platform=" + compile.items.get(watched).getUuid());
                model.setMedia_type("all");
                model.setFilters("{}");
                model.setSort(null);
                model.setDate_range(null);
                Bundle bundle = new Bundle();
                bundle.putSerializable("section_model", model);

                // Analytics failures are swallowed so the navigation below still happens.
                try {
                    Properties properties = new Properties();
                    // String.valueOf turns a null platform name into "null" rather than throwing.
                    properties.addAttribute("name", String.valueOf(compile.items.get(watched).getOtt_name()));
                    properties.addAttribute("type", "platform");
                    properties.addAttribute("ref_page", "activity_cinescore");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(compile.context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Cinescore", properties);
                } catch (Exception e2) {
                    //ignore
                }
                NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();
                Navigation.findNavController(v).navigate(R.id.nav_more, bundle, options);

                break;
            }

            default:
                RecommendationsAdapter d = (RecommendationsAdapter) this.target;
                int r = this.position;

                // Toggles the like. The server call gets 0 to unlike and 1 to like. The local flag
                // is flipped to match without waiting for a reply, and an analytics event records
                // the new like value.
                if (d.items.get(r).isRecommendation_liked()) {
                    d.listener.setRecommendationLike((Activity) d.context, d.items.get(r).getMedia(), d.source, 0);
                    d.items.get(r).setRecommendation_liked(false);

                    Properties properties = new Properties();
                    properties.addAttribute("content_name", d.items.get(r).getTitle());
                    properties.addAttribute("title", d.items.get(r).getMedia());
                    properties.addAttribute("type", d.items.get(r).getMedia_type());
                    properties.addAttribute("like", false);
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(d.context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "request_recommendation", properties);
                } else {
                    d.listener.setRecommendationLike((Activity) d.context, d.items.get(r).getMedia(), d.source, 1);
                    d.items.get(r).setRecommendation_liked(true);

                    Properties properties = new Properties();
                    properties.addAttribute("content_name", d.items.get(r).getTitle());
                    properties.addAttribute("title", d.items.get(r).getMedia());
                    properties.addAttribute("type", d.items.get(r).getMedia_type());
                    properties.addAttribute("like", true);
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(d.context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "request_recommendation", properties);
                }

                // Redraws only this row so it reflects the flipped flag.
                d.notifyItemChanged(r);
                break;
        }
    }
}
