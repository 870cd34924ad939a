/*
 * Sends a tap, by action code, to one of six screen actions. These are starting the video recorder
 * for a reel, closing a movie sheet and opening the error report, creating a group or adding
 * members, toggling the watched mark on the current feed card, opening the rating dialog for the
 * first poster, and confirming a payment. Codes 0 to 4 have their own case, and any other value
 * runs the payment case. The target is cast per action, so each code must be paired with a target
 * of the matching class.
 */
package app.listeners3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import app.api.ApiService;

import com.privodor.app.R;
import com.privodor.app.ui.activity.common.MyReelsActivity;
import com.privodor.app.ui.activity.common.VideoRecorderActivity;
import com.privodor.app.ui.fragment.AddInviteFriendsFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.PaymentFragment;

import ads.InterstitialLoadCallback;
import ads.AdHolder;

import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import app.endpoints.ApiEndpoints;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dialogs.RatingDialog;
import app.dialogs.SheetState;

import presenter.FeedPresenter;
import presenter.MarkWatchedCallback;
import app.callbacks3.RemoveWatchedCallback;


public final class ReelsRecordClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MyReelsActivity reelsActivity = (MyReelsActivity) target;
                // The mode is set, stored in the data manager and read back before the recorder
                // opens, so inputMode takes the data manager's value.
                reelsActivity.inputMode = "video_record";
                reelsActivity.presenter.dataManager.setFileTypeName("video_record");
                Log.e("video_gallery", reelsActivity.inputMode);
                reelsActivity.inputMode = reelsActivity.presenter.dataManager.getFileTypeName();
                Intent intent = new Intent(reelsActivity, VideoRecorderActivity.class);
                // startActivity is used rather than startActivityForResult, so this launch sends
                // no result back to the activity.
                reelsActivity.startActivity(intent);
                break;
            case 1:
                SheetState sheetState = (SheetState) target;
                Dialog dialog = sheetState.bottomSheet;
                // The sheet is dismissed only if it exists and is showing, before the report
                // screen is opened.
                if (dialog != null && dialog.isShowing()) sheetState.bottomSheet.dismiss();
                MovieDetailFragment movieDetailFragment = (MovieDetailFragment) sheetState.listener;
                movieDetailFragment.openReportError();
                break;
            case 2:
                AddInviteFriendsFragment friendsFragment = (AddInviteFriendsFragment) target;
                // A null watchingWith means a new group is created; otherwise members are added
                // under that watching_with value. Both paths need at least one selected member and
                // show a snackbar when the list is empty.
                if (friendsFragment.watchingWith == null) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Creating a group also needs a non-empty group name. A null or empty name
                        // shows the not-found snackbar before the member count is checked.
                        if (friendsFragment.groupName != null && !friendsFragment.groupName.isEmpty()) {
                            if (friendsFragment.groupMembers.size() == 0) {
                                SnackbarHelper.showSnackbar((Activity) friendsFragment.context, "Please select your partner.");
                            } else {
                                jsonObject.put("group_name", friendsFragment.groupName);
                                // The member list is serialised with Gson and parsed back into a
                                // JSONArray, so it nests as an array rather than as a string
                                // inside the request.
                                jsonObject.put("users", new JSONArray(friendsFragment.gson.toJson(friendsFragment.groupMembers)));
                                friendsFragment.presenter.createGroup((Activity) friendsFragment.context, jsonObject);
                            }
                        } else {
                            SnackbarHelper.showSnackbar((Activity) friendsFragment.context, "Group name not found.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    JSONObject joinObject = new JSONObject();
                    try {
                        if (friendsFragment.groupMembers.size() == 0) {
                            SnackbarHelper.showSnackbar((Activity) friendsFragment.context, "Please select your partner.");
                        } else {
                            joinObject.put("watching_with", friendsFragment.watchingWith);
                            // The add request carries watching_with, the fixed action member_add
                            // and the members array. Any JSON or presenter exception is only
                            // logged.
                            joinObject.put("action", "member_add");
                            joinObject.put("members", new JSONArray(friendsFragment.gson.toJson(friendsFragment.groupMembers)));
                            friendsFragment.presenter.addMembers((Activity) friendsFragment.context, joinObject);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
                Feedv2Fragment feedv2Fragment = (Feedv2Fragment) target;
                // A null or empty list makes the tap do nothing, which also protects the get calls
                // below.
                if (feedv2Fragment.haveWatchedList == null || feedv2Fragment.haveWatchedList.size() == 0)
                    return;
                // The pager's current item picks the entry, and the same position is passed to the
                // callback.
                int position = feedv2Fragment.binding.trailerSection.haveWatchedPager.getCurrentItem();
                // An already watched title is unmarked through removeAlreadyWatched; otherwise it
                // is marked through addTitle. Both need a network connection and show the
                // no-connection message without one.
                if (feedv2Fragment.haveWatchedList.get(position).isAlready_watched()) {
                    FeedPresenter feedPresenter = feedv2Fragment.feedPresenter;
                    FragmentActivity activity = feedv2Fragment.getActivity();
                    String media = feedv2Fragment.haveWatchedList.get(position).getMedia();
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        app.data.repository.ApiService dataManager = feedPresenter.dataManager;
                        dataManager.removeAlreadyWatched(activity, dataManager.getAccessToken(), media, new RemoveWatchedCallback(feedPresenter, position));
                    } else {
                        feedPresenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                    }
                } else {
                    AdHolder preferencesManager = new AdHolder(feedv2Fragment.context);
                    // The shared API client is built on first use and kept in a static field for
                    // later calls.
                    if (ApiClientHolder.apiService == null) {
                        ApiClientHolder.apiService = new ApiClientBuilder().client.b();
                    }
                    // The ad-state request for this action (an interstitial when ads are on) is
                    // sent before the network check and whatever its result.
                    ApiClientHolder.apiService.getAdState(ApiEndpoints.advState + "activity_already_watch_action",
                            "Bearer " + preferencesManager.preferences.getString("PREF_KEY_ACCESS_TOKEN", null))
                            .enqueue(new InterstitialLoadCallback(preferencesManager));
                    FeedPresenter feedPresenter = feedv2Fragment.feedPresenter;
                    FragmentActivity activity = feedv2Fragment.getActivity();
                    String media = feedv2Fragment.haveWatchedList.get(position).getMedia();
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        app.data.repository.ApiService dataManager = feedPresenter.dataManager;
                        dataManager.addTitle(activity, dataManager.getAccessToken(), media, new MarkWatchedCallback(feedPresenter, position));
                    } else {
                        feedPresenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                    }
                }
                break;
            case 4:
                MovieDetailFragment detailFragment = (MovieDetailFragment) target;
                // At least one poster item is needed, and index 0 is used; with none the tap does
                // nothing.
                if (detailFragment.posterItems.size() > 0) {
                    new RatingDialog(detailFragment.context, detailFragment, 0).show(detailFragment.posterItems.get(0).getMedia(), detailFragment.posterItems.get(0).getTitle(), detailFragment.posterItems.get(0).getUser_rating(), "thank_you_review_rating", null);
                }
                break;
            default:
                PaymentFragment fragment = (PaymentFragment) target;
                // The button is disabled before confirmPayment, and nothing in this listener
                // enables it again.
                fragment.subscribeButton.setEnabled(false);
                fragment.confirmPayment();
                break;
        }
    }

    public ReelsRecordClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
