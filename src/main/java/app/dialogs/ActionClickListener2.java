/*
 * Handles one of two unrelated button clicks, chosen by the action code given at construction.
 * Action 0 treats the target as a WatchlistSheetPresenter and marks the review clip type as
 * chosen, restyling its three buttons. Any other code treats the target as a MessengerFragment and
 * asks the server to flip the block state of the chat partner. The block path collapses the
 * fragment's bottom sheet if it is open and logs an analytics event. It then hands the request to
 * the fragment's StatusPresenter and its ApiService, reporting progress through the presenter's
 * view.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.MessengerFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsTracker;
import app.callbacks3.BlockUserCallback;
import app.callbacks3.StatusPresenter;
import app.data.repository.ApiService;
import app.support.NetworkUtils;
import app.widget.ButtonTintHelper;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the clip-type case, and every other value for the block
     * case.
     */
    public final int action;
    /**
     * Cast to the branch's type inside onClick, so a mismatched target throws ClassCastException
     * when clicked rather than at construction.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                WatchlistSheetPresenter presenter = (WatchlistSheetPresenter) target;
                // Stores the choice on the presenter so it outlives this listener; the text and
                // button styles below only display it.
                presenter.pendingTag = "review";
                presenter.clipTypeBinding.txtSecond.setText("create a video review for a movie or web-series");
                AppCompatButton reviewButton = presenter.clipTypeBinding.btnFour;
                ButtonTintHelper.setTint(presenter.context, R.color.white, reviewButton);
                AppCompatButton selectedButton = presenter.clipTypeBinding.btnFour;
                androidx.fragment.app.a_2.d(presenter.context, R.color.selected_color_new, selectedButton);
                // The other two buttons drop any tint list first, so the plain border drawable set
                // next is not recolored by a leftover tint.
                presenter.clipTypeBinding.btnOne.setBackgroundTintList(null);
                presenter.clipTypeBinding.btnTwo.setBackgroundTintList(null);
                presenter.clipTypeBinding.btnOne.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                presenter.clipTypeBinding.btnTwo.setBackgroundResource(R.drawable.button_bg_border_white_20_radius);
                AppCompatButton leftButton = presenter.clipTypeBinding.btnOne;
                androidx.fragment.app.a_2.d(presenter.context, R.color.lightWhite, leftButton);
                AppCompatButton rightButton = presenter.clipTypeBinding.btnTwo;
                androidx.fragment.app.a_2.d(presenter.context, R.color.lightWhite, rightButton);
                return;
            }
            default: {
                MessengerFragment fragment = (MessengerFragment) target;
                // Collapsing here keeps the open flag in step with the sheet, since the flag is
                // cleared together with the state change.
                if (fragment.bottomSheetOpen) {
                    Context context = fragment.context;
                    Properties properties = androidx.activity.f_2.d("block", "yes");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Chat", properties);
                    fragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    fragment.bottomSheetOpen = false;
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("target_user", fragment.receiverId);
                    // Requests the opposite of the current state: with isBlocked true the body
                    // carries false, so the same button both blocks and unblocks.
                    object.put("is_blocked", !fragment.isBlocked);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Context context = fragment.context;
                // This event is logged on every click, in addition to the one inside the
                // open-sheet branch above.
                Properties properties = androidx.activity.f_2.d("block", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Chat", properties);
                StatusPresenter presenter = fragment.chatPresenter;
                FragmentActivity activity = fragment.getActivity();
                // Offline, no request is made: the view is told loading finished and is shown the
                // connectivity message.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    // onLoadStart runs before the call so the view can show progress;
                    // BlockUserCallback gets the presenter to report the result.
                    presenter.viewRef.get().onLoadStart();
                    ApiService repository = presenter.apiService;
                    repository.blockUser(activity, repository.getAccessToken(), object, new BlockUserCallback(presenter));
                } else {
                    // Exceptions from the view calls or the resource lookup are printed and
                    // dropped on this offline path.
                    try {
                        presenter.viewRef.get().onFinish();
                        presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }

    /**
     * Argument order is target first, then action code.
     */
    public ActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
