/*
 * Handles five clicks by kind, with a Stripe 3DS2 resend for any other value: submitting the
 * report screen, choosing the "s" sort, leaving a watchlist dialog to view members, opening the
 * feed's "quiz" menu, and moving from the watchlist screen to the share list. The report submit
 * checks the screen's fields in order, shows a snackbar for the first problem, and only then
 * builds a JSON body for the presenter or the API service. The sort and watchlist actions clear
 * static sheet and binding fields on their dialog classes after dismissing.
 */
package app.listeners3;

import android.view.View;

import app.data.repository.ApiService;
import app.dialogs.SortSheet;
import app.dialogs.WatchlistDialog;
import app.presenter.DeviceLinkPresenter;
import app.presenter.RetryCallback;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.ReportErrorActivity;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;
import com.privodor.app.ui.fragment.newui.WatchlistFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReportClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 expects a ReportErrorActivity, 1 a SortSheet, 2 a WatchlistDialog, 3 a
        // Feedv2Fragment, 4 a WatchlistFragment, and every other value a ChallengeFragment.
        switch (kind) {
            case 0:
                JSONObject jsonObjectClaim;
                ReportErrorActivity activity = (ReportErrorActivity) target;
                String mode = activity.reportMode;
                // reportMode picks one of three forms: "media" goes to the media branch further
                // down, "claim" to the claim branch, and null or any other value to the person
                // report right here.
                if (mode == null || !mode.equals("media")) {
                    if (mode == null || !mode.equals("claim")) {
                        if (activity.personId == null) {
                            SnackbarHelper.showSnackbar(activity, "Something went wrong, Please try again.");
                        } else if (activity.binding.secondInputField.getText().toString().length() <= 3) {
                            SnackbarHelper.showSnackbar(activity, "Please enter more detail.");
                        } else {
                            try {
                                jsonObjectClaim = new JSONObject();
                                jsonObjectClaim.put("person", activity.personId);
                                jsonObjectClaim.put("report_type", "report");
                                jsonObjectClaim.put("reason", activity.selectedReportType);
                                jsonObjectClaim.put("comment", activity.binding.secondInputField.getText().toString());
                                // A person report sends person, report_type "report", the chosen
                                // reason and the comment; a JSONException skips the call.
                                activity.presenter.linkDevice(activity, jsonObjectClaim);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        return;
                    }
                    // A claim needs a person, an email from the first field and a comment from the
                    // third; unlike the person report, any non-empty comment is enough.
                    if (activity.personId == null) {
                        SnackbarHelper.showSnackbar(activity, "Something went wrong, Please try again.");
                    } else if (activity.binding.firstInputField.getText().toString().isEmpty()) {
                        SnackbarHelper.showSnackbar(activity, "Please help us with your email, so we can know you better.");
                    } else if (activity.binding.thirdInputField.getText().toString().isEmpty()) {
                        SnackbarHelper.showSnackbar(activity, "Please help us with additional comments so we can proceed further.");
                    } else {
                        jsonObjectClaim = new JSONObject();
                        try {
                            jsonObjectClaim.put("person", activity.personId);
                            jsonObjectClaim.put("report_type", "claim");
                            jsonObjectClaim.put("email", activity.binding.firstInputField.getText().toString());
                            jsonObjectClaim.put("comment", activity.binding.thirdInputField.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        activity.presenter.linkDevice(activity, jsonObjectClaim);
                    }
                    return;
                }
                if (activity.mediaId == null) {
                    SnackbarHelper.showSnackbar(activity, "Something went wrong, Please try again.");
                } else {
                    // A platform choice is required only when the report data offers at least one
                    // platform; with an empty list the uuid may be null.
                    if (activity.reportData.getPlatforms().size() > 0) {
                        String platformUuid = activity.platformUuid;
                        if (platformUuid == null || platformUuid.isEmpty()) {
                            SnackbarHelper.showSnackbar(activity, "Please select the platform.");
                            return;
                        }
                    }
                    String text = activity.binding.secondInputField.getText().toString();
                    // The four-character minimum applies only when the report type contains
                    // "other"; for other types the description may be empty.
                    if (activity.selectedReportType.contains("other") && text.length() <= 3) {
                        SnackbarHelper.showSnackbar(activity, "Please enter more detail.");
                    } else {
                        JSONObject jsonObjectMedia = new JSONObject();
                        try {
                            jsonObjectMedia.put("media", activity.mediaId);
                            // platform, description and device_type are added only when non-empty,
                            // so the smallest body is {"media":id,"report_type":type}; device_type
                            // holds "android" or "tv" once the device switch has been toggled.
                            if (activity.platformUuid != null && !activity.platformUuid.isEmpty()) {
                                jsonObjectMedia.put("platform", activity.platformUuid);
                            }
                            jsonObjectMedia.put("report_type", activity.selectedReportType);
                            if (!text.isEmpty()) {
                                jsonObjectMedia.put("description", text);
                            }
                            if (!activity.platform.isEmpty()) {
                                jsonObjectMedia.put("device_type", activity.platform);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        DeviceLinkPresenter presenter = activity.presenter;
                        // Unlike the other two forms, the media report bypasses linkDevice: it
                        // shows progress on the presenter's view, then calls reportError with the
                        // stored access token and a RetryCallback bound to the presenter.
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            presenter.viewRef.get().showProgress();
                            ApiService apiService = presenter.apiService;
                            apiService.reportError(apiService.getAccessToken(), jsonObjectMedia, new RetryCallback(presenter));
                        } else {
                            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
                        }
                    }
                }
                return;
            case 1:
                SortSheet sortSheet = (SortSheet) target;
                Objects.requireNonNull(sortSheet);
                SortSheet.binding.middleLeftLayout.setVisibility(View.INVISIBLE);
                SortSheet.binding.middleRightLayout.setVisibility(View.VISIBLE);
                SortSheet.binding.topRightLayout.setVisibility(View.INVISIBLE);

                // Same toggle as the "d" sort: a current sortKey of "s" sends null to clear it,
                // any other sends "s".
                sortSheet.callback.onSortSelected(sortSheet.sortKey.equals("s") ? null : "s");

                SortSheet.bottomSheet.dismiss();
                SortSheet.bottomSheet = null;
                SortSheet.binding = null;
                return;
            case 2:
                WatchlistDialog dialog = (WatchlistDialog) target;
                Objects.requireNonNull(dialog);
                // The dialog is dismissed and its static fields nulled before the fragment gets
                // "view_member"; the listener must be a WatchListMoviesFragment or the cast
                // throws.
                WatchlistDialog.dialog.dismiss();
                WatchlistDialog.dialog = null;
                WatchlistDialog.sheetBinding = null;
                ((WatchListMoviesFragment) dialog.listener).onOptionSelected("view_member", null);
                return;
            case 3:
                Feedv2Fragment fragment = (Feedv2Fragment) target;
                int feedFlag = Feedv2Fragment.DEFAULT_INDEX;
                fragment.openFeedMore(view, "quiz");
                return;
            case 4:
                WatchlistFragment fragment2 = (WatchlistFragment) target;
                int watchlistFlag = WatchlistFragment.INITIAL_FLAG;
                Objects.requireNonNull(fragment2);
                try {
                    // The nav controller comes from the dashboard's nav_host_fragment, so the
                    // fragment's context must be a DashboardActivity; the current destination is
                    // popped before nav_sharelist is opened, replacing it rather than stacking on
                    // it.
                    androidx.navigation.NavController navController = navigation.NavigationHelper.findNavController(((DashboardActivity) fragment2.context).findViewById(R.id.nav_host_fragment));
                    navController.popBackStack();
                    navController.navigate(R.id.nav_sharelist, null, null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ((ChallengeFragment) target).getViewModel$3ds2sdk_release().onSubmitClicked(com.stripe.android.stripe3ds2.transaction.ChallengeAction.Resend.INSTANCE);
                return;
        }
    }
}
