/*
 * Shared click handler whose kind selects one of three actions on an untyped owner and data pair.
 * Kind 0 logs a celebrity analytics event for a director and navigates to the actor detail screen
 * with the person's id and name. Kind 1 hides the keyboard and hands a watchlist item to the
 * search adapter's listener. Any other kind, used with a write-review fragment and a dialog, sends
 * a review request through the fragment's presenter when the network is available, otherwise shows
 * the check-internet message, and then dismisses the dialog. The casts succeed only when kind
 * matches the objects passed in.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.activity.DirectorsDataModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.fragment.WriteReviewFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import androidx.navigation.NavOptions;
import analytics.AnalyticsTracker;
import app.callbacks3.FeedbackPresenter;
import app.callbacks3.ProfileUpdateCallback2;
import app.data.repository.ApiService;
import navigation.NavigationHelper;
import app.support.NetworkUtils;

import java.util.Objects;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public MultiActionClickListener2(Object owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DirectorsAdapter adapter = (DirectorsAdapter) owner;
                DirectorsDataModel director = (DirectorsDataModel) data;

                Objects.requireNonNull(adapter);

                // The director's name is stored under the actor_name attribute, with department
                // "director" and ref_page "activity". String.valueOf turns a null name into the
                // text "null".
                Properties props = new Properties();
                props.addAttribute("actor_name", String.valueOf(director.getName()));
                props.addAttribute("department", "director");
                props.addAttribute("ref_page", "activity");

                AnalyticsTracker tracker = AnalyticsTracker.getInstance(adapter.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Celebrity", props);

                // The actor detail screen gets the person id as cast_id and the type "actor", so a
                // director opens the same screen used for cast members.
                Bundle args = new Bundle();
                args.putString("cast_id", director.getPerson());
                args.putString("actor_name", String.valueOf(director.getName()));
                args.putString("type", "actor");

                NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                        .setPopExitAnim(R.anim.slide_out1).build();

                NavigationHelper.findNavController(view).navigate(
                        R.id.nav_actor_detail, args, options
                );
                return;
            case 1:
                SearchResultsAdapter searchAdapter = (SearchResultsAdapter) owner;
                WatchListDataModel watchItem = (WatchListDataModel) data;

                // The keyboard is hidden before the listener runs; the cast requires the adapter's
                // context to be an Activity.
                searchAdapter.hideKeyboard((Activity) searchAdapter.context);

                SearchResultsAdapter.WatchlistListener listener = searchAdapter.watchlistListener;

                // With no listener registered, the tap only hides the keyboard.
                if (listener != null) {
                    listener.onWatchlistItemSelected(watchItem);
                }
                return;
            default:
                WriteReviewFragment reviewFragment = (WriteReviewFragment) owner;
                Dialog dialog = (Dialog) data;

                FeedbackPresenter feedbackPresenter = reviewFragment.presenter;

                // Without a presenter no request is sent, but the dialog is still dismissed below.
                if (feedbackPresenter != null) {
                    Activity activity = (Activity) reviewFragment.context;
                    String commentId = reviewFragment.commentId;

                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        // The loader is shown first; sendReviewRequest then gets the access token,
                        // the fragment's commentId, the activity and a ProfileUpdateCallback2 that
                        // wraps the presenter.
                        feedbackPresenter.dialogProvider.get().showLoader();

                        ApiService apiService = feedbackPresenter.apiService;
                        apiService.sendReviewRequest(apiService.getAccessToken(), commentId, activity,
                                new ProfileUpdateCallback2(feedbackPresenter));
                    } else {
                        androidx.activity.f_2.g(activity, R.string.check_internet_connection,
                                feedbackPresenter.dialogProvider.get());
                    }
                }

                // Runs on every path of this branch, whether or not a request was sent.
                dialog.dismiss();
                return;
        }
    }
}
