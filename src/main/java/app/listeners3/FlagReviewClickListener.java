/*
 * Handles clicks for seven screens, chosen by the action code. The actions submit a review report,
 * close the watchlist notification sheet, submit the chosen languages, collapse the chat bottom
 * sheet, or open the language, audio or popular sections of the explore, feed and free screens.
 * The report path does the most work: it checks the selected reason, builds a JSON body and sends
 * it through the home presenter's ApiService when the network is available.
 */
package app.listeners3;

import android.view.View;

import app.data.repository.ApiService;
import app.dialogs.LanguageSelectorSheet;
import app.dialogs.WatchlistSheetPresenter;
import app.presenter.HomePresenter;
import app.presenter.ProfileErrorCallback;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.R;
import com.privodor.app.ui.activity.common.FlagReviewActivity;
import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches a click on action. The target must match the type cast in that branch; actions
 * outside 0 to 6 do nothing.
 */
public final class FlagReviewClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FlagReviewActivity flagReviewActivity = (FlagReviewActivity) this.target;
                // A reason without "other" goes straight to the request. A reason with it needs
                // more than three typed characters: "spam" (4) is accepted and the reason is
                // rebuilt from "others - " and the typed text, while "abc" (3) shows a snackbar
                // and sends nothing.
                if (!flagReviewActivity.selectedFlag.contains("other")) {

                } else if (flagReviewActivity.binding.inputField.getText().length() > 3) {
                    flagReviewActivity.selectedFlag = android.support.v4.media.h_2.e("others - ").append(flagReviewActivity.binding.inputField.getText().toString())
                            .toString();
                } else {
                    SnackbarHelper.showSnackbar(flagReviewActivity, "Please enter more detail.");
                    return;
                }
                // The body carries the review id under "comment", the reason, and whether the
                // block-user box is checked; a JSONException is only printed, so the request still
                // goes out with whatever keys were already set.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("comment", flagReviewActivity.reviewId);
                    jSONObject.put("reason", flagReviewActivity.selectedFlag);
                    jSONObject.put("block_user", flagReviewActivity.binding.agreeCheckBox.isChecked());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HomePresenter homePresenter = flagReviewActivity.presenter;
                Objects.requireNonNull(homePresenter);
                // With a connection, the presenter's view shows loading and reportReview is sent
                // with the stored access token, and a ProfileErrorCallback bound to the presenter
                // handles the reply; offline, only a snackbar is shown.
                if (NetworkUtils.isNetworkAvailable(flagReviewActivity)) {
                    homePresenter.viewRef.get().showLoading();
                    ApiService apiService = homePresenter.apiService;
                    apiService.reportReview(apiService.getAccessToken(), jSONObject, new ProfileErrorCallback(homePresenter));
                    return;
                }
                SnackbarHelper.showSnackbar(flagReviewActivity, flagReviewActivity.getResources().getString(R.string.check_internet_connection));
                return;
            case 1:
                WatchlistSheetPresenter sheetPresenter = (WatchlistSheetPresenter) this.target;
                Objects.requireNonNull(sheetPresenter);
                // A failing dismiss, such as on a null dialog, is printed and ignored, so the
                // dialog and binding references are still cleared below.
                try {
                    sheetPresenter.dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sheetPresenter.dialog = null;
                sheetPresenter.notifBinding = null;
                return;
            case 2:
                // Submission is handed to the sheet's static submitLanguages.
                LanguageSelectorSheet.submitLanguages((LanguageSelectorSheet) this.target);
                return;
            case 3:
                ChatFragment chatFragment = (ChatFragment) this.target;
                // Collapses the chat sheet only when it is marked expanded; otherwise the click
                // does nothing.
                if (chatFragment.isBottomSheetExpanded) {
                    chatFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                }
                return;
            case 4:
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                int languageIndex = exploreFragment.selectedLanguagePos;
                // Passes the explore screen's currently selected language position as the section
                // argument.
                exploreFragment.openMoreSection("language", languageIndex);
                return;
            case 5:
                Feedv2Fragment feedv2Fragment = (Feedv2Fragment) this.target;
                int defaultPosition = Feedv2Fragment.DEFAULT_INDEX;
                // Opens the feed's audio section from the clicked view.
                feedv2Fragment.openFeedMore(view, "audio");
                return;
            case 6:
                FreeFragment freeFragment = (FreeFragment) this.target;
                int defaultPage = FreeFragment.DEFAULT_POSITION;
                freeFragment.openMoreSection(view, "popular_on_frenzi", 0);
                return;
        }
    }

    public FlagReviewClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
