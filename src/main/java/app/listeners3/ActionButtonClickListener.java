/*
 * Routes a click to one of five screens, chosen by the action code given at construction, and
 * casts the stored target to the type that branch needs. The branches close the web browser
 * screen, mark the clip option in the watchlist sheet as selected, open or fetch a quiz from the
 * feed, delete the open chat room, or switch the notifications screen to tab 1. Each branch reads
 * and writes fields of its target directly, so the target's bindings, presenters and context must
 * already be set when the click arrives.
 */
package app.listeners3;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsTracker;
import app.data.repository.ApiService;
import app.dialogs.WatchlistSheetPresenter;
import app.callbacks3.QuizCallback;
import app.callbacks3.SafetyNetPresenter;
import app.support.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.R;
import com.privodor.app.ui.activity.common.WebBrowserActivity;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MessengerFragment;
import com.privodor.app.ui.fragment.NotificationsFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.Objects;
import java.util.concurrent.Executors;

import app.widget.ButtonTintHelper;

/**
 * The action and target pair is fixed at construction, and every branch casts without checking, so
 * a mismatch between them shows up as a ClassCastException on the first click.
 */
public final class ActionButtonClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Actions 0 to 3 pick their own branches; every other value, negative ones included, falls
        // to default and casts the target to NotificationsFragment.
        switch (this.action) {
            case 0:
                WebBrowserActivity webBrowserActivity = (WebBrowserActivity) this.target;
                int noFlags = WebBrowserActivity.NO_FLAGS;
                webBrowserActivity.finish();
                return;
            case 1:
                WatchlistSheetPresenter watchlistSheetPresenter = (WatchlistSheetPresenter) this.target;
                // pendingTag records the chosen type; the rest of the branch only repaints the
                // three buttons so that btnOne looks selected and btnTwo and btnFour look
                // unselected.
                watchlistSheetPresenter.pendingTag = "clip";
                watchlistSheetPresenter.clipTypeBinding.txtSecond.setText("share interesting scenes of movie or web-series");
                ButtonTintHelper.setTint(watchlistSheetPresenter.context, R.color.white, watchlistSheetPresenter.clipTypeBinding.btnOne);
                androidx.fragment.app.a_2.d(watchlistSheetPresenter.context, R.color.selected_color_new, watchlistSheetPresenter.clipTypeBinding.btnOne);
                // The tint lists are cleared before the border drawable is applied to btnFour and
                // btnTwo, so an earlier tint does not recolour that background; both are then
                // passed with lightWhite to the same helper call used for btnOne.
                watchlistSheetPresenter.clipTypeBinding.btnFour.setBackgroundTintList(null);
                watchlistSheetPresenter.clipTypeBinding.btnTwo.setBackgroundTintList(null);
                watchlistSheetPresenter.clipTypeBinding.btnFour.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                watchlistSheetPresenter.clipTypeBinding.btnTwo.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                androidx.fragment.app.a_2.d(watchlistSheetPresenter.context, R.color.lightWhite, watchlistSheetPresenter.clipTypeBinding.btnFour);
                androidx.fragment.app.a_2.d(watchlistSheetPresenter.context, R.color.lightWhite, watchlistSheetPresenter.clipTypeBinding.btnTwo);
                return;
            case 2:
                Feedv2Fragment feedv2Fragment = (Feedv2Fragment) this.target;
                // When the banner already reads "view other quizzes", the click opens the quiz
                // list instead of fetching a quiz; the comparison is exact, so any change to that
                // text decides which path runs.
                if (feedv2Fragment.binding.bannerSection.dateText.getText().toString().equals("view other quizzes")) {
                    feedv2Fragment.openFeedMore(view, "quiz");
                    return;
                }
                // Analytics failures are printed and ignored so that the quiz fetch below still
                // runs.
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("post_name", feedv2Fragment.quizData.getTitle());
                    properties.addAttribute("post_type", "quiz");
                    properties.addAttribute("ref_page", "activity");
                    AnalyticsTracker postTracker = AnalyticsTracker.getInstance(feedv2Fragment.context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(postTracker.context, "FR3_ActivityPost", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String quiz = feedv2Fragment.quizData.getQuiz();
                SafetyNetPresenter safetyNetPresenter = feedv2Fragment.feedPresenter;
                FragmentActivity activity = feedv2Fragment.getActivity();
                // requireNonNull fails fast with a NullPointerException if the fragment's
                // presenter is not set, before the network check.
                Objects.requireNonNull(safetyNetPresenter);
                // When online, fetchQuiz runs with the stored access token and a QuizCallback
                // bound to the presenter, which handles the reply; when offline, no request is
                // made and the presenter's view shows the check-internet message.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    ApiService apiService = safetyNetPresenter.apiService;
                    apiService.fetchQuiz(activity, apiService.getAccessToken(), quiz, new QuizCallback(safetyNetPresenter));
                    return;
                }
                safetyNetPresenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                return;
            case 3:
                MessengerFragment messengerFragment = (MessengerFragment) this.target;
                Context context = messengerFragment.context;
                Properties newProperties = androidx.activity.f_2.d("delete_chat", "yes");
                AnalyticsTracker chatTracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(chatTracker.context, "FR3_Chat", newProperties);
                // The sheet is collapsed and its flag cleared first, so the chat screen is not
                // left with an open sheet while the deletion runs.
                if (messengerFragment.bottomSheetOpen) {
                    messengerFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    messengerFragment.bottomSheetOpen = false;
                }
                String roomId = messengerFragment.roomId;
                messengerFragment.chatPresenter.viewRef.get().onLoadStart();
                // Marks the room as deleted in the current user's own chats collection; this
                // Firestore update is not waited on before the message cleanup below starts.
                messengerFragment.selfUserDoc.collection("chats").document(roomId).update("deleted", Boolean.TRUE);
                // The room's messages collection is handed to runInBackground on a new
                // single-thread executor created for this click, with true as the last argument.
                messengerFragment.runInBackground(roomId, messengerFragment.firestore.collection("rooms").document(roomId).collection("messages"), Executors.newSingleThreadExecutor(), true);
                return;
            default:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                int defaultTab = NotificationsFragment.DEFAULT_TAB;
                // Switches the notifications screen to tab 1.
                notificationsFragment.selectTab(1);
                return;
        }
    }

    public ActionButtonClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
