/*
 * Handles two clear-style taps. For action 0 it resets the video chosen on the reels screen; for
 * any other action it empties a sheet's input field and hides its search icon. The reset depends
 * on the activity's inputMode. Audio mode returns at once, video_record and video_gallery each
 * clear their own label and container, and any other mode changes nothing.
 */
package app.listeners3;

import android.view.View;

import com.privodor.app.ui.activity.common.MyReelsActivity;

import app.dialogs.SheetState;

public final class ReelsMediaTypeClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MyReelsActivity reelsActivity = (MyReelsActivity) target;
                // The comparisons ignore case, so for example VIDEO_RECORD takes the same branch
                // as video_record.
                if (reelsActivity.inputMode.equalsIgnoreCase("audio"))
                    return;
                if (reelsActivity.inputMode.equalsIgnoreCase("video_record")) {
                    // A non-empty path clears only the chosen file. An empty path also clears the
                    // stored file type name. Apart from that, both branches make the same view
                    // changes: containerFour and containerFive shown, titleText hidden.
                    if (reelsActivity.currentFilePath.length() != 0) {
                        reelsActivity.currentFilePath = "";
                        reelsActivity.presenter.dataManager.setSelectedVideoPath(null);
                        reelsActivity.binding.labelThree.setText("");
                        reelsActivity.binding.containerTwo.setVisibility(View.GONE);
                        reelsActivity.binding.containerFour.setVisibility(View.VISIBLE);
                        reelsActivity.binding.containerFive.setVisibility(View.VISIBLE);
                        reelsActivity.binding.titleText.setVisibility(View.GONE);
                    } else {
                        // Only the data manager's file type name is cleared here; the activity's
                        // own inputMode field keeps its current value.
                        reelsActivity.presenter.dataManager.setFileTypeName(null);
                        reelsActivity.currentFilePath = "";
                        reelsActivity.presenter.dataManager.setSelectedVideoPath(null);
                        reelsActivity.binding.labelThree.setText("");
                        reelsActivity.binding.containerTwo.setVisibility(View.GONE);
                        reelsActivity.binding.containerFour.setVisibility(View.VISIBLE);
                        reelsActivity.binding.containerFive.setVisibility(View.VISIBLE);
                        reelsActivity.binding.titleText.setVisibility(View.GONE);
                    }
                } else if (reelsActivity.inputMode.equalsIgnoreCase("video_gallery")) {
                    // Gallery mode mirrors the recording branch, but clears labelTwo and hides
                    // containerThree in place of labelThree and containerTwo.
                    if (reelsActivity.currentFilePath.length() != 0) {
                        reelsActivity.currentFilePath = "";
                        reelsActivity.presenter.dataManager.setSelectedVideoPath(null);
                        reelsActivity.binding.labelTwo.setText("");
                        reelsActivity.binding.containerThree.setVisibility(View.GONE);
                        reelsActivity.binding.containerFour.setVisibility(View.VISIBLE);
                        reelsActivity.binding.containerFive.setVisibility(View.VISIBLE);
                        reelsActivity.binding.titleText.setVisibility(View.GONE);
                    } else {
                        reelsActivity.presenter.dataManager.setFileTypeName(null);
                        reelsActivity.currentFilePath = "";
                        reelsActivity.presenter.dataManager.setSelectedVideoPath(null);
                        reelsActivity.binding.labelTwo.setText("");
                        reelsActivity.binding.containerThree.setVisibility(View.GONE);
                        reelsActivity.binding.containerFour.setVisibility(View.VISIBLE);
                        reelsActivity.binding.containerFive.setVisibility(View.VISIBLE);
                        reelsActivity.binding.titleText.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                SheetState sheetState = (SheetState) target;
                // The text becomes an empty string, not null, and the search icon is hidden in the
                // same tap.
                sheetState.binding.inputField.setText("");
                sheetState.binding.searchIcon.setVisibility(View.GONE);
                break;
        }
    }

    public ReelsMediaTypeClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
