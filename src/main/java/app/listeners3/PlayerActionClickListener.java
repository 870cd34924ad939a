/*
 * Handles taps for three screens, chosen by the action code: closing the player activity, applying
 * a self-only review filter from a filter sheet, and clearing a member search. The target is cast
 * per action, so the code and the target class must match.
 */
package app.listeners3;

import android.view.View;

import com.privodor.app.ui.activity.common.PlayerActivity;
import com.privodor.app.ui.fragment.AddMembersFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;

import app.dialogs.FilterSheetController;

public final class PlayerActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PlayerActivity triggerActivity = (PlayerActivity) target;
                // stop and clearMediaItems run on every API level. Releasing the player and
                // finishing the activity happen only from API level N upward. Any exception is
                // logged and the tap does nothing more.
                try {
                    triggerActivity.playerView.getPlayer().stop();
                    triggerActivity.playerView.getPlayer().clearMediaItems();
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        triggerActivity.releasePlayer();
                        triggerActivity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                FilterSheetController filterSheetController = (FilterSheetController) target;
                // binding and bottomSheet are read through the class, not the instance, so they
                // are shared static state. Both are set to null at the end, so the sheet must be
                // set up again before this branch runs again.
                FilterSheetController.binding.navLayout.setVisibility(View.INVISIBLE);
                FilterSheetController.binding.overlayLayout.setVisibility(View.VISIBLE);
                FilterSheetController.binding.sideLayout.setVisibility(View.INVISIBLE);
                Feedv2Fragment tempDepFrag = (Feedv2Fragment) filterSheetController.callback;
                tempDepFrag.setReviewFilter("myself");
                FilterSheetController.bottomSheet.dismiss();
                FilterSheetController.bottomSheet = null;
                FilterSheetController.binding = null;
                break;
            default:
                AddMembersFragment addMembersFragment = (AddMembersFragment) target;
                addMembersFragment.clearSearch();
                break;
        }
    }

    public PlayerActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
