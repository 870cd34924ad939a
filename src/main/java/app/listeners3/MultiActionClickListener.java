/*
 * Sends one tap to one of six unrelated screen actions. The action code fixed at construction
 * picks the action, and the target object is cast to the type that action expects. Codes 0 to 4
 * each have their own case, and any other value falls to the share-list case. Callers must
 * therefore pair each code with a target of the matching class, or the cast throws
 * ClassCastException when the tap arrives. Both fields are final, so one instance always does the
 * same action on the same object.
 */
package app.listeners3;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.MyReelsActivity;
import com.privodor.app.ui.activity.profile.ProfileShowSettingsActivity;
import com.privodor.app.ui.activity.qrscanner.QRCodeScannerActivity;
import com.privodor.app.ui.fragment.AddInviteFriendsFragment;
import com.privodor.app.ui.fragment.CreateWatchlistFragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.ShareListFragment;

import navigation.NavigationHelper;

import app.dialogs.BirthdatePickerDialog;
import app.dialogs.SheetState;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value outside 0 to 4 runs the default branch.
     */
    public final int action;
    /**
     * Held as Object and cast per action in onClick, so its class must match what the chosen
     * action casts to.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((MyReelsActivity) target).applyInputMode(2);
                break;
            case 1:
                ProfileShowSettingsActivity settingsActivity = (ProfileShowSettingsActivity) target;
                new BirthdatePickerDialog(settingsActivity, settingsActivity).show();
                break;
            case 2:
                SheetState sheetState = (SheetState) target;
                Dialog dialog = sheetState.bottomSheet;
                // The sheet is closed first in both outcomes, before either launcher starts.
                if (dialog != null && dialog.isShowing()) sheetState.bottomSheet.dismiss();
                MovieDetailFragment movieDetailFragment = (MovieDetailFragment) sheetState.listener;
                // Without camera permission, the fragment's filePickerLauncher is started with the
                // camera permission. Only when permission is already granted does the scanner
                // activity start through resultLauncher.
                if (androidx.core.content.ContextCompat.checkSelfPermission(movieDetailFragment.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    movieDetailFragment.filePickerLauncher.launch(new String[]{Manifest.permission.CAMERA});
                } else {
                    Intent scanIntent = new Intent(movieDetailFragment.getContext(), QRCodeScannerActivity.class);
                    movieDetailFragment.resultLauncher.launch(scanIntent);
                }
                break;
            case 3:
                AddInviteFriendsFragment inviteFriendsFragment = (AddInviteFriendsFragment) target;
                inviteFriendsFragment.binding.searchInput.setText("");
                inviteFriendsFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                DashboardActivity dashboardActivity = ((CreateWatchlistFragment) target).dashboardActivity;
                NavigationHelper.findNavController(dashboardActivity).navigateUp();
                break;
            default:
                ((ShareListFragment) target).openWatchlistMore("pending join request", null);
                break;
        }
    }

    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
