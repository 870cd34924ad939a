/*
 * Routes a click to one of four actions chosen by kind, casting target to the type that action
 * needs. The actions are closing a player screen, passing a language adapter's default selection
 * to its listener, applying the "friends" review filter from a filter sheet, and saving a
 * watchlist's name and visibility. The filter and watchlist actions read and clear static bindings
 * and bottom sheets held on their dialog classes, so those statics must be set before the click
 * arrives. Both kind and target are fixed at construction.
 */
package app.listeners3;

import android.app.Activity;
import android.view.View;

import analytics.AnalyticsTracker;

import app.discover.ui.LanguageAdapter;
import app.dialogs.FilterSheetController;
import app.dialogs.WatchlistDialog;
import app.support.SnackbarHelper;

import com.privodor.app.ui.activity.common.PlayerActivity;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Build;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 expects a PlayerActivity, 1 a LanguageAdapter, 2 a FilterSheetController, and
        // every other value a WatchlistDialog; a target of another type makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 0:
                PlayerActivity activity = (PlayerActivity) target;
                // The stored duration and file name are cleared before the player is touched, so
                // they stay cleared even if a player call below throws.
                activity.preferenceStore.setDuration(null);
                activity.preferenceStore.setFileName(null);
                try {
                    activity.playerView.getPlayer().stop();
                    activity.playerView.getPlayer().clearMediaItems();
                    // Stop and clearMediaItems run on every version, but releasing the player and
                    // finishing the activity happen only on API 24 (N) and above; below that the
                    // screen stays open with an emptied player.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        activity.releasePlayer();
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                LanguageAdapter adapter = (LanguageAdapter) target;
                adapter.listener.onLanguageSelected(adapter.defaultSelection);
                return;
            case 2:
                FilterSheetController controller = (FilterSheetController) target;
                Objects.requireNonNull(controller);
                // Only the second check mark shows,
                // matching the "friends" filter.
                FilterSheetController.binding.navLayout.setVisibility(View.INVISIBLE);
                FilterSheetController.binding.overlayLayout.setVisibility(View.INVISIBLE);
                FilterSheetController.binding.sideLayout.setVisibility(View.VISIBLE);
                ((Feedv2Fragment) controller.callback).setReviewFilter("friends");
                // The sheet is dismissed before the static fields are nulled, and the binding
                // views are updated above while the binding is still set.
                FilterSheetController.bottomSheet.dismiss();
                FilterSheetController.bottomSheet = null;
                FilterSheetController.binding = null;
                return;
            default:
                WatchlistDialog dialog = (WatchlistDialog) target;
                Objects.requireNonNull(dialog);
                String string = WatchlistDialog.sheetBinding.inputText.getText().toString();
                // An empty name stops here with a snackbar and nothing is sent; any non-empty
                // text, even a single character, goes on.
                if (string.isEmpty()) {
                    SnackbarHelper.showSnackbar((Activity) dialog.context, "Please enter the watchlist name.");
                    return;
                } else {
                    WatchlistDialog.WatchlistListener listener = dialog.listener;
                    boolean isPublic = WatchlistDialog.sheetBinding.notificationSwitch.isChecked();
                    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = WatchlistDialog.dialog;
                    WatchListMoviesFragment fragment = (WatchListMoviesFragment) listener;
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("category_name", string);
                        jsonObject.put("is_public", isPublic);
                        // The request body has two keys, e.g.
                        // {"category_name":"Movies","is_public":true}, and the open bottom sheet
                        // is handed to the presenter along with the fragment's watchlist id.
                        fragment.presenter.shareSheet((Activity) fragment.context, fragment.watchlistId, jsonObject, bottomSheet);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Returning here skips the analytics event when the body cannot be built.
                        return;
                    }
                    try {
                        Properties properties = new Properties();
                        properties.addAttribute("watchlist_name", string);
                        properties.addAttribute("is_public", isPublic);
                        properties.addAttribute("created_by", fragment.watchlistDetails.getUsername());
                        properties.addAttribute("update_watchlist", "yes");
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragment.context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Watchlist", properties);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
