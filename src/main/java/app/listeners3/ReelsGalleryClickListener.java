/*
 * Routes a tap by action code to one of three flows: picking a gallery video for a reel, stepping
 * a bottom sheet that pairs playback with a TV through a typed code, or opening the rating dialog
 * for the second poster. The TV flow is a small state machine kept in SheetState.state. State 0
 * waits for the code and sends it, 1 shows the playing screen, and 2 closes the sheet; each tap
 * moves at most one step. The target is cast per action, so the code and the target class must
 * match.
 */
package app.listeners3;

import androidx.core.app.ActivityCompat;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.privodor.app.R;
import com.privodor.app.ui.activity.common.MyReelsActivity;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import app.support.NetworkUtils;

import org.json.JSONObject;

import app.dialogs.RatingDialog;
import app.dialogs.SheetState;

import app.callbacks3.FeedbackPresenter;
import app.callbacks3.TvCodeCallback;

import app.data.repository.ApiService;

public final class ReelsGalleryClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MyReelsActivity reelsActivity = (MyReelsActivity) target;
                // Without record permissions, the tap only requests them under request code 1 and
                // does not open the picker, so the user must tap again after granting.
                if (reelsActivity.hasRecordPermissions()) {
                    reelsActivity.inputMode = "video_gallery";
                    // inputMode is written, stored in the data manager and then read back, so the
                    // activity ends up with whatever the data manager returns as the file type
                    // name.
                    reelsActivity.presenter.dataManager.setFileTypeName("video_gallery");
                    reelsActivity.inputMode = reelsActivity.presenter.dataManager.getFileTypeName();
                    Log.e("video_gallery", reelsActivity.inputMode);
                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction(Intent.ACTION_PICK);
                    // Request code 1000 is the value the activity's result handling must match to
                    // receive the chosen video.
                    reelsActivity.startActivityForResult(Intent.createChooser(intent, "Select Video"), 1000);
                } else {
                    ActivityCompat.requestPermissions(reelsActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 1);
                }
                break;
            case 1:
                SheetState sheetState = (SheetState) target;
                switch (sheetState.state) {
                    case 0:
                        // An empty code keeps the state at 0 and shows a toast, so the sheet stays
                        // on the entry screen.
                        String code = sheetState.binding.inputField.getText().toString();
                        if (code.isEmpty()) {
                            Toast.makeText(sheetState.context, "Please enter the code visible on tv.", Toast.LENGTH_SHORT).show();
                        } else {
                            // The state moves to 1 and the views switch to the waiting screen
                            // before anything is sent. The sheet therefore advances even when the
                            // request is skipped, the device is offline or the send throws.
                            sheetState.state = 1;
                            sheetState.binding.titleText.setText("check for instructions on tv");
                            sheetState.binding.contentCard.setVisibility(View.GONE);
                            sheetState.binding.clearIcon.setImageResource(R.drawable.monitor);
                            sheetState.binding.clearIcon.setVisibility(View.VISIBLE);
                            sheetState.binding.optionsLayout.setVisibility(View.GONE);
                            sheetState.binding.inputContainer.setVisibility(View.GONE);
                            sheetState.binding.descriptionHtml.setVisibility(View.GONE);
                            MovieDetailFragment fragment = (MovieDetailFragment) sheetState.listener;
                            // The code is sent only when the fragment has both a media id and a
                            // deep-link id. These go in the JSON body under media and
                            // ott_deep_link, while the code and the access token are passed as
                            // separate arguments.
                            if (!code.isEmpty() && fragment.mediaId != null && fragment.deepLinkId != null) {
                                Log.w("scanner", code);
                                JSONObject request = new JSONObject();
                                try {
                                    request.put("media", fragment.mediaId);
                                    request.put("ott_deep_link", fragment.deepLinkId);
                                    FeedbackPresenter presenterFeedback = fragment.presenter;
                                    Context context = (Activity) fragment.context;
                                    // When offline, nothing is sent and the presenter's view shows
                                    // the no-connection message. The outcome of a sent code
                                    // reaches the presenter through TvCodeCallback.
                                    if (NetworkUtils.isNetworkAvailable(context)) {
                                        ApiService dataManager = presenterFeedback.dataManager;
                                        dataManager.sendTvCode(dataManager.getAccessToken(), code, request, new TvCodeCallback(presenterFeedback));
                                    } else {
                                        presenterFeedback.viewRef.get().showMessage(context.getResources().getString(R.string.check_internet_connection));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                    case 1:
                        // Step from 1 to 2 shows the playing screen and makes the input container
                        // visible again, where step 0 to 1 hid it.
                        sheetState.state = 2;
                        sheetState.binding.titleText.setText("movie playing on tv");
                        sheetState.binding.subtitleText.setText("ok");
                        sheetState.binding.contentCard.setVisibility(View.GONE);
                        sheetState.binding.clearIcon.setImageResource(R.drawable.monitor);
                        sheetState.binding.clearIcon.setVisibility(View.VISIBLE);
                        sheetState.binding.optionsLayout.setVisibility(View.GONE);
                        sheetState.binding.inputContainer.setVisibility(View.VISIBLE);
                        sheetState.binding.descriptionHtml.setVisibility(View.GONE);
                        break;
                    case 2:
                        // State 2 only dismisses the sheet if it is showing and leaves the state
                        // at 2. Any other state value makes the tap do nothing.
                        Dialog dialog = sheetState.bottomSheet;
                        if (dialog != null && dialog.isShowing()) sheetState.bottomSheet.dismiss();
                        break;
                }
                break;
            default:
                MovieDetailFragment movieDetailFragment = (MovieDetailFragment) target;
                // Index 1 is read, so at least two poster items are needed; with zero or one item
                // the tap is ignored.
                if (movieDetailFragment.posterItems.size() > 1) {
                    new RatingDialog(movieDetailFragment.context, movieDetailFragment, 1).show(movieDetailFragment.posterItems.get(1).getMedia(), movieDetailFragment.posterItems.get(1).getTitle(), movieDetailFragment.posterItems.get(1).getUser_rating(), "thank_you_review_rating", null);
                }
                break;
        }
    }

    public ReelsGalleryClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
